/*
 * Moves a tap in NewHomeChidFragment's area picker through its levels. At levels up to 3, the row
 * is appended to the fragment's areaList and invokeLoadSubAreas requests its children. At level 4,
 * the row is opened as a city page, passed to invokeLoadResidentId, or applied here. Applying it
 * writes SPUtils keys, Url.baseUrl and the title views, posts EventBus events and calls
 * invokeRefreshAreaState. At any other level, only parentAreaId changes.
 */
package app.home.listener2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;
import com.galdara.smarttravel.module.icity.activity.CityPageActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class HomeChildAreaClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeChidFragment fragment;
    public final h dialog;

    public HomeChildAreaClick(NewHomeChidFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The fast-click check runs first, so a rejected tap changes no fragment state.
        if (app.util.DoubleClickUtil.checkFastClick(-1, 200L)) {
            return;
        }

        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        String id = item.getId();
        // An empty or null id stops here with the toast.
        if (TextUtils.isEmpty(id)) {
            app.util.ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // This is set before the level checks, so parentAreaId changes even when the guard below
        // returns.
        NewHomeChidFragment.setParentAreaId(fragment,id);


        if (NewHomeChidFragment.getLevel(fragment) <= 3) {
            // The value from getSelectedShopId serves as the last level already requested. At
            // level 3 with value 2, it becomes 3, the row is appended and loading starts; a repeat
            // tap while level is still 3 returns here. This method never advances the level
            // itself.
            if (NewHomeChidFragment.getSelectedShopId(fragment) == NewHomeChidFragment.getLevel(fragment)) {
                return;
            }
            NewHomeChidFragment.setSelectedShopId(fragment,NewHomeChidFragment.getLevel(fragment));
            NewHomeChidFragment.getAreaList(fragment).add(item);
            NewHomeChidFragment.invokeLoadSubAreas(fragment,NewHomeChidFragment.getParentAreaId(fragment), NewHomeChidFragment.getLevel(fragment));
        } else if (NewHomeChidFragment.getLevel(fragment) == 4) {
            NewHomeChidFragment.setDefaultAreaType(fragment,item.getDiff());
            final String name = item.getName();
            final String parentName = item.getCountyName();
            // getDefaultAreaType must not be null here. Diff "1" marks a city row, and only the one accepted
            // city name goes on.
            if (NewHomeChidFragment.getDefaultAreaType(fragment).equals("1")) {
                if (!"保定市".equals(name)) {
                    app.util.ToastHelper.showShortToastText( "当前城市尚未开通！");
                    return;
                }
                // The names are replaced before serialization, so both the stored
                // "visitor_temp_city" JSON and the "data" bundle entry hold them. The host
                // activity, CityPageActivity and the bundle are then passed to d.u.
                item.setCountyMarkName("智慧保定");
                item.setCountyName("保定市");
                String jsonCity = rxhttp.wrapper.utils.GsonUtil.toJson(item);
                com.blankj.utilcode.util.SPUtils.getInstance().put("visitor_temp_city", jsonCity);
                Bundle bundle = new Bundle();
                bundle.putString("data", jsonCity);
                m.c.a.a.p.d.u(NewHomeChidFragment.getHostActivity(fragment), com.galdara.smarttravel.module.icity.activity.CityPageActivity.class, bundle);
                dialog.j();
            } else {
                // A non-empty appUserId other than "-1" hands the switch to invokeLoadResidentId. The base
                // URL is set first, so that call already sees the county host.
                if (!TextUtils.isEmpty(NewHomeChidFragment.getAppUserId(fragment)) && !NewHomeChidFragment.getAppUserId(fragment).equals("-1")) {
                    Url.baseUrl = item.getCountyIp();
                    NewHomeChidFragment.invokeLoadResidentId(fragment,NewHomeChidFragment.getAppUserId(fragment), item, dialog);
                } else {
                    // Without such a user id, the area is applied here: id, names, lids, IP and
                    // ssx are persisted in SPUtils, and Url.baseUrl takes the county IP.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentAreaId", item.getId());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentMarkAreaName", item.getCountyMarkName());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentAreaName", item.getCountyName());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentLids", item.getLids());
                    String ip = item.getCountyIp();

                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentIp", ip);
                    String port = item.getPort();

                    Url.baseUrl = ip;
                    com.blankj.utilcode.util.SPUtils.getInstance().put("currentAreaSsx", item.getSsx());
                    fragment.atvAreaName.setText(item.getCountyMarkName());
                    fragment.ivAreaNameIcon.setVisibility(View.VISIBLE);
                    fragment.ivAreaSecondNameIcon.setVisibility(View.GONE);

                    // This runs before setCurrentLids overwrites the old value, so a change is
                    // still detected; TextUtils.equals counts two nulls as equal. Current lids
                    // "12" and row lids "15" post ChangeAreaEvent and then ChangeTownEvent(false);
                    // equal lids post only the latter.
                    if (!TextUtils.equals(NewHomeChidFragment.getCurrentLids(fragment), item.getLids())) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeAreaEvent(NewHomeChidFragment.getDefaultAreaType(fragment)));
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeTownEvent(false));


                    NewHomeChidFragment.setCurrentLids(fragment,item.getLids());
                    NewHomeChidFragment.invokeRefreshAreaState(fragment);
                    dialog.j();

                }
            }
        }
    }
}
