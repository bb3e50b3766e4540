package app.module.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the trade complaint screen uses.
 */
public class ImagePickAdapter extends PhotoAdapter {

    public ImagePickAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }
}
