/*
 * Binds talent-show rows of two layouts into a RecyclerView: view type 2 shows a cover picture,
 * and type 1 shows a video slot whose thumbnail sits inside a PrepareView. Every row first gets
 * the same title, creation time and like count from the wrapped RowsDTO, then the view type picks
 * which media block is filled. The public showTableType flag decides whether titles carry the
 * table type name.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalentShowListBean2;
import com.galdara.smarttravel.bean.TalentShowMultiBean2;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.d;
import m.s.d.i.i.a;

import xyz.doikki.videocontroller.component.PrepareView;

public class TalentShowMultiAdapter2 extends BaseMultiItemQuickAdapter<TalentShowMultiBean2, BaseViewHolder> {
    //是否展示类型名称
    public boolean showTableType=true;
    /**
     * Maps each item's view type to a layout: 2 to the picture row and 1 to the video row. An item
     * with any other type has no layout registered here.
     */
    public TalentShowMultiAdapter2(List<TalentShowMultiBean2> data) {
        super(data);
        addItemType(2, R.layout.item_talent_show_img);
        addItemType(1, R.layout.item_talent_show_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalentShowMultiBean2 item) {
        TalentShowListBean2.RowsDTO tableBean = item.getRowsDTO();
        String create_time = tableBean.getCreateTime();
        // With showTableType on, a type name "活动" and a title "T" give "[活动] T"; a like count of
        // 12 is shown as "12赞".
        helper.setText(R.id.tv_title, showTableType ? "[" + tableBean.getTableTypeName() + "] " + tableBean.getTitle() : tableBean.getTitle())
                .setText(R.id.tv_time, create_time)
                .setText(R.id.tv_raise_num, tableBean.getLikeNum() + "赞");
        switch (helper.getItemViewType()) {
            case 2:
                Context mContext = helper.itemView.getContext();
                // Corners are rounded by the radius that d.a(6F) returns, on all four corners.
                // CenterCrop runs first, so the rounding applies to the cropped image.
                RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(mContext, d.a(6F));
                roundedCornerTransform.setCorners(true, true, true, true);
                BaseRequestOptions options = new RequestOptions();
                options.transform(new CenterCrop(), roundedCornerTransform);
                Glide.with(mContext).load(Url.imageIp + tableBean.getCover()).apply(options)
                        .into((ImageView) helper.getView(R.id.iv_pic));
                break;
            case 1:
                // Makes player_container a child click target, so taps on it go to whatever child
                // click listener the adapter has rather than being handled in this method.
                helper.addOnClickListener(R.id.player_container);
                PrepareView prepareView = helper.getView(R.id.prepare_view);
                ImageView thumb = prepareView.findViewById(com.galdara.smarttravel.R.id.thumb);
                a.t().i(thumb, Url.imageIp + tableBean.getVideoCoverUrl());
                break;
        }

    }

    /**
     * Only stores the flag. Rows already bound keep their old title until they are bound again.
     */
    public void setShowTableType(boolean showTableType) {
        this.showTableType = showTableType;
    }
}
