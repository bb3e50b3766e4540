/*
 * Shows a paged list of articles that can be refreshed from page 1 or extended page by page, and
 * opens each article in a web view. loadArticles chooses one of two endpoints by diffType: "1"
 * sends countyMarkId to a list on baseSystemUrl, and anything else sends the stored appUserId. A
 * refresh replaces the adapter data and toggles llEmpty, while a load-more appends and decides
 * whether more pages remain. pageNum is the shared cursor: U resets it, P advances it, and the
 * error path rolls it back.
 */
package com.galdara.smarttravel.module.home.fragment;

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
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.CityHotArticleBean;
import com.galdara.smarttravel.bean.CityHotBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CityHotAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class CityHotFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    public CityHotAdapter cityHotAdapter;

    public List<BBSArticleBean> articles = new ArrayList<>();

    /**
     * pageNum is the last page asked for. pageSize also serves as the threshold for detecting the
     * last page.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public String articleType;

    /**
     * Read from the "appUserId" key, not the "userId" key that CarFragment uses, and sent only by
     * the non-county request.
     */
    public String userId;

    public int currentPosition;

    public BBSArticleBean currentArticle;

    /**
     * "1" selects the county endpoint in loadArticles, which calls equals on this value, so it
     * must not be null.
     */
    public String diffType;

    public String countyMarkId;

    /**
     * The three values become articleType, diffType and countyMarkId in I, which reads the
     * arguments without a null check.
     */
    public static CityHotFragment newInstance(String type, String diffType, String tempCityId) {
        CityHotFragment fragment = new CityHotFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("diff", diffType);
        args.putString("tempCityId", tempCityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        articleType = getArguments().getString("type");
        diffType = getArguments().getString("diff");
        countyMarkId = getArguments().getString("tempCityId");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_15),
                                                                 (int) i.f(R.dimen.dp_1),
                                                                 i.c(R.color.color_f2f2f2)));
        cityHotAdapter = new CityHotAdapter();
        cityHotAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(cityHotAdapter);
        refreshLayout.g(this);
        // Starts the first refresh as soon as the view is set up.
        refreshLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_city_hot;
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is advanced before the request and rolled back on failure, so a failed page
        // is asked for again by the next load-more.
        loadArticles(++this.pageNum, this.pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // After pages 1 to 3 have loaded, a refresh resets pageNum to 1, so the next load-more
        // requests page 2 again.
        this.pageNum = 1;
        loadArticles(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both endpoints lead to the same detail page, built from baseUrl, the detail path and the
        // article id.
        CityHotArticleBean article = (CityHotArticleBean) adapter.getData().get(position);
        WebViewActivity.startWithUrl(b_4, Url.baseUrl + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + article.getId());
    }

    /**
     * When first is true the request is a refresh: it replaces the data and sets llEmpty.
     * Otherwise the records are appended.
     */
    private void loadArticles(int pageNum, int pageSize, final boolean first) {
        if (diffType.equals("1")) {
            RxHttp.postForm(Url.baseSystemUrl + Url.GET_CITY_ZONGZHI_ARTICLE)
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .add("countyMarkId", countyMarkId)
                    .add("type", articleType)
                    .asResponse(CityHotBean.class)
                    .to(RxLife.v(this))
                    .e(data -> {
                        List<CityHotArticleBean> records = data.getRecords();
                        if (first) {
                            refreshLayout.finishRefresh();
                            if (records == null || records.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            }else{
                                llEmpty.setVisibility(View.GONE);
                            }
                            cityHotAdapter.replaceData(records);
                        } else {
                            // With pageSize 20, a page of 7 records ends paging with no more data.
                            // A full page of 20 keeps load-more open, and if the next page is
                            // empty, paging ends then.
                            if (records.size() < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            cityHotAdapter.addData(records);

                        }

                    }, throwable -> {
                        // Errors are logged and the refresh or load-more indicator is finished.
                        LogUtils.e(throwable.getMessage());
                        if (first) {
                            refreshLayout.finishRefresh();
                        } else {
                            this.pageNum--;
                            refreshLayout.finishLoadMore();
                        }
                    });
        } else {


            // Uses a path with no base prefix and sends userId instead of countyMarkId; the
            // response handling matches the county branch.
            RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)

                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .add("userId", userId)
                    .add("type", articleType)
                    .asResponse(CityHotBean.class)
                    .to(RxLife.v(this))
                    .e(data -> {
                        List<CityHotArticleBean> records = data.getRecords();
                        if (first) {
                            refreshLayout.finishRefresh();
                            if (records == null || records.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            }else{
                                llEmpty.setVisibility(View.GONE);
                            }
                            cityHotAdapter.replaceData(records);
                        } else {
                            if (records.size() < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();

                            }
                            cityHotAdapter.addData(records);

                        }

                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                        if (first) {
                            refreshLayout.finishRefresh();
                        } else {
                            this.pageNum--;
                            refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        // Each time visibility turns true, the list reloads from page 1.
        if (isVisible) {
            U(refreshLayout);
        }
    }


}
