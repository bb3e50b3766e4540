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
import com.galdara.smarttravel.module.neighbour.adapter.LifeDemandListAdapter;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandListBean;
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
 * 兴趣爱好作品
 */
public class MineHobbiesProductFragment extends a
        implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {


    public static final String NEWS_TYPE = "NEWS";
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    /**
     * initRecyclerView creates only one of these two adapters, chosen by listType, and the other
     * stays null; that is why every use checks for null first.
     */
    public MineHobbiesProductAdapter productAdapter;
    public MineHobbiesDynamicAdapter dynamicAdapter;

    /**
     * A page counter that starts at 1, shared by P, the event handlers and loadData's failure
     * path.
     */
    public int pageNum = 1;
    /**
     * Besides sizing each request, this is the threshold loadData uses to decide that the last
     * page has arrived.
     */
    public int pageSize = 20;
    public String userId;
    public String communityId;
    public String emptyHint = "";
    public String title;
    public String communityLids;
    public int type;
    public String listType;
    public String currentUserId;
    public LifeDemandListAdapter lifeDemandAdapter;
    public LifeDemandListBean.Item lifeDemandItem;
    public String personId;
    /**
     * True only when the stored appUserId equals personId, and passed to the dynamic adapter as
     * its set-product flag.
     */
    public boolean isSelf;

    /**
     * Sends the item id and its owner's id to the fine-works endpoint, with a sign header built
     * from personId. A progress dialog is shown on subscription, and both callbacks dismiss it.
     */
    private void setFineWorks(int id, String userId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("id", id)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 means success: the posted MineDynamicEvent carries this fragment's
                    // type, which onDynamicEvent compares before reloading page 1. Any other code
                    // shows the server's msg text instead.
                    if (jsonObject.optInt("code") == 0) {
                        EventBus.getDefault().post(new MineDynamicEvent(true, type));
                        ToastHelper.showShortToastText("设置成功");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Requests one page of posts for personId, which is sent as both userId and otherUserId, with
     * type as tableType and listType as whetherCompetitive. isRefresh chooses between replacing
     * the data and appending it. The parameter pageNum shadows the field, so the field changes
     * here only through this.pageNum on failure.
     */
    private void loadData(int pageNum, int pageSize, boolean isRefresh) {



        RxHttp.postJson(Url.baseSystemUrl + Url.GET_PERSONAL_HOME_PAGE_LIST)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("userId", personId)
                .add("otherUserId", personId)
                .add("pageNum", pageNum)
                .add("tableType", type)
                .add("whetherCompetitive", listType)
                .add("pageSize", pageSize)

                .asResponse(MineHobbiesListBean.class)
                .to(RxLife.v(this))
                .e(lifeDemandBean -> {
                    List<MineHobbiesListBean.Item> itemList = lifeDemandBean.getList();

                    // On refresh, a missing or empty list shows the empty layout in place of the
                    // RecyclerView. The adapter that matches listType then takes the new items in
                    // place of the old ones.
                    if (isRefresh) {
                        if (itemList == null || itemList.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        refreshLayout.finishRefresh();
                        if (TextUtils.equals(listType, "0")) {
                            if (dynamicAdapter != null) {
                                dynamicAdapter.replaceData(itemList);
                            }
                        } else {
                            if (productAdapter != null) {
                                productAdapter.replaceData(itemList);
                            }
                        }

                    } else {
                        // A short page ends paging. With pageSize 20, a page of 7 items marks no
                        // more data, while exactly 20 keeps load-more on; if the next page then
                        // comes back empty, that page ends paging.
                        if (itemList == null || itemList.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (TextUtils.equals(listType, "0")) {
                            // A null list is not appended, so only the load-more state set above
                            // changes.
                            if (dynamicAdapter != null && itemList != null) {
                                dynamicAdapter.addData(itemList);
                            }
                        } else {
                            if (productAdapter != null && itemList != null) {
                                productAdapter.addData(itemList);
                            }
                        }
                    }


                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // Only a failed append steps the field back. If page 3 fails, this.pageNum
                    // becomes 2, so the next P raises it to 3 and asks for the same page again. A
                    // failed refresh leaves the counter unchanged.
                    if (!isRefresh) {
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * List type "0" gets a vertical list backed by dynamicAdapter. Any other value, null included,
     * gets a two-column vertical grid backed by productAdapter. In both cases this fragment
     * receives item and child clicks.
     */
    private void initRecyclerView() {

        if (TextUtils.equals(listType, "0")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    SizeUtils.dp2px(0), SizeUtils.dp2px(10)));
            recyclerView.setLayoutManager(layoutManager);
            dynamicAdapter = new MineHobbiesDynamicAdapter();
            dynamicAdapter.setOnItemClickListener(this);
            dynamicAdapter.setOnItemChildClickListener(this);
            dynamicAdapter.setShowSetProduct(isSelf);
            recyclerView.setAdapter(dynamicAdapter);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, GridLayoutManager.VERTICAL, false);
            recyclerView.addItemDecoration(new SpacingItemDecoration(
                    SizeUtils.dp2px(12), SizeUtils.dp2px(10)));
            recyclerView.setLayoutManager(layoutManager);
            productAdapter = new MineHobbiesProductAdapter();
            productAdapter.setOnItemClickListener(this);
            productAdapter.setOnItemChildClickListener(this);
            recyclerView.setAdapter(productAdapter);

        }


        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.g(this);
    }

    public static MineHobbiesProductFragment newInstance(int type, String listType, String personId) {
        MineHobbiesProductFragment fragment = new MineHobbiesProductFragment();
        Bundle bundle = new Bundle();

        bundle.putInt("tab_type", type);
        bundle.putString("type", listType);
        bundle.putString("personId", personId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_hobbies_product;
    }

    /**
     * Arguments are read first, because isSelf, initRecyclerView's layout choice and loadData's
     * request all depend on type, listType and personId. TextUtils.equals treats two nulls as
     * equal.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("tab_type");
            listType = getArguments().getString("type");
            personId = getArguments().getString("personId");

        }

        currentUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.equals(currentUserId, personId)) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        initRecyclerView();
        // Resetting the field keeps it in step with the page-1 request, before any P call adds to
        // it.
        pageNum = 1;

        loadData(pageNum, pageSize, true);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }

    /**
     * Adds to the field before requesting, so the request asks for the next page; loadData's
     * failure path undoes this step.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {

        pageNum += 1;
        loadData(pageNum, pageSize, false);

    }

    /**
     * Reloads from page 1 only for a successful event whose table type equals this fragment's
     * type; events with any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicEvent(MineDynamicEvent event) {
        if (event != null) {
            if (event.isSuccess() && event.getTableType() == type) {
                pageNum = 1;
                loadData(pageNum, pageSize, true);
            }
        }
    }

    /**
     * Only child clicks from the dynamic-list adapter are handled. The item is read from the
     * adapter's data at the clicked position, and a tap on the set-product view passes the item's
     * id and owner to setFineWorks.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof MineHobbiesDynamicAdapter) {
            MineHobbiesListBean.Item item = ((MineHobbiesListBean.Item) adapter.getData().get(position));

            switch (view.getId()) {
                case R.id.iv_set_product:
                    setFineWorks(item.getId(), item.getUserId());
                    break;

            }


        }
    }

    /**
     * Items from either adapter are handled alike. The bundle carries the post id, its owner, the
     * viewed personId and this fragment's type as tableType, and it is passed to d.u together with
     * MineHobbiesDynamicDetailActivity's class.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (adapter instanceof MineHobbiesDynamicAdapter || adapter instanceof MineHobbiesProductAdapter) {

            MineHobbiesListBean.Item item = ((MineHobbiesListBean.Item) adapter.getData().get(position));
            Bundle args = new Bundle();
            args.putInt("id", item.getId());
            args.putString("userId", item.getUserId());
            args.putString("personId", personId);
            args.putInt("tableType", type);
            d.u(b_4, MineHobbiesDynamicDetailActivity.class, args);

        }
    }

    /**
     * Unlike onDynamicEvent, this reloads page 1 for any non-null event, whatever its table type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineDynamicLikeAndCommentEvent(MineDynamicLikeAndCommentEvent event) {
        if (event != null) {
            pageNum = 1;
            loadData(pageNum, pageSize, true);
        }
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        Log.e("test", "onVisibleChanged");
        if (isVisible) {
            U(refreshLayout);
        }
    }

}
