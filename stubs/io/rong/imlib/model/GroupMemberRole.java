// Stand-in for RongCloud's GroupMemberRole (io.rong.imlib.model).
package io.rong.imlib.model;

public enum GroupMemberRole {
    UNDEF(0), NORMAL(1), MANAGER(2), OWNER(3);

    private final int value;

    GroupMemberRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
