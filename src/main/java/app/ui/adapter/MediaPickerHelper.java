package app.ui.adapter;

import android.content.Context;

/**
 * The picture grid under the name the publish screens use, with their listener names.
 */
public class MediaPickerHelper extends PhotoAdapter {

    public MediaPickerHelper(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    public interface OnAddPictureListener extends OnAddAction {
        void onAddPicture();

        @Override
        default void onAdd() {
            onAddPicture();
        }
    }

    public interface OnAddPictureClickListener extends OnAddAction {
        void onAddPictureClick();

        @Override
        default void onAdd() {
            onAddPictureClick();
        }
    }

    public interface OnPickListener extends OnAddAction {
        void onPick();

        @Override
        default void onAdd() {
            onPick();
        }
    }

    public interface Callback extends OnAddAction {
        void onAddClick();

        @Override
        default void onAdd() {
            onAddClick();
        }
    }
}
