/*
 * Shows the current user's talk-circle posts in pages of 10 and opens a post's detail screen when
 * it is tapped. loadArticles reads the area and user ids from SPUtils on each call and uses the
 * shared pageNum: page 1 replaces the list, and any later page is appended. U resets pageNum to 1
 * and P increments it before loading. r0 reloads page 1 whenever the fragment becomes visible.
 * Failures go to a MyPublishArticleErrorHandler built with this fragment, and showError rolls
 * pageNum back and ends refresh and load-more as failed.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.adapter.TalkCircleAdapter;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.mine.errors.MyPublishArticleErrorHandler;
import app.ui.decoration.SpacingItemDecoration;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class MyPublishArticleFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    public TalkCircleAdapter adapter;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    public int pageNum = 1;//默认加载第一页数据

    public static MyPublishArticleFragment newInstance() {
        MyPublishArticleFragment myPublishArticleFragment = new MyPublishArticleFragment();
        return myPublishArticleFragment;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        adapter = new TalkCircleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Adds an 8 dp gap, converted to pixels by SizeUtils, with color_f3f3f3 between the rows.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(8), i.c(R.color.color_f3f3f3)));
    }

    @Override
    public int B() {
        return R.layout.fragment_my_publish_article;
    }


    /**
     * Posts the stored community id as cityId, the current area id as countryMarkId, a fixed page
     * size of 10, the type "latest" and the app user id. Results are observed on the main thread
     * before the adapter is touched.
     */
    private void loadArticles() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", SPUtils.getInstance().getString("communityId"))
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("type", "latest")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e((TalkCircleBean pageResult) -> {
                    List<TalkCircleBean.RecordsDTO> list = pageResult.getRecords();
                    // Page 1 installs the empty layout when it has no records and never marks the
                    // end of data; only later pages do that.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A later page shorter than 10 ends loading: for example, 4 records on
                        // page 3.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new MyPublishArticleErrorHandler(this));
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadArticles();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadArticles();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        TalkCircleBean.RecordsDTO recordsDTO = (TalkCircleBean.RecordsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The post id is passed as a string under "dataId", with the "myPublish" flag set to true.
        bundle.putString("dataId", String.valueOf(recordsDTO.getId()));
        bundle.putBoolean("myPublish", true);
        d.u(b_4, CommunityBBSArticleDetailActivity.class, bundle);
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }

    /**
     * Shows the error message and ends the refresh or load-more as failed; a failed next page is
     * asked for again on the next load-more.
     */
    public void showError(ErrorInfo error) throws Exception {
        m.s.e.m.a.g(error.getErrorMsg());
        // For example, pageNum 3 becomes 2; at 1 it stays 1, so a failed refresh still reloads
        // page 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both are ended because this method receives no hint of which operation was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
