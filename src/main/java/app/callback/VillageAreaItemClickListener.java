/*
 * Handles taps in VillageFragment's area list, drilling down through the fragment's area level and
 * then switching the active area. Up to level 3 it appends the tapped area and loads its children.
 * At level 4 a diff of "1" accepts only "保定市" and opens CityPageActivity. Other diffs apply the
 * area locally when the user id is "-1" and otherwise go through loadResidentAndSelectArea. Unlike
 * the city listener, this one has no district-name check and ignores taps past level 4. An empty
 * id shows a toast.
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
import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class VillageAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final VillageFragment fragment;
  public final h host;

  public VillageAreaItemClickListener(VillageFragment f, h h) {
    fragment = f;
    host = h;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    // ignore rapid repeated taps
    if (DoubleClickUtil.checkFastClick(-1, 200L)) {
      return;
    }
    ChangeAreaBean changeAreaBean = (ChangeAreaBean) baseQuickAdapter.getData().get(position);
    String id = changeAreaBean.getId();
    if (TextUtils.isEmpty(id)) {
      ToastHelper.showShortToastText("当前城区尚未开通！");
    } else {
      VillageFragment.setParentAreaId(fragment, id);
      if (VillageFragment.getAreaLevel(fragment) <= 3) {
        // Tapping again at a level already marked selected does nothing, so the same level is
        // never appended twice.
        if (VillageFragment.getSelectedAreaIndex(fragment) == VillageFragment.getAreaLevel(fragment)) {
        } else {
          VillageFragment.setSelectedAreaIndex(fragment, VillageFragment.getAreaLevel(fragment));
          // Appends to the same list that the village breadcrumb listener trims by position.
          VillageFragment.getSelectedAreas(fragment).add(changeAreaBean);
          VillageFragment.loadChildAreasFor(fragment, VillageFragment.getParentAreaId(fragment), VillageFragment.getAreaLevel(fragment));
        }
      } else if (VillageFragment.getAreaLevel(fragment) == 4) {
        // The stored diff picks the branch below and is also the payload of the ChangeAreaEvent
        // posted later.
        VillageFragment.setAreaEventType(fragment, changeAreaBean.getDiff());
        String name = changeAreaBean.getName();
        changeAreaBean.getCountyName();
        if (VillageFragment.getAreaEventType(fragment).equals("1")) {
          if (!"保定市".equals(name)) {
            ToastHelper.showShortToastText("当前城市尚未开通！");
          } else {
            // The accepted city is relabelled before serialising, so both SharedPreferences under
            // "visitor_temp_city" and the Bundle's "data" carry the fixed names.
            changeAreaBean.setCountyMarkName("智慧保定");
            changeAreaBean.setCountyName("保定市");
            String mData = GsonUtil.toJson(changeAreaBean);
            SPUtils.getInstance().put("visitor_temp_city", mData);
            Bundle bundle = new Bundle();
            bundle.putString("data", mData);
            d.u(VillageFragment.getBannerActivity(fragment), CityPageActivity.class, bundle);
            host.j();
          }

        } else if (VillageFragment.getAppUserId(fragment).equals("-1")) {
          // A user id of "-1" writes the area's id, names, lids, ip and ssx to SharedPreferences
          // and applies them here with no request.
          SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
          SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
          SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
          SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());
          String ip = changeAreaBean.getCountyIp();
          SPUtils.getInstance().put("currentIp", ip);
          changeAreaBean.getPort();
          // Url.baseUrl is changed before fragment.U runs and before the event is posted, so any
          // request made after this point uses the new address.
          Url.baseUrl = ip;
          SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
          fragment.U(fragment.refreshLayout);
          EventBus.getDefault().post(new ChangeAreaEvent(VillageFragment.getAreaEventType(fragment)));
          host.j();
        } else {
          // Url.baseUrl is set before loadResidentAndSelectArea, so that call runs against the
          // chosen area's address.
          Url.baseUrl = changeAreaBean.getCountyIp();
          VillageFragment.loadResidentAndSelectArea(fragment, VillageFragment.getAppUserId(fragment), changeAreaBean, host);
        }
      }
    }
  }
}
