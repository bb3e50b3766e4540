/*
 * Shows a paged list of records from the GET_ZHENGWU_ZHENGCE endpoint in a RecyclerView with
 * pull-to-refresh, and opens a detail screen for a tapped record. Every list fetch goes through
 * loadZhengwuList: U starts over at page 1 and replaces the list, while P advances page and
 * appends. The area and town events and search also reload page 1, after setting a new lids or
 * keyword first. The fields page, lids and keyword are shared request state, and records is the
 * single list given to the adapter. search also reports the query through BuriedPointReporter, and
 * it sets searchPending so that the refresh it starts posts an integral request once it succeeds.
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
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.InformationAdapter;
import com.galdara.smarttravel.module.icity.activity.RegulationDetailActivity1;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class InformationAffairFragment extends a implements BaseQuickAdapter.OnItemClickListener,
    e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public InformationAdapter adapter;
    /**
     * Backing list for the adapter: a refresh clears and refills it, a load-more appends to it,
     * and it is passed to replaceData each time.
     */
    public List<ZhengwuzhengceBean.RecordsBean> records = new ArrayList<>();
    public String lids;
    /**
     * Last page requested. P increments it before the request, and the load-more error path
     * decrements it back, so if page 2 fails the next P asks for page 2 again.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Sent as the title parameter. It stays set across later refreshes and area or town changes
     * until search is called again.
     */
    public String keyword;
    /**
     * Set by search and cleared only after a successful refresh with a non-empty keyword, so one
     * search leads to at most one integral request.
     */
    private boolean searchPending;

    /**
     * Passes orgId through the fragment arguments under the key lids.
     */
    public static InformationAffairFragment newInstance(String orgId) {
        InformationAffairFragment fragment = new InformationAffairFragment();
        Bundle args = new Bundle();
        args.putString("lids", orgId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_infomation_affair;
    }

    /**
     * Ends with lids taken from the saved currentLids preference, sets up the list and adapter,
     * registers this fragment with refreshLayout and starts a refresh.
     */
    @Override
    public void I(Bundle state) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
        }
        lids = SPUtils.getInstance().getString("currentLids");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new InformationAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    /**
     * page is incremented before the call, so the first load-more after a refresh asks for page 2.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        loadZhengwuList(++page, pageSize, false);
    }

    /**
     * Resets to the first page and asks for a replacement of the whole list.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadZhengwuList(1, pageSize, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent event) {
        // Only index 0 scrolls this list; events with other indexes are ignored.
        if (event != null && event.getIndex() == 0) {
            try {
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * The item is cast to RecordsBean, and only its id is put in the bundle for
     * RegulationDetailActivity1, together with type "information".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = ((ZhengwuzhengceBean.RecordsBean) adapter.getItem(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "information");
        d.u(
            getContext(),
            RegulationDetailActivity1.class,
            bundle);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        // Reacts only when the event's diff is "2", reloading page 1 with the currentLids
        // preference.
        if (TextUtils.equals(event.getDiff(), "2")) {
            lids = SPUtils.getInstance().getString("currentLids");
            page = 1;
            loadZhengwuList(1, pageSize, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent event) {
        if (event != null) {
            // A town change uses the town's lids; otherwise the saved currentLids preference is
            // used again. Either way the list restarts at page 1.
            lids = event.isChangeTown() ? event.getTown_lids() : SPUtils.getInstance().getString("currentLids");
            page = 1;
            loadZhengwuList(1, pageSize, true);
        }
    }

    // Requests integral points (rule 13) for the current user
    private void requestIntegral() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
            .add("userId", SPUtils.getInstance().getString("appUserId"))
            .add("ruleId", "13")
            .asString()
            .to(RxLife.v(this))
            .e(result -> {
            }, error -> {
            });
    }

    /**
     * page and pageSize come from the caller, while keyword and lids are read from the fields when
     * the request is built. refresh chooses between replacing the list and appending to it.
     */
    private void loadZhengwuList(int page, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.GET_ZHENGWU_ZHENGCE)
            .add("title", keyword)
            .add("type", "f3d821c23f45412ca3a25b04935d53d4")
            .add("lids", lids)
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .asResponse(ZhengwuzhengceBean.class)
            .to(RxLife.v(this))
            .e(bean -> {
                List<ZhengwuzhengceBean.RecordsBean> list = bean.getRecords();
                // On refresh, a null or empty result shows the empty view and clears the list;
                // otherwise the list is replaced with the new records and the empty view is
                // hidden.
                if (refresh) {
                    if (list == null) {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.VISIBLE);
                        records.clear();
                        adapter.replaceData(records);
                    }
                    else if (list.size() == 0) {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.VISIBLE);
                        records.clear();
                        adapter.replaceData(records);
                    }
                    else {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.GONE);
                        records.clear();
                        records.addAll(list);
                        adapter.replaceData(records);
                    }

                    // A pending search with a non-empty keyword means this refresh came from
                    // search(), so integral points are requested for that search.
                    if (searchPending && !TextUtils.isEmpty(keyword)) {
                        searchPending = false;
                        requestIntegral();
                    }
                }
                else {
                    // A short page ends loading, so with pageSize 10, a result of 7 items stops
                    // further load-more, while 10 items allows another one.
                    if (list == null || list.size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    else {
                        refreshLayout.finishLoadMore();
                    }
                    if (list != null) {
                        records.addAll(list);
                    }
                    // replaceData receives the same records list after the append, so the adapter
                    // shows everything loaded so far.
                    adapter.replaceData(records);
                }

            }, error -> {
                // A failed refresh keeps the current records. A failed load-more reports failure
                // and steps page back so that the same page is requested again.
                if (refresh) {
                    refreshLayout.finishRefresh();
                }
                else {
                    refreshLayout.finishLoadMore(false);
                    this.page--;
                }
                LogUtils.e(error.getMessage());
            });
    }

    /**
     * Calls U directly to reload page 1 with the new keyword. It then reports the query with the
     * current time as a GOVERNMENT_SEARCH_CONTENT event, whether or not the reload succeeds.
     */
    public void search(String query) {
        keyword = query;
        searchPending = true;
        U(refreshLayout);

        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.GOVERNMENT_SEARCH_CONTENT.getKey());
        map.put("operation", query);
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

}
