/*
 * Loads each image of a post into a grid cell, using one of two sizing rules chosen when the
 * adapter is built. For a lone image it waits for the decoded bitmap and resizes the view to keep
 * the picture's aspect ratio, with imageSize on the longer side. For several images every cell is
 * made square, with a side of one third of i.p() minus d.a(90F).
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.h.d;
import m.s.e.g.i;

public class TalkCircleItemAdapter extends BaseQuickAdapter<TalkCircleItemBean, BaseViewHolder> {

    /**
     * Set once by the constructor. When true, convert sizes the view after the bitmap arrives
     * rather than before loading.
     */
    public boolean singleImage;

    public TalkCircleItemAdapter(boolean singleImage) {
        super(R.layout.item_talk_circle_image);
        this.singleImage = singleImage;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalkCircleItemBean item) {
        AppCompatImageView image = helper.getView(R.id.aivTalkCircleItem);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();

        // imageSize is the result of d.b(mContext, 180); it becomes the longer side of a lone
        // image.
        int imageSize = d.b(mContext,180);
        if (singleImage) {
            Glide.with(mContext).asBitmap().load(Url.imageIp + item.getImgUrl())
                    .into(
                            new BitmapImageViewTarget(image) {
                                @Override public void onResourceReady(@NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition) {
                                    // The super call puts the bitmap into the view before its size
                                    // is changed.
                                    super.onResourceReady(resource, transition);
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    double ratio = width * 1.0 / height;
                                    double ratio2 = height * 1.0 / width;
                                    // Worked example: a 400x200 bitmap gives ratio 2, so the width
                                    // is imageSize and the height is imageSize*0.5. A 200x400
                                    // bitmap gives ratio 0.5, so the height is imageSize and the
                                    // width is imageSize*0.5.
                                    if(ratio == 1){
                                        //正方形
                                        layoutParams.width=imageSize;
                                        layoutParams.height=imageSize;
                                    }else if(ratio > 1){
                                        //宽图
                                        layoutParams.width=imageSize;
                                        double height2 = imageSize * ratio2;
                                        layoutParams.height= (int) height2;
                                    }else{
                                        //长图
                                        layoutParams.height=imageSize;
                                        layoutParams.width= (int) (imageSize * ratio);
                                    }
                                    image.setLayoutParams(layoutParams);
                                }
                            });
        } else {
            // Width and height get the same value, so cells stay square. For example, if i.p()
            // gives 1080 and d.a(90F) gives 270, each side is (1080-270)/3 = 270.
            layoutParams.height = layoutParams.width = (i.p() - d.a(90F)) / 3;
            image.setLayoutParams(layoutParams);
            Glide.with(mContext).load(Url.imageIp + item.getImgUrl())
                    .into(image);
        }
    }
}
