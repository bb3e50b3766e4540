/*
 * Shows the signed-in resident's handling records as a paged list, with an empty-state view when
 * the first page is empty. I() takes yardId from the launching intent and the user id from
 * storage, then wires the list and starts a refresh. U() restarts at page 1 and P() moves on a
 * page; both go through loadData, which replaces or appends adapter data. pageNum is shared
 * between them and is stepped back when a next-page request fails.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairBean;
import com.galdara.smarttravel.module.adapter.MyConsultingListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

/**
 * 政务中心  我的办理页面
 */
public class MyHandlingListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_my_handling)
    public RecyclerView rvMyHandling;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * This is the consulting adapter; both lists hold CenterAffairBean.RecordsBean records, so one
     * adapter type serves both.
     */
    public MyConsultingListAdapter adapter;

    public int yardId;
    public String userId;
    /**
     * Page index of the last request: U() sets it to 1, P() adds 1, and a failed next-page load
     * subtracts 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    // 页面布局
    @Override
    public int B() {
        return R.layout.activity_my_handling_list;
    }

    // 初始化页面
    @Override
    public void I(Bundle savedInstanceState) {

        // yardId is read from the intent extra "yardId" and defaults to 0 when the extra is
        // absent.
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvMyHandling.setLayoutManager(layoutManager);
        rvMyHandling.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(8)));

        adapter = new MyConsultingListAdapter();
        adapter.setOnItemClickListener(this);
        rvMyHandling.setAdapter(adapter);

        smartLayout.g(MyHandlingListActivity.this);
        smartLayout.autoRefresh();
    }

    // 设置标题
    @Override
    public void R(TitleBarView titleTitlebar) {
        titleTitlebar.n1("我的办理");
    }

    /**
     * isFresh true replaces the data and sets the empty-state views; false appends. The parameters
     * shadow the fields, so the rollback uses this.pageNum.
     */
    private void loadData(int pageNum, int pageSize, boolean isFresh) {
        // This request differs from the consulting list only in the type form value "1".
        RxHttp.postForm(Url.GET_MY_CENTER_AFFAIRS_LIST)
                .add("residentId", userId)
                .add("type", "1")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CenterAffairBean.class)
                .to(RxLife.v(this))
                .e(centerAffairBean -> {
                    List<CenterAffairBean.RecordsBean> list = centerAffairBean.getRecords();

                    if (isFresh) {//首页刷新
                        if (list != null && list.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                            rvMyHandling.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyHandling.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();

                        adapter.replaceData(list);
                    } else {
                        // A page shorter than pageSize, for example 5 of 20, or a null page sets
                        // the no-more-data state.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }

                        smartLayout.finishLoadMore();
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    // Failures are logged and the indicator is finished; the list keeps what it already shows.
                    LogUtils.e(throwable.getMessage());
                    if (isFresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made in P(), so a retry asks for the page that
                        // failed: page 2 failing leaves pageNum at 1.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    // 下拉刷新
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadData(pageNum, pageSize, true);
    }

    // 加载更多
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = pageNum + 1;
        loadData(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked record's integer id is passed under the key "id" together with the
        // business-handling detail class.
        CenterAffairBean.RecordsBean bean = (CenterAffairBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        m.c.a.a.p.d.u(b_4, BusinessHandlingDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always triggers U(), so the list is rebuilt from page 1 whenever the screen
        // comes back to the front.
        U(smartLayout);
    }
}
