/*
 * Shows a paged list of policy articles, filtered by area ids, an optional benefit group and an
 * optional title keyword, with pull-to-refresh and load-more. onRefresh resets pageIndex to 1 and
 * replaces the shared records list, and onLoadMore advances pageIndex and appends to it, so the
 * two fields together track what is on screen. Event bus handlers reload page 1 when the area or
 * town changes and scroll to the top when asked. search stores a keyword, reloads, and reports a
 * tracking event, and tapping an article opens its detail screen and marks it read locally.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.adapter.BenefitPeopleAdapter;
import com.galdara.smarttravel.module.icity.activity.RegulationDetailActivity1;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.UserSession;
import app.util.tracking.BuriedPointReporter;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 政策法规
 */
public class BenefitPeopleFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Area id string sent with every page request; it comes from the arguments and is replaced by
     * area or town change events.
     */
    public String lids;
    public String keyword;
    public String benefitThePeople;
    /**
     * The rows shown on screen: a refresh clears and refills this list, load-more appends to it,
     * and the adapter is always handed this same list.
     */
    public List<BenefitPeopleBean.RecordsBean> records = new ArrayList<>();
    public BenefitPeopleAdapter adapter;
    /**
     * Page numbers start at 1; load-more raises this before its request and a failed load-more
     * lowers it back.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public static BenefitPeopleFragment newInstance(String lids, String benefitThePeople) {
        BenefitPeopleFragment fragment = new BenefitPeopleFragment();
        Bundle args = new Bundle();
        args.putString("lids", lids);
        args.putString("benefitThePeople", benefitThePeople);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_regulations;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
            benefitThePeople = getArguments().getString("benefitThePeople");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BenefitPeopleAdapter();
        // The benefit-person display is on only when no benefitThePeople filter was passed; a null
        // or empty argument turns it on.
        adapter.setShowBenefitPerson(TextUtils.isEmpty(benefitThePeople));
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    /**
     * pageIndex and pageSize here are parameters that shadow the fields; only the error path
     * changes the pageIndex field.
     */
    private void loadPage(final int pageIndex, int pageSize, final boolean isRefresh) {
        // keyword is sent as the title and stays null until search is called; an empty app user id
        // is passed as null rather than as an empty string.
        RxHttp.postJson(Url.API_POLICY_ARTICLE_GET_LIST)
                .add("benefitThePeople", benefitThePeople)
                .add("title", keyword)
                .add("lids", lids)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .add("userId", UserSession.getAppUserId().equals("") ? null : UserSession.getAppUserId())
                .asResponse(BenefitPeopleBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(moreListBean -> {
                    // This local list shadows the field; this.records is the list the adapter
                    // holds.
                    List<BenefitPeopleBean.RecordsBean> records = moreListBean.getRecords();
                    if (isRefresh) {
                        // On a refresh, a null list shows the empty view but leaves the old rows
                        // in the adapter, while an empty list shows it and also clears them.
                        if (records == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            if (records.size() == 0) {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.VISIBLE);
                                this.records.clear();
                                adapter.replaceData(this.records);
                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                this.records.clear();
                                this.records.addAll(records);
                                adapter.replaceData(this.records);

                            }
                        }
                        // Points are requested only here, after a refresh made with a non-empty
                        // keyword; load-more never requests them.
                        if (!TextUtils.isEmpty(keyword)) {
                            requestIntegral();
                        }
                    } else {
                        // A short page ends paging: with pageSize 10, a page of 7 rows or a null
                        // list stops further load-more, while exactly 10 rows leaves it open.
                        if (records == null || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (records != null) {
                            this.records.addAll(records);
                        }
                        adapter.replaceData(this.records);
                    }
                }, throwable -> {
                    // Errors are logged and the rows already shown are kept. A failed load-more ends
                    // and gives its page back.
                    refreshLayout.finishRefresh();
                    // Example: load-more raised pageIndex from 2 to 3; if page 3 fails it drops
                    // back to 2, so the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        refreshLayout.finishLoadMore(false);
                        this.pageIndex--;
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 查询成功，记录积分
     */
    private void requestIntegral() {
        // Posts a form with the stored appUserId and a fixed rule id; the response and any error
        // are both ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "15")
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {

                }, throwable -> {

                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // The field is raised before the call, so the request asks for the new page.
        loadPage(++pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Resetting to 1 also discards any pages that earlier load-mores advanced past.
        pageIndex = 1;
        loadPage(pageIndex, pageSize, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        // Only index 0 scrolls this list; other indexes are ignored, and any exception from
        // scrolling is swallowed.
        if (event != null) {
            if (event.getIndex() == 0) {
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BenefitPeopleBean.RecordsBean recordsBean = (BenefitPeopleBean.RecordsBean) adapter.getItem(position);
        String articleId = recordsBean.getId();

        Bundle bundle = new Bundle();
        // The detail screen gets the article id and the fixed type "regulation".
        bundle.putString("id", articleId);
        bundle.putString("type", "regulation");
        ActivityNavigator.startActivity(getContext(), RegulationDetailActivity1.class, bundle);
        // The read flag is set locally after the screen opens, so the row redraws as read without
        // a reload; rows already read are not redrawn.
        if (recordsBean.getUserRead() == 0) {
            recordsBean.setUserRead(1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 更新城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent changeAreaEvent) {
        // Only an area change whose diff is "2" reloads; it takes lids from the stored currentLids
        // and starts again at page 1.
        if (TextUtils.equals(changeAreaEvent.getDiff(), "2")) {
            lids = SPUtils.getInstance().getString("currentLids");
            pageIndex = 1;
            loadPage(pageIndex, pageSize, true);
        }
    }

    /**
     * The keyword stays set for later refreshes and for area or town reloads until search is
     * called again, for example with an empty string.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        // The search reuses the refresh path, which reloads page 1 with the keyword sent as
        // title; the stored keyword then decides whether points are requested.
        onRefresh(refreshLayout);
        // The tracking event records the search text and the current time as startTime, after the
        // reload has been requested.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", EventTypeEnum.POLICY_SEARCH_CONTENT.getKey());
        params.put("operation", keyword);
        params.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent changeTownEvent) {
        if (changeTownEvent != null) {
            // A town change uses the event's town lids; otherwise lids falls back to the stored
            // currentLids.
            lids = changeTownEvent.isChangeTown() ? changeTownEvent.getTown_lids() : SPUtils.getInstance().getString("currentLids");
            pageIndex = 1;
            loadPage(pageIndex, pageSize, true);
        }
    }
}
