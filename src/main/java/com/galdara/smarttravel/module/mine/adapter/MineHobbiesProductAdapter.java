/*
 * Binds product rows: the title and time text plus one cover image. The cover is the first entry
 * of the item's comma-separated picture string, passed with a placeholder and
 * DiskCacheStrategyEnum.ALL to a.t().q. Later entries in the string are not used.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.MineHobbiesListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class MineHobbiesProductAdapter extends BaseQuickAdapter<MineHobbiesListBean.Item, BaseViewHolder> {



    public MineHobbiesProductAdapter() {
        super(R.layout.item_mine_hobbies_product);


    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHobbiesListBean.Item item) {

        if (helper != null && item != null) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_time, item.getCreateTime());

            RadiusImageView shapeImageView = helper.getView(R.id.iv_goods_photo);

            String picture = item.getPicture();

            // For a null or empty picture the placeholder is shown for this row.
            if(!TextUtils.isEmpty(picture)){
                // Example: "x.jpg,y.jpg" gives "x.jpg" as the cover. A leading comma, as in
                // ",x.jpg", makes pictures[0] the empty string, and no later entry is tried.
                String[] pictures = picture.split(",");

                if(pictures != null && pictures.length > 0 ){
                    a.t().q(shapeImageView,  pictures[0], i.i( R.mipmap.picture_icon_placeholder),
                            DiskCacheStrategyEnum.ALL);
                }
                else {
                    // Reached only when picture is made entirely of commas, because split then
                    // returns an empty array; the raw string is passed on as it is.
                    a.t().q(shapeImageView,  picture, i.i(R.mipmap.picture_icon_placeholder),
                            DiskCacheStrategyEnum.ALL);
                }
            }
            else {
                a.t().q(shapeImageView, null, i.i(R.mipmap.picture_icon_placeholder),
                        DiskCacheStrategyEnum.ALL);
            }
        }
    }
}
