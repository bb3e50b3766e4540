/*
 * Shows a list of plain strings as bulletin rows, each string set as its row's title text; the
 * constructor's list, which may be null, becomes the adapter's initial data.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

import java.util.List;

public class TownshipBulletinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TownshipBulletinAdapter(@Nullable List<String> data) {
        super(R.layout.township_bulletin_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder help, String item) {
        help.setText(R.id.mtitle, item);
    }
}
