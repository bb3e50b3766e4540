/*
 * Shows a party organization's summary (name, site, member count, type) above a paged list of the
 * party members of the resident's default yard. initView reads the yard from the stored
 * default-house JSON and the resident from the stored userId. It then sets up the list and starts
 * a refresh. Refresh and load-more go through loadMembers, which posts page, size and yard, and
 * replaces or appends the results. loadData fetches the summary separately with loadPartyInfo.
 * pageNum is shared by both paging callbacks and is rolled back when a load-more fails.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyPartyInfoBean;
import com.galdara.smarttravel.bean.MyPartyMembersBean;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.module.adapter.PartyMemberAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import org.jetbrains.annotations.NotNull;

public class CommunityPartyMemberListFragment extends BaseFragment
        implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.rv_members)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_party)
    public TextView tvParty;

    @BindView(R.id.tv_party_address)
    public TextView tvPartyAddress;

    @BindView(R.id.tv_type)
    public TextView tvType;

    @BindView(R.id.tv_member_nums)
    public TextView tvMemberNums;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    /**
     * Taken from the stored default house and sent as yardId, so only members of that yard are
     * listed.
     */
    public int yardId;
    public String residentId;

    public PartyMemberAdapter adapter;

    public List<NoticeWYGGBean.RecordsBean> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    public void loadData() {
        loadPartyInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The default house is stored as JSON under defaultHouseData and parsed with Gson to get
        // the yard.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        residentId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(
                SizeUtils.dp2px(0),
                SizeUtils.dp2px(15));
        recyclerView.addItemDecoration(spacingItemDecoration);
        this.adapter = new PartyMemberAdapter();
        this.adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(this.adapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, so the first page is loaded as a refresh.
        smartLayout.autoRefresh();
    }

    /**
     * Current one-based page and fixed page size shared by the paging callbacks and the short-page
     * check.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        ++pageNum;
        // false makes loadMembers append results instead of replacing them.
        loadMembers(pageNum,pageSize,false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadMembers(pageNum,pageSize,true);
    }

    /**
     * The parameters shadow the fields, so the error path writes this.pageNum to reach the field.
     */
    private void loadMembers(int pageNum,int pageSize,boolean isRefresh) {
        RxHttp.postForm(Url.baseCommunityUrl + Url.GET_COMMUNITY_PARTY_MEMBER_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("yardId", yardId)
                .asResponse(MyPartyMembersBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    List<MyPartyMembersBean.RecordsBean> records = bean.getRecords();

                    // A refresh replaces the list. A load-more appends, and a page shorter than
                    // pageSize turns load-more off. Example: with pageSize 20, a page of 7 records
                    // ends paging.
                    if(isRefresh){
                        smartLayout.finishRefresh();
                        adapter.replaceData(records);
                    }else{
                        if(records.size() < pageSize){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(records);
                    }

                },error->{
                    // A failed refresh only stops the spinner and keeps the current items.
                    if(isRefresh){
                        smartLayout.finishRefresh();
                    }else{
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. Example: page 3 fails, pageNum returns to 2 and the
                        // retry sends 3.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    private void loadPartyInfo() {
        // Posts residentId to the party-info URL, and RxLife ties the subscription to the
        // fragment.
        RxHttp.postForm(Url.GET_MY_PARTY_INFO)
                .add("residentId",residentId)
                .asResponse(MyPartyInfoBean.class)
                .to(RxLife.v(this))
                .d(result -> {
                    String name = result.getName();
                    tvParty.setText(name);
                    String site = result.getSite();
                    tvPartyAddress.setText(site);
                    Integer members = result.getMembers();
                    // String concatenation turns the member count into text, for example 12 into
                    // "12".
                    tvMemberNums.setText(members+"");
                    String type = result.getType();
                    tvType.setText(type);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Takes no arguments; yard and resident come from preferences in initView.
     */
    public static CommunityPartyMemberListFragment newInstance() {
        return new CommunityPartyMemberListFragment();
    }
}
