// Stand-in for the IM kit's IViewProviderListener (io.rong.imkit.widget.adapter): item events from a message view.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
