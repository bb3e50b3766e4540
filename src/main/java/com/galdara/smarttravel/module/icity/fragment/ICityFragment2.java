/*
 * Builds the 智城 screen: a top image carousel, a row of news-channel tabs with a pager of news
 * fragments, and two entry rows. loadData starts two separate requests: the banner list, copied
 * into topBanners and passed to setupBanner, and the user's saved tab ids, which loadTabs hands to
 * loadChannels to match against the server's channel list and build tabs. Tapping the merchants
 * row shows a tip dialog, and a main-looper handler dismisses it two seconds later through message
 * 999. Cancelling the dialog or destroying the fragment removes that pending message.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChannelInfoBean;
import com.galdara.smarttravel.bean.HomeTabBean;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.fragment.NewsRefreshItemFragment;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * @describe 智城
 */
public class ICityFragment2 extends BaseFragment{
    @BindView(R.id.bannerICity)
    XBanner banner;//轮播图
    @BindView(R.id.stLayout)
    SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.llMerchants)
    LinearLayout llMerchants;//商家
    @BindView(R.id.llSafeKnowledge)
    LinearLayout llSafeKnowledge;//安全知识

    /**
     * Static so the static getDialog can reach it; created in initView and dismissed and cleared
     * in onDestroy.
     */
    private static MaterialDialog dialog;

    /**
     * Holds the latest banner response; the click listener set in initView indexes it by position.
     */
    private List<TopBannerBean> topBanners = new ArrayList<>();
    private List<StudyPlateBean> studyPlates = new ArrayList<>();
    private Bundle bundle;
    private StudyPlateBean studyPlate;
    /**
     * Channel ids saved for the user, in the order the tabs are built.
     */
    private List<String> categories;//所有的栏目

    public static ICityFragment2 newInstance() {
        Bundle args = new Bundle();
        ICityFragment2 fragment = new ICityFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载标签
     */
    private void loadTabs() {
        RxHttp.postForm(Url.SELECT_TAB)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(HomeTabBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                            // Stored before building tabs, because loadChannels keeps only the ids
                            // listed here; the error callback does nothing, so the tab bar stays
                            // empty on failure.
                            categories = bean.getCategorys();
                            loadChannels(categories);
                        }
                        , throwable -> {
                        });
    }

    /**
     * 加载轮播图
     */
    private void setupBanner(List<TopBannerBean> banners) {
        // Auto-play only with two or more images: a single banner stays still, and an empty list
        // also leaves it off.
        banner.setAutoPlayAble(banners.size() > 1);
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(R.layout.item_banner_child, banners);
        banner.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            // The server's file path is appended to Url.imageIp to form the image address.
            ImageLoader.loadImage(Url.imageIp + banners.get(position).getFileUrl(),
                    imageView, 8.0F);
        });
        // Replaces the listener set in initView; this one reads the url from the bound model
        // rather than from topBanners, and a blank url opens nothing.
        XBanner.OnItemClickListener listener = (banner, model, view, position) -> {
            String url = ((TopBannerBean) model).getUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.open(activity, url);
            }
        };
        banner.setOnItemClickListener(listener);
    }

    /**
     * 请求栏目列表，并生成tab
     */
    private void loadChannels(List<String> list) {
        RxHttp.postForm(Url.GET_CHANNEL)
                .add("menuType",2)//菜单类型 固定：2
                .add("type","news")
                .asResponseList(ChannelInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(channelInfoBeans -> {
                    List<String> tabs = new ArrayList<>();
                    List<TabChannelBean> tabChannels = new ArrayList<>();

                    // The outer loop over saved ids keeps the user's order, not the server's:
                    // saved ids [b, a] against channels [a, b] give tabs [title b, title a]. Ids
                    // with no matching channel are skipped, and a channel id that appears twice
                    // adds one tab per match.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < channelInfoBeans.size(); j++) {
                            if (list.get(i).equals(channelInfoBeans.get(j).getId())) {
                                tabs.add(channelInfoBeans.get(j).getTitle());
                                tabChannels.add(new TabChannelBean(channelInfoBeans.get(j).getTitle(),
                                        channelInfoBeans.get(j).getId()));
                            }
                        }
                    }
                    // One news fragment per matched channel, in the same order as tabs, so index i
                    // in both lists refers to the same channel.
                    List<Fragment> fragments = new ArrayList<>();
                    for (TabChannelBean tabChannel : tabChannels) {
                        fragments.add(NewsRefreshItemFragment.newInstance(tabChannel.getId()));
                    }
                    TabHelper.getInstance().setupTabs(this, stLayout, viewpager, tabs, fragments);

                    stLayout.k(1);
                    stLayout.k(0);
                }, throwable -> {});
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_icity2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Cancelling the dialog removes the pending auto-dismiss message, so no late dismiss is
        // left queued.
        dialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_tip, false)
                .cancelListener(dialog -> handler.removeMessages(999)).build();

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Indexes topBanners by position, so it depends on that list matching the banners
                // on screen.
                String url = topBanners.get(position).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.open(activity, url);
                }
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView mTitleBar) {
        mTitleBar.n1("智城");
    }

    @Override
    public void loadData() {
        //顶部轮播列表
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "zc")
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(topBannerBeans -> {
                    // Clearing and refilling keeps the same list object, which both click
                    // listeners and setupBanner read.
                    topBanners.clear();
                    topBanners.addAll(topBannerBeans);
                    setupBanner(topBanners);
                }, (OnError) ICityFragment2::showError);

        //加载标签
        loadTabs();
    }

    @OnClick({R.id.llMerchants, R.id.llSafeKnowledge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llMerchants://商家
                // A second tap while the dialog is open returns early, so only one dismiss message
                // is queued for each showing.
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
                Message msg = Message.obtain();
                msg.what = 999;
                // Message 999 arrives two seconds later, and the handler then dismisses the dialog
                // if it is still shown.
                handler.sendMessageDelayed(msg, 2000);
                break;
            case R.id.llSafeKnowledge://安全知识
                ActivityNavigator.startActivity(getHostActivity(), SafeKnowledgeActivity.class);
                break;
        }
    }

    /**
     * Shows the error's own message; used as the banner request's error callback through the
     * OnError cast.
     */
    public static void showError(ErrorInfo error) throws Exception {
        error.show(error.getErrorMsg());
    }

    /**
     * Bound to the main looper so the dismiss runs on the UI thread; it handles only what == 999.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999) {
                // The null and isShowing checks skip the dismiss when the dialog is already gone
                // or already closed by the user.
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        }
    };

    private static MaterialDialog getDialog() {
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending 999 message is removed first so the handler cannot act after teardown; then
        // the static dialog is dismissed and dropped.
        handler.removeMessages(999);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
