/*
 * Shows one category of articles in a two-column grid with pull-to-refresh and paged load-more.
 * The category id and title come from the launching Intent: the title picks a header image and is
 * passed to the title bar in R. onRefresh resets to page 1 and onLoadMore moves to the next page.
 * Both call loadNews, which sends categoryId, the stored userId and the page values, then merges
 * the results into the shared records list the adapter displays. Tapping an item opens its article
 * page in WebViewActivity.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.ICityItemAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.m.c.RxLifecycleHelper;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class StudyListActivity extends FastTitleActivity implements OnRefreshLoadMoreListener2 {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.ivPicHeader)
    public ImageView ivPicHeader;

    public String title;
    public String userId;
    public String categoryId;
    /**
     * records collects every page loaded since the last non-empty refresh and is what the adapter
     * is given. pageNum is the last page requested. pageSize, 20, is both the request size and the
     * threshold for detecting the last page.
     */
    public List<NewsBean.RecordsBean> records = new ArrayList<>();
    public ICityItemAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_study_list;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        // Both extras are read as Strings, and categoryId is sent unchanged in every loadNews
        // request.
        categoryId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1(title);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");
        // title must be non-null here, because a switch on a null String throws. A title other
        // than the seven listed leaves ivPicHeader with the image the layout gives it.
        switch (title) {
            case "地震知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge1);
                break;
            case "防火知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge2);
                break;
            case "健康知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge3);
                break;
            case "防疫知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge4);
                break;
            case "车辆知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge5);
                break;
            case "治安":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge6);
                break;
            case "生活小知识":
                ivPicHeader.setImageResource(R.mipmap.pic_knowledge7);
                break;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        adapter = new ICityItemAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is appended directly after Url.baseUrl + Url.H5_ARTICLE_DETAIL to
                // form the page address.
                NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) adapter.getItem(position);
                String id = recordsBean.getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                Log.e("test", "++++++++++" + id);
                WebViewActivity.openUrl(b_4, Url.baseUrl + Url.H5_ARTICLE_DETAIL + id);
            }
        });
        recyclerView.setAdapter(adapter);
        // The refresh listener and the first automatic refresh come after setAdapter, because
        // loadNews writes straight into adapter.
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    private void loadNews(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_CHANNEL_DATA_BY_USERID)
                .add("categoryId", categoryId)
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<NewsBean.RecordsBean> recordsData = data.getRecords();
                    // On refresh, a null or empty page shows llEmpty and ends the refresh without
                    // touching records; a non-empty page replaces records completely and hides
                    // llEmpty.
                    if (isRefresh) {
                        // 刷新结束
                        if (recordsData == null) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                        } else {
                            if (recordsData.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishRefresh();
                                records.clear();
                                records.addAll(recordsData);
                                adapter.replaceData(records);
                                llEmpty.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // On load-more, a null page counts as empty, and any page shorter than
                        // pageSize marks the end: 13 of 20 records stops further load-more. The
                        // items are still appended either way.
                        if (recordsData == null) {
                            recordsData = new ArrayList<>();
                        }
                        if (recordsData.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // 加载更多结束
                        refreshLayout.finishLoadMore();
                        records.addAll(recordsData);
                        adapter.replaceData(records);
                    }

                }, (OnError) info -> {
                    // On failure a refresh just ends unsuccessfully, while a failed load-more
                    // steps the field this.pageNum back, e.g. from 3 to 2, so the next onLoadMore
                    // asks for page 3 again. The parameter pageNum shadows the field, which is why
                    // this is needed.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    showErrorInfo(info);
                });
    }

    /**
     * 显示异常信息
     */
    public static void showErrorInfo(ErrorInfo info) throws Exception {
        info.show(info.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout2) {
        // 下拉刷新
        pageNum = 1;
        loadNews(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout2) {
        // 上拉加载分页
        pageNum = pageNum + 1;
        loadNews(pageNum, pageSize, false);
    }
}
