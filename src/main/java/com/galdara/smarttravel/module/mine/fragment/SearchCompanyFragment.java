/*
 * Shows company search results as a paged list. A keyword set from outside triggers a refresh, and
 * each request fetches one page of ten companies for that keyword. Tapping a row opens that
 * company's web page. pageNum and companies are shared by loadCompanies and the handlers passed to
 * mMsmar.g: P advances the page and appends, while U clears the list and goes back to page one.
 * The response handler then decides how the refresh layout finishes.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobSearchCompanyBean;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 搜索结果-公司
 */
public class SearchCompanyFragment extends c {
    /**
     * 1-based page index sent as "page". P raises it, U resets it to 1, and a failed later page
     * steps it back by one.
     */
    public int pageNum = 1;
    public String keyword;

    /**
     * The keyword is stored before autoRefresh so that the request the refresh leads to sends it.
     * mMsmar is dereferenced here, so it must already be bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        mMsmar.autoRefresh();
    }

    public static SearchCompanyFragment newInstance() {
        Bundle args = new Bundle();
        SearchCompanyFragment fragment = new SearchCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    @BindView(R.id.mSmar)
    public SmartRefreshLayout mMsmar;

    /**
     * This is the list handed to the adapter. Rows are drawn from it, clicks index into it by
     * position, and U clears it before page one is fetched again.
     */
    public ArrayList<JobSearchCompanyBean.ListDTO> companies = new ArrayList<>();
    public BaseQuickAdapter<JobSearchCompanyBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<JobSearchCompanyBean.ListDTO, BaseViewHolder>(R.layout.layout_search_company_item, companies) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, JobSearchCompanyBean.ListDTO item) {
            holder.setText(R.id.company_name, item.getStore_name());
            holder.setText(R.id.industry, item.getCate_name());
            holder.setText(R.id.address, item.getAddress());
        }
    };

    @Override
    public int B() {
        return R.layout.fragment_search_company;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mMrec.setLayoutManager(new LinearLayoutManager(getContext()));
        mMrec.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(8)));
        mMrec.setAdapter(adapter);
        mMsmar.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                pageNum++;
                loadCompanies();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                companies.clear();
                pageNum = 1;
                loadCompanies();
            }
        });
        // The first page is requested at once, and keyword is still null here unless setKeyword
        // has already run.
        loadCompanies();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes companies, the list the adapter shows. The company id is
                // appended to the enterprise home page base, so id 42 gives that base followed by
                // 42.
                JobSearchCompanyBean.ListDTO listDTO = companies.get(position);
                MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_ENTERPRISE_HOME_PAGE + listDTO.getId());
            }
        });
    }

    private void loadCompanies() {
        // The limit of 10 sent with this request is the same 10 the response handler uses to
        // detect the last page, so both must change together.
        RxHttp.get(Url.RECRUITMENT_SEARCH_FIRMS)
                .add("name", keyword)
                .add("page", pageNum)
                .add("limit", "10")
                .add("type", "1")
                .asResponse(JobSearchCompanyBean.class)
                .to(RxLife.v(this))
                .e(jobSearchCompanyBean -> {
                    List<JobSearchCompanyBean.ListDTO> list = jobSearchCompanyBean.getList();
                    // Results are appended rather than replaced, because U has already cleared the
                    // list for a page-one reload and later pages accumulate.
                    if (list != null) companies.addAll(list);
                    if (jobSearchCompanyBean.getList() == null || jobSearchCompanyBean.getList().size() == 0)
                        adapter.setEmptyView(R.layout.empty_layout, mMrec);
                    // Page one ends the refresh, and a later page ends load-more. Fewer than 10
                    // items marks no more data: 4 rows on page 3 stops further loading, while a
                    // full 10 keeps it enabled.
                    if (pageNum != 1) {
                        if (list == null || list.size() < 10) {
                            mMsmar.finishLoadMoreWithNoMoreData();
                        } else {
                            mMsmar.finishLoadMore();
                        }
                    } else {
                        mMsmar.finishRefresh();
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // On failure the message is logged, the pending refresh or load-more is ended,
                    // and a failed further page is stepped back so it is requested again.
                    LogUtils.e(throwable.getMessage());
                    if (pageNum != 1) {
                        pageNum--;
                        mMsmar.finishLoadMore(false);
                    } else {
                        mMsmar.finishRefresh(false);
                    }
                });
    }

    @Override
    public void R(TitleBarView titleBarView) {

    }
}
