package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Picture grid over picker results; shows the compressed file when there is one. The listener
 * types below are the names the screens implement for the "+" cell.
 */
public class PhotoAdapter extends PictureGridAdapter<LocalMedia> {

    public PhotoAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    @Override
    public Object getModel(LocalMedia item) {
        return TextUtils.isEmpty(item.getCompressPath()) ? item.getPath() : item.getCompressPath();
    }

    public void setList(List<LocalMedia> list) {
        setData(list);
    }

    public void setImages(List<LocalMedia> list) {
        setData(list);
    }

    public void setMediaList(List<LocalMedia> list) {
        setData(list);
    }

    public void setImageList(List<LocalMedia> list) {
        setData(list);
    }

    public void setSelectList(List<LocalMedia> list) {
        setData(list);
    }

    public interface OnAddPicClickListener extends OnAddAction {
        void onAddPicClick();

        @Override
        default void onAdd() {
            onAddPicClick();
        }
    }

    public interface OnAddPhotoClickListener extends OnAddAction {
        void onAddPhotoClick();

        @Override
        default void onAdd() {
            onAddPhotoClick();
        }
    }

    public interface OnAddPhotoListener extends OnAddAction {
        void onAddPhoto();

        @Override
        default void onAdd() {
            onAddPhoto();
        }
    }

    public interface OnAddClickListener extends OnAddAction {
        void onAddClick();

        @Override
        default void onAdd() {
            onAddClick();
        }
    }

    public interface OnAddListener extends OnAddAction {
        void onAddClick();

        @Override
        default void onAdd() {
            onAddClick();
        }
    }

    /**
     * Screens override one of the two.
     */
    public interface Callback extends OnAddAction {
        default void onAddImageClick() {
        }

        default void onAddPicture() {
        }

        @Override
        default void onAdd() {
            onAddImageClick();
            onAddPicture();
        }
    }
}
