/*
 * Shows job search results as a paged list of ten per request. The search uses a keyword, a sort
 * order and an optional filter covering experience, qualification, salary range, industry and
 * benefits. setSearchParams stores these and asks the refresh layout to refresh, and loadJobs
 * reads them at request time, so each page uses whatever was set last. pageNum and jobs are shared
 * by the P and U handlers and the response handler, which appends results and ends the refresh or
 * load-more. Tapping a row opens that job's detail page.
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
import com.galdara.smarttravel.bean.JobSearchResultsBean;
import com.galdara.smarttravel.module.mine.activity.ResumeScreeningActivity;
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
 * 招聘-搜索结果页-搜索岗位
 */
public class SearchForPostsFragment extends c {
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    @BindView(R.id.mSmRe)
    public SmartRefreshLayout mMsmre;
    /**
     * This is the list handed to the adapter. Clicks index into it by position, and U clears it
     * before page one is fetched again.
     */
    public ArrayList<JobSearchResultsBean.ListDTO> jobs = new ArrayList<>();
    public BaseQuickAdapter<JobSearchResultsBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<JobSearchResultsBean.ListDTO, BaseViewHolder>(R.layout.layout_search_for_jobs_item, jobs) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, JobSearchResultsBean.ListDTO item) {
            holder.setText(R.id.mTitle, item.getJob_name());
            holder.setText(R.id.company_name, item.getStore_name());
            // Salary shows as min and max, each followed by K, so 8 and 12 give 8K-12K.
            holder.setText(R.id.salary, item.getSalary_min() + "K" + "-" + item.getSalary_max() + "K");
            holder.setText(R.id.address, item.getAddress());
            holder.setText(R.id.tv_work_experience, item.getJob_experience());
            holder.setText(R.id.tv_degree, item.getJob_qualification());
            holder.setText(R.id.tv_full_time, item.getJob_type());
            holder.setText(R.id.tv_industry, item.getCate_name());
        }
    };
    /**
     * 1-based page index sent as "page". P raises it, U resets it to 1, and a failed later page
     * steps it back.
     */
    public int pageNum = 1;
    public String jobKeyword;
    /**
     * When filter is null, no filtering is applied and every filter parameter is sent as an empty
     * string.
     */
    public ResumeScreeningActivity.SelectBean filter;
    public String sortOrder;

    public static SearchForPostsFragment newInstance() {
        Bundle args = new Bundle();
        SearchForPostsFragment fragment = new SearchForPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fields are assigned before autoRefresh so that the request it leads to reads the new
     * values. mMsmre is dereferenced, so it must already be bound.
     */
    public void setSearchParams(String jobKeyword, String sortOrder, ResumeScreeningActivity.SelectBean filter) {
        this.jobKeyword = jobKeyword;
        this.sortOrder = sortOrder;
        this.filter = filter;
        mMsmre.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_search_for_posts;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mMrec.setLayoutManager(new LinearLayoutManager(getContext()));
        mMrec.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(8)));
        mMrec.setAdapter(adapter);
        // The first page is requested before initListeners runs, with search parameters that are
        // still null unless setSearchParams was called earlier.
        loadJobs();
        initListeners();
    }

    private void initListeners() {
        mMsmre.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                pageNum++;
                loadJobs();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                pageNum = 1;
                jobs.clear();
                loadJobs();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobSearchResultsBean.ListDTO dto = jobs.get(position);
                MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_JOB_DETAILS + dto.getId());
            }
        });
    }

    private void loadJobs() {
        // Each filter value falls back to an empty string when filter is null, and cate_id is also
        // empty when the industry value is 0. The salary range's getValues() must hold at least
        // two entries, read as min then max. longitude and latitude are always sent empty.
        RxHttp.get(Url.JOB_SEARCH_FOR_JOBS)
                .add("name", jobKeyword)
                .add("job_experience", filter == null ? "" : filter.getExperienceRequired().getValue())
                .add("job_qualification", filter == null ? "" : filter.getEducationalRequirements().getValue())
                .add("salary_min", filter == null ? "" : filter.getSalaryRange().getValues()[0])
                .add("salary_max", filter == null ? "" : filter.getSalaryRange().getValues()[1])
                .add("cate_id", filter == null || filter.getIndustryRequirements().getValue() == 0 ? "" : filter.getIndustryRequirements().getValue())
                .add("job_tag", filter == null ? "" : filter.getBenefits().getValue())
                .add("longitude", "")
                .add("latitude", "")
                .add("sort", sortOrder)
                .add("page", pageNum)
                .add("limit", "10")
                .add("type", "1")
                .asResponse(JobSearchResultsBean.class)
                .to(RxLife.v(this))
                .e(jobSearchResultsBean -> {
                    List<JobSearchResultsBean.ListDTO> list = jobSearchResultsBean.getList();
                    // Results are appended, because U has already cleared jobs for a page-one
                    // reload.
                    if (list != null)
                        jobs.addAll(list);
                    if (jobSearchResultsBean.getList() == null || jobSearchResultsBean.getList().size() == 0)
                        adapter.setEmptyView(R.layout.empty_layout, mMrec);
                    // Page one ends the refresh, and a later page ends load-more. Fewer than the
                    // 10 requested items marks no more data: 7 items on page 2 stops further
                    // loading.
                    if (pageNum != 1) {
                        if (list == null || list.size() < 10) {
                            mMsmre.finishLoadMoreWithNoMoreData();
                        } else {
                            mMsmre.finishLoadMore();
                        }
                    } else {
                        mMsmre.finishRefresh();
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed later page steps pageNum back, for example from 3 to 2, so the next
                    // P asks for page 3 again. A failed page one only ends the refresh.
                    if (pageNum != 1) {
                        pageNum--;
                        mMsmre.finishLoadMore();
                    } else {
                        mMsmre.finishRefresh();
                    }
                });
    }

    @Override
    public void R(TitleBarView titleBarView) {

    }

    /**
     * This getter and the two below return the values last stored by setSearchParams, or null
     * before it is first called.
     */
    public String getJobKeyword() {
        return jobKeyword;
    }

    public ResumeScreeningActivity.SelectBean getFilter() {
        return filter;
    }

    public String getSortOrder() {
        return sortOrder;
    }
}
