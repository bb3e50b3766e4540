/*
 * Binds each product comment to a row showing the commenter's name, time, text, avatar and reply
 * count, plus a three-column grid of the comment's photos. A nested ShopGoodsCommentPhotoAdapter
 * fills the grid. The comment's image field is a comma-separated list of paths, and each path is
 * prefixed with Url.imageIp before display. The reply-count view is registered as a child click
 * for the host list.
 */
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
 * @desc 商品评论Adapter
 */
public class GoodsCommentsAdapter extends BaseQuickAdapter<GoodsCommentsBean.ListDTO, BaseViewHolder> {


    public GoodsCommentsAdapter() {
        super(R.layout.item_goods_merchants_comments);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsCommentsBean.ListDTO item) {
        helper
                .addOnClickListener(R.id.tv_comment_num)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getComment())
                .setText(R.id.tv_comment_num, item.getShopCommentReplies().size() + "")
        ;

        RadiusImageView ivAvatar = helper.getView(R.id.iv_header);
        a.h(Url.imageIp+item.getHeadImage(), ivAvatar, R.mipmap.picture_icon_placeholder2);

        RecyclerView rcvPhoto = helper.getView(R.id.rv_photo);
        // A new photo adapter and layout manager are attached on every bind, so a recycled row
        // never keeps the previous comment's photos.
        BaseQuickAdapter<PhotoMedia, BaseViewHolder> photoAdapter=new ShopGoodsCommentPhotoAdapter();
        rcvPhoto.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        // Nested scrolling is turned off so the inner grid does not take part in the outer list's
        // scrolling.
        rcvPhoto.setNestedScrollingEnabled(false);
        rcvPhoto.setAdapter(photoAdapter);

        List<PhotoMedia> photoMedias=new ArrayList<>();
        String images=item.getImage();
        // A null or empty field leaves the list empty, so replaceData clears the grid. Empty
        // segments are skipped, so "a.jpg,,b.jpg" yields two photos.
        if(!TextUtils.isEmpty(images)){
           String[] photos=images.split(",");
           if(photos!=null&&photos.length>0){
               for(int i=0;i<photos.length;i++){
                   if(!TextUtils.isEmpty(photos[i])){
                       PhotoMedia photoMedia = new PhotoMedia();
                       photoMedia.setImageUrl(Url.imageIp + photos[i]);
                       // Every photo built here carries the same id, -999.
                       photoMedia.setId(-999);
                       photoMedias.add(photoMedia);
                   }
               }
           }
        }
        photoAdapter.replaceData(photoMedias);
    }


}
