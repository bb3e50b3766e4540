// Stand-in for RongCloud's Deduplicate (io.rong.common): the key a list item is de-duplicated by.
package io.rong.common;

public interface Deduplicate {
    String key(Object keyItem);
}
