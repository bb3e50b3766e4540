/*
 * Shows a paged list of talk-circle posts published by one user, whose id arrives through the
 * fragment arguments. newInstance stores the id and initView reads it back, wires the refresh
 * layout, adapter and item spacing, then starts a refresh. P and U change the shared pageNum
 * counter and call loadList, which fetches that page and either replaces or appends rows depending
 * on whether pageNum is 1. Tapping a row opens the detail screen for that post's id.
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
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.adapter.TalkCircleAdapter;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;
import lib.util.message.log.LogUtils2;
import m.s.d.h.DialogFactory;
import lib.kit.utils.common.ResourceUtils;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import app.mine.errors.UserPublishArticleErrorHandler;

/**
 * 用户发布的BBS话题
 */
public class UserPublishBBSArticleFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    public TalkCircleAdapter adapter;

    public String personId;
    public int pageNum = 1;


    /**
     * Fetches page pageNum, 10 rows at a time, filtered by the saved area id and personId; results
     * are observed on the main thread so the adapter and layout calls below run there.
     */
    private void loadList() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("type", "latest")
                .add("appUserId", personId) //用户身份ID
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(talkCircleBean -> {
                    List<TalkCircleBean.RecordsDTO> list = talkCircleBean.getRecords();
                    // Page 1 replaces every row, so a refresh drops pages appended earlier.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A short page means there is nothing further: 7 rows on page 3 ends
                        // load-more with no more data. A page of exactly 10 keeps load-more on,
                        // even when it is the last one.
                        if (list.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new UserPublishArticleErrorHandler(this));
    }

    /**
     * The id goes into the arguments Bundle rather than a field, so initView can read it back
     * after the system recreates the fragment.
     */
    public static UserPublishBBSArticleFragment newInstance(String personId) {
        UserPublishBBSArticleFragment fragment = new UserPublishBBSArticleFragment();
        Bundle args = new Bundle();
        args.putString("personId", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publish_article;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments, personId stays null.
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }
        // Results of any load arrive through a main-thread callback that runs only after initView
        // returns, so the adapter set below exists by then.
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        DialogFactory.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new TalkCircleAdapter());
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(8), ResourceUtils.getColor(R.color.color_f3f3f3)));
    }

    // load more: next page
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page number moves forward before the request, so showErrorMessage must roll it back
        // if the request fails.
        pageNum++;
        loadList();
    }

    // refresh: back to first page
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TalkCircleBean.RecordsDTO item = (TalkCircleBean.RecordsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("dataId", String.valueOf(item.getId()));
        bundle.putBoolean("myPublish", false);
        ActivityNavigator.startActivity(mContext, CommunityBBSArticleDetailActivity.class, bundle);
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        // Each time the fragment becomes visible, the list goes back to page 1 and reloads.
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }

    /**
     * Errors close a refresh or a load-more, marked as failed; a failed next page is asked for
     * again on the next load-more.
     */
    public void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        LogUtils2.show(errorInfo.getErrorMsg());
        // For example, if page 3 fails, pageNum goes back to 2, so the next load-more asks for 3
        // again; page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both are finished because this method is not told whether a refresh or a load-more
        // failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
