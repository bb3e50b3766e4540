/*
 * Lists AMap PoiItem search results, using the event-select row layout to show each place's title.
 */
package com.galdara.smarttravel.module.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

import org.jetbrains.annotations.NotNull;

public class PoiItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {


    public PoiItemAdapter() {
        super(R.layout.item_event_select);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PoiItem item) {
        // Only the title is shown; the other PoiItem fields stay unused in the row.
        helper.setText(R.id.tvEventClassifyName, item.getTitle());
    }

}
