// Stand-in for RongCloud's GroupMemberInfo (io.rong.imlib.model): one member of a group.
package io.rong.imlib.model;

public class GroupMemberInfo {
    private String userId;
    private String name;
    private String nickname;
    private String portraitUri;
    private String extra;
    private GroupMemberRole role = GroupMemberRole.NORMAL;
    private long joinedTime;

    public GroupMemberInfo() {
    }

    public GroupMemberInfo(String userId, String name, GroupMemberRole role) {
        this.userId = userId;
        this.name = name;
        this.role = role;
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public GroupMemberRole getRole() { return role; }
    public void setRole(GroupMemberRole role) { this.role = role; }
    public long getJoinedTime() { return joinedTime; }
    public void setJoinedTime(long joinedTime) { this.joinedTime = joinedTime; }
}
