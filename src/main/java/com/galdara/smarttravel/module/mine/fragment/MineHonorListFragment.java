package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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

import java.util.ArrayList;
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

public class MineHonorListFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    public int tabType;
    /**
     * Compared with "0" through TextUtils.equals, so any other value, including null, selects the
     * product grid.
     */
    public String listType; // 0：动态；1：作品
    public String personId;
    /**
     * Sent unchanged as the honorType field of every list request.
     */
    public String honorType;
    public boolean isSelf; // 是否是自己
    public String appUserId;
    public String communityLids;
    /**
     * page is the last page requested. pageSize 20 is also the limit below which a load-more reply
     * counts as the final page.
     */
    public int page = 1, pageSize = 20;
    public String communityId;
    /**
     * Only the adapter that matches listType is created and the other stays null, which is why the
     * reply handler checks both for null.
     */
    public MineHobbiesDynamicAdapter dynamicAdapter;
    public MineHobbiesProductAdapter productAdapter;

    @Override
    public int B() {
        return R.layout.fragment_mine_hobbies_product;
    }

    public static MineHonorListFragment newInstance(int tabType, String listType, String personId, String honorType) {
        MineHonorListFragment fragment = new MineHonorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_type", tabType);
        bundle.putString("type", listType);
        bundle.putString("personId", personId);
        bundle.putString("honorType", honorType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments the four fields keep their defaults: tabType 0 and null strings. A
        // null listType then falls into the product branch.
        if (getArguments() != null) {
            tabType = getArguments().getInt("tab_type");
            listType = getArguments().getString("type");
            personId = getArguments().getString("personId");
            honorType = getArguments().getString("honorType");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        // TextUtils.equals treats two nulls as equal, so a missing stored appUserId and a missing
        // personId still count as the user's own list.
        if (TextUtils.equals(appUserId, personId)) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        // Must run after listType is read, because the layout manager and adapter are picked from
        // it.
        setupList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicEvent(MineDynamicEvent event) {
    }

    private void setupList() {
        RecyclerView.LayoutManager layoutManager;
        // The dynamic branch hides the set-product control and comments on its adapter. The
        // product branch sets neither option.
        if (TextUtils.equals(listType, "0")) { // 动态
            LinearLayoutManager manager = new LinearLayoutManager(b_4);
            layoutManager = manager;
            recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0f), SizeUtils.dp2px(10f)));

            recyclerView.setLayoutManager(layoutManager);
            dynamicAdapter = new MineHobbiesDynamicAdapter();
            dynamicAdapter.setOnItemClickListener(this);
            dynamicAdapter.setOnItemChildClickListener(this);
            dynamicAdapter.setShowSetProduct(false);
            dynamicAdapter.setHideComment(true);
            recyclerView.setAdapter(dynamicAdapter);
        } else { // 作品
            // Products use a vertical grid of two columns, with 12dp instead of 0 as the first
            // spacing argument.
            GridLayoutManager manager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
            layoutManager = manager;
            recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f)));

            recyclerView.setLayoutManager(layoutManager);
            productAdapter = new MineHobbiesProductAdapter();
            productAdapter.setOnItemClickListener(this);
            productAdapter.setOnItemChildClickListener(this);
            recyclerView.setAdapter(productAdapter);
        }

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.g(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments the field so the counter and the request agree. For example, page 1
        // becomes 2 and page 2 is requested; if that fails, the failure handler sets the field
        // back to 1.
        loadHonorList(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets the counter before asking for page 1, so the next P continues with page 2.
        page = 1;
        loadHonorList(1, pageSize, true);
    }

    /**
     * The page parameter shadows the field, which is why the failure handler writes this.page
     * explicitly.
     */
    private void loadHonorList(int page, int pageSize, boolean refresh) {
        String url;
        url = Url.baseSystemUrl + Url.GET_MY_HONOR_LIST;
        // The sign header is built from personId, the same value that is sent as userId.
        RxHttp.postJson(url)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("userId", personId)
                .add("honorType", honorType)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(MineHobbiesListBean.class)
                .to(RxLife.v(this))
                .e((bean) -> {
                    // On refresh, a null list shows the empty view and is passed to replaceData as
                    // it is.
                    List<MineHobbiesListBean.Item> list = bean.getList();
                    if (refresh) { // 刷新
                        // Null and empty are handled the same way: the empty layout replaces the
                        // RecyclerView.
                        if (list == null || list.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        if (TextUtils.equals(listType, "0")) { // 动态
                            if (dynamicAdapter != null) {
                                dynamicAdapter.replaceData(list);
                            }
                        } else {
                            if (productAdapter != null) {
                                productAdapter.replaceData(list);
                            }
                        }
                    } else { // 加载
                        // Null becomes an empty list, so the size check below reads 0 and loading
                        // ends with no more data.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // A short page ends loading for good. With pageSize 20, a reply of 7 items
                        // finishes with no more data, while exactly 20 leaves load-more open even
                        // if the next page turns out empty.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (TextUtils.equals(listType, "0")) { // 动态
                            if (dynamicAdapter != null) {
                                dynamicAdapter.addData(list);
                            }
                        } else {
                            if (productAdapter != null) {
                                productAdapter.addData(list);
                            }
                        }
                    }
                    },
                        (t) -> {
                            // On failure the error is logged, the spinner is finished and a
                            // failed load-more gives back its page.
                            LogUtils.e(t.getMessage());
                            if (refresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                // Uses the argument, so a failed request for page 3 leaves the
                                // field at 2.
                                this.page = page - 1;
                                refreshLayout.finishLoadMore();
                            }
                        });
    }

    // 设为精品
    private void setFineWorks(int id, String userId) {
        String url;
        url = Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS;
        // The sign header uses personId, while the id and userId fields come from the arguments.
        // The progress dialog is shown on subscription and dismissed in both outcomes.
        RxHttp.postJson(url)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("id", id)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e((response -> {
                    ProgressDialogHelper.dismissProgress();
                    // The body is parsed as JSON. Code 0 posts a MineDynamicEvent carrying tabType
                    // and shows a success toast; any other code shows the server's msg field.
                    int code = new JSONObject(response).optInt("code");
                    if (code == 0) {
                        EventBus.getDefault().post(new MineDynamicEvent(true, tabType));
                        ToastHelper.showShortToastText("设置成功");
                    } else {
                        ToastHelper.showShortToastText(new JSONObject(response).optString("msg"));
                    }
                }), (e) -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes that both adapter types hold MineHobbiesListBean.Item rows, so one path
        // serves either layout.
        if (adapter instanceof MineHobbiesDynamicAdapter || adapter instanceof MineHobbiesProductAdapter) {
            MineHobbiesListBean.Item item = (MineHobbiesListBean.Item) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getId());
            bundle.putString("userId", item.getUserId());
            bundle.putString("personId", personId);
            // The key here is "tableType", not the "tab_type" argument key.
            bundle.putInt("tableType", tabType);
            d.u(b_4, MineHobbiesDynamicDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineDynamicLikeAndCommentEvent(MineDynamicLikeAndCommentEvent event) {
        // Any non-null like-or-comment event reloads from page 1 and replaces the whole list.
        if (event != null) {
            page = 1;
            loadHonorList(1, pageSize, true);
        }
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        Log.e("test", "onVisibleChanged");
        // Each call with true reloads page 1 through U, on top of the refresh started in
        // setupList.
        if (isVisible) {
            U(refreshLayout);
        }
    }
}
