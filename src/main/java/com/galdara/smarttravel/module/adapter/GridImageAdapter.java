package com.galdara.smarttravel.module.adapter;

import android.content.Context;

import app.ui.adapter.PhotoAdapter;

/**
 * The picture grid under the name the appeal and consulting screens use.
 */
public class GridImageAdapter extends PhotoAdapter {

    public GridImageAdapter(Context context, OnAddAction onAddAction) {
        super(context, onAddAction);
    }
}
