/*
 * Shows a group summary header and a paged, pull-to-refresh member list for the user whose
 * appUserId is stored in SharedPreferences. initView sets up the RecyclerView and adapter, hands
 * this fragment to smartLayout and calls autoRefresh. loadData fetches only the header. pageNum is
 * shared state: onRefresh resets it to 1, onLoadMore increments it before requesting, and a failed
 * load-more decrements it, so after a failure it again names the last page that loaded.
 */
package com.galdara.smarttravel.module.SmartPropaganda.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyPartyInfoBean;
import com.galdara.smarttravel.bean.MyPartyMembersBean;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.module.adapter.PartyMemberAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

public class XcMemberListFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {


    /**
     * This id is sent as myHomeAppUserId in both requests and is filled in initView.
     */
    public String appUserId2;
    @BindView(R.id.rv_members)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_party)
    public TextView tvParty;
    @BindView(R.id.tv_party_address)
    public TextView tvPartyAddress;
    @BindView(R.id.tv_member_nums)
    public TextView tvMemberNums;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public String appUserId;
    public PartyMemberAdapter adapter;
    public List<NoticeWYGGBean.RecordsBean> members = new ArrayList<>();
    /**
     * The page counter is 1-based. pageSize is also the threshold used to detect the last page.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    private void loadPartyInfo() {
        RxHttp.postJson(Url.GET_MY_XC_INFO)
                       .add("myHomeAppUserId",appUserId2)
                        .asResponse(MyPartyInfoBean.class)
                        .to(RxLifecycleHelper.bindLifecycle(this))
                        .subscribe(partyInfoBean -> {
                            // The header fields are copied straight from the summary response,
                            // with no empty checks.
                            tvParty.setText(partyInfoBean.getName());
                            tvPartyAddress.setText(partyInfoBean.getSite());
                            // The count is turned into a String before setText. A plain int
                            // argument would select the overload that treats it as a string
                            // resource id.
                            tvMemberNums.setText(partyInfoBean.getMembers()+"");
                            tvType.setText(partyInfoBean.getType());
                        });
    }

    /**
     * isRefresh chooses between replacing the list and appending to it. Only load-more can mark
     * the end of the data. On error, the matching spinner is stopped, and a failed load-more steps
     * the page counter back.
     */
    private void loadMembers(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_MY_XC_MEMBER_LIST)
               .add("pageNum", pageNum)
               .add("pageSize", pageSize)
               .add("myHomeAppUserId",appUserId2)
                .asResponse(MyPartyMembersBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(partyMembersBean -> {
            List<MyPartyMembersBean.RecordsBean> records = partyMembersBean.getRecords();

            if (isRefresh) {
                smartLayout.finishRefresh();
                adapter.replaceData(records);
            } else {
                // A short page ends paging. With pageSize 20, a page of 13 records calls
                // finishLoadMoreWithNoMoreData, while exactly 20 leaves load-more enabled. So a
                // final page of exactly 20 takes one more, empty request before the end is
                // detected.
                if (records.size() < pageSize) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                adapter.addData(records);
            }
        }, t -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // this.pageNum is the field; the parameter with the same name shadows it
                        // inside this method.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
        });
    }

    public static XcMemberListFragment newInstance() {
        return new XcMemberListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        appUserId2 = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(15)));
        adapter = new PartyMemberAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        // autoRefresh is called last, after the adapter is attached, so the first page of records
        // has an adapter to go into.
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        // Only the header is loaded here; the member list arrives through the refresh and
        // load-more callbacks.
        loadPartyInfo();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout2 refreshLayout) {
        // The pre-increment means that, starting from page 1, this requests page 2 and leaves
        // pageNum at 2.
        loadMembers(++pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout2 refreshLayout) {
        // Resetting to 1 makes the next load-more ask for page 2 again, regardless of how far
        // paging had gone.
        pageNum = 1;
        loadMembers(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
