package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.icity.adapter.BusinessDynamicStateAllAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.UserSession;
import app.util.IntegralUtils;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class BusinessDynamicsListActivity extends FastTitleActivity {
    @BindView(R.id.rv_dynamic_state)
    public RecyclerView mRvDynamicState;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout mSmartLayout;

    @BindView(R.id.ll_shop_empty)
    public LinearLayout mLlShopEmpty;


    public BusinessDynamicStateAllAdapter adapter;
    /**
     * Also the threshold for the last page: a page with fewer records than this ends load-more.
     */
    public int pageSize=20;
    /**
     * Starts at 1; page 1 is treated as the refresh case in fetchDynamicsList.
     */
    public int pageNum=1;

    /**
     * Shared with the adapter, so every change to it is followed by a notify call.
     */
    public ArrayList<ZhengwuzhengceBean.RecordsBean> dataList=new ArrayList<>();

    public static void start(Context context){
        Intent starter = new Intent(context, BusinessDynamicsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        adapter=new BusinessDynamicStateAllAdapter(dataList);
        mRvDynamicState.setLayoutManager(new LinearLayoutManager(b_4,LinearLayoutManager.VERTICAL,false));
        mRvDynamicState.addItemDecoration(new SpacingItemDecoration(0, m.s.e.g.e.c(12.0F)));
        mRvDynamicState.setAdapter(adapter);
        bindListeners();
        fetchDynamicsList();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("产业动态");
    }

    @Override
    public int B() {
        return R.layout.activity_business_dynamics_list;
    }

    //------------- HTTP ------------ start
    private void fetchDynamicsList() {
        RxHttp.postForm(Url.BUSINESS_DYNAMICS_LIST)
                .add("type", "ysdt")
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId",UserSession.getAppUserId().isEmpty()?null:UserSession.getAppUserId())
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    List<ZhengwuzhengceBean.RecordsBean> records = it.getList();
                    // Records are only ever appended here; the reset callback is what clears
                    // dataList before page 1 is fetched again.
                    dataList.addAll(records);
                    adapter.notifyDataSetChanged();

                    if (dataList.size() > 0) {
                        mLlShopEmpty.setVisibility(View.GONE);
                    } else {
                        mLlShopEmpty.setVisibility(View.VISIBLE);
                    }

                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(true);
                    } else {
                        // For example, page 3 returning 7 of 20 records marks the list as
                        // exhausted, while exactly 20 leaves load-more open even if the next page
                        // turns out empty.
                        if (records.size() < pageSize) {
                            mSmartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mSmartLayout.finishLoadMore();
                        }
                    }
                }, error -> {
                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(false);
                    } else {
                        // Steps back so the next forward callback asks for the same page again:
                        // failing on page 3 sets pageNum to 2, and the next increment retries 3.
                        pageNum--;
                        mSmartLayout.finishLoadMore();
                    }
                });
    }

    //------------ HTTP ------------- end

    private void bindListeners() {
        mSmartLayout.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                pageNum++;
                fetchDynamicsList();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                pageNum=1;
                // The list is cleared before the request, so page 1 replaces the old contents
                // instead of being appended to them.
                dataList.clear();
                adapter.notifyDataSetChanged();
                fetchDynamicsList();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZhengwuzhengceBean.RecordsBean recordsBean = BusinessDynamicsListActivity.this.adapter.getItem(position);
                String id = recordsBean.getId();
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                bundle.putString("type","information");
                d.u(BusinessDynamicsListActivity.this, RegulationDetailActivity1.class,bundle);
                // 积分
                IntegralUtils.requestIntegral(BusinessDynamicsListActivity.this,"89");
                // Only an unread item (0) is flipped to 1 and redrawn, updating the list without a
                // reload.
                if (recordsBean.getUserRead() == 0) {
                    recordsBean.setUserRead(1);
                    BusinessDynamicsListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }


}
