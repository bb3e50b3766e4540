// Stand-in for RongCloud's GroupApplicationInfo (io.rong.imlib.model): a request to join a group.
package io.rong.imlib.model;

public class GroupApplicationInfo {
    private String groupId;
    private GroupMemberInfo joinMemberInfo;
    private GroupMemberInfo inviterInfo;
    private String reason;
    private long operationTime;

    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public GroupMemberInfo getJoinMemberInfo() { return joinMemberInfo; }
    public void setJoinMemberInfo(GroupMemberInfo info) { this.joinMemberInfo = info; }
    public GroupMemberInfo getInviterInfo() { return inviterInfo; }
    public void setInviterInfo(GroupMemberInfo info) { this.inviterInfo = info; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public long getOperationTime() { return operationTime; }
    public void setOperationTime(long operationTime) { this.operationTime = operationTime; }
}
