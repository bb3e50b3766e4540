// Stand-in for the IM kit's OnPagedDataLoader (io.rong.imkit.usermanage.interfaces): page-wise loading of a list.
package io.rong.imkit.usermanage.interfaces;

public interface OnPagedDataLoader {
    void loadNext(OnDataChangeListener<Boolean> listener);

    boolean hasNext();

    default void loadPrevious(OnDataChangeListener<Boolean> listener) {
    }

    default boolean hasPrevious() {
        return false;
    }
}
