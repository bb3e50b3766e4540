/*
 * Shows a volunteer ranking list for one volunteer type. newInstance stores the type in the
 * fragment's arguments, and initView reads it back and attaches an empty adapter to the bound
 * RecyclerView. loadData then posts the type together with the stored community id and fills the
 * adapter with the returned list. initView must run before loadData, because the success callback
 * writes to the adapter that initView creates.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerRankingBean;
import com.galdara.smarttravel.module.adapter.VolunteerRankingAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import app.callback.VolunteerRankingErrorHandler;
import m.m.c.RxLifecycleHelper;
import m.s.d.h.DialogFactory;
import lib.util.message.log.LogUtils2;

import reactive.stream.core.android.schedulers.RxSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class VolunteerRankingFragment extends BaseFragment {
    public VolunteerRankingAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public String volunteerType;

    /**
     * Results are observed on the main thread because replaceData changes the adapter behind the
     * visible list. The subscription goes through RxLifecycleHelper.bindLifecycle with this
     * fragment, and failures go to VolunteerRankingErrorHandler.INSTANCE instead of the success
     * callback.
     */
    private void requestRanking() {
        RxHttp.postJson(Url.GET_VOLUNTEER_RANKING)
                .add("volunteerType", this.volunteerType)
                .add("communityId", SPUtils.getInstance().getString("communityId"))
                .asResponseList(VolunteerRankingBean.class)
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> this.adapter.replaceData(list), VolunteerRankingErrorHandler.INSTANCE);
    }

    public static void showRequestError(ErrorInfo errorInfo) throws Exception {
        LogUtils2.error(errorInfo.getErrorMsg());
    }

    /**
     * Passing the type through arguments instead of a field lets Android restore it when it
     * recreates the fragment. A null str gives a null volunteerType.
     */
    public static VolunteerRankingFragment newInstance(String str) {
        VolunteerRankingFragment volunteerRankingFragment = new VolunteerRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("volunteerType", str);
        volunteerRankingFragment.setArguments(bundle);
        return volunteerRankingFragment;
    }

    @Override // lib.common.app.base.fragment.BaseFragment
    public void initView(Bundle bundle) {
        // Without arguments, volunteerType stays null, and the request then sends that null as the
        // type.
        if (getArguments() != null) {
            this.volunteerType = getArguments().getString("volunteerType");
        }
        DialogFactory.initRecyclerView(this.recyclerView, 0);
        VolunteerRankingAdapter volunteerRankingAdapter = new VolunteerRankingAdapter();
        this.adapter = volunteerRankingAdapter;
        this.recyclerView.setAdapter(volunteerRankingAdapter);
    }

    @Override // lib.common.app.base.fragment.BaseFragment
    public void loadData() {
        requestRanking();
    }

    @Override // lib.common.app.base.fragment.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_volunteer_ranking;
    }
}
