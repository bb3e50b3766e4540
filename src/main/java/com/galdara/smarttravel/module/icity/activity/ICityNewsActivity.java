/*
 * Lists government news in a paged list of 20 per request, posting pageSize, pageNum and the
 * search title as JSON. U resets pageNum to 1 and P advances it; both call loadNews, and the
 * editor's search action stores the trimmed title and calls U directly. On page 1 the response's
 * tops, newsList and unTops records are merged in that order, and each article is wrapped with an
 * item type chosen from its mediaType. Later pages append only unTops records. showError undoes a
 * failed page step, and tapping an item opens one of two detail screens by articleType.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.bean.ICityNewsListBean1;
import com.galdara.smarttravel.module.adapter.ICityNewsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.ICityGovNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.h;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

/**
 * @name ICityNewsActivity
 * @describe 政务新闻-新闻列表
 */
public class ICityNewsActivity extends FastTitleActivity implements
        BaseQuickAdapter.OnItemClickListener,
        e {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_search)
    public EditText etSearch;

    public String listIds;

    /**
     * pageNum is the page last requested; showError steps it back by one when a later page fails,
     * so the next P asks for the same page again.
     */
    public int pageNum = 1, itemCount;
    /**
     * Null until the editor's search action sets it, and kept for every later page of the same
     * search.
     */
    public String searchTitle;

    public ICityNewsAdapter newsAdapter;
    /**
     * The adapter is built on this same list, and every successful load ends in
     * replaceData(newsItems).
     */
    public List<ICityNewsList2Bean> newsItems = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_rural_achievement_display;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政务新闻");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        listIds = intent.getStringExtra("lids");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        recyclerView.setLayoutManager(layoutManager);
        n_2.r(recyclerView, 0);

        newsAdapter = new ICityNewsAdapter(newsItems);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(this);

        smartLayout.g(this);
        smartLayout.autoRefresh();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed: it restarts from page 1 with the new
                // title and passes etSearch to h.k. Other actions return false so their default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    searchTitle = etSearch.getText().toString().trim();
                    U(smartLayout);
                    h.k(etSearch);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The refreshLayout argument is unused; every call restarts from page 1.
     */
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadNews();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum += 1;
        loadNews();
    }

    private void loadNews() {
        RxHttp.postJson(Url.GET_ICITY_NEWS_LIST)
                .add("pageSize", 20)
                .add("pageNum", pageNum)
                .add("title", searchTitle)
                .asResponse(ICityNewsListBean1.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(it -> {
                    // All three lists and getUnTops() are used without null checks, so the
                    // response must include them.
                    List<ICityNewsListBean1.ArticleDTO> newsList = it.getNewsList();
                    List<ICityNewsListBean1.ArticleDTO> tops = it.getTops();
                    List<ICityNewsListBean1.ArticleDTO> records = it.getUnTops().getRecords();

                    if (pageNum == 1) {
                        if (newsItems != null) {
                            newsItems.clear();
                        }
                        // Only when all three lists are empty is the maintenance layout set as the
                        // empty view; newsItems stays cleared, so that view shows instead of old
                        // items.
                        if (newsList.size() == 0 && tops.size() == 0 && records.size() == 0) {
                            //没有数据显示服务器维护界面
                            newsAdapter.setEmptyView(R.layout.data_maintain_layout, recyclerView);
                        } else {//刷新数据
                            // Inserting newsList and then tops at index 0 puts tops first: tops
                            // [T], newsList [N], records [R1, R2] become [T, N, R1, R2]. The
                            // response's own records list is changed in place.
                            records.addAll(0, newsList);
                            records.addAll(0, tops);

                            for (int i = 0; i < records.size(); i++) {
                                // mediaType 0 becomes item type 4, values 1 to 3 keep their
                                // number, and 4 becomes 5 or 6; any other value adds no item, so
                                // that article is not shown.
                                int itemType = records.get(i).getMediaType();
                                switch (itemType) {
                                    case 0:
                                        newsItems.add(new ICityNewsList2Bean(4, records.get(i)));
                                        break;
                                    case 1:
                                        newsItems.add(new ICityNewsList2Bean(1, records.get(i)));
                                        break;
                                    case 2:
                                        newsItems.add(new ICityNewsList2Bean(2, records.get(i)));
                                        break;
                                    case 3:
                                        newsItems.add(new ICityNewsList2Bean(3, records.get(i)));
                                        break;
                                    case 4://随机使用两种布局之一
                                        Random random = new Random();
                                        // nextInt(100) is even for 50 of its 100 values, so type 5
                                        // and type 6 are equally likely. A fresh choice is made on
                                        // every load, so the same article can change layout
                                        // between refreshes.
                                        if (random.nextInt(100) % 2 == 0) {
                                            newsItems.add(new ICityNewsList2Bean(5, records.get(i)));
                                        } else {
                                            newsItems.add(new ICityNewsList2Bean(6, records.get(i)));
                                        }
                                        break;
                                }
                            }
                        }
                        // Runs in both branches, so after an all-empty response the adapter also
                        // holds the cleared list.
                        newsAdapter.replaceData(newsItems);
                        smartLayout.finishRefresh(true);
                    } else {//加载下次数据
                        // Later pages map only unTops records with the same mediaType rules; tops
                        // and newsList are not added again.
                        for (int i = 0; i < records.size(); i++) {
                            int itemType = records.get(i).getMediaType();
                            switch (itemType) {
                                case 0:
                                    newsItems.add(new ICityNewsList2Bean(4, records.get(i)));
                                    break;
                                case 1:
                                    newsItems.add(new ICityNewsList2Bean(1, records.get(i)));
                                    break;
                                case 2:
                                    newsItems.add(new ICityNewsList2Bean(2, records.get(i)));
                                    break;
                                case 3:
                                    newsItems.add(new ICityNewsList2Bean(3, records.get(i)));
                                    break;
                                case 4://随机使用两种布局之一
                                    Random random = new Random();
                                    if (random.nextInt(100) % 2 == 0) {
                                        newsItems.add(new ICityNewsList2Bean(5, records.get(i)));
                                    } else {
                                        newsItems.add(new ICityNewsList2Bean(6, records.get(i)));
                                    }
                                    break;
                            }
                        }
                        newsAdapter.replaceData(newsItems);
                        // Fewer records than the page size of 20 ends paging: 13 records means no
                        // more data, while exactly 20 allows another P.
                        if (records.size() < 20) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }


    /**
     * Only articleType "zhichengxinwen" and "news" open a screen; any other type builds the bundle
     * and opens nothing. equals is called on the article type, so it must not be null.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        ICityNewsList2Bean item = (ICityNewsList2Bean) adapter.getItem(position);
        ICityNewsListBean1.ArticleDTO rowsDTO = item.getRowsDTO();
        String articleType = rowsDTO.getArticleType();
        bundle.putString("id", rowsDTO.getId());
        bundle.putString("articleType", articleType);
        if (articleType.equals("zhichengxinwen")) {
            m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
        } else if (articleType.equals("news")) {
            m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
        }

    }

    /**
     * A failed first page ends the refresh as failed. A failed later page steps pageNum back, e.g.
     * a failed page 3 leaves pageNum 2 so the next P asks for 3 again. The error message is shown
     * as a toast in both cases.
     */
    public void showError(ErrorInfo info) throws Exception {
        if (pageNum > 1) {
            pageNum -= 1;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastHelper.showShortToastText(info.getErrorMsg());
    }
}
