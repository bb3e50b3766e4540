/*
 * Binds each BlindDateLifeBean entry to an item_regulations row that shows its title, creation
 * time and creator. A rounded cover picture is shown only when the entry has a cover.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BlindDateLifeBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;

public class MarriedLifeAdapter extends BaseQuickAdapter<BlindDateLifeBean.ListDTO, BaseViewHolder> {
    public MarriedLifeAdapter(@Nullable List<BlindDateLifeBean.ListDTO> data) {
        super(R.layout.item_regulations, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BlindDateLifeBean.ListDTO item) {
        ImageView view = helper.getView(R.id.iv_pic);
        String cover = item.getCover();
        // When the cover is null or empty, the picture is hidden instead of loading Url.imageIp
        // alone. A non-empty cover sets the view back to visible, since an earlier item may have
        // hidden this holder's picture.
        if (cover !=null && !cover.isEmpty()){
            view.setVisibility(View.VISIBLE);
            // A rounded image is loaded from Url.imageIp plus the cover path, with
            // picture_icon_placeholder2 as the placeholder.
            ImageLoader.loadRoundImage(Url.imageIp + cover, view, 5, R.mipmap.picture_icon_placeholder2, true);
        } else {
            // recycled holders must not keep a previous item's cover
            view.setVisibility(View.GONE);
        }
        // The text fields are set on every bind, whether or not the entry has a cover.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_dept_name, item.getCreater());
    }
}
