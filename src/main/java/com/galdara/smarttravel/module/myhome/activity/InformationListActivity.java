package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.InformationBean;
import com.galdara.smarttravel.module.adapter.InformationListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class InformationListActivity extends FastTitleActivity  implements e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.empty)
    public View emptyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public String dvNo ;//设备号
    public String deviceId;

    public InformationListAdapter adapter;
    public  int pageNum = 1;
    /**
     * A page shorter than 10 records ends paging.
     */
    public int pageSize = 10;


    @Override
    public int B() {
        return R.layout.activity_information_list;
    }
    @Override
    public void C(){
        Intent intent = getIntent();

        // Either field is null when the starting intent lacks that extra.
        dvNo = intent.getStringExtra("dvno");
        deviceId = intent.getStringExtra("deviceid");

    };
    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InformationListAdapter();
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }
    /**
     * The pageSize parameter shadows the field. U and P pass the field, so both are 10.
     */
    private void loadInformation(int pageIndex, int pageSize, final boolean isRefresh) {
        RxHttp.postForm(Url.GET_ALARM_INFORMATION)
                .add("dvno", dvNo)
                .add("deviceid", deviceId)
                .add("pageSize", pageSize)
                .add("pageNum", pageIndex)
                .asResponse(InformationBean.class)
                .to(RxLife.v(this))

                .e(perpersonalBean -> {
                    // On refresh, an empty page shows the empty view. A page of 1 to 10 records
                    // hides it, and a page of fewer than 10 also calls finishRefreshWithNoMoreData.
                    if (isRefresh) {
                        if (perpersonalBean.getRecords().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (perpersonalBean.getRecords().size()>0&&perpersonalBean.getRecords().size()<=pageSize){
                            if (perpersonalBean.getRecords().size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            }
                            emptyView.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        // On refresh the adapter data is replaced by the page, so earlier pages
                        // are dropped.
                        adapter.replaceData(perpersonalBean.getRecords());

                    } else {
                        // Worked example: a load-more page of 4 records marks no more data,
                        // finishLoadMore still runs, and the 4 records are appended. A page of 10
                        // leaves paging open.
                        if (perpersonalBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(perpersonalBean.getRecords());
                    }
                }, throwable -> {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("报警信息列表");
    }
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarting from 1 means the next P requests page 2.
        pageNum = 1;
        loadInformation(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is raised before the request and lowered by the failure handler.
        pageNum++;
        loadInformation(pageNum,pageSize,false);
    }
}
