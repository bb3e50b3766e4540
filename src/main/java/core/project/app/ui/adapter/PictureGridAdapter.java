package core.project.app.ui.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the business-handling screen imports.
 */
public class PictureGridAdapter extends PhotoAdapter {

    public PictureGridAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }
}
