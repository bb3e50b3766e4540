/*
 * Shows a paged list of topics for the user's default yard, with pull-to-refresh and load-more.
 * initView reads the yard id from the stored default-house data, sets up the list and adapter, and
 * starts an automatic refresh. onRefresh and onLoadMore set the shared page field and then call
 * loadTopicList, which either replaces or appends adapter data and closes the matching refresh or
 * load-more state. Tapping a row opens the topic detail screen with that row's record, and each
 * time the fragment becomes visible the list reloads from page 1.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.module.adapter.NewTopicListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.TopicDetailListActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import org.jetbrains.annotations.NotNull;

public class NewTopicListFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {
    @BindView(com.galdara.smarttravel.R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(com.galdara.smarttravel.R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    public NewTopicListAdapter adapter;

    /**
     * page is the page most recently requested, starting at 1; yardId is filled once in initView
     * and sent with every page request.
     */
    public int page = 1, pageSize = 10, yardId;

    /**
     * Holds the last tapped record, the same object passed to the detail screen.
     */
    public NewHotTopicListBean.RecordsBean selectedRecord;

    /**
     * The page argument is the value already stored in the page field, so the error path can roll
     * that field back; refresh chooses between replacing the list and ending the refresh, or
     * appending and ending load-more.
     */
    private void loadTopicList(int page, int pageSize, boolean refresh) {
        RxHttp.get(Url.baseSystemUrl+Url.GET_NEW_TOPIC_LIST)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("yardId", yardId)
                .asResponse(NewHotTopicListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(listBean -> {
                    List<NewHotTopicListBean.RecordsBean> record = listBean.getRecords();
                    // A refresh always starts the list over from this page, whatever was loaded
                    // before.
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        adapter.replaceData(record);
                    } else {
                        // A short page means the server has nothing further: with pageSize 10, a
                        // page of 7 records ends paging, while exactly 10 leaves load-more
                        // enabled.
                        if (record.size() < pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(record);
                    }
                }, throwable -> {
                    if (refresh) {
                        refreshLayout.finishRefresh();
                        // The toast asks the user to pull down to retry, since a failed refresh
                        // leaves the old list in place.
                        ToastUtils.showShort("加载失败，请下拉刷新重试");
                    } else {
                        // onLoadMore advanced page before the request, so a failed page 3 steps
                        // back to 2 and the next load-more asks for 3 again.
                        this.page--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Log.e("test","出错了？");
                });
    }

    /**
     * Takes no arguments; the yard id comes from stored preferences in initView instead.
     */
    public static NewTopicListFragment newInstance() {
        NewTopicListFragment newHomeFragment=new NewTopicListFragment();
        return newHomeFragment;
    }

    @Override
    public int getLayoutId() {
        return com.galdara.smarttravel.R.layout.fragment_news_refresh_item;
    }

    @Override
    public void initView(Bundle state) {
        // yardId is read here once, so a change of default house is picked up only when the view
        // is built again.
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = new NewTopicListAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Listen for refresh and load-more
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(true);
        // No request is made directly here; the first page comes from the refresh that autoRefresh
        // starts.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout2 refreshLayout) {
        // Incremented before the request; loadTopicList's error path undoes this on failure.
        page++;
        loadTopicList(page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Resetting to 1 keeps later load-more calls counting from the first page again.
        page = 1;
        loadTopicList(page, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only RecordsBean items.
        selectedRecord = (NewHotTopicListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The whole record goes to the detail screen as a Serializable under the key "bean".
        bundle.putSerializable("bean", selectedRecord);
        ActivityNavigator.startActivity(context, TopicDetailListActivity.class, bundle);
    }

    @Override
    public void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        // Calls onRefresh directly rather than autoRefresh, so each time the fragment becomes
        // visible, page 1 reloads and replaces the list.
        if (isVisible){
            onRefresh(refreshLayout);
        }
    }


}
