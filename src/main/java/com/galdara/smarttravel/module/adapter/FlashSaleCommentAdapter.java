package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.ShopGoodsCommentPhotoAdapter;
import com.galdara.smarttravel.module.Shop.bean.GoodsCommentsBean;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;

/**
 * @desc 秒杀/团购商品评论Adapter: the buyer, the comment text and its photo grid.
 */
public class FlashSaleCommentAdapter extends BaseQuickAdapter<GoodsCommentsBean.ListDTO, BaseViewHolder> {

    public FlashSaleCommentAdapter() {
        super(R.layout.item_goods_merchants_comments);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCommentsBean.ListDTO item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getComment());
        // A missing reply list counts as no replies.
        helper.setText(R.id.tv_comment_num, item.getShopCommentReplies() == null ? "0" : item.getShopCommentReplies().size() + "");

        RadiusImageView ivAvatar = helper.getView(R.id.iv_header);
        a.h(Url.imageIp + item.getHeadImage(), ivAvatar, R.mipmap.picture_icon_placeholder2);

        RecyclerView rcvPhoto = helper.getView(R.id.rv_photo);
        BaseQuickAdapter<PhotoMedia, BaseViewHolder> photoAdapter = new ShopGoodsCommentPhotoAdapter();
        rcvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        rcvPhoto.setNestedScrollingEnabled(false);
        rcvPhoto.setAdapter(photoAdapter);

        // image is a comma-separated list of relative paths; empty parts are skipped.
        List<PhotoMedia> photoMedias = new ArrayList<>();
        String images = item.getImage();
        if (!TextUtils.isEmpty(images)) {
            for (String photo : images.split(",")) {
                if (!TextUtils.isEmpty(photo)) {
                    PhotoMedia photoMedia = new PhotoMedia();
                    photoMedia.setImageUrl(Url.imageIp + photo);
                    photoMedia.setId(-999);
                    photoMedias.add(photoMedia);
                }
            }
        }
        photoAdapter.replaceData(photoMedias);
    }
}
