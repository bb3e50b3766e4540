/*
 * Lists the members of one group, whose id comes from the "targetId" extra, in a vertical list
 * with spacing between rows. Tapping a row opens that member's home_url in MallWebViewActivity.
 * loadMembers fills the members list in place and notifies the adapter, and the click handler
 * indexes that same list by position, so the list and the adapter must share one instance.
 */
package com.galdara.smarttravel.module.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupMembersAllBean;
import com.galdara.smarttravel.module.adapter.GroupMembersListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class GroupMembersActivity extends FastTitleActivity {


    @BindView(R.id.group_members_list)
    public RecyclerView mGroupMembersList;
    public String groupId;
    public GroupMembersListAdapter membersAdapter;
    /**
     * This is the same instance given to the adapter, so click positions index into it directly.
     */
    public ArrayList<GroupMembersAllBean.ListDTO> members = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_group_members;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("群聊成员");
    }


    @SuppressLint("CheckResult")
    @Override
    public void I(Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("targetId");

        mGroupMembersList.setLayoutManager(new LinearLayoutManager(this));
        membersAdapter = new GroupMembersListAdapter(members);
        // The dp_8 dimension is cast to int, dropping any fractional pixel.
        mGroupMembersList.addItemDecoration(new SpacingItemDecoration(0, (int) ResourceUtils.getDimension(R.dimen.dp_8)));
        mGroupMembersList.setAdapter(membersAdapter);
        loadMembers();
        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes members directly because the adapter was built on this list.
                MallWebViewActivity.startWithUrl(GroupMembersActivity.this, members.get(i).getHome_url());
            }
        });


    }


    @SuppressLint("CheckResult")
    private void loadMembers() {
        // This is the same request as on the group settings screen (page 1, size 15), so at most
        // the first page of members is listed, and no total count is shown here.
        RxHttp.postJson(Url.QUERY_GROUP_MEMBER)
                .add("groupId", groupId)
                .add("page", 1)
                .add("pageSize", 15)
                .asResponse(GroupMembersAllBean.class)
                .to(RxLife.v(this))
                .e(groupMembersBean -> {
                            List<GroupMembersAllBean.ListDTO> list = groupMembersBean.getList();
                            members.addAll(list);
                            membersAdapter.notifyDataSetChanged();
                        }
                        , throwable -> {
                        }
                );


    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupMembersActivity.class);
        intent.putExtra("targetId", groupId);
        context.startActivity(intent);
    }
}
