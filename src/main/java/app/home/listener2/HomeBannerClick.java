/*
 * Banner click callback for NewHomeChidFragment that reads the tapped page's model as a
 * NewHomeBannerBean. For forward type "h5", it opens the forward URL through
 * MallWebViewActivity.startWithUrl; it ignores other types.
 */
package app.home.listener2;

import android.view.View;

import com.galdara.smarttravel.bean.NewHomeBannerBean;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.stx.xhb.androidx.XBanner;

public class HomeBannerClick    implements XBanner.e {
    public final NewHomeChidFragment fragment;

    public HomeBannerClick(NewHomeChidFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(XBanner banner, Object model, View view, int position) {
        final NewHomeBannerBean item = (NewHomeBannerBean) model;
        // A switch on a String throws NullPointerException if getForwardType returns null.
        switch (item.getForwardType()) {
            case "h5":
                MallWebViewActivity.startWithUrl(fragment.getContext(),item.getForwardUrl());
                break;
            default:

                break;
        }
    }
}
