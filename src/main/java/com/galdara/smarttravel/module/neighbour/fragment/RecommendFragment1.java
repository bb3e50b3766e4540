package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;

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
import com.galdara.smarttravel.module.adapter.RecommendAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.listener.TextSelectListener;
import app.util.PromptDialogs;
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
public class RecommendFragment1 extends a implements e, TextSelectListener {

  @BindView(R.id.rv_contentFastLib) public RecyclerView recyclerView;
  @BindView(R.id.smartLayout_rootFastLib) public SmartRefreshLayout smartLayout;
  /**
   * Section rows in display order; every data change re-submits this list whole to the adapter.
   */
  public List<RecommendBean> sections = new ArrayList<>();
  public List<TopBannerBean> banners = new ArrayList<>();
  public List<MenuICityBean> menus = new ArrayList<>();
  public List<NoticeSQGGBean.RecordsBean> notices = new ArrayList<>();
  public RecommendAdapter1 adapter;
  public String categoryName;
  public RecommendBean bannerBean;
  public RecommendBean noticeBean;
  public int yardId;
  public DefaultHouseBean defaultHouse;
  /**
   * Current notice page, starting at 1; U resets it, P advances it, and a failed load-more steps
   * it back.
   */
  public int page = 1;
  public int pageSize = 20;

  /**
   * Stores the category under "name", which C reads back into categoryName.
   */
  public static RecommendFragment1 newInstance(String categoryName) {
    RecommendFragment1 fragment = new RecommendFragment1();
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
    // Without arguments categoryName stays null and the adapter receives null.
    if (getArguments() != null) {
      categoryName = getArguments().getString("name");
    }
  }

  @Override
  public void I(final Bundle savedInstanceState) {
    // categoryName must already be set by C, since the adapter takes it at construction.
    adapter = new RecommendAdapter1(sections, categoryName);
    adapter.setListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
    recyclerView.setAdapter(adapter);

    smartLayout.g(this);
    // Called after the adapter is attached, so any result from this refresh has somewhere to be
    // drawn.
    smartLayout.autoRefresh();
  }

  @Override
  public void loadData() {
    //bannerBean
    bannerBean = new RecommendBean(1, banners);
    //noticeBean
    noticeBean = new RecommendBean(3, notices,"");
    // Banner first, then notice. Appending without clearing means each call adds two more
    // sections; noticeBean must exist before loadNotices reads its item list.
    sections.add(bannerBean);
    sections.add(noticeBean);
    getBanners();
    getMenus();
  }

  //获取banner数据
  private void getBanners() {
    // Form post with fixed source and type values, parsed as a list of TopBannerBean; banners are
    // appended and all sections redrawn.
    RxHttp.postForm(Url.GET_BANNER_LIST)
        .add("source", "zcwj")
        .add("type", "linli")
        .asResponseList(TopBannerBean.class)
        .to(RxLife.v(this))
        .e(topBanners -> {
          //request success
          banners.addAll(topBanners);
          adapter.replaceData(sections);
        }, (OnError) RecommendFragment1::logError);
  }

  //获取menu数据
  private void getMenus() {
    String[] menuNames = getResources().getStringArray(R.array.arrays_neighbour_menu_name);
    TypedArray menuIcons = getResources().obtainTypedArray(R.array.arrays_neighbour_menu_icon);
    // Parallel resource arrays matched by index; the name count drives the loop and a missing icon
    // yields resource id 0.
    for (int i = 0; i < menuNames.length; i++) {
      MenuICityBean iCityBean =
          new MenuICityBean(menuIcons.getResourceId(i, 0),menuNames[i]);
      menus.add(iCityBean);
    }
    menuIcons.recycle();
  }


  /**
   * 获取首页小区通知
   */
  private void loadNotices(int pageNum, int pageSize, boolean isMore) {
    String sAccountId = SPUtils.getInstance().getString("userId");
    // Only a stored userId of "-1" skips the request, closing the refresh indicator and emptying
    // the notice section. No house data is read; the request sends only paging, notice type and
    // userId.
    if (sAccountId.equals("-1")) {
      smartLayout.finishRefresh();
      noticeBean.getItemList().clear();
      adapter.replaceData(sections);
      return;
    }
    RxHttp.postForm(Url.GET_YARD_NOTICE_LIST)
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("noticeType", "sqgg")
        .add("userId", sAccountId)
        .asResponse(NoticeSQGGBean.class)
        .to(RxLife.v(this))
        .e(noticeSQGGBean -> {
          List<NoticeSQGGBean.RecordsBean> records = noticeSQGGBean.getRecords();
          if (isMore){
            // Load-more: null or a short page ends paging, a full page keeps it open. With
            // pageSize 20, 20 records keep paging on; 19 or null stop it, and null appends
            // nothing.
            if (records == null || records.size() < pageSize) {
              smartLayout.finishLoadMoreWithNoMoreData();
            } else {
              smartLayout.finishLoadMore();
            }
            if (records != null) {
              noticeBean.getItemList().addAll(records);
            }
            adapter.replaceData(sections);
          } else {
            // Refresh: null keeps the current rows, an empty page clears them, otherwise the first
            // page replaces them. Refresh never marks paging finished.
            if (records == null) {
              smartLayout.finishRefresh();
            } else if (records.size() == 0) {
              smartLayout.finishRefresh();
              noticeBean.getItemList().clear();
              adapter.replaceData(sections);
            } else {
              smartLayout.finishRefresh();
              noticeBean.getItemList().clear();
              noticeBean.getItemList().addAll(records);
              adapter.replaceData(sections);
            }
          }
        }, error -> {
          LogUtils.e(error);
          // A failed load-more undoes P's increment, so the next pull retries the same page
          // number.
          if (isMore) {
            page--;
            smartLayout.finishLoadMore();
          } else {
            smartLayout.finishRefresh();
          }
        });
  }

  @Override
  public void onTextSelected(String select) {
    // Both values are read per tap; in each handled case a "-1" userId shows the house-auth dialog
    // before anything else is checked.
    String userId = SPUtils.getInstance().getString("userId");
    boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
    switch (select) {
      case "事件上报":
        if (userId.equals("-1")) {
          PromptDialogs.showAuthHouseDialog(b_4);
        } else {
          if (defaultHouse) {
            d.t(b_4, NewEventReportListActivity.class);
          } else {
            ToastHelper.showShortToastText("请先设置默认房屋！");
          }
        }
        break;
      case "雪亮视频":
        if (userId.equals("-1")) {
          PromptDialogs.showAuthHouseDialog(b_4);
        } else {
          // Needs the defaultHouse flag and the stored house JSON; the yard id and name are passed
          // to the list screen as extras.
          if (SPUtils.getInstance().getBoolean("defaultHouse")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
            int yardId = defaultHouseBean.getYardId();
            String yardName = defaultHouseBean.getYardName();
            // A yard id of 0 opens nothing and shows no message; this local yardId shadows the
            // field.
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
        if (userId.equals("-1")) {
          PromptDialogs.showAuthHouseDialog(b_4);
        } else {
          if (defaultHouse) {
            d.t(b_4, MaintainListActivity.class);
          } else {
            ToastHelper.showShortToastText("请先设置默认房屋！");
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void U(@NonNull final j_2 refreshlayout) {
    // Starts over at page 1 so the notice list is replaced.
    page = 1;
    loadNotices(page,pageSize,false);
  }

  @Override
  public void P(@NonNull final j_2 refreshlayout) {
    // Advances before loading; the error branch in loadNotices undoes this on failure.
    page++;
    loadNotices(page,pageSize,true);
  }
}
