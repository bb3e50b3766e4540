/*
 * Shows the community chat screen. loadData posts a form request for channels, stores the reply in
 * channelList and passes one title and one NeighbourNewsFragment per channel to setupTabs. The
 * title bar action then uses the selected tab to start PublishActivity. It does so only when the
 * stored preferences show a logged-in user with a default house; otherwise it shows one of several
 * prompt dialogs. channelList links the loaded tabs to that action, and it stays empty until the
 * first reply arrives.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChannelInfoBean;
import com.galdara.smarttravel.module.article.activity.PublishActivity;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourNewsFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.util.PromptDialogs;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能：街坊互动
 */
public class BBSActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Channels in tab order, so a tab index is also an index into this list. Each successful load
     * replaces the whole list.
     */
    public List<ChannelInfoBean> channelList = new ArrayList<>();

    @Override
    public int B() {
        // Layout of this screen, which holds the stLayout and viewPager views bound above.
        return R.layout.activity_bbs;
    }


    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void R(TitleBarView titleBar) {
        // Sets the title text and an add icon, and passes F0 a handler that either prepares a
        // publish bundle or shows a prompt.
        titleBar.n1("社区杂谈")
                .P0(R.drawable.icon_add_bold)
                .F0(titleBarView -> {
                    // 用户未登陆时，没有默认房屋
                    if ("-1".equals(SPUtils.getInstance().getString("userId"))) {
                        PromptDialogs.showAuthHouseDialog(this);
                    } else {
                        if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                            Bundle bundle = new Bundle();
                            // Before the first load finishes, channelList is empty, so every tab
                            // index fails this check and the handler returns without doing
                            // anything. With three channels, index 3 is rejected too.
                            int currentTab = stLayout.getCurrentTab();
                            if (currentTab < 0 || currentTab >= channelList.size()) {
                                return;
                            }
                            ChannelInfoBean channelInfoBean = channelList.get(currentTab);
                            // The channel id goes out as text, so id 12 becomes "12", together
                            // with the channel title under "name".
                            bundle.putString("type", "" + channelInfoBean.getId());
                            bundle.putString("name", channelInfoBean.getTitle());
                            m.c.a.a.p.d.u(b_4, PublishActivity.class, bundle);
                        } else {
                            // "0", "1" and any unlisted value lead to the add-house prompt. "2"
                            // leads to the set-default prompt, and "3" and "4" to the two
                            // waiting-for-review prompts.
                            switch (SPUtils.getInstance().getString("noDefaultHouseData")) {
                                case "0":
                                case "1":
                                    PromptDialogs.showAddHouseDialog(this);
                                    break;
                                case "2":
                                    PromptDialogs.showSetDefaultHouseDialog(this);
                                    break;
                                case "3":
                                    PromptDialogs.showHzWaitAuditDialog(this);
                                    break;
                                case "4":
                                    PromptDialogs.showNonHzWaitAuditDialog(this);
                                    break;
                                default:
                                    PromptDialogs.showAddHouseDialog(b_4);
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        // Form fields are sent exactly as given. The second callback, which takes the throwable,
        // is empty, so a failed request leaves the earlier list and tabs as they were.
        RxHttp.postForm(Url.GET_CHANNEL)
                .add("menuType", 2)
                .add("type", "bbs")
                .add("secondType", "3")
                .asResponseList(ChannelInfoBean.class)
                .to(RxLife.v(this))
                .e(channels -> {
                    // Clearing before adding keeps a repeated load from piling new channels on top
                    // of the old ones.
                    channelList.clear();
                    channelList.addAll(channels);
                    // title bar state depends on whether any channel was returned
                    if (channelList.size() > 0) {
                        l_3.b1(true);
                    } else {
                        l_3.b1(false);
                    }
                    setupTabs(channels);
                }, throwable -> {});
    }

    /**
     * Walks the channels once, adding each title and a fragment built from its id as text and its
     * title, so both lists line up by index with channelList. It then hands them with stLayout and
     * viewPager to d.b().m and passes 0 to stLayout.k.
     */
    private void setupTabs(List<ChannelInfoBean> channels) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList();
        for (int i = 0; i < channels.size(); i++) {
            ChannelInfoBean channelInfoBean = channels.get(i);
            titles.add(channelInfoBean.getTitle());
            fragments.add(NeighbourNewsFragment.newInstance(channelInfoBean.getId() + "", channelInfoBean.getTitle()));
        }
        d.b().m(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }
}
