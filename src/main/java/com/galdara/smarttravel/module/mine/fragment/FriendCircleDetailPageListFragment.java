package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.FriendCircleDetailPageDetailActivity;
import com.galdara.smarttravel.module.mine.activity.FriendCirclePagePublishActivity;
import com.galdara.smarttravel.module.mine.adapter.FriendCircleDetailPageListAdapter;
import com.galdara.smarttravel.module.mine.model.FriendCircleDetailPageListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FriendCircleDetailPageListFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.atvPublish)
    public AppCompatTextView atvPublish;
    /**
     * Page last requested, counted from 1. U resets it, P increments it before loading, and a
     * failed load-more rolls it back by one.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as the page size, and also the threshold loadPosts uses to decide whether
     * another page can exist.
     */
    public int pageSize = 20;
    public boolean isSelf;
    public String appUserId;
    /**
     * Sent as circlePostType. The value "new" also decides whether the empty state offers the
     * publish action.
     */
    public String tabType;
    public String currentTab;
    public String circleId;
    public String personId;

    public FriendCircleDetailPageListAdapter listAdapter;

    /**
     * Posts the given post id and userId to PERSONAL_SET_FINE_WORKS, with a sign header built from
     * personId. A progress dialog is shown when the request is subscribed, and it is dismissed in
     * both the response lambda and the error lambda, so it closes on either outcome.
     */
    private void setFineWorks(int id, String userId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("id", id)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(str1 -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(str1);
                    int code = jsonObject.optInt("code");
                    // A code of 0 shows a success toast. Any other code shows the server's msg
                    // text instead, and a missing msg gives an empty toast text because optString
                    // defaults to an empty string.
                    if (code == 0) {
                        ToastHelper.showShortToastText("设置成功");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }

                }, th -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(th.getMessage());
                });
    }

    public FriendCircleDetailPageListFragment() {
    }

    public static FriendCircleDetailPageListFragment newInstance(String type, String circleId, String personId) {
        FriendCircleDetailPageListFragment fragment = new FriendCircleDetailPageListFragment();
        Bundle args = new Bundle();
        args.putString("tab_type", type);
        args.putString("circleId", circleId);
        args.putString("personId", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_friend_circle_detail_page_list;
    }

    /**
     * Loads one page of posts. The isRefresh flag decides whether the page replaces the adapter's
     * data or is appended to it, and which finish call ends the refresh layout's spinner. The
     * pageNum parameter is the page being fetched, while this.pageNum is the shared counter, which
     * only the error path writes back.
     */
    private void loadPosts(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE_POST_LIST)
                .add("circleId", circleId)
                .add("circlePostType", tabType)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(FriendCircleDetailPageListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<FriendCircleDetailPageListBean.Item> list = bean.getList();
                    // On a refresh, a null or empty list switches to the empty view and hides the
                    // RecyclerView. A non-empty list does the reverse.
                    if (isRefresh) {
                        if (list != null && list.size() != 0) {
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.VISIBLE);
                            // The hint text and the publish button appear only on the "new" tab.
                            // Every other tab shows the empty container alone.
                            tvEmpty.setVisibility(TextUtils.equals(tabType, "new") ? View.VISIBLE : View.GONE);
                            atvPublish.setVisibility(TextUtils.equals(tabType, "new") ? View.VISIBLE : View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        if (listAdapter != null) listAdapter.replaceData(list);
                    } else {
                        // Example with pageSize 20: a page of 13 items ends paging with
                        // no-more-data, while a page of exactly 20 leaves load-more enabled for
                        // another request.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The listAdapter checks skip list updates if a response arrives before
                        // initList has created the adapter.
                        if (listAdapter != null) listAdapter.addData(list);
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Rolls the shared counter back to the page before the failed one. For
                        // example, if page 3 fails, pageNum becomes 2, and the next P increments
                        // it to 3 again to retry.
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Sets a 10 dp vertical spacing between items and registers this fragment for item clicks and
     * item-child clicks. It also disables the set-product option on the adapter, triggers an
     * initial refresh and registers this fragment with the refresh layout.
     */
    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(10)));
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new FriendCircleDetailPageListAdapter();
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        listAdapter.setShowSetProduct(false);
        recyclerView.setAdapter(listAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.g(this);//刷新监听
    }

    /**
     * Reads the arguments, decides isSelf and builds the list before it attaches the publish
     * button's click handler. The handler passes personId and circleId in a bundle together with
     * FriendCirclePagePublishActivity to d.u.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            tabType = getArguments().getString("tab_type");
            circleId = getArguments().getString("circleId");
            personId = getArguments().getString("personId");
        }
        currentTab = "0";
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.equals(appUserId, personId)) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        initList();
        atvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("personId", personId);
                // String.valueOf on a null circleId passes the text "null" rather than null.
                bundle.putString("circleId", String.valueOf(circleId));
                d.u(b_4, FriendCirclePagePublishActivity.class, bundle);
            }
        });

    }

    /**
     * Increments the counter first, so loadPosts requests the next page and appends it.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        ++pageNum;
        loadPosts(pageNum, pageSize, false);
    }

    /**
     * Restarts from page 1 and replaces the whole list.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadPosts(pageNum, pageSize, true);

    }

    /**
     * Hands the post's id and userId, the viewed personId and the tab type to d.u with
     * FriendCircleDetailPageDetailActivity. Note that the tab type goes under the key "tableType",
     * not "tab_type".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof FriendCircleDetailPageListAdapter) {
            FriendCircleDetailPageListBean.Item item1 = (FriendCircleDetailPageListBean.Item) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item1.getId());
            bundle.putString("userId", item1.getUserId());
            bundle.putString("personId", personId);
            bundle.putString("tableType", tabType);
            d.u(b_4, FriendCircleDetailPageDetailActivity.class, bundle);
        }

    }

    /**
     * Logs every call, and on true reloads page 1 through U, so the list is re-fetched each time
     * this is called with true.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test", "onVisibleChanged");
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
