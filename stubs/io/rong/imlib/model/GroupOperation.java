// Stand-in for RongCloud's GroupOperation (io.rong.imlib.model).
package io.rong.imlib.model;

public enum GroupOperation {
    ADD, JOIN, KICK, QUIT, DISMISS, TRANSFER, ADD_MANAGER, REMOVE_MANAGER, FOLLOW, UNFOLLOW
}
