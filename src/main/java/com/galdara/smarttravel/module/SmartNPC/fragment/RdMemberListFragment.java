/*
 * Shows the stored user's representative organisation header and a paged list of its members.
 * initView sets up the list, registers this fragment with smartLayout and starts an automatic
 * refresh. U reloads page 1 and replaces the list, while P requests the next page and appends it,
 * both through loadMembers, which keeps pageNum in step with what was actually loaded. loadData
 * fetches the header separately through loadPartyInfo, and both requests post the stored appUserId
 * as myHomeAppUserId.
 */
package com.galdara.smarttravel.module.SmartNPC.fragment;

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

public class RdMemberListFragment extends BaseFragment implements
        e,
        BaseQuickAdapter.OnItemClickListener{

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
    public PartyMemberAdapter memberAdapter;
    public List<NoticeWYGGBean.RecordsBean> records = new ArrayList<>();
    /**
     * pageNum is the last page loaded or being loaded. It starts at 1 and is reset to 1 on every refresh.
     */
    public int pageNum = 1,pageSize = 20;
    /**
     * homeAppUserId holds the stored "appUserId" value that both requests post as myHomeAppUserId.
     */
    public String appUserId,homeAppUserId;

    public RdMemberListFragment() {
        // Required empty public constructor
    }

    public static RdMemberListFragment newInstance() {
        return new RdMemberListFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        homeAppUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(15)));
        memberAdapter = new PartyMemberAdapter();
        memberAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(memberAdapter);
        smartLayout.g(this);
        // Starting with autoRefresh means the first page arrives through the refresh path, which
        // replaces the adapter's data.
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Pre-increments so pageNum names the page being requested, e.g. 1 becomes 2 and page 2 is
        // fetched; the failure path of loadMembers steps it back.
        loadMembers(++pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // A refresh always restarts at page 1 so that later load-more calls continue from page 2.
        pageNum = 1;
        loadMembers(pageNum,pageSize,true);
    }

    @Override
    public void loadData() {
        loadPartyInfo();
    }

    /**
     * 加载组织信息
     */
    private void loadPartyInfo() {
        RxHttp.postJson(Url.GET_MY_RD_INFO)
                .add("myHomeAppUserId",homeAppUserId)
                .asResponse(MyPartyInfoBean.class)
                .to(RxLife.v(this))
                .e(data-> {
                    tvParty.setText(data.getName());
                    tvPartyAddress.setText(data.getSite());
                    // The count is concatenated to a String because setText with an int would be
                    // read as a string resource id.
                    tvMemberNums.setText(data.getMembers()+"");
                    tvType.setText(data.getType());
                }, throwable -> {
                });
    }

    /**
     * 加载成员列表
     */
    private void loadMembers(int page, int size, boolean refresh) {
        RxHttp.postJson(Url.GET_MY_RD_MEMBER_LIST)
                .add("pageNum", page)
                .add("pageSize", size)
                .add("myHomeAppUserId",homeAppUserId)
                .asResponse(MyPartyMembersBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                            // This local list shadows the records field; only the adapter receives
                            // the fetched rows.
                            List<MyPartyMembersBean.RecordsBean> records = data.getRecords();
                            if (refresh){
                                smartLayout.finishRefresh();
                                memberAdapter.replaceData(records);
                            }else {
                                // A short page ends paging, e.g. size 20 with 13 records gives no
                                // more data, while exactly 20 allows another load.
                                if (records.size() < size){
                                    smartLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    smartLayout.finishLoadMore();
                                }
                                memberAdapter.addData(records);
                            }
                        },throwable -> {
                            if (refresh){
                                smartLayout.finishRefresh();
                            }else {
                                // Steps pageNum back only if no later load has moved it, e.g. a
                                // failed page 3 with pageNum still 3 returns it to 2, so the next
                                // attempt asks for page 3 again.
                                if (pageNum == page) {
                                    pageNum--;
                                }
                                smartLayout.finishLoadMore();
                            }
                        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
