/*
 * Fills one banner page: the XBanner.f callback receives the page view and its model, casts them
 * to ImageView and BannerInfoBean, and passes the view, the bean's XBanner URL, i.i applied to the
 * placeholder icon resource, and DiskCacheStrategyEnum.ALL to a.t().q.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.ImageView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 轮播图片自定义加载适配器
 */
public class BannerImageLoader implements XBanner.f {

    private final FlashSaleDetailActivity activity;

    public BannerImageLoader(FlashSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XBanner banner, Object model, View view, int position) {
        // Both casts assume the banner was given ImageView pages and BannerInfoBean models; any
        // other type throws ClassCastException here.
        ImageView imageView = (ImageView) view;
        BannerInfoBean bannerInfoBean = (BannerInfoBean) model;
        a.t().q(imageView, bannerInfoBean.getXBannerUrl(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }
}
