/*
 * Moves a tap in the government-affairs area picker through the levels kept on
 * NewHomeGovernmentAffairsFragment. At levels up to 3, the tapped row joins the fragment's
 * topAreas trail and loadAreas fetches its children. At level 4, the row is opened as a city page,
 * passed to switchArea, or applied here. Applying it writes SPUtils keys, Url.baseUrl and the
 * title views, posts EventBus events and calls reloadHomeData. At any other level, only parentId
 * changes.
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
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;
import com.galdara.smarttravel.module.icity.activity.CityPageActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class GovernmentAffairsItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeGovernmentAffairsFragment fragment;
    public final h dialog;

    public GovernmentAffairsItemClick(NewHomeGovernmentAffairsFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // A true result from checkFastClick(-1, 200L) drops the tap before any fragment state
        // changes.
        if (app.util.DoubleClickUtil.checkFastClick(-1, 200L)) {
            return;
        }

        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        String id = item.getId();
        // An empty or null id shows the toast and leaves all state unchanged.
        if (TextUtils.isEmpty(id)) {
            app.util.ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // parentId is written before the level checks, so it changes even when the loadedLevel
        // guard below returns early.
        NewHomeGovernmentAffairsFragment.setParentId(fragment,id);

        if (NewHomeGovernmentAffairsFragment.getLevel(fragment) <= 3) {
            // This guard stops the same level from being requested twice. At level 2 with
            // loadedLevel 1, loadedLevel becomes 2, the row is appended and loadAreas runs.
            // Another tap while level is still 2 sees 2 == 2 and returns. This method never
            // advances the level itself.
            if (NewHomeGovernmentAffairsFragment.getLoadedLevel(fragment) == NewHomeGovernmentAffairsFragment.getLevel(fragment)) {
                return;
            }
            NewHomeGovernmentAffairsFragment.setLoadedLevel(fragment,NewHomeGovernmentAffairsFragment.getLevel(fragment));
            NewHomeGovernmentAffairsFragment.getTopAreas(fragment).add(item);
            NewHomeGovernmentAffairsFragment.loadAreas(fragment,NewHomeGovernmentAffairsFragment.getParentId(fragment), NewHomeGovernmentAffairsFragment.getLevel(fragment));
        } else if (NewHomeGovernmentAffairsFragment.getLevel(fragment) == 4) {
            // The row's diff must be non-null, because equals is called on the stored value right
            // after.
            NewHomeGovernmentAffairsFragment.setDiff(fragment,item.getDiff());
            final String name = item.getName();
            final String parentName = item.getCountyName();
            if (NewHomeGovernmentAffairsFragment.getDiff(fragment).equals("1")) {
                if (!"保定市".equals(name)) {
                    app.util.ToastHelper.showShortToastText( "当前城市尚未开通！");
                    return;
                }
                // The names are overwritten before toJson, so both the "visitor_temp_city" SPUtils
                // value and the "data" bundle entry carry them.
                item.setCountyMarkName("智慧保定");
                item.setCountyName("保定市");
                String jsonCity = rxhttp.wrapper.utils.GsonUtil.toJson(item);
                com.blankj.utilcode.util.SPUtils.getInstance().put("visitor_temp_city", jsonCity);
                Bundle bundle = new Bundle();
                bundle.putString("data", jsonCity);
                m.c.a.a.p.d.u(NewHomeGovernmentAffairsFragment.getHostActivity(fragment), com.galdara.smarttravel.module.icity.activity.CityPageActivity.class, bundle);
                dialog.j();
            } else {
                // With a non-empty targetId other than "-1", the switch is left to switchArea.
                // Url.baseUrl is assigned beforehand, so requests made from there already use the
                // county IP.
                if (!TextUtils.isEmpty(NewHomeGovernmentAffairsFragment.getTargetId(fragment)) && !NewHomeGovernmentAffairsFragment.getTargetId(fragment).equals("-1")) {
                    Url.baseUrl = item.getCountyIp();
                    NewHomeGovernmentAffairsFragment.switchArea(fragment,NewHomeGovernmentAffairsFragment.getTargetId(fragment), item, dialog);
                } else {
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

                    // The comparison runs before setCurrentLids overwrites the old value, and
                    // TextUtils.equals treats two nulls as equal. With current lids "12" and row
                    // lids "15", ChangeAreaEvent and then ChangeTownEvent(false) are posted; with
                    // equal lids, only ChangeTownEvent(false) is posted.
                    if (!TextUtils.equals(NewHomeGovernmentAffairsFragment.getCurrentLids(fragment), item.getLids())) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeAreaEvent(NewHomeGovernmentAffairsFragment.getDiff(fragment)));
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeTownEvent(false));


                    NewHomeGovernmentAffairsFragment.setCurrentLids(fragment,item.getLids());
                    NewHomeGovernmentAffairsFragment.reloadHomeData(fragment);
                    dialog.j();

                }
            }
        }
    }
}
