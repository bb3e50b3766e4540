package lib.widgets.support.utils;

import androidx.recyclerview.widget.RecyclerView;

import m.s.d.h.DialogFactory;

/**
 * RecyclerView set-up under the name the rural goods page imports.
 */
public class WidgetUtils extends DialogFactory {
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int space) {
        setupRecycler(recyclerView, spanCount, space);
    }
}
