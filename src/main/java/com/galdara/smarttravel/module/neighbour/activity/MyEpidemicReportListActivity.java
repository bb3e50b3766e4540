package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.bean.EpidemicReportBean;
import com.galdara.smarttravel.module.adapter.MyEpidemicReportListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * 防疫上报列表
 */
public class MyEpidemicReportListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public String userId;
    public MyEpidemicReportListAdapter adapter;
    /**
     * Filled by loadDictData with addAll, and passed to the adapter as the same list object.
     */
    public ArrayList<EpidemicDictdataBean> dictList = new ArrayList<>();
    @Override
    public int B() {
        return R.layout.activity_my_epidemic_report_list;
    }

    @Override
    public void I(Bundle bundle) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyEpidemicReportListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        userId=SPUtils.getInstance().getString("userId");
        // A userId of "-1" shows the empty view at once instead of calling autoRefresh. The
        // dictionary load below runs for either value.
        if (userId.equals("-1")){
            llEmpty.setVisibility(View.VISIBLE);
        }else {
            refreshLayout.autoRefresh();
        }
        loadDictData();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("报备记录");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EpidemicReportBean bean = (EpidemicReportBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The numeric id is sent as text, so id 42 becomes "42" under key "id". The bundle goes to
        // d.u together with EpidemicReportDetailActivity.class.
        bundle.putString("id",bean.getId()+"");
        m.c.a.a.p.d.u(b_4, EpidemicReportDetailActivity.class,bundle);
    }

    private void loadDictData() {
        RxHttp.get(Url.GET_EPUDEMIC_DICT_DATA)
                .add("dictType","report_type")
                .asResponseList(EpidemicDictdataBean.class)
                .to(RxLife.v(this))
                .e(it->{
                    dictList.addAll(it);
                    adapter.setDictList(dictList);
                    // Reports are requested only after the dictionary arrives, so the adapter
                    // already has it when rows are bound.
                    loadReportList();
                },e->{
                    // On failure, reports are never requested and the refresh indicator is stopped
                    // as failed.
                    refreshLayout.finishRefresh(false);
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }
    private void loadReportList() {
        RxHttp.get(Url.GET_EPUDEMIC_REPORT_LIST)
                .add("userId",userId)
                .asResponseList(EpidemicReportBean.class)
                .to(RxLife.v(this))
                .e(it->{
                    // An empty result shows ll_empty, and any rows hide it again. A later
                    // non-empty load therefore clears an earlier empty state.
                    if (it.size()==0){
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.GONE);

                    }
                    refreshLayout.finishRefresh();
                    adapter.replaceData(it);

                },e->{
                    refreshLayout.finishRefresh(false);
                    // Shows the error's own message, unlike the fixed text used when the
                    // dictionary load fails.
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }
}
