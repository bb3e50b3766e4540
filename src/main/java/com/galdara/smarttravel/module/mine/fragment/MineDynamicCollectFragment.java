package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.MineHobbiesDynamicDetailActivity;
import com.galdara.smarttravel.module.mine.adapter.MineHobbiesDynamicAdapter;
import com.galdara.smarttravel.module.mine.adapter.MineHobbiesProductAdapter;
import com.galdara.smarttravel.module.mine.model.MineDynamicEvent;
import com.galdara.smarttravel.module.mine.model.MineDynamicLikeAndCommentEvent;
import com.galdara.smarttravel.module.mine.model.MineHobbiesListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 收藏--动态
 */
public class MineDynamicCollectFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Tab位置
     */
    public int tabType;

    /**
     * 类别参数
     */
    public String contentType;

    /**
     * 用户Id
     */
    public String currentUserId;

    /**
     * 当前主页用户Id
     */
    public String personId;

    /**
     * 是否当前用户主页
     */
    public boolean isOwnProfile;

    /**
     * 当前社区id
     */
    public String communityId;

    /**
     * 当前网格id
     */
    public String communityLids;

    /**
     * Last requested page, starting at 1; P raises it before requesting, and a failed load-more
     * steps it back so the next scroll asks for the same page again.
     */
    public int pageNum = 1;

    /**
     * Sent with every request and also used as the end-of-data threshold: asking for 20 and
     * getting 13 back means no more pages.
     */
    public int pageSize = 20;

    /**
     * 爱好动态适配器
     */
    public MineHobbiesDynamicAdapter dynamicAdapter;

    /**
     * 空布局
     */
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    /**
     * 列表控件
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Its refresh and load-more states are closed by loadCollectList after every request, on
     * success and on failure.
     */
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int B() {
        // The layout must contain recyclerView, smart_layout and ll_empty, since the view binding
        // requires all three.
        return R.layout.fragment_mine_hobbies_product;
    }

    /**
     * 设置精品
     *
     * @param id      id-编号
     * @param userId  userId-操作用户
     */
    private void setFineWorks(int id, String userId) {
        // The sign header is built from personId; the progress dialog shown on subscribe is
        // dismissed in both callbacks. On code 0 a MineDynamicEvent carrying tabType is posted;
        // otherwise the server's msg text is shown.
        RxHttp.postJson(Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("id", id)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new MineDynamicEvent(true, tabType));
                        ToastHelper.showShortToastText("设置成功");
                    } else {
                        ToastHelper.showShortToastText(json.optString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Requests one page of personId's collections; isRefresh chooses between replacing the adapter
     * data (page 1) and appending to it.
     */
    private void loadCollectList(int pageNum, int pageSize, boolean isRefresh) {
        String url = Url.baseSystemUrl + Url.GET_PERSONAL_HOME_PAGE_COLLECT;
        RxHttp.postJson(url)
                .add("userId",personId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(MineHobbiesListBean.class)
                .to(RxLife.v(this))
                .e(res -> {
                    List<MineHobbiesListBean.Item> lists = res.getList();
                    if (isRefresh) {
                        // Only a refresh can switch to the empty view; a null or empty first page
                        // hides the list.
                        if (lists == null || lists.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        if (dynamicAdapter != null) {
                            dynamicAdapter.replaceData(lists);
                        }
                    } else {
                        // A short or null page ends paging, so the footer stops asking for more.
                        if (lists == null || lists.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The null check matters here because addData is skipped rather than given
                        // a null list.
                        if (dynamicAdapter != null && lists != null) {
                            dynamicAdapter.addData(lists);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        // A failed refresh leaves pageNum at 1 and marks the refresh as failed.
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Uses the parameter, not the field: if page 3 fails, the field goes back
                        // to 2, so the next P requests page 3 again.
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(10)));
        recyclerView.setLayoutManager(layoutManager);
        dynamicAdapter = new MineHobbiesDynamicAdapter();
        dynamicAdapter.setOnItemClickListener(this);
        dynamicAdapter.setOnItemChildClickListener(this);
        dynamicAdapter.setShowSetProduct(false);
        recyclerView.setAdapter(dynamicAdapter);

        //首次进入刷新
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.g(this);
    }

    /**
     * The bundle keys must match those read in I; "type" ends up in contentType.
     */
    public static MineDynamicCollectFragment newInstance(int tabType, String type, String personId) {
        MineDynamicCollectFragment fragment = new MineDynamicCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_type", tabType);
        bundle.putString("type", type);
        bundle.putString("personId", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle bundle) {
        // Without arguments the fields keep their defaults: tabType 0, the strings null.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tab_type");
            contentType = getArguments().getString("type");
            personId = getArguments().getString("personId");
        }
        currentUserId = SPUtils.getInstance().getString("appUserId");
        // TextUtils.equals also counts two nulls as equal, so a missing stored id and a missing
        // personId mark the profile as the user's own.
        if (TextUtils.equals(currentUserId, personId)){
            isOwnProfile = true;
        } else {
            isOwnProfile = false;
        }
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        initRecyclerView();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Incremented before the request; loadCollectList undoes this on failure.
        pageNum++;
        loadCollectList(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging so the reply replaces the list instead of appending.
        pageNum = 1;
        loadCollectList(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast below assumes every item in either adapter is a MineHobbiesListBean.Item.
        if (adapter instanceof MineHobbiesDynamicAdapter || adapter instanceof MineHobbiesProductAdapter) {
            MineHobbiesListBean.Item item = (MineHobbiesListBean.Item) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            bundle.putString("userId", item.getUserId());
            bundle.putString("personId", personId);
            bundle.putInt("tableType", tabType);
            // The detail screen receives the item id and author id plus this profile's personId
            // and tab.
            d.u(b_4, MineHobbiesDynamicDetailActivity.class, bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicEvent(MineDynamicEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineDynamicLikeAndCommentEvent(MineDynamicLikeAndCommentEvent event) {
        // Any non-null like-or-comment event reloads from the first page, so counts shown in the
        // list match the server.
        if (event != null) {
            pageNum = 1;
            loadCollectList(pageNum, pageSize, true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test","onVisibleChanged");

        // Each time the fragment becomes visible it reloads page 1; the argument passed to U is
        // not read by it.
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }
}
