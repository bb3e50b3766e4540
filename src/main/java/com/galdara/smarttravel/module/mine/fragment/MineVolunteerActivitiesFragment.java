package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineVolunteerActivitiesBean;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.module.adapter.MineVolunteerActivitiesAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.PageList2;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;
import app.mine.errors.VolunteerActivitiesErrorHandler;

public class MineVolunteerActivitiesFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * This is the page number sent with each request. The value 1 means the list is being reloaded
     * from the start rather than extended.
     */
    public int pageNum = 1;
    public MineVolunteerActivitiesAdapter adapter;

    /**
     * Shows the message carried by an ErrorInfo as a short toast.
     */
    public static void showError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    private void loadActivityList() {
        // Posts a JSON body with the fixed volunteer type "community", the stored appUserId, the
        // current pageNum and a page size of 10. The reply is parsed as a PageList2 of beans.
        // Results are moved to the main thread before the handler touches any views.
        RxHttp.postJson(Url.MINE_VOLUNTEER_ACTIVITIES)
                .add("volunteerType", "community")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .asParser(new ResponseParser<PageList2<MineVolunteerActivitiesBean>>(ParameterizedTypeImpl.get(PageList2.class, MineVolunteerActivitiesBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    final List<MineVolunteerActivitiesBean> datas = list.getDatas();
                    // Page 1 is a reload, so the new rows replace whatever was shown and the
                    // refresh indicator is closed.
                    if (pageNum == 1) {
                        if (datas.size() == 0) {
                            // An empty first page installs the shared empty layout inside the list
                            // before the data is replaced.
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(datas);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(datas);
                        // A page with fewer than the 10 items requested marks the end: for
                        // example, 7 items on page 3 stops further loading. Exactly 10 items keeps
                        // loading possible, so a total that is a multiple of 10 needs one more
                        // request.
                        if (datas.size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, VolunteerActivitiesErrorHandler.INSTANCE);
    }

    public static MineVolunteerActivitiesFragment newInstance() {
        return new MineVolunteerActivitiesFragment();
    }

    @Override
    public void I(Bundle bundle) {
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        recyclerView.setAdapter(adapter = new MineVolunteerActivitiesAdapter());
        recyclerView.addItemDecoration(new SpacingItemDecoration(d.a(15.0F), d.a(12.0F)));

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter is moved to the next page before the request is built, because
        // loadActivityList reads the field rather than a parameter.
        pageNum++;
        loadActivityList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadActivityList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the bean is the one shown in the
        // tapped row.
        final MineVolunteerActivitiesBean bean = (MineVolunteerActivitiesBean) adapter.getData().get(position);
        final Integer activityId = bean.getActivityId();
        Bundle bundle = new Bundle();
        // The detail screen receives the id under the key "activeId", together with the bean's
        // volunteer type.
        bundle.putInt("activeId", activityId);
        bundle.putString("volunteerType", bean.getVolunteerType());
        m.c.a.a.p.d.u(b_4, VolunteerActiveDetailActivity.class, bundle);
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_volunteer_activities;
    }
}
