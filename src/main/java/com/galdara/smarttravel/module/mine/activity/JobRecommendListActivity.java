/*
 * Builds a screen with one tab backed by an EnterpriseRecruitmentFragment that receives the lids
 * value, plus a recycler list wired for paging. lids comes from the intent extra, or from the
 * stored currentLids when the extra is empty. U and P reset or raise pageNo and call loadJobList
 * with isFirst true or false. A tapped row opens JobRecommendDetailActivity with only the row's
 * id.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobListBean;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.module.adapter.JobRecommendListAdapter;
import com.galdara.smarttravel.module.icity.fragment.EnterpriseRecruitmentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

public class JobRecommendListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.st_layout)
    public SlidingTabLayout mStLayout;
    @BindView(R.id.vp_detail)
    public ViewPager mVpDetail;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    public JobRecommendListAdapter adapter;
    //举报的动态列表数据
    public List<ReportListBean> reportList = new ArrayList<>();
    public int pageNo = 1,pageSize = 20;
    public String searchKey;

    /**
     * tabTitles and tabFragments are parallel lists: entry 0 of each makes up the single tab, so
     * both must stay the same length.
     */
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("企业招聘"));
    public List<Fragment> tabFragments = new ArrayList<>();

    public String lids;

    @Override
    public int B() {
        return R.layout.activity_job_recommend_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("企业招聘");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = getIntent().getStringExtra("lids");
        // The intent extra wins; the stored value is used only when the extra is missing or empty.
        if(TextUtils.isEmpty(lids)){
            lids = SPUtils.getInstance().getString("currentLids");
        }

        // Added before setupTabs runs, because setupTabs hands this list over together with the
        // titles.
        tabFragments.add(new EnterpriseRecruitmentFragment(lids));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new SpacingItemDecoration((int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_8)));
        adapter = new JobRecommendListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();

        setupTabs();
    }

    private void setupTabs() {
        d.b().m(this, mStLayout, mVpDetail, tabTitles, tabFragments);
        mStLayout.k(0);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Page 1 with isFirst true, the same pattern as the contact list screen.
        pageNo = 1;
        loadJobList(pageNo,pageSize,true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Raised before loadJobList runs, and nothing in this class lowers it again.
        pageNo = pageNo + 1;
        loadJobList(pageNo,pageSize,false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns Object, so the cast assumes the adapter holds JobListBean.ListDTO rows.
        JobListBean.ListDTO listDTO = (JobListBean.ListDTO) adapter.getItem(position);
        //跳转到详情页面，这里仅传了id过去
        Bundle bundle = new Bundle();
        // Turned into a String with +"" because the detail screen reads it back with
        // getStringExtra("id").
        bundle.putString("id",listDTO.getId()+"");
        m.c.a.a.p.d.u(b_4, JobRecommendDetailActivity.class,bundle);
    }


    private void loadJobList(int pageNo,int pageSize,boolean isFirst){

    }


}
