/*
 * Handles taps in ICity6Fragment's area list inside a popup. Below page 4, a tap drills down: it
 * appends the entry to the selected breadcrumb and loads the list under it. On page 4, the entry's
 * diff chooses the outcome. City entries open CityPageActivity. Other entries either switch the
 * stored current area directly when the user id is -1, or go to loadResidentId after the shared
 * static Url.baseUrl is overwritten with the county IP.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.module.icity.activity.CityPageActivity;
import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.ActivityNavigator;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import ui.popup.PopupDialog;

/**
 * 地域列表条目点击事件
 */
public class ICity6TownClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ICity6Fragment fragment;
    public final PopupDialog dialog;

    public ICity6TownClickListener(ICity6Fragment fragment, PopupDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * A tap that checkFastClick flags is dropped before anything is read. An entry with an empty
     * id only shows a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //防止重复点击
        if (DoubleClickUtil.checkFastClick(-1, 200L)) return;
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
        String id = bean.getId();
        if (TextUtils.isEmpty(id)) {
            //切换的地市未开通
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        //记录地域id
        ICity6Fragment.setParentAreaId(fragment, id);
        // The parent id is already recorded at this point, so it is kept even on the early return
        // below and on pages above 4.
        if (ICity6Fragment.getAreaPage(fragment) <= 3) {
            // When level already equals page, a repeat tap returns before the same entry can be
            // appended a second time.
            if (ICity6Fragment.getAreaLevel(fragment) == ICity6Fragment.getAreaPage(fragment)) {
                return;
            }
            ICity6Fragment.setAreaLevel(fragment, ICity6Fragment.getAreaPage(fragment));//记录当前等级
            ICity6Fragment.getSelectedAreas(fragment).add(bean);
            ICity6Fragment.loadAreaList(fragment, ICity6Fragment.getParentAreaId(fragment), ICity6Fragment.getAreaPage(fragment));
        } else if (ICity6Fragment.getAreaPage(fragment) == 4) {
            // On page 4, the entry's diff is stored as the search level and compared with "1" to
            // pick the city branch.
            ICity6Fragment.setSearchLevel(fragment, bean.getDiff());
            String cityName = bean.getName();
            String areaName = bean.getCountyName();
            if (ICity6Fragment.getSearchLevel(fragment).equals("1")) {
                // Only the one hard-coded city name passes. Any other city entry stops after a
                // toast.
                if (!"保定市".equals(cityName)) {
                    //切换的地市未开通
                    ToastHelper.showShortToastText("当前城市尚未开通！");
                    return;
                }
                // The bean is relabeled before it is serialized, so both the saved
                // visitor_temp_city JSON and the data extra for CityPageActivity carry the fixed
                // names.
                bean.setCountyMarkName("智慧保定");
                bean.setCountyName("保定市");
                String cityStr = GsonUtil.toJson(bean);
                SPUtils.getInstance().put("visitor_temp_city", cityStr);
                Bundle bundle = new Bundle();
                bundle.putString("data", cityStr);
                ActivityNavigator.startActivity(ICity6Fragment.getNewsActivity(fragment), CityPageActivity.class, bundle);
                dialog.dismiss();
            } else if (ICity6Fragment.getAppUserIdOf(fragment).equals("-1")) {
                // For user id -1, the switch happens locally. The id, names, lids, IP and ssx go
                // to SPUtils, the title text updates, and a ChangeAreaEvent with the search level
                // is posted.
                SPUtils.getInstance().put("currentAreaId", bean.getId());
                SPUtils.getInstance().put("currentMarkAreaName", bean.getCountyMarkName());
                SPUtils.getInstance().put("currentAreaName", bean.getCountyName());
                SPUtils.getInstance().put("currentLids", bean.getLids());
                String ip = bean.getCountyIp();
                SPUtils.getInstance().put("currentIp", ip);
                String port = bean.getPort();
                Url.baseUrl = ip;
                SPUtils.getInstance().put("currentAreaSsx", bean.getSsx());
                fragment.atvAreaName.setText(bean.getCountyMarkName());
                fragment.U(fragment.refreshLayout);
                EventBus.getDefault().post(new ChangeAreaEvent(ICity6Fragment.getSearchLevel(fragment)));
                dialog.dismiss();
            } else {
                //替换对应县的 host
                Url.baseUrl = bean.getCountyIp();
                // This branch does not dismiss the dialog itself. It passes the dialog to
                // loadResidentId.
                ICity6Fragment.loadResidentId(fragment, ICity6Fragment.getAppUserIdOf(fragment), bean, dialog);
            }
        }
    }
}
