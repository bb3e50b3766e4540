/*
 * Implements XBanner.f for the group-buy detail banner. Callback a casts the item view to an
 * ImageView and the model to a BannerInfoBean. It then passes the view, the bean's banner URL, a
 * placeholder resource wrapped by i.i, and the ALL disk-cache strategy to a.t().q.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.ImageView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BannerInfoBean;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class GroupBuyBannerLoader implements XBanner.f {

    private final GroupBuyDetailActivity activity;

    public GroupBuyBannerLoader(GroupBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XBanner banner, Object model, View view, int position) {
        // Both casts throw ClassCastException if the banner is given other view or model types.
        ImageView ivBanner = (ImageView) view;
        BannerInfoBean bannerInfoBean = (BannerInfoBean) model;
        a.t().q(ivBanner, (bannerInfoBean.getXBannerUrl()), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }
}
