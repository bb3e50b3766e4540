/*
 * Builds a neighbourhood recommend screen as a RecyclerView of sections: banner, menu and notice,
 * held in sections and redrawn through adapter.replaceData. loadData creates the three sections
 * and starts the banner request and the menu fill. loadNotices fetches notices, and r0, U and P
 * call it with the page counter page. Banner and notice responses arrive asynchronously, bound to
 * the fragment through RxLife, and each one updates its data and re-submits the whole sections
 * list. Taps reported by the adapter reach onTextSelected, which checks stored user and house
 * values before opening a screen.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MenuICityBean;
import com.galdara.smarttravel.bean.NoticeSQGGBean;
import com.galdara.smarttravel.bean.RecommendBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.adapter.RecommendAdapter;
import com.galdara.smarttravel.module.neighbour.activity.CommunityFeedbackListActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextSelectListener;
import app.util.ToastHelper;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 邻里圈 - 推荐 fragment
 */
public class RecommendFragment extends a implements e, TextSelectListener {

  @BindView(R.id.rv_contentFastLib) public RecyclerView recyclerView;
  @BindView(R.id.smartLayout_rootFastLib) public SmartRefreshLayout smartLayout;
  /**
   * Section rows in display order; the adapter is built on this list and every data change
   * re-submits it whole.
   */
  public List<RecommendBean> sections = new ArrayList<>();
  public List<TopBannerBean> banners = new ArrayList<>();
  public List<MenuICityBean> menus = new ArrayList<>();
  public List<NoticeSQGGBean.RecordsBean> notices = new ArrayList<>();
  public RecommendAdapter adapter;
  public String categoryName;
  public RecommendBean bannerBean;
  public RecommendBean menuBean;
  public RecommendBean noticeBean;
  /**
   * Yard id parsed from the stored default house on each notice load and sent with that request.
   */
  public int yardId;
  public DefaultHouseBean defaultHouse;
  /**
   * Current notice page, starting at 1; U resets it to 1, P advances it, and a failed load-more
   * steps it back.
   */
  public int page = 1;
  public int pageSize = 20;

  /**
   * Stores the category under the "name" argument key, which C reads back into categoryName.
   */
  public static RecommendFragment newInstance(String categoryName) {
    RecommendFragment fragment = new RecommendFragment();
    Bundle bundle = new Bundle();
    bundle.putString("name", categoryName);
    fragment.setArguments(bundle);
    return fragment;
  }

  //输出请求错误信息
  public static void logError(ErrorInfo info) throws Exception {
    LogUtils.e(info.getErrorMsg());
  }

  @Override
  public int B() {
    return R.layout.fragment_recommend;
  }

  @Override
  public void C() {
    // Without arguments categoryName stays null, and the adapter then receives null.
    if (getArguments() != null) {
      categoryName = getArguments().getString("name");
    }
  }

  @Override
  public void I(final Bundle savedInstanceState) {
    // categoryName must already be set by C, since the adapter takes it at construction.
    adapter = new RecommendAdapter(sections, categoryName);
    adapter.setListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
    recyclerView.setAdapter(adapter);

    smartLayout.g(this);
  }

  @Override
  public void loadData() {
    //bannerBean
    bannerBean = new RecommendBean(1, banners);
    //menuGrid
    menuBean = new RecommendBean(2, menus,2);
    //noticeBean
    noticeBean = new RecommendBean(3, notices,"");

    // Adding order sets display order: banner, menu, notice. The list is appended to without
    // clearing, so each call adds three more sections. noticeBean must exist before loadNotices
    // runs, because that method reads its item list.
    sections.add(bannerBean);
    sections.add(menuBean);
    sections.add(noticeBean);
    // getMenus runs synchronously but does not notify the adapter; menu entries appear with the
    // next replaceData, made by the banner or notice response.
    getBanners();
    getMenus();
  }

  //获取banner数据
  private void getBanners() {
    // Form post with fixed source and type values, parsed as a list of TopBannerBean.
    RxHttp.postForm(Url.GET_BANNER_LIST)
        .add("source", "zcwj")
        .add("type", "linli")
        .asResponseList(TopBannerBean.class)
        .to(RxLife.v(this))
        .e(topBanners -> {
          //request success
          banners.addAll(topBanners);
          // Banners are appended rather than replaced, and re-submitting sections redraws every
          // section, not only the banner.
          adapter.replaceData(sections);
        }, (OnError) RecommendFragment::logError);
  }

  //获取menu数据
  private void getMenus() {
    // Names and icons are parallel resource arrays matched by index; the name count drives the
    // loop, and an index with no icon yields resource id 0.
    String[] menuNames = getResources().getStringArray(R.array.arrays_neighbour_menu_name);
    TypedArray menuIcons = getResources().obtainTypedArray(R.array.arrays_neighbour_menu_icon);
    for (int i = 0; i < menuNames.length; i++) {
      MenuICityBean iCityBean =
          new MenuICityBean(menuIcons.getResourceId(i, 0),menuNames[i]);
      menus.add(iCityBean);
    }
    // The TypedArray must be recycled once the ids are read.
    menuIcons.recycle();
  }

