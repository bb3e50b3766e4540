/*
 * Binds order-type entries to item_mine_order_type at one of two sizes, fixed when the adapter is
 * built. sizeType 1 gives a 35dp icon with 14 text, and any other value gives a 25dp icon with 12
 * text. Name and icon resource come from each MineOrderTypeBean.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineOrderTypeBean;

import m.s.d.h.DensityUtils;

public class MineOrderType2Adapter extends BaseQuickAdapter<MineOrderTypeBean, BaseViewHolder> {
    /**
     * Read on every bind, so changing it affects only rows bound afterwards unless the adapter is
     * refreshed.
     */
    public int sizeType;
    public MineOrderType2Adapter(int type) {
        super(R.layout.item_mine_order_type);
        this.sizeType=type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineOrderTypeBean item) {
        AppCompatImageView imageView=helper.getView(R.id.aivOrderIcon);
        AppCompatTextView textView=helper.getView(R.id.atvOrderName);
        // The icon's existing LayoutParams are mutated in place, and both branches set width and
        // height, so a recycled row never keeps the other size.
        ViewGroup.LayoutParams params= imageView.getLayoutParams();
        if(sizeType==1){
            // Sizes are given in dp and converted to pixels, so the icon keeps a similar physical
            // size on screens of different density.
            params.height= DensityUtils.dpToPx(35.0F);
            params.width= DensityUtils.dpToPx(35.0F);
            // TextView.setTextSize with a bare number uses sp, so the label also scales with the
            // user's font setting.
            textView.setTextSize(14);
        }else{
            params.height= DensityUtils.dpToPx(25.0F);
            params.width= DensityUtils.dpToPx(25.0F);
            textView.setTextSize(12);
        }
        // Setting the params back makes the view re-lay out with the new size.
        imageView.setLayoutParams(params);


        helper.setText(R.id.atvOrderName,item.getName())
                .setImageResource(R.id.aivOrderIcon,item.getIcon());


    }
}
