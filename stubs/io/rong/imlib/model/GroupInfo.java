// Stand-in for RongCloud's GroupInfo (io.rong.imlib.model): a group's profile and its permission settings.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupInfo implements Parcelable {
    private String groupId;
    private String groupName;
    private String portraitUri;
    private String introduction;
    private String notice;
    private String remark;
    private String ownerId;
    private String creatorId;
    private int membersCount;
    private GroupMemberRole role = GroupMemberRole.UNDEF;
    private long createTime;
    private long joinedTime;
    private boolean joinApprovalRequired;
    private GroupOperationPermission removeMemberPermission = GroupOperationPermission.OWNER_OR_MANAGER;
    private GroupOperationPermission invitePermission = GroupOperationPermission.OWNER_OR_MANAGER;
    private GroupOperationPermission groupInfoEditPermission = GroupOperationPermission.OWNER_OR_MANAGER;
    private GroupMemberInfoEditPermission memberInfoEditPermission = GroupMemberInfoEditPermission.OWNER_OR_MANAGER_OR_SELF;

    public GroupInfo() {
    }

    public GroupInfo(GroupInfo other) {
        groupId = other.groupId;
        groupName = other.groupName;
        portraitUri = other.portraitUri;
        introduction = other.introduction;
        notice = other.notice;
        remark = other.remark;
        ownerId = other.ownerId;
        creatorId = other.creatorId;
        membersCount = other.membersCount;
        role = other.role;
        createTime = other.createTime;
        joinedTime = other.joinedTime;
        removeMemberPermission = other.removeMemberPermission;
        invitePermission = other.invitePermission;
        groupInfoEditPermission = other.groupInfoEditPermission;
        memberInfoEditPermission = other.memberInfoEditPermission;
        joinApprovalRequired = other.joinApprovalRequired;
    }

    protected GroupInfo(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        portraitUri = in.readString();
        introduction = in.readString();
        notice = in.readString();
        remark = in.readString();
        ownerId = in.readString();
        creatorId = in.readString();
        membersCount = in.readInt();
        role = GroupMemberRole.values()[in.readInt()];
        createTime = in.readLong();
        joinedTime = in.readLong();
        removeMemberPermission = GroupOperationPermission.values()[in.readInt()];
        invitePermission = GroupOperationPermission.values()[in.readInt()];
        groupInfoEditPermission = GroupOperationPermission.values()[in.readInt()];
        memberInfoEditPermission = GroupMemberInfoEditPermission.values()[in.readInt()];
        joinApprovalRequired = in.readInt() == 1;
    }

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getOwnerId() { return ownerId; }
    public void setOwnerId(String ownerId) { this.ownerId = ownerId; }
    public String getCreatorId() { return creatorId; }
    public void setCreatorId(String creatorId) { this.creatorId = creatorId; }
    public int getMembersCount() { return membersCount; }
    public void setMembersCount(int membersCount) { this.membersCount = membersCount; }
    public GroupMemberRole getRole() { return role; }
    public void setRole(GroupMemberRole role) { this.role = role; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getJoinedTime() { return joinedTime; }
    public void setJoinedTime(long joinedTime) { this.joinedTime = joinedTime; }
    public GroupOperationPermission getRemoveMemberPermission() { return removeMemberPermission; }
    public void setRemoveMemberPermission(GroupOperationPermission p) { this.removeMemberPermission = p; }
    public GroupOperationPermission getInvitePermission() { return invitePermission; }
    public void setInvitePermission(GroupOperationPermission p) { this.invitePermission = p; }
    public GroupOperationPermission getGroupInfoEditPermission() { return groupInfoEditPermission; }
    public void setGroupInfoEditPermission(GroupOperationPermission p) { this.groupInfoEditPermission = p; }
    public GroupMemberInfoEditPermission getMemberInfoEditPermission() { return memberInfoEditPermission; }
    public void setMemberInfoEditPermission(GroupMemberInfoEditPermission p) { this.memberInfoEditPermission = p; }

    public boolean isJoinApprovalRequired() { return joinApprovalRequired; }
    public void setJoinApprovalRequired(boolean required) { this.joinApprovalRequired = required; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(portraitUri);
        dest.writeString(introduction);
        dest.writeString(notice);
        dest.writeString(remark);
        dest.writeString(ownerId);
        dest.writeString(creatorId);
        dest.writeInt(membersCount);
        dest.writeInt(role.ordinal());
        dest.writeLong(createTime);
        dest.writeLong(joinedTime);
        dest.writeInt(removeMemberPermission.ordinal());
        dest.writeInt(invitePermission.ordinal());
        dest.writeInt(groupInfoEditPermission.ordinal());
        dest.writeInt(memberInfoEditPermission.ordinal());
        dest.writeInt(joinApprovalRequired ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