  /**
   * 获取首页小区通知
   */
  private void loadNotices(int pageNum, int pageSize, boolean isMore) {
    String sAccountId = SPUtils.getInstance().getString("userId");
    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
    // The request needs both a stored userId other than "-1" and stored default house JSON;
    // otherwise the refresh indicator is closed and the notice section emptied without a request.
    if (sAccountId.equals("-1") || TextUtils.isEmpty(defaultHouseData)) {
      smartLayout.finishRefresh();
      noticeBean.getItemList().clear();
      adapter.replaceData(sections);
      return;
    }
    // The stored JSON is parsed on every load, so a newly chosen default house takes effect on the
    // next refresh.
    defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
    yardId = defaultHouse.getYardId();
    RxHttp.postForm(Url.NOTICE_HOME)
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("showSource", "zcwj")
        .add("noticeType", "sqgg")
        .add("userId", sAccountId)
        .add("yardId", yardId)
        .asResponse(NoticeSQGGBean.class)
        .to(RxLife.v(this))
        .e(noticeSQGGBean -> {
          List<NoticeSQGGBean.RecordsBean> records = noticeSQGGBean.getRecords();
          // Load-more path: a short page ends paging. With pageSize 20, page 3 returning 7 records
          // marks no more data and appends those 7 rows.
          if (isMore) {
            if (records.size() < pageSize){
              smartLayout.finishLoadMoreWithNoMoreData();
            }
            smartLayout.finishLoadMore();
            noticeBean.getItemList().addAll(records);
            adapter.replaceData(sections);
          } else {
            // Refresh path: only a non-empty short page marks no more data; 0 records or a full 20
            // leave paging open.
            if (records.size() > 0 && records.size() < pageSize){
              smartLayout.finishRefreshWithNoMoreData();
            }
            smartLayout.finishRefresh();
            // Both the notices field list and the notice section's item list are cleared and
            // refilled with the first page.
            notices.clear();
            notices.addAll(records);
            noticeBean.getItemList().clear();
            noticeBean.getItemList().addAll(records);
            adapter.replaceData(sections);
          }
        }, error -> {
          // A failed load-more undoes the increment made in P, so the next pull asks for the same
          // page: page 3 fails, page returns to 2, the next P requests 3 again.
          if (isMore) {
            page--;
            smartLayout.finishLoadMore();
          } else {
            smartLayout.finishRefresh();
          }
        });
  }

  @Override
  public void r0(boolean isVisibleToUser) {
    super.r0(isVisibleToUser);
    // With true, notices reload from page 1 and replace whatever pages were loaded.
    if (isVisibleToUser) {
      page = 1;
      loadNotices(page,pageSize,false);
    }
  }

  @Override
  public void onTextSelected(String select) {
    // Read once per tap with false as default; three of the entries need it set.
    boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
    // Branches on the tapped entry's text, so labels must match these strings exactly; other text
    // falls to default and does nothing.
    switch (select) {
      case "事件上报":
          if (defaultHouse) {
            d.t(b_4, NewEventReportListActivity.class);
          } else {
            ToastHelper.showShortToastText("请先设置默认房屋！");
          }
        break;
      case "雪亮视频":
        // An empty userId gives a not-logged-in toast and "-1" asks for a default house; only
        // after both pass are the flag and the stored house JSON checked.
        String userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(userId)){
          ToastHelper.showShortToastText("您还没有登录！");
        } else if (userId.equals("-1")) {
          ToastHelper.showShortToastText("请先设置默认房屋！");
        } else {
          if (SPUtils.getInstance().getBoolean("defaultHouse")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
            int yardId = defaultHouseBean.getYardId();
            String yardName = defaultHouseBean.getYardName();
            // A yard id of 0 opens nothing and shows no message; otherwise yard id and name go to
            // the list screen as extras. This local yardId shadows the field, which stays
            // unchanged.
            if (yardId != 0) {
              //启动列表页
              Intent intent = new Intent(this.j0(), SkyEyesListActivity.class);
              intent.putExtra("yardId", yardId);
              intent.putExtra("yardName", yardName);
              startActivity(intent);
            }
          } else {
            ToastHelper.showShortToastText("尚未认证房屋或房屋正在审核中，暂时无法使用该功能！");
          }
        }

        break;
      case "物业维修":
        if (defaultHouse) {
          d.t(b_4, MaintainListActivity.class);
        } else {
          ToastHelper.showShortToastText("请先设置默认房屋！");
        }
        break;
      case "社区反馈":
        if (defaultHouse) {
          d.t(b_4, CommunityFeedbackListActivity.class);
        } else {
          ToastHelper.showShortToastText("请先设置默认房屋！");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void U(@NonNull final j_2 refreshlayout) {
    // Starts over at page 1 so the notice list is replaced, not extended.
    page = 1;
    loadNotices(page,pageSize,false);
  }

  @Override
  public void P(@NonNull final j_2 refreshlayout) {
    // Advances before loading, so page already holds the page being requested; the error branch in
    // loadNotices undoes it.
    page++;
    loadNotices(page,pageSize,true);
  }
}
