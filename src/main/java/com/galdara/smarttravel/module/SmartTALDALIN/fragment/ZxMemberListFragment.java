/*
 * Shows a group summary and a paged member list for the stored appUserId. initView reads that id,
 * wires the RecyclerView to a PartyMemberAdapter and starts a refresh on smartLayout, and loadData
 * posts for the summary. P and U both call loadMembers, with pageNum as the shared paging state.
 * loadMembers either replaces the adapter's data or appends to it, then tells smartLayout how the
 * refresh or load ended.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.fragment;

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

import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

public class ZxMemberListFragment extends BaseFragment implements e, BaseQuickAdapter.OnItemClickListener {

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

    public List<NoticeWYGGBean.RecordsBean> records = new ArrayList<>();
    public PartyMemberAdapter memberAdapter;
    /**
     * A 1-based page counter shared by P, U and loadMembers; the error path of loadMembers rolls
     * it back.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as pageSize and also used as the threshold for deciding that no further
     * page exists.
     */
    public int pageSize = 20;
    public String homeAppUserId;
    public String appUserId;

     public static ZxMemberListFragment newInstance(){
        return new ZxMemberListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    public void initView(Bundle bundle) {
        homeAppUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(15)));
        memberAdapter = new PartyMemberAdapter();
        memberAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(memberAdapter);
        smartLayout.g(this);
        // autoRefresh puts the layout into its refresh state as soon as the view is set up.
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        loadPartyInfo();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Advanced before the request so the next page is asked for; loadMembers undoes this if
        // the request fails.
        pageNum++;
        loadMembers(pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // Resets paging so a later P continues from page 2; the list is replaced, not appended.
        pageNum = 1;
        loadMembers(1,pageSize,true);
    }

    private void loadPartyInfo(){
        RxHttp.postJson(Url.GET_MY_ZX_INFO).add("myHomeAppUserId", homeAppUserId)
                .asResponse(MyPartyInfoBean.class)
                .to(RxLife.v(this))
                .e(myPartyInfoBean -> {
                        tvParty.setText(myPartyInfoBean.getName());
                        tvPartyAddress.setText(myPartyInfoBean.getSite());
                        // Appending an empty string hands setText a String; if the count is an
                        // int, a bare value would go to setText(int), which treats it as a string
                        // resource id.
                        tvMemberNums.setText(myPartyInfoBean.getMembers()+"");
                        tvType.setText(myPartyInfoBean.getType());
                }, throwable -> {
                });
    }

    private void loadMembers(int pager,int size,boolean refresh){
        RxHttp.postJson(Url.GET_MY_ZX_MEMBER_LIST)
                .add("pageNum",pager)
                .add("pageSize",size)
                .add("myHomeAppUserId", homeAppUserId)
                .asResponse(MyPartyMembersBean.class)
                .to(RxLife.v(this))
                .e(myPartyMembersBean -> {
                        // This local list shadows the records field, and only the local one
                        // reaches the adapter.
                        List<MyPartyMembersBean.RecordsBean> records = myPartyMembersBean.getRecords();
                        // A refresh replaces the adapter data whatever its size; only the append
                        // path checks for the last page.
                        if (refresh) {
                            smartLayout.finishRefresh();
                            memberAdapter.replaceData(records);
                        }else {
                            // With size 20, a page of 20 rows means another page may exist, while
                            // 7 rows means this was the last and further loading is switched off.
                            if (records.size()<size) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            }else {
                                smartLayout.finishLoadMore();
                            }
                            memberAdapter.addData(records);
                        }

                }, throwable -> {
                        // A failed refresh keeps the current list and only ends the refresh state.
                        if (refresh) {
                            smartLayout.finishRefresh();
                        } else {
                            // Rolls back the increment from P, so after a failed page 3 the
                            // counter is 2 and the next P asks for page 3 again.
                            pageNum--;
                            smartLayout.finishLoadMore();
                        }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
