/*
 * Lists volunteer activity rankings for one volunteer type and opens an activity's detail screen
 * when a row is tapped. The type comes in through the newInstance arguments and is read back in
 * initView. It is then sent in the ranking request and passed in the bundle to the detail screen.
 * loadData makes a single JSON post, bound to the fragment lifecycle. Its result list replaces the
 * adapter contents on the main thread, and any error is shown as a toast.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ActivityRankingBean;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.module.adapter.ActivityRankingAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.ui.tools.toast.MessageToast;
import lib.ui.widget.utils.RecyclerHelper;

import reactive.stream.core.android.schedulers.RxSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class ActivitiesRankingFragment extends BaseFragment {
    public String volunteerType;
    public ActivityRankingAdapter adapter;
    @BindView(R.id.rvActivityRanking)
    public RecyclerView rvActivityRanking;

    public static ActivitiesRankingFragment newInstance(String volunteerType) {
        ActivitiesRankingFragment fragment = new ActivitiesRankingFragment();
        Bundle args = new Bundle();
        // The key must match the one initView reads back; without arguments volunteerType stays
        // null.
        args.putString("volunteerType", volunteerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activite_ranking;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            volunteerType = getArguments().getString("volunteerType");
        }
        RecyclerHelper.setupLayoutManager(rvActivityRanking, 0);
        // The adapter field is assigned here and later used by loadRanking, so the request needs
        // initView to have run first.
        rvActivityRanking.setAdapter(adapter = new ActivityRankingAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is named explicitly because the listener's adapter
                // parameter shadows it.
                ActivityRankingBean bean = ActivitiesRankingFragment.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("activeId", bean.getActivityId());
                bundle.putString("volunteerType", volunteerType);
                // The detail screen gets the activity id as an int and the same volunteer type
                // that filtered this list.
                ActivityNavigator.startActivity(activity, VolunteerActiveDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData() {
        loadRanking();
    }

    private void loadRanking() {
        RxHttp.postJson(Url.GET_ACTIVITIES_RANKING)
                .add("volunteerType", volunteerType)
                .asResponseList(ActivityRankingBean.class)
                .observeOn(RxSchedulers.main())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(records -> {
                    // replaceData swaps in the whole list, so each load shows only the latest
                    // response.
                    adapter.replaceData(records);
                }, (OnError) errorInfo -> MessageToast.show(errorInfo.getErrorMsg()));
    }

    /**
     * Shows the error's message as a toast.
     */
    public static void showError(ErrorInfo errorInfo) throws Exception {
        MessageToast.show(errorInfo.getErrorMsg());
    }
}
