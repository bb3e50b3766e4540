/*
 * Shows the signed-in resident's consulting records as a paged list, with an empty-state view when
 * the first page comes back empty. I() reads stored user data, wires the RecyclerView and adapter,
 * starts a refresh and posts a tracking record. U() and P() both go through loadData, which either
 * replaces or appends adapter data. The pageNum field is shared state: U and P set it before each
 * request, and a failed next-page request steps it back.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.MyConsultingListAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 政务中心  我的咨询页面
 */
public class MyConsultingListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_my_consulting)
    public RecyclerView rvMyConsulting;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public MyConsultingListAdapter adapter;

    public int yardId;
    public String userId;
    /**
     * One-based index of the last page requested; U() sets it to 1, P() increments it, and a
     * failed next-page load decrements it.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    // 页面布局
    @Override
    public int B() {
        return R.layout.activity_my_consulting_list;
    }

    // 初始化页面
    @Override
    public void I(Bundle savedInstanceState) {

        // Default-house data is stored as a JSON string and parsed only when it is non-empty, so
        // yardId keeps its default 0 when nothing is stored.
        String house = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(house)) {
            DefaultHouseBean mHousInfo = GsonUtil.fromJson(house, DefaultHouseBean.class);
            yardId = mHousInfo.getYardId();
        }
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvMyConsulting.setLayoutManager(layoutManager);
        rvMyConsulting.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(8)));

        adapter = new MyConsultingListAdapter();
        adapter.setOnItemClickListener(this);
        rvMyConsulting.setAdapter(adapter);

        smartLayout.g(MyConsultingListActivity.this);
        smartLayout.autoRefresh();

        //添加事件埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_CONSULT_BUTTON_CLLICK.getKey());
        map.put("operation", EventTypeEnum.MINE_CONSULT_BUTTON_CLLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    // 设置标题
    @Override
    public void R(TitleBarView titleTitlebar) {
        titleTitlebar.n1("我的咨询");
    }

    /**
     * The pageNum and pageSize parameters shadow the fields, so the error handler must use
     * this.pageNum to roll the field back. isFresh picks the branch: true replaces the adapter
     * data and chooses between the list and the empty view, false appends.
     */
    private void loadData(int pageNum, int pageSize, boolean isFresh) {
        // The handling list uses the same endpoint; the type form value "2" is what separates the
        // two lists.
        RxHttp.postForm(Url.GET_MY_CENTER_AFFAIRS_LIST)
                .add("residentId", userId)
                .add("type", "2")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CenterAffairBean.class)
                .to(RxLife.v(this))
                .e(centerAffairBean -> {
                    List<CenterAffairBean.RecordsBean> list = centerAffairBean.getRecords();

                    if (isFresh) {//首页刷新
                        // The empty-state choice is made only on a first-page load: a null or
                        // zero-length page shows llEmpty and hides the list.
                        if (list != null && list.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                            rvMyConsulting.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyConsulting.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();

                        adapter.replaceData(list);
                    } else {
                        // With pageSize 20, a next page of 13 records, or a null page, sets the
                        // layout's no-more-data state.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }

                        smartLayout.finishLoadMore();
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    // Failures are logged and end the indicator; the list keeps what it already shows.
                    LogUtils.e(throwable.getMessage());
                    if (isFresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Rolls the field back so the next P() asks for the same page again: if
                        // page 3 fails, pageNum returns to 2, and P() then requests 3.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    // 下拉刷新
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadData(pageNum, pageSize, true);
    }

    // 加载更多
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = pageNum + 1;
        loadData(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item at the clicked position is cast to RecordsBean, and only its integer
        // id goes into the bundle, under the key "id".
        CenterAffairBean.RecordsBean bean = (CenterAffairBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        m.c.a.a.p.d.u(b_4, GovConsultingDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling U() here reloads from page 1 every time the activity resumes, for example after
        // returning from the detail screen.
        U(smartLayout);
    }
}
