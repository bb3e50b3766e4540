package app.ui.adapter;

import android.content.Context;

/**
 * The picture grid under the name the ask-more screen uses.
 */
public class ImageGridAdapter extends PhotoAdapter {

    public ImageGridAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }
}
