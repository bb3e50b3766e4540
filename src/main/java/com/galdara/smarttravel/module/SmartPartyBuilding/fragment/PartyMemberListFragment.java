package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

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

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

public class PartyMemberListFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {

    public PartyMemberAdapter memberAdapter;
    public List<NoticeWYGGBean.RecordsBean> noticeList = new ArrayList<>();
    /**
     * The last page loaded, counted from 1. A refresh resets it, and a failed load-more rolls it
     * back.
     */
    public int pageNum = 1;
    /**
     * Also the full-page threshold: a load-more reply with fewer than 20 rows means there are no
     * more pages.
     */
    public int pageSize = 20;
    public String pageFrom;
    public String appUserId ;
    @BindView(R.id.rv_members)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_party)
    public TextView tvParty;
    @BindView(R.id.tv_party_address)
    public TextView tvPartyAddress;
    @BindView(R.id.tv_member_nums)
    public TextView tvMemberNums;
    @BindView(R.id.tv_type)
    public TextView tvType;

    private void loadPartyInfo(){
        RxHttp.postJson(Url.GET_MY_PARTY_INFO)
                .add("myHomeAppUserId",appUserId)
                .asResponse(MyPartyInfoBean.class)
                .to(RxLife.v(PartyMemberListFragment.this))
                .d(bean -> {
                    tvParty.setText(bean.getName());
                    tvPartyAddress.setText(bean.getSite());
                    // Prefixing "" turns the member count into a String, so setText takes it as
                    // text through its CharSequence overload.
                    tvMemberNums.setText(""+bean.getMembers());
                    tvType.setText(bean.getType());
                });
    }

    /**
     * The pageNum parameter is the page requested and hides the field; the error path uses
     * this.pageNum to change the field itself.
     */
    private void loadMembers(int pageNum, int pageSize, boolean isRefresh){
        RxHttp.postJson(Url.GET_MY_PARTY_MEMBER_LIST)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .add("myHomeAppUserId",appUserId)
                .asResponse(MyPartyMembersBean.class)
                .to(RxLife.v(PartyMemberListFragment.this))
                .e(resp -> {
                    List<MyPartyMembersBean.RecordsBean> recordsBeans = resp.getRecords();
                    // A refresh replaces the rows without checking how many came back; a load-more
                    // appends them and decides whether more pages exist.
                    if(isRefresh){
                        smartLayout.finishRefresh();
                        memberAdapter.replaceData(recordsBeans);
                    }else{
                        // For example, with pageSize 20, a page of 7 rows marks the end, while a
                        // full 20 rows leaves load-more open.
                        if (recordsBeans.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        memberAdapter.addData(recordsBeans);
                    }
                },e -> {
                    // A failed refresh only stops the indicator; the rows already shown stay.
                    if(isRefresh){
                        smartLayout.finishRefresh();
                    }else{
                        // Undoes P's increment so the next load-more asks for the same page again.
                        // A failed page 3 sets pageNum back to 2, and the retry requests 3.
                        this.pageNum--;
                        // Passing false reports the load-more as unsuccessful.
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    public static PartyMemberListFragment newInstance() {
        PartyMemberListFragment fragment = new PartyMemberListFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(15f)));
        memberAdapter = new PartyMemberAdapter();
        memberAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(memberAdapter);
        smartLayout.g(this);
        // autoRefresh starts the first load without waiting for a pull gesture.
        smartLayout.autoRefresh();
    }

    // load more: next page
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum++;
        loadMembers(pageNum,pageSize,false);
    }

    // refresh: back to the first page
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadMembers(pageNum,pageSize,true);
    }

    @Override
    public void loadData() {
        loadPartyInfo();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
