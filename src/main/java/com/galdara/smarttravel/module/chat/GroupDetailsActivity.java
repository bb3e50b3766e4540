package com.galdara.smarttravel.module.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupMembersAllBean;
import com.galdara.smarttravel.bean.GroupNotifyBean;
import com.galdara.smarttravel.module.adapter.GroupMembersGridAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 群聊设置
 */
public class GroupDetailsActivity extends FastTitleActivity {


    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.groupNicknames)
    public TextView mGroupnicknames;
    @BindView(R.id.groupAnnouncements)
    public TextView mGroupannouncements;
    /**
     * Its checked state mirrors whether the group conversation is pinned, and its background
     * drawable is switched to match both on the initial lookup and in the change listener.
     */
    @BindView(R.id.sticky)
    public Switch mSticky;
    @BindView(R.id.groupAnnouncementModule)
    public LinearLayout mGroupannouncementmodule;
    @BindView(R.id.number_members)
    public TextView mNumberMembers;
    @BindView(R.id.group_members_list)
    public RecyclerView mGroupMembersList;
    @BindView(R.id.viewGroupMembers)
    public LinearLayout mViewgroupmembers;
    public String groupId;
    public GroupMembersGridAdapter membersAdapter;
    /**
     * Backing list shared with membersAdapter: loadMembers appends to it in place and then
     * notifies the adapter, so it must remain the same instance passed to the adapter's
     * constructor.
     */
    public ArrayList<GroupMembersAllBean.ListDTO> groupMembers = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_group_details;
    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDetailsActivity.class);
        intent.putExtra("targetId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("群聊设置");
    }


    @SuppressLint("CheckResult")
    @Override
    public void I(Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("targetId");
        // loadNotice takes the id as a parameter, while loadMembers and the Rong calls read the
        // field; all of them run after groupId is assigned above.
        loadNotice(groupId);

        membersAdapter = new GroupMembersGridAdapter(groupMembers);
        // Five columns per row, so a full page of 15 members from loadMembers fills three rows.
        mGroupMembersList.setLayoutManager(new GridLayoutManager(this, 5));
        mGroupMembersList.setAdapter(membersAdapter);
        loadMembers();
        // getGroupsInfo takes a list of ids, so the single id is wrapped; the callback scans the
        // returned list and applies only the entry whose id equals groupId.
        List<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        // 以 list 形式返回
        RongCoreClient.getInstance().getGroupsInfo(groupIds, new IRongCoreCallback.ResultCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                for (GroupInfo info : groupInfos) {
                    if (info.getGroupId().equals(groupId)) {
                        Glide.with(mAvatar).load(info.getPortraitUri()).circleCrop().into(mAvatar);
                        mGroupnicknames.setText(info.getGroupName());
                    }
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
            }
        });


        // A null conversation or an error hides the whole sticky_module row, so the switch is only
        // shown when its pinned state has been read.
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId, new IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {

                if (conversation == null) {
                    findViewById(R.id.sticky_module).setVisibility(View.GONE);
                } else {
                    // isTop sets both the checked state and the drawable: bg_follow_person when
                    // pinned, bg_follow_person_un otherwise.
                    mSticky.setChecked(conversation.isTop());

                    if (conversation.isTop()) {
                        mSticky.setBackgroundResource(R.drawable.bg_follow_person);
                    } else {
                        mSticky.setBackgroundResource(R.drawable.bg_follow_person_un);
                    }
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                findViewById(R.id.sticky_module).setVisibility(View.GONE);
            }
        });

        //当开关变化时，更改本地开关的背景
        mSticky.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mSticky.setBackgroundResource(R.drawable.bg_follow_person);
                } else {
                    mSticky.setBackgroundResource(R.drawable.bg_follow_person_un);
                }
                // Stores the new pin state for the same group conversation that the initial lookup
                // read.
                RongCoreClient.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, b, new IRongCoreCallback.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {

                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {

                    }
                });
            }
        });

        // Runs last because it attaches a listener to membersAdapter, which is created earlier in
        // this method.
        initListener();


    }

    private void initListener() {
        membersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });

        // Opens the full member list for the same group id.
        mViewgroupmembers.setOnClickListener(v -> GroupMembersActivity.start(GroupDetailsActivity.this, groupId));
    }

    /**
     * Posts the group id as JSON; when a GroupNotifyBean comes back, the lambda shows its notice
     * text and only then gives the notice row a click listener. That listener passes the whole
     * bean, so the details screen needs no second request, and the row has no listener until a
     * result arrives.
     */
    private void loadNotice(String groupId) {
        RxHttp.postJson(Url.GET_GROUP_NOTIFICATIONS)
                .add("groupId", groupId)
                .asResponse(GroupNotifyBean.class)
                .to(RxLife.v(GroupDetailsActivity.this))
                .e(groupNotifyBean -> {
                    mGroupannouncements.setText(groupNotifyBean.getNotice());
                    mGroupannouncementmodule
                            .setOnClickListener(v -> GroupNoticeDetailsActivity.start(GroupDetailsActivity.this, groupNotifyBean));
                }, throwable -> {

                });
    }

    @SuppressLint("CheckResult")
    private void loadMembers() {
        // Requests page 1 with a page size of 15, so the grid holds that first page while
        // mNumberMembers shows the server's total; for example, a 40-member group shows its first
        // page of avatars beside the number 40.
        RxHttp.postJson(Url.QUERY_GROUP_MEMBER)
                .add("groupId", groupId)
                .add("page", 1)
                .add("pageSize", 15)
                .asResponse(GroupMembersAllBean.class)
                .to(RxLife.v(this))
                .e(groupMembersBean -> {
                            List<GroupMembersAllBean.ListDTO> list = groupMembersBean.getList();
                            // Appends rather than replacing, then notifyDataSetChanged redraws the
                            // whole grid.
                            groupMembers.addAll(list);
                            membersAdapter.notifyDataSetChanged();
                            mNumberMembers.setText(String.valueOf(groupMembersBean.getCount()));
                        }
                        , throwable -> {
                        }
                );


    }


}
