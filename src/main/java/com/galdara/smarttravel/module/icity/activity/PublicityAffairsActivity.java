/*
 * Shows a titled screen with a server-fed banner carousel above five article tabs, each tab
 * holding a PublicityArticleFragment for one category code. g stores the "position" intent extra,
 * and setupTabs later passes it to stLayout.k. loadData starts the banner request and then builds
 * the tabs. The request result decides whether the carousel or a static image is shown, and
 * tapping a carousel item opens its url in WebViewActivity.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.icity.fragment.PublicityArticleFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class PublicityAffairsActivity extends FastTitleActivity {
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public String userId;
    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();
    /**
     * Tab index taken from the "position" extra, or 0 (the first tab) when the extra is absent.
     */
    public int position;

    /**
     * Parallel to tabCodes: index i pairs a title with the code its fragment gets. setupTabs loops
     * over tabTitles.length and indexes tabCodes with it, so a shorter tabCodes throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles = new String[]{"理论教育", "理论学习", "文明创城", "民生服务", "舆情热点"};
    public String[] tabCodes = new String[]{"xcjy", "llxx", "wmcc", "msfw", "yqrd"};

    @Override
    public int B() {
        return R.layout.activity_publicity_affairs;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // 获取要选中的标签位置
        position = getIntent().getIntExtra("position", 0);

        Log.e("test",position+"==================");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("宣传政务");
    }

    @Override
    public void I(Bundle b) {
        userId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void loadData() {
        // The banner request is asynchronous, so the tabs are built without waiting for its
        // result.
        loadBanners();
        setupTabs();
    }

    private void loadBanners() {
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "xc")
                .add("type", "wz")
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(banners -> {
                    // A non-empty list hides the placeholder and shows the carousel, with autoplay
                    // only for two or more items: 1 banner stays still and 3 rotate. An empty list
                    // shows the static ImageView instead. On error only a log line is written, and
                    // both views keep the visibility the layout gave them.
                    if (banners.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlayAble(banners.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, banners);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                }, e -> LogUtils.e(e.getMessage()));
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView ivImg = (ImageView) view;
                TopBannerBean banner1 = (TopBannerBean) model;
                a.h(Url.imageIp + banner1.getFileUrl(), ivImg, R.mipmap.picture_icon_placeholder);
            }
        });
        XBanner.e mOnItemClickListener = (banner1, model, view, position) -> {
            TopBannerBean item = (TopBannerBean) model;
            String url = item.getUrl();
            // Tapping an item whose url is empty or null does nothing.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4,url);
            }
        };
        banner.setOnItemClickListener(mOnItemClickListener);
    }

    private void setupTabs() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles and fragments are added in the same order, so positions in the two lists match
        // when both go to d.b().m together with the tab layout and pager.
        for (int i = 0; i < tabTitles.length; i++) {
            titleList.add(tabTitles[i]);
            fragmentList.add(PublicityArticleFragment.newInstance(tabCodes[i]));
        }
        d.b().m(
                this,
                stLayout,
                viewPager,
                titleList,
                fragmentList
        );
        stLayout.k(position);
    }
}
