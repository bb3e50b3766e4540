package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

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
import com.galdara.smarttravel.bean.AlarmListBean;
import com.galdara.smarttravel.module.adapter.AlarmListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * 报警信息
 */
public class AlarmListActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    /**
     * Created in I; U and onItemClick both assume it is already set.
     */
    public AlarmListAdapter alarmAdapter;

    @Override
    public int B() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        alarmAdapter = new AlarmListAdapter();
        alarmAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(alarmAdapter);
        // With load-more off, every request fetches the whole list and replaces it, so there is no
        // page counter to keep.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // autoRefresh starts a refresh straight away instead of waiting for the user to pull.
        smartLayout.autoRefresh();
    }

    @Override
    public void R(@NonNull TitleBarView titleBar) {
        titleBar.n1("报警信息");
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.CAR_ALARM_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(AlarmListBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // A reply with zero records shows the placeholder; any other count hides it,
                    // so a later non-empty refresh clears an earlier empty state.
                    if (response.getRecords().size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    // replaceData swaps the whole contents, so repeated refreshes never stack
                    // duplicate rows.
                    alarmAdapter.replaceData(response.getRecords());
                    // Both handlers end the refresh, true here and false on error, so the spinner
                    // cannot stay open after a failed request.
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AlarmListBean.RecordsBean item = (AlarmListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(item.getId()));
        // Type and equipment names are joined with no separator, so "Overspeed" and "A1" become
        // "OverspeedA1".
        bundle.putString("con", item.getAlarmTypeName() + item.getEquipmentName());
        m.c.a.a.p.d.u(b_4, AlarmDetailActivity.class, bundle);
        // Changed after the Bundle is built, so the value sent to the detail screen is not
        // affected; notifyDataSetChanged redraws the rows so the tapped record shows its new
        // isRead value.
        item.setIsRead("0");
        adapter.notifyDataSetChanged();
    }
}
