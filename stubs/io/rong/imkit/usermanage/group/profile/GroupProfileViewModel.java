// Stand-in for the IM kit's GroupProfileViewModel (io.rong.imkit.usermanage.group.profile): a group's profile, members and chat settings.
package io.rong.imkit.usermanage.group.profile;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupProfileViewModel extends BaseViewModel {
    private final MutableLiveData<GroupInfo> groupInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GroupMemberInfo>> membersLiveData = new MutableLiveData<>();

    public GroupProfileViewModel(Bundle arguments) {
        super(arguments);
    }

    public MutableLiveData<GroupInfo> getGroupInfoLiveData() {
        return groupInfoLiveData;
    }

    public MutableLiveData<List<GroupMemberInfo>> getGroupMembersLiveData() {
        return membersLiveData;
    }

    public void getGroupInfo(OnDataChangeListener<GroupInfo> listener) {
        listener.onDataChange(store.getGroupInfo(getGroupId()));
    }

    public void getGroupMembers(OnDataChangeListener<List<GroupMemberInfo>> listener) {
        listener.onDataChange(store.getGroupMembers(getGroupId()));
    }

    public void getNotificationStatus(OnDataChangeListener<Conversation.ConversationNotificationStatus> listener) {
        listener.onDataChange(store.getConversationNotificationStatus(Conversation.ConversationType.GROUP, getGroupId()));
    }

    public boolean isTop() {
        final boolean[] top = new boolean[1];
        store.getConversation(Conversation.ConversationType.GROUP, getGroupId(), new io.rong.imlib.IRongCoreCallback.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation c) {
                top[0] = c != null && c.isTop();
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
            }
        });
        return top[0];
    }

    public void setTop(boolean top, OnDataChangeListener<Boolean> listener) {
        store.setConversationToTop(Conversation.ConversationType.GROUP, getGroupId(), top, null);
        listener.onDataChange(true);
    }

    public void setDoNotDisturb(boolean on, OnDataChangeListener<Boolean> listener) {
        store.setConversationNotificationStatus(Conversation.ConversationType.GROUP, getGroupId(),
                on ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY);
        listener.onDataChange(true);
    }

    public void quitGroup(OnDataChangeListener<Boolean> listener) {
        report(listener, store.removeMembers(getGroupId(), Collections.singletonList(store.getCurrentUserId())));
    }
}
