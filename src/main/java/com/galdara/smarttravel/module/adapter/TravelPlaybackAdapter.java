/*
 * Renders travel playback entries as rows with a name and a checkbox, whose checked state mirrors
 * the entry's isChecked flag.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TravelPlaybackBean;

public class TravelPlaybackAdapter extends BaseQuickAdapter<TravelPlaybackBean, BaseViewHolder> {
    public TravelPlaybackAdapter() {
        super(R.layout.item_travel_playback);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TravelPlaybackBean item) {
        // The checkbox is registered as a child click, so toggling it reaches the adapter's
        // child-click listener, which is expected to update the bean.
        holder.setText(R.id.tvName,item.getName())
                .addOnClickListener(R.id.cbSelect);
        ///设置选中
        CheckBox vCheckedTextView=holder.getView(R.id.cbSelect);
        // Both branches set the state because rows are recycled; skipping the false case would
        // leave a reused row checked.
        if(item.isChecked()){
            vCheckedTextView.setChecked(true);
        }else{
            vCheckedTextView.setChecked(false);
        }
    }
}
