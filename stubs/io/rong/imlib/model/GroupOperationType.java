// Stand-in for RongCloud's GroupOperationType (io.rong.imlib.model).
package io.rong.imlib.model;

public enum GroupOperationType {
    ADD, REMOVE
}
