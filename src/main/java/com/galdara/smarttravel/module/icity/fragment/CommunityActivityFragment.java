/*
 * Lists the community activities of one yard in a single list that is refreshed only by pulling
 * down. initView reads the yard id, sets up the adapter and starts a refresh; onRefresh and reload
 * both call loadActives, which replaces the list with the first 20 results for the current area
 * ids. Tapping an item records its position and opens the activity detail with the stored user id.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityActiveBean;
import com.galdara.smarttravel.module.adapter.CommunityActivesAdapter;
import com.galdara.smarttravel.module.mine.activity.CommunityActiveDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.util.UserSession;

import rxhttp.wrapper.param.RxHttp;

/**
 * 社区活动
 */
public class CommunityActivityFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_actives)
    public RecyclerView rvActives;
    public CommunityActivesAdapter adapter;
    public String yardId;
    public String userId;
    /**
     * initView reads the yard id back from these arguments, and it is sent with every request.
     */
    public static CommunityActivityFragment newInstance(String yardId) {
      Bundle bundle=new Bundle();
      bundle.putString("yardId",yardId);
      CommunityActivityFragment fragment=new CommunityActivityFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
      yardId = getArguments().getString("yardId");
      // Read once here and sent as personId on each tap, so a later login is not picked up until
      // the view is built again.
      userId = SPUtils.getInstance().getString("appUserId");
      rvActives.setLayoutManager(new LinearLayoutManager(context));
      adapter = new CommunityActivesAdapter();
      adapter.setOnItemClickListener(this);
      rvActives.setAdapter(adapter);
      smartLayout.setOnRefreshListener(this);
      // Load-more is off because loadActives always asks for page 1 with 20 items, so at most 20
      // activities are shown.
      smartLayout.setEnableLoadMore(false);
      smartLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_activity;
    }



  /**
   * Each call replaces the whole list. Area ids come from UserSession at call time, while yardId
   * stays fixed from initView. On failure the refresh closes as failed, and the list and empty
   * view keep their previous state.
   */
  private void loadActives() {
    RxHttp.get(Url.GET_COMMUNITY_ACTIVES)
        .add("lids", UserSession.getCurrentLids())
        .add("pageNum", 1)
        .add("pageSize", 20)
        .add("yardId", yardId)
        .asResponseList(CommunityActiveBean.class)
        .to(RxLife.v(this))
        .e(data -> {
          if(data==null||data.size()==0){
            llEmpty.setVisibility(View.VISIBLE);
          }else {
            llEmpty.setVisibility(View.GONE);
          }
          adapter.replaceData(data);
          smartLayout.finishRefresh();
        }, throwable -> smartLayout.finishRefresh(false));
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      loadActives();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    List<CommunityActiveBean> data = adapter.getData();
    Integer id = data.get(position).getId();
    Bundle bundle=new Bundle();
    // The id is sent as text while type is an int; a null id would become the text null.
    bundle.putString("id", id + "");
    bundle.putInt("type", 0);
    bundle.putString("personId", userId);
    // Stores the tapped row in the public selectedPosition field before the detail screen opens.
    selectedPosition = position;
    ActivityNavigator.startActivityWithBundle(context, CommunityActiveDetailActivity.class, bundle);
  }

  public int selectedPosition;

  /**
   * Reloads straight through loadActives without going through the refresh layout, so no refresh
   * animation is started, although the callbacks still call finishRefresh.
   */
  public void reload() {
      loadActives();
  }
}
