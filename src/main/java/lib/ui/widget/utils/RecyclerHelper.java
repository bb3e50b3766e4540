package lib.ui.widget.utils;

import androidx.recyclerview.widget.RecyclerView;

import m.s.d.h.DialogFactory;

/**
 * RecyclerView set-up under the name one screen imports.
 */
public class RecyclerHelper extends DialogFactory {
    public static void setupLayoutManager(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight);
    }
}
