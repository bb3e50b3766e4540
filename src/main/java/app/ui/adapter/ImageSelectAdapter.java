package app.ui.adapter;

import android.content.Context;

import com.galdara.smarttravel.rxconfig.Url;

/**
 * Picture grid over uploaded pictures (server paths or full urls).
 */
public class ImageSelectAdapter extends PictureGridAdapter<String> {

    public ImageSelectAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }

    @Override
    public Object getModel(String item) {
        return item.startsWith("http") ? item : Url.imageIp + item;
    }

    /**
     * Screens override one of the two.
     */
    public interface AddImageListener extends OnAddAction {
        default void onAddImage() {
        }

        default void onAddClick() {
        }

        @Override
        default void onAdd() {
            onAddImage();
            onAddClick();
        }
    }
}
