package app.main.common.ui.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the community board screens use.
 */
public class ImageAdapter extends PhotoAdapter {

    public ImageAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    public interface OnPickListener extends OnAddAction {
        void onPickImages();

        @Override
        default void onAdd() {
            onPickImages();
        }
    }
}
