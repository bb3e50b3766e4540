/*
 * Paged list of volunteer activities for one volunteerType, which is read from the launching
 * intent. The refresh layout drives loading: U resets to page 1 and P moves to the next page, and
 * both call loadActivities, which requests ten items per page. Page 1 replaces the adapter data,
 * later pages are appended, and a page shorter than ten items stops further loading. Tapping an
 * item passes its id and the type on, together with VolunteerActiveDetailActivity.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerActivitiesBean;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.module.adapter.VolunteerActivityAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.PageList2;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.icity.listener.VolunteerActivitiesErrorHandler;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.d;
import m.s.d.h.n_2;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;

public class VolunteerActivitiesActivity extends FastTitleActivity implements e,
        BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public VolunteerActivityAdapter adapter;

    /**
     * 1-based page index shared by P, U and the response handler, which checks it to decide
     * between replacing the list and appending to it.
     */
    public int pageNum = 1;

    /**
     * Null if the intent has no such extra. It is sent unchanged with every request and every item
     * tap.
     */
    public String volunteerType;

    @Override
    public int B() {
        return R.layout.activity_volunteer_activities;
    }

    @Override
    public void I(Bundle bundle) {
        volunteerType = getIntent().getStringExtra("volunteerType");
        refreshLayout.g(this);
        refreshLayout.autoRefresh();

        n_2.r(recyclerView, 0);
        adapter = new VolunteerActivityAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(d.a(15.0F), d.a(12.0F)));
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum ++;
        loadActivities();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("志愿活动");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadActivities();
    }

    /**
     * Posts volunteerType, pageNum and a fixed pageSize of 10 as JSON, and parses the reply with
     * ResponseParser into a PageList2 of VolunteerActivitiesBean. Results are observed on the
     * Android main thread, where the adapter and the refresh layout are touched. Failures go to a
     * VolunteerActivitiesErrorHandler built with this activity.
     */
    private void loadActivities() {
        RxHttp.postJson(Url.GET_ACTIVITIES_LIST)
                .add("volunteerType",volunteerType)
                .add("pageNum",Integer.valueOf(pageNum))
                .add("pageSize",Integer.valueOf(10))
                .asParser(new ResponseParser<PageList2<VolunteerActivitiesBean>>(ParameterizedTypeImpl.get(PageList2.class, VolunteerActivitiesBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e((PageList2<VolunteerActivitiesBean> volunteerActivitiesBeans) -> {
                    List<VolunteerActivitiesBean> datas = volunteerActivitiesBeans.getDatas();
                    if (pageNum == 1){
                        if (datas.size()==0){
                            // When the first page is empty, the adapter shows the empty layout
                            // instead of rows.
                            adapter.setEmptyView(R.layout.layout_empty,recyclerView);
                        }
                        adapter.replaceData(datas);
                        refreshLayout.finishRefresh();
                    }else {
                            adapter.addData(datas);
                            // A page shorter than pageSize marks the end. With 25 items in total,
                            // page 2 returns 10 and leaves loading open, and page 3 returns 5 and
                            // ends it.
                            if (datas.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {

                                refreshLayout.finishLoadMore();
                            }
                    }

                },new VolunteerActivitiesErrorHandler(this));
    }


    /**
     * Ends the refresh in a failed state and passes the error message to a.g.
     */
    public void handleError(ErrorInfo error) throws Exception {
        refreshLayout.finishRefresh(false);
        a.g(error.getErrorMsg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id comes from the adapter item at the tapped position and goes into the bundle as
        // activeId, together with volunteerType.
        Integer id = ((VolunteerActivitiesBean)adapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("activeId",id);
        bundle.putString("volunteerType",volunteerType);
        m.c.a.a.p.d.u(b_4, VolunteerActiveDetailActivity.class,bundle);
    }
}
