/*
 * Handles taps in ICityFragment5's area list, using the fragment's page value to drill down and
 * then switch the active area. Up to page 3 it appends the tapped area and loads its children. At
 * page 4 the area's diff picks a branch: "1" accepts only the name "保定市" and opens
 * CityPageActivity. Any other diff accepts only "莲池区", which is applied locally when the app user
 * id is "-1" and otherwise goes through requestCountyResidentId. Past page 4 the tap goes to
 * requestSetDefaultHouse. An empty id shows a toast and changes nothing.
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
import com.galdara.smarttravel.module.icity.fragment.ICityFragment5;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

public class CityAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ICityFragment5 fragment;
  public final h host;

  public CityAreaItemClickListener(ICityFragment5 f, h h) {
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
      // The tapped id is stored as parent before branching, so it stays set even when a name check
      // below rejects the area with a toast.
      ICityFragment5.setParentAreaId(fragment, id);
      if (ICityFragment5.getPage(fragment) <= 3) {
        // A second tap at a level already marked selected does nothing, so the same level is not
        // appended to the area list twice.
        if (ICityFragment5.getSelectedIndex(fragment) == ICityFragment5.getPage(fragment)) {
        } else {
          ICityFragment5.setSelectedIndex(fragment, ICityFragment5.getPage(fragment));
          // Appends to the same list that the breadcrumb listener trims back by position.
          ICityFragment5.getBaseAreaList(fragment).add(changeAreaBean);
          ICityFragment5.requestAreaList(fragment, ICityFragment5.getParentAreaId(fragment), ICityFragment5.getPage(fragment));
        }
      } else if (ICityFragment5.getPage(fragment) == 4) {
        // The stored diff chooses the branch below, and its value is also the payload of the
        // ChangeAreaEvent posted later.
        ICityFragment5.setAreaType(fragment, changeAreaBean.getDiff());
        String name = changeAreaBean.getName();
        changeAreaBean.getCountyName();
        if (ICityFragment5.getAreaType(fragment).equals("1")) {
          if (!"保定市".equals(name)) {
            ToastHelper.showShortToastText("当前城市尚未开通！");
            return;
          } else {
            // The accepted city gets fixed mark and county names before serialising, so both the
            // stored JSON and the Bundle's "data" string carry them.
            changeAreaBean.setCountyMarkName("智慧保定");
            changeAreaBean.setCountyName("保定市");
            String mData = GsonUtil.toJson(changeAreaBean);
            // The same JSON string goes to SharedPreferences under "visitor_temp_city" and into
            // the Bundle handed to CityPageActivity.
            SPUtils.getInstance().put("visitor_temp_city", mData);
            Bundle bundle = new Bundle();
            bundle.putString("data", mData);
            d.u(ICityFragment5.getAttachedActivity(fragment), CityPageActivity.class, bundle);
            host.j();
          }

        } else if (!"莲池区".equals(name)) {
          ToastHelper.showShortToastText("当前区县尚未开通！");
          return;
        } else if (ICityFragment5.getAppUserId(fragment).equals("-1")) {
          SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
          SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
          SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
          SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());
          String ip = changeAreaBean.getCountyIp();
          SPUtils.getInstance().put("currentIp", ip);
          changeAreaBean.getPort();
          // Url.baseUrl is switched before requestRefreshPageData so that the refresh is sent to
          // the newly chosen district's address.
          Url.baseUrl = ip;
          SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
          fragment.tvAreaName.setText(changeAreaBean.getCountyMarkName());
          ICityFragment5.requestRefreshPageData(fragment);
          // Subscribers on the default EventBus are told of the switch, with the diff value read
          // above as the event's payload.
          EventBus.getDefault().post(new ChangeAreaEvent(ICityFragment5.getAreaType(fragment)));
          host.j();
        } else {
          // Url.baseUrl already holds the district's address when requestCountyResidentId runs.
          Url.baseUrl = changeAreaBean.getCountyIp();
          ICityFragment5.requestCountyResidentId(fragment, ICityFragment5.getAppUserId(fragment), changeAreaBean, host);
        }
      } else {
        // Past page 4 the tapped id goes to requestSetDefaultHouse together with the fragment's
        // pending area and host.
        ICityFragment5.requestSetDefaultHouse(fragment, changeAreaBean.getId(), ICityFragment5.getPendingArea(fragment), host);
      }
    }
  }
}
