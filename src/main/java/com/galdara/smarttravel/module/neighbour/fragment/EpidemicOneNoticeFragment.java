/*
 * Shows a one-item preview of the epidemic notices. initView requests page 1 with a page size of
 * 1, once, and the size of the response decides whether the list and the "more" link are shown or
 * the empty view is. There is no refresh or paging. Tapping the item opens the notice detail by
 * its id, and the "more" link opens the more-news screen with position 0.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicNoticeBean;
import com.galdara.smarttravel.module.adapter.EpidemicOneNoticeAdapter;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicMoreNewsActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicNoticeDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * 疫情通知开始网络请求
 */
public class EpidemicOneNoticeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_to_more)
    public LinearLayout llToMore;
    public EpidemicOneNoticeAdapter adapter;
    public int pageNum = 1;
    /**
     * With a page size of 1, at most the first record of page 1 is requested, which makes this a
     * preview rather than a paged list.
     */
    public int pageSize = 1;

    /**
     * Static accessor that lets the anonymous click listener reach the fragment's activity field.
     */
    public static Activity getHostActivity(EpidemicOneNoticeFragment fragment) {
        return fragment.activity;
    }

    public static EpidemicOneNoticeFragment newInstance() {
        return new EpidemicOneNoticeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_epidemic_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new EpidemicOneNoticeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        llToMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This fragment always sends position 0. The policy-and-knowledge preview sends 1
                // or 2 to the same screen.
                bundle.putInt("position", 0);
                ActivityNavigator.startActivity(getHostActivity(EpidemicOneNoticeFragment.this), EpidemicMoreNewsActivity.class, bundle);
            }
        });

        // The only load. It runs once, when the view is set up.
        loadNotices();
    }

    private void loadNotices() {
        RxHttp.get(Url.GET_EPUDEMIC_NOTICE_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(EpidemicNoticeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<EpidemicNoticeBean.RecordsBean> records = data.getRecords();
                    // An empty result hides the list and the "more" link and shows the empty view,
                    // and a non-empty result does the reverse. The adapter gets the records in
                    // both cases, so any earlier item is replaced.
                    if (records.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        llToMore.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        adapter.replaceData(records);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        llToMore.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.replaceData(records);
                    }
                }, throwable -> {
                    // Failures are only logged, and the visibility of the views is left unchanged.
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter passed to the callback, which is the one this fragment
        // registered. The id is unboxed into an int extra.
        EpidemicNoticeBean.RecordsBean recordsBean = (EpidemicNoticeBean.RecordsBean) adapter.getData().get(position);
        Integer noticeId = recordsBean.getNoticeId();

        Bundle bundle = new Bundle();
        bundle.putInt("id", noticeId);
        ActivityNavigator.startActivity(activity, EpidemicNoticeDetailActivity.class, bundle);
    }
}
