/*
 * Shows each image of a volunteer activity detail in a list row and resizes the row's ImageView to
 * the image's shape. convert turns the item's image url into a full url and hands it to loadImage,
 * which starts a Glide load into the view with a listener. Once the drawable is ready, the
 * listener sets the view's width to the screen width minus d.a(30f) and derives its height from
 * the image's aspect ratio. It then lets Glide display the image.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerActiveDetailBean;

import app.util.ImageUrls;
import m.s.d.h.d;

public class ActiveImgAdapter extends BaseQuickAdapter<VolunteerActiveDetailBean.ImgListDTO, BaseViewHolder> {
    public ActiveImgAdapter() {
        super(R.layout.item_active_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerActiveDetailBean.ImgListDTO item) {

        ImageView imageView = helper.getView(R.id.iv_img);
        loadImage(imageView, ImageUrls.toFullUrl(item.getImgUrl()));
    }

    public void loadImage(ImageView imageView, String url) {
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {


                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling,
                        // and the view's size stays unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //重新设置一下ImageView的ScaleType为FIT_XY
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            // FIT_XY stretches the drawable to the view's bounds. Because the
                            // bounds are given the image's own aspect ratio below, the picture is
                            // not distorted.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        //1.获取图片的宽高
                        int resourceW = resource.getIntrinsicWidth();
                        int resourceH = resource.getIntrinsicHeight();
                        Log.d(ActiveImgAdapter.getWidthLogTag(), "width = " + resourceW + " height = " + resourceH);

                        //2.计算图片的宽高比
                        float resourceRatio = (float) resourceW / resourceH;

                        Log.d(ActiveImgAdapter.getRatioLogTag(), "ratio = " + resourceRatio);

                        //3.获取ImageView宽高, 并计算出ImageView 在屏幕上显示的高度
                        ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
                        // The height is the target width divided by the width/height ratio,
                        // rounded to the nearest pixel by adding 0.5 before floor. For example,
                        // with 1000 px left after subtracting d.a(30f) and a 300x200 image, the
                        // ratio is 1.5, and 1000/1.5 = 666.67 plus 0.5 floors to 667.
                        viewParams.height = (int) Math.floor(((ScreenUtils.getScreenWidth() - d.a(30f)) / resourceRatio) + 0.5);
                        viewParams.width = ScreenUtils.getScreenWidth() - d.a(30f);
                        //4.根据计算出来的结果设置ImageView的宽高

                        imageView.setLayoutParams(viewParams);

                        Log.e("test878", ScreenUtils.getScreenWidth() + "--------111111111--------");
                        Log.d(ActiveImgAdapter.getViewLogTag(), "viewWidth = " + imageView.getLayoutParams().width + " viewHeight = "
                                + imageView.getLayoutParams().height + " viewRatio = " + (float) imageView.getLayoutParams().width / (float) imageView.getLayoutParams().height);
                        // Returning false lets Glide still put the drawable into the view;
                        // returning true would mean the listener had set it itself.
                        return false;
                    }


                })
                .into(imageView);
    }

    /**
     * All three log-tag getters return the same BaseQuickAdapter.TAG, so the width, ratio and
     * view-size logs share one tag.
     */
    public static String getWidthLogTag() {
        return BaseQuickAdapter.TAG;
    }

    public static String getRatioLogTag() {
        return BaseQuickAdapter.TAG;
    }

    public static String getViewLogTag() {
        return BaseQuickAdapter.TAG;
    }


}
