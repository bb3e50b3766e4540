/*
 * Shows the current user's merchant comments as a paged list with pull-to-refresh and load-more.
 * initData reads the stored user id, sets up the adapter and triggers a refresh. Both onRefresh
 * and onLoadMore call loadComments, which issues one GET with page number, page size, search text
 * and user id and then replaces or extends the rows. pageIndex is the state the two share: refresh
 * puts it at 1, load-more raises it before asking, and a failed load-more lowers it again. Tapping
 * a row opens the comment detail, tapping the store block opens the merchant detail, and search()
 * swaps the filter text and refreshes.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyMerchantsCommentBean;
import com.galdara.smarttravel.module.adapter.MyMerchantsCommentAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MerchantCommentDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MerchantDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class MyMechantsCommentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public MyMerchantsCommentAdapter commentAdapter;
    /**
     * Page last asked for; refresh sets 1, load-more raises it before the request and a failure
     * lowers it back.
     */
    public int pageIndex;
    /**
     * Page length; a load-more reply with fewer rows is treated as the final page.
     */
    public int pageSize = 20;
    public String userId;
    /**
     * Filter text sent as "param"; empty until search() sets it.
     */
    public String searchParam = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_comment;
    }

    public static MyMechantsCommentFragment newInstance() {
        return new MyMechantsCommentFragment();
    }

    @Override
    public void initData(Bundle bundle) {
        // The user id saved under "appUserId" is fetched once and goes out with every page
        // request.
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new MyMerchantsCommentAdapter();
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Pre-increment: from pageIndex 1 after a refresh, the first load-more requests page 2 and
        // stores 2 at once.
        loadComments(++pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Reset first so the load-more after this refresh continues at page 2.
        pageIndex = 1;
        loadComments(1, pageSize, true);
    }

    /**
     * Fetches one page of merchant comments, replacing the rows on refresh and appending them on
     * load-more.
     */
    private void loadComments(int start, int size, boolean isRefresh) {
        RxHttp.get(Url.GET_MERCHANT_COMMENT_LIST)
                .add("pageNum", start)
                .add("pageSize", size)
                .add("param", searchParam)
                .add("userId", userId)
                .asResponse(MyMerchantsCommentBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(res -> {
                    List<MyMerchantsCommentBean.RecordsBean> data = res.getRecords();
                    if (isRefresh) {
                        // The empty view is shown for null or zero records and hidden otherwise,
                        // before the page replaces the old rows.
                        if (data != null && data.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        commentAdapter.replaceData(data);
                    } else {
                        // Null or fewer than size records end paging: with size 20, a page of 15
                        // stops further loads and the 15 are still added.
                        if (data == null || data.size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Null records add nothing to the list.
                        if (data != null) {
                            commentAdapter.addData(data);
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (isRefresh) {
                        // A failed refresh only ends the refresh state and leaves the current rows
                        // in place.
                        smartLayout.finishRefresh();
                    } else {
                        // Lowering the counter means the next load-more requests the same page
                        // again; a failed page 4 leaves pageIndex at 3.
                        pageIndex--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the adapter's rows, each cast to a merchant comment record.
        MyMerchantsCommentBean.RecordsBean item = (MyMerchantsCommentBean.RecordsBean) adapter.getData().get(position);
        int shopId = item.getShopId();

        switch (view.getId()) {
            // Only the store block is handled; other child ids fall through with no effect.
            case R.id.cl_store:
                Bundle bundle = new Bundle();
                bundle.putInt("id", shopId);
                // The merchant detail screen gets the shop id under "id" and a "distance" of 0.
                bundle.putInt("distance", 0);
                ActivityNavigator.startActivity(context, MerchantDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap sends the comment id and a "num" of 0 to the comment detail screen.
        MyMerchantsCommentBean.RecordsBean item = (MyMerchantsCommentBean.RecordsBean) adapter.getData().get(position);
        int id = item.getIdComment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("num", 0);
        ActivityNavigator.startActivity(context, MerchantCommentDetailActivity.class, bundle);
    }

    /**
     * Storing the text and refreshing makes the next request page 1 with the new filter.
     */
    public void search(String param) {
        searchParam = param;
        smartLayout.autoRefresh();
    }
}
