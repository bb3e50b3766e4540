package app.base.common.ui.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the integral task screen uses.
 */
public class PictureSelectAdapter extends PhotoAdapter {

    public PictureSelectAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    public interface OnAddPictureClickListener extends OnAddAction {
        void onAddPictureClick();

        @Override
        default void onAdd() {
            onAddPictureClick();
        }
    }
}
