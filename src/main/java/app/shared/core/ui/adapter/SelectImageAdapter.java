package app.shared.core.ui.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the volunteer task screen uses.
 */
public class SelectImageAdapter extends PhotoAdapter {

    public SelectImageAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    public interface OnAddImageClickListener extends OnAddAction {
        void onAddImageClick();

        @Override
        default void onAdd() {
            onAddImageClick();
        }
    }
}
