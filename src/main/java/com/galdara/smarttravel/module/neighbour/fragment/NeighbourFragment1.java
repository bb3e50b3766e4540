/*
 * Builds the neighbourhood tab screen: a banner carousel fetched from the server, two notice tabs
 * each backed by a notice list fragment, and two entry rows for repair requests and the forum.
 * loadData first starts the banner request, then fills tabChannels and tabTitles in matching
 * order. It turns the channels into fragments through addTabFragments and createChannelFragment,
 * and hands titles and fragments to TabHelper. Both entry rows use the same gate read from
 * SPUtils: a stored user id of "-1" gets the complete-info prompt, a missing default house goes
 * through handleDefaultHouseSetting, and only otherwise is the target activity started.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ImageLoader;
import common.manager.TabHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.PromptDialogs;

import rxhttp.wrapper.param.RxHttp;

public class NeighbourFragment1 extends BaseFragment {

    /**
     * Injected by NeighbourFragment1_ViewBinding; these view fields are null before binding and
     * after unbind.
     */
    @BindView(R.id.stLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.bannerNeighbour)
    public XBanner banner;
    @BindView(R.id.ll_repair)
    public LinearLayout llRepair;
    @BindView(R.id.ll_bbs)
    public LinearLayout llBBS;

    /**
     * Tab fragments built by addTabFragments; the entry at index i must match the title at index i
     * of tabTitles when both are passed to TabHelper.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Channels in tab order; addTabFragments removes from this list any entry for which no
     * fragment can be created.
     */
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a non-null Bundle for the new
     * fragment.
     */
    public static NeighbourFragment1 newInstance() {
        NeighbourFragment1 fragment = new NeighbourFragment1();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neighbour;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.n1("邻里");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Repair entry: the profile check runs before the house check, so an unfinished profile is
        // prompted first; only a user with a default house reaches MaintainListActivity.
        llRepair.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String userId = SPUtils.getInstance().getString("userId");
                boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(NeighbourFragment1.this);
                } else {
                    if (isDefaultHouse) {
                        ActivityNavigator.start(activity, MaintainListActivity.class);
                    } else {
                        handleDefaultHouseSetting();
                    }
                }
            }
        });
        // Forum entry, gated exactly like the repair entry but opening BBSActivity.
        llBBS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userId = SPUtils.getInstance().getString("userId");
                boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(NeighbourFragment1.this);
                } else {
                    if (isDefaultHouse) {
                        ActivityNavigator.start(activity, BBSActivity.class);
                    } else {
                        handleDefaultHouseSetting();
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The banner request is asynchronous; the tab setup below does not wait for it.
        loadBanners();
        // Channels and titles are inserted at the same indices, so tab 0 and tab 1 line up with
        // their titles.
        tabChannels.add(0, new TabChannelBean("社区公告", ChannelIds.communityNoticeId));
        tabTitles.add(0,"社区公告");
        tabChannels.add(1, new TabChannelBean("物业公告", ChannelIds.propertyNoticeId));
        tabTitles.add(1,"物业公告");
        // Must run before setupTabs, which needs the finished fragments list; both channels here
        // map to a fragment, so none is dropped and titles and fragments stay the same length.
        addTabFragments(tabChannels);
        TabHelper.getInstance().setupTabs(this, tabLayout, viewpager, tabTitles, fragments);
        tabLayout.k(0);
    }

    /**
     * Shows the dialog matching the stored house state when no default house is set.
     */
    private void handleDefaultHouseSetting() {
        // The stored code chooses the prompt: "0" and "1" both ask to add a house, "2" asks to set
        // a default, "3" shows showHzWaitAuditDialog and "4" shows showNonHzWaitAuditDialog.
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noDefaultHouseData) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(getHostActivity());
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(getHostActivity());
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(getHostActivity());
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(getHostActivity());
                break;
            // Any other code lands here and shows the add-house dialog, passing the activity field
            // rather than getHostActivity().
            default:
                PromptDialogs.showAddHouseDialog(activity);
                break;
        }
    }

    /**
     * Posts a form with fixed source and type values and the stored userId as residentId,
     * expecting a list of TopBannerBean. The call passes through
     * RxLifecycleHelper.bindLifecycle(this) before subscribing. Success hands the list to
     * showBanners; failure only logs the message and leaves the banner as it was.
     */
    private void loadBanners() {
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sqgg")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> showBanners(list), throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void showBanners(List<TopBannerBean> banners) {
        // Auto-play is on only with at least two items: one banner stays static, three rotate.
        banner.setAutoPlayAble(banners.size() > 1);
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(R.layout.item_banner_child, banners);
        // Each page image is the banner's fileUrl appended to Url.imageIp, loaded through
        // ImageLoader.loadRoundImage with 8.0F. The item is read from banners by position, the
        // same list given to setBannerData.
        banner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            ImageLoader.loadRoundImage(Url.imageIp +banners.get(position).getFileUrl(),imageView,8.0F);
        });
        // Tapping opens the banner's url in WebViewActivity; a null or empty url makes the tap do
        // nothing.
        banner.setOnItemClickListener((banner1, model, view, position) -> {
            String url = ((TopBannerBean) model).getUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(activity, url);
            }

        });
    }

    /**
     * 添加各个栏目的Fragment
     */
    private void addTabFragments(List<TabChannelBean> entryList) {
        // Cleared first so a repeated call rebuilds the list rather than appending to it; a null
        // entryList leaves fragments empty.
        fragments.clear();
        if (entryList != null) {

            Iterator<TabChannelBean> iterator = entryList.iterator();
            while (iterator.hasNext()) {
                TabChannelBean entry = iterator.next();
                Fragment fragment = createChannelFragment(entry);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    // Removing through the iterator drops entries mid-loop without a
                    // ConcurrentModificationException. It mutates the caller's list, so
                    // tabChannels loses any channel that has no fragment.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Maps a channel id to its fragment: each of the two notice ids gets a YardNoticeFragment for
     * that id. The other two known ids and any unknown id return null, which addTabFragments
     * treats as "skip this channel". A null id throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public Fragment createChannelFragment(TabChannelBean tabChannelId) {
        switch (tabChannelId.getId()) {
            case ChannelIds.communityNoticeId:
                return YardNoticeFragment.newInstance(ChannelIds.communityNoticeId);
            case ChannelIds.propertyNoticeId:
                return YardNoticeFragment.newInstance(ChannelIds.propertyNoticeId);
            case ChannelIds.secondaryChannelId:
            case ChannelIds.tertiaryChannelId:
                return null;
        }
        return null;
    }

    /**
     * Ids of the notice channels.
     */
    public static final class ChannelIds {
        public static final String secondaryChannelId = "724907999067373568";
        public static final String tertiaryChannelId = "724564876973834240";
        public static final String communityNoticeId = "721418992845062144";
        public static final String propertyNoticeId = "721418915464347648";
    }
}
