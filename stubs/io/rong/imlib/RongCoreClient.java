// Stand-in for RongCloud's RongCoreClient (io.rong.imlib): no IM server is reachable, so conversations,
// messages and groups live in memory on this device and changes go to the registered listeners.
package io.rong.imlib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupInfoKeys;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperation;
import io.rong.imlib.model.GroupOperationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

public class RongCoreClient {
    /** System property naming the user id this device signs in as (the server would take it from the token). */
    public static final String USER_ID_PROPERTY = "smarttravel.im.userId";

    private static final RongCoreClient INSTANCE = new RongCoreClient();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Told whenever the stored conversations or messages change. */
    public interface StoreObserver {
        void onStoreChanged();
    }

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Map<String, GroupInfo> groups = new LinkedHashMap<>();
    private final Map<String, List<GroupMemberInfo>> members = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new LinkedHashMap<>();
    private final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<StoreObserver> observers = new CopyOnWriteArrayList<>();
    private GroupEventListener groupEventListener;
    private RongIMClient.ConnectionStatusListener statusListener;
    private RongIMClient.ConnectionStatusListener.ConnectionStatus status =
            RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String token;
    private int nextMessageId = 1;

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "none" : type.getName()) + ":" + targetId;
    }

    // ---- connection

    public synchronized void registerMessageTypes(List<Class<? extends MessageContent>> types) {
        if (types != null) {
            messageTypes.addAll(types);
        }
    }

    public synchronized List<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return new ArrayList<>(messageTypes);
    }

    /** Any token the app got from its backend is accepted; an empty one is refused as the server would. */
    public void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        this.token = token;
        setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(getCurrentUserId());
        }
    }

    public void disconnect() {
        token = null;
        setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public String getToken() {
        return token;
    }

    public String getCurrentUserId() {
        return System.getProperty(USER_ID_PROPERTY, "");
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return status;
    }

    public boolean isConnected() {
        return status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        this.statusListener = listener;
    }

    private void setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) {
            statusListener.onChanged(s);
        }
    }

    // ---- conversations and messages

    public void addStoreObserver(StoreObserver observer) {
        observers.add(observer);
    }

    public void removeStoreObserver(StoreObserver observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        for (StoreObserver o : observers) {
            o.onStoreChanged();
        }
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    private synchronized Conversation conversationFor(Conversation.ConversationType type, String targetId) {
        String k = key(type, targetId);
        Conversation c = conversations.get(k);
        if (c == null) {
            String title = targetId;
            GroupInfo g = type == Conversation.ConversationType.GROUP ? groups.get(targetId) : null;
            if (g != null && g.getGroupName() != null) {
                title = g.getGroupName();
            }
            c = Conversation.obtain(type, targetId, title);
            conversations.put(k, c);
            messages.put(k, new ArrayList<Message>());
        }
        return c;
    }

    private synchronized void store(Message message) {
        Conversation c = conversationFor(message.getConversationType(), message.getTargetId());
        message.setMessageId(nextMessageId++);
        messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
        c.setLatestMessage(message.getContent());
        c.setLatestMessageId(message.getMessageId());
        c.setObjectName(message.getObjectName());
        c.setSenderUserId(message.getSenderUserId());
        c.setSentTime(message.getSentTime());
    }

    /** Stores an outgoing message in its conversation; without a connection it fails as the SDK does. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())) {
            if (callback != null) {
                callback.onError(message, RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        message.setSenderUserId(getCurrentUserId());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        if (callback != null) {
            callback.onAttached(message);
        }
        if (!isConnected()) {
            message.setSentStatus(Message.SentStatus.FAILED);
            store(message);
            notifyObservers();
            if (callback != null) {
                callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
            }
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        store(message);
        notifyObservers();
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** Hands an incoming message to this device, the way the server would push one: for runs and tests. */
    public void deliverIncomingMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        store(message);
        Conversation c = conversationFor(message.getConversationType(), message.getTargetId());
        c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        notifyObservers();
        for (RongIMClient.OnReceiveMessageWrapperListener l : receiveListeners) {
            l.onReceived(message, 0, false, false);
        }
    }

    public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        List<Conversation> top = new ArrayList<>();
        List<Conversation> rest = new ArrayList<>();
        for (Conversation c : list) {
            (c.isTop() ? top : rest).add(c);
        }
        Collections.reverse(rest);
        top.addAll(rest);
        return top;
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Conversation c : conversations.values()) {
            n += c.getUnreadMessageCount();
        }
        return n;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Conversation c = conversations.get(key(type, targetId));
            if (c != null) {
                c.setUnreadMessageCount(0);
            }
        }
        notifyObservers();
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
            IRongCoreCallback.ResultCallback<Conversation> callback) {
        Conversation c;
        synchronized (this) {
            c = conversations.get(key(type, targetId));
        }
        callback.onSuccess(c);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
            IRongCoreCallback.ResultCallback<Boolean> callback) {
        conversationFor(type, targetId).setTop(top);
        notifyObservers();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
            Conversation.ConversationNotificationStatus status) {
        conversationFor(type, targetId).setNotificationStatus(status);
        notifyObservers();
    }

    public Conversation.ConversationNotificationStatus getConversationNotificationStatus(
            Conversation.ConversationType type, String targetId) {
        return conversationFor(type, targetId).getNotificationStatus();
    }

    // ---- groups

    public void setGroupEventListener(GroupEventListener listener) {
        this.groupEventListener = listener;
    }

    public synchronized GroupInfo getGroupInfo(String groupId) {
        GroupInfo g = groups.get(groupId);
        return g == null ? null : new GroupInfo(g);
    }

    public void getGroupsInfo(List<String> groupIds, IRongCoreCallback.ResultCallback<List<GroupInfo>> callback) {
        List<GroupInfo> list = new ArrayList<>();
        for (String id : groupIds) {
            GroupInfo g = getGroupInfo(id);
            if (g != null) {
                list.add(g);
            }
        }
        callback.onSuccess(list);
    }

    public synchronized List<GroupInfo> getJoinedGroups() {
        List<GroupInfo> list = new ArrayList<>();
        for (GroupInfo g : groups.values()) {
            list.add(new GroupInfo(g));
        }
        return list;
    }

    /** Puts a group this device's user belongs to into the store, as the server's sync would: for runs and tests. */
    public void syncGroup(GroupInfo info, List<GroupMemberInfo> groupMembers) {
        synchronized (this) {
            GroupInfo g = new GroupInfo(info);
            List<GroupMemberInfo> list = groupMembers == null ? new ArrayList<GroupMemberInfo>() : new ArrayList<>(groupMembers);
            g.setMembersCount(list.size());
            for (GroupMemberInfo m : list) {
                if (TextUtils.equals(m.getUserId(), getCurrentUserId())) {
                    g.setRole(m.getRole());
                }
                if (m.getRole() == GroupMemberRole.OWNER) {
                    g.setOwnerId(m.getUserId());
                }
            }
            groups.put(g.getGroupId(), g);
            members.put(g.getGroupId(), list);
        }
        notifyObservers();
    }

    /** Creates a group owned by this device's user; the invitees become its members. */
    public void createGroup(GroupInfo info, List<String> inviteeUserIds, IRongCoreCallback.CreateGroupCallback callback) {
        if (info == null || TextUtils.isEmpty(info.getGroupId()) || TextUtils.isEmpty(info.getGroupName())) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR, null);
            return;
        }
        GroupInfo g = new GroupInfo(info);
        List<GroupMemberInfo> list = new ArrayList<>();
        list.add(new GroupMemberInfo(getCurrentUserId(), null, GroupMemberRole.OWNER));
        if (inviteeUserIds != null) {
            for (String id : inviteeUserIds) {
                list.add(new GroupMemberInfo(id, null, GroupMemberRole.NORMAL));
            }
        }
        synchronized (this) {
            g.setOwnerId(getCurrentUserId());
            g.setCreatorId(getCurrentUserId());
            g.setRole(GroupMemberRole.OWNER);
            g.setMembersCount(list.size());
            g.setCreateTime(System.currentTimeMillis());
            groups.put(g.getGroupId(), g);
            members.put(g.getGroupId(), list);
        }
        callback.onSuccess(IRongCoreEnum.CoreErrorCode.SUCCESS);
        fireOperation(g.getGroupId(), GroupOperation.ADD, list);
    }

    /** Sets the fields of info that are not null on the stored group and reports the change. */
    public void updateGroupInfo(GroupInfo info, IRongCoreCallback.OperationCallbackEx<String> callback) {
        GroupInfo g;
        List<GroupInfoKeys> keys = new ArrayList<>();
        synchronized (this) {
            g = info == null ? null : groups.get(info.getGroupId());
            if (g != null) {
                if (info.getGroupName() != null && !info.getGroupName().equals(g.getGroupName())) {
                    g.setGroupName(info.getGroupName());
                    keys.add(GroupInfoKeys.NAME);
                    Conversation c = conversations.get(key(Conversation.ConversationType.GROUP, g.getGroupId()));
                    if (c != null) {
                        c.setConversationTitle(info.getGroupName());
                    }
                }
                if (info.getPortraitUri() != null && !info.getPortraitUri().equals(g.getPortraitUri())) {
                    g.setPortraitUri(info.getPortraitUri());
                    keys.add(GroupInfoKeys.PORTRAIT_URL);
                }
                if (info.getNotice() != null && !info.getNotice().equals(g.getNotice())) {
                    g.setNotice(info.getNotice());
                    keys.add(GroupInfoKeys.NOTICE);
                }
                if (info.getIntroduction() != null && !info.getIntroduction().equals(g.getIntroduction())) {
                    g.setIntroduction(info.getIntroduction());
                    keys.add(GroupInfoKeys.INTRODUCTION);
                }
            }
        }
        if (g == null) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST, info == null ? null : info.getGroupId());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        notifyObservers();
        if (groupEventListener != null && !keys.isEmpty()) {
            groupEventListener.onGroupInfoChanged(currentMember(g.getGroupId()), new GroupInfo(g), keys,
                    System.currentTimeMillis());
        }
    }

    /** Sets one permission setting of a group (a GroupOperationPermission, GroupMemberInfoEditPermission or Boolean) and reports it. */
    public IRongCoreEnum.CoreErrorCode updateGroupPermission(String groupId, GroupInfoKeys key, Object value) {
        GroupInfo copy;
        synchronized (this) {
            GroupInfo g = groups.get(groupId);
            if (g == null) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST;
            }
            if (g.getRole() != GroupMemberRole.OWNER && g.getRole() != GroupMemberRole.MANAGER) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NO_PERMISSION;
            }
            switch (key) {
                case REMOVE_MEMBER_PERMISSION:
                    g.setRemoveMemberPermission((io.rong.imlib.model.GroupOperationPermission) value);
                    break;
                case INVITE_PERMISSION:
                    g.setInvitePermission((io.rong.imlib.model.GroupOperationPermission) value);
                    break;
                case GROUP_INFO_EDIT_PERMISSION:
                    g.setGroupInfoEditPermission((io.rong.imlib.model.GroupOperationPermission) value);
                    break;
                case MEMBER_INFO_EDIT_PERMISSION:
                    g.setMemberInfoEditPermission((io.rong.imlib.model.GroupMemberInfoEditPermission) value);
                    break;
                case JOIN_PERMISSION:
                    g.setJoinApprovalRequired(Boolean.TRUE.equals(value));
                    break;
                default:
                    return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            }
            copy = new GroupInfo(g);
        }
        notifyObservers();
        if (groupEventListener != null) {
            groupEventListener.onGroupInfoChanged(currentMember(groupId), copy, java.util.Collections.singletonList(key),
                    System.currentTimeMillis());
        }
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public synchronized List<GroupMemberInfo> getGroupMembers(String groupId) {
        List<GroupMemberInfo> list = members.get(groupId);
        return list == null ? new ArrayList<GroupMemberInfo>() : new ArrayList<>(list);
    }

    private synchronized GroupMemberInfo findMember(String groupId, String userId) {
        List<GroupMemberInfo> list = members.get(groupId);
        if (list != null) {
            for (GroupMemberInfo m : list) {
                if (TextUtils.equals(m.getUserId(), userId)) {
                    return m;
                }
            }
        }
        return null;
    }

    private GroupMemberInfo currentMember(String groupId) {
        return findMember(groupId, getCurrentUserId());
    }

    /** Changes members' roles (manager, owner) and reports each change. */
    public IRongCoreEnum.CoreErrorCode setMemberRole(String groupId, List<String> userIds, GroupMemberRole role) {
        List<GroupMemberInfo> changed = new ArrayList<>();
        for (String id : userIds) {
            GroupMemberInfo m = findMember(groupId, id);
            if (m == null) {
                return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            }
            m.setRole(role);
            changed.add(m);
        }
        fireOperation(groupId, role == GroupMemberRole.MANAGER ? GroupOperation.ADD_MANAGER
                : role == GroupMemberRole.OWNER ? GroupOperation.TRANSFER : GroupOperation.REMOVE_MANAGER, changed);
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public IRongCoreEnum.CoreErrorCode transferGroupOwner(String groupId, String newOwnerId) {
        GroupMemberInfo old = currentMember(groupId);
        IRongCoreEnum.CoreErrorCode code = setMemberRole(groupId, java.util.Arrays.asList(newOwnerId), GroupMemberRole.OWNER);
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            synchronized (this) {
                if (old != null) {
                    old.setRole(GroupMemberRole.NORMAL);
                }
                GroupInfo g = groups.get(groupId);
                if (g != null) {
                    g.setOwnerId(newOwnerId);
                    g.setRole(GroupMemberRole.NORMAL);
                }
            }
        }
        return code;
    }

    public IRongCoreEnum.CoreErrorCode addMembers(String groupId, List<String> userIds) {
        List<GroupMemberInfo> added = new ArrayList<>();
        synchronized (this) {
            List<GroupMemberInfo> list = members.get(groupId);
            if (list == null) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST;
            }
            for (String id : userIds) {
                if (findMember(groupId, id) == null) {
                    GroupMemberInfo m = new GroupMemberInfo(id, null, GroupMemberRole.NORMAL);
                    list.add(m);
                    added.add(m);
                }
            }
            groups.get(groupId).setMembersCount(list.size());
        }
        fireOperation(groupId, GroupOperation.ADD, added);
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public IRongCoreEnum.CoreErrorCode removeMembers(String groupId, List<String> userIds) {
        List<GroupMemberInfo> removed = new ArrayList<>();
        synchronized (this) {
            List<GroupMemberInfo> list = members.get(groupId);
            if (list == null) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST;
            }
            for (String id : userIds) {
                GroupMemberInfo m = findMember(groupId, id);
                if (m != null) {
                    list.remove(m);
                    removed.add(m);
                }
            }
            groups.get(groupId).setMembersCount(list.size());
        }
        fireOperation(groupId, GroupOperation.KICK, removed);
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public IRongCoreEnum.CoreErrorCode setMemberNickname(String groupId, String userId, String nickname) {
        GroupMemberInfo m = findMember(groupId, userId);
        if (m == null) {
            return IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
        }
        m.setNickname(nickname);
        if (groupEventListener != null) {
            groupEventListener.onGroupMemberInfoChanged(groupId, currentMember(groupId), m, System.currentTimeMillis());
        }
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public IRongCoreEnum.CoreErrorCode setGroupRemark(String groupId, String remark) {
        synchronized (this) {
            GroupInfo g = groups.get(groupId);
            if (g == null) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST;
            }
            g.setRemark(remark);
        }
        if (groupEventListener != null) {
            groupEventListener.onGroupRemarkChangedSync(groupId, GroupOperationType.ADD, remark, System.currentTimeMillis());
        }
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public IRongCoreEnum.CoreErrorCode setFollows(String groupId, List<String> userIds, boolean follow) {
        synchronized (this) {
            if (!groups.containsKey(groupId)) {
                return IRongCoreEnum.CoreErrorCode.RC_GROUP_NOT_EXIST;
            }
            Set<String> set = follows.get(groupId);
            if (set == null) {
                set = new LinkedHashSet<>();
                follows.put(groupId, set);
            }
            if (follow) {
                set.addAll(userIds);
            } else {
                set.removeAll(userIds);
            }
        }
        if (groupEventListener != null) {
            groupEventListener.onGroupFollowsChangedSync(groupId, follow ? GroupOperationType.ADD : GroupOperationType.REMOVE,
                    userIds, System.currentTimeMillis());
        }
        return IRongCoreEnum.CoreErrorCode.SUCCESS;
    }

    public synchronized List<String> getFollows(String groupId) {
        Set<String> set = follows.get(groupId);
        return set == null ? new ArrayList<String>() : new ArrayList<>(set);
    }

    private void fireOperation(String groupId, GroupOperation operation, List<GroupMemberInfo> changed) {
        notifyObservers();
        if (groupEventListener != null) {
            groupEventListener.onGroupOperation(groupId, currentMember(groupId), getGroupInfo(groupId), operation,
                    changed, System.currentTimeMillis());
        }
    }
}
