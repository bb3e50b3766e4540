/*
 * Lets the user edit which home menu entries are shown. It reads the chosen and unchosen menu
 * lists saved as JSON through SPUtils and turns them into two channel groups for a ChannelView.
 * After each selection or drag it rebuilds the lists and posts the chosen ones to the server. Only
 * when the server answers with code 0 are both lists written back to SPUtils and REFRESH_HOME_MENU
 * posted on EventBus. C() must fill myMenus and recommendMenus before init() reads them.
 */
package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.channel.ChannelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.adapter.ChannelAdapter;
import app.ui.channel.Channel;
import app.ui.channel.ChannelListenerAdapter;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AddMenuMoreActivity extends FastTitleActivity {

    @BindView(R.id.channelView)
    public ChannelView channelView;

    /**
     * Insertion order matters: the first key is the user's group and the second is the recommended
     * group, which onChannelsChanged reads back as the first other group.
     */
    public LinkedHashMap<String, List<Channel>> channelGroups = new LinkedHashMap<>();
    /**
     * The listeners change this list in place, and it is serialised whole, both for the request
     * and for storage.
     */
    public List<MenuBean> myMenus;
    public List<MenuBean> recommendMenus;
    public Gson gson = new Gson();
    /**
     * Scratch list that onChannelSelected reuses for a name lookup; it carries no state between
     * calls.
     */
    public List<String> selectedMenuNames = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_add_menu_more;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar
                .n1("添加应用")
                .r1(ContextCompat.getColor(b_4, R.color.color_333333))
                .r0(null)
                .h1(true)
                .P0(R.drawable.ic_close_black)
                .Z(-1)
                .F0(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Closing slides the screen down; finish() comes first, and the transition
                        // override applies to that exit.
                        finish();
                        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
                    }
                })
                .setBackgroundColor(Color.WHITE);

    }

    @Override
    public void C() {
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        // Entering slides up from the bottom while the previous screen stays still. These two keys
        // are the only source of the lists, and they are written back only after a successful
        // save.
        String selectMenuJson = SPUtils.getInstance().getString("selectMenuJson");
        String unselectMenuJson = SPUtils.getInstance().getString("unselectMenuJson");
        myMenus = gson.fromJson(selectMenuJson, new TypeToken<List<MenuBean>>() {
        }.getType());
        recommendMenus = gson.fromJson(unselectMenuJson, new TypeToken<List<MenuBean>>() {
        }.getType());
    }

    @Override
    public void I(Bundle savedInstanceStates) {
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }


    private void init() {
        // Each Channel takes its name, picture and id from a MenuBean, while the listeners build
        // MenuBeans back from a Channel's name, id and title.
        List<Channel> select = new ArrayList<>();
        List<Channel> unelect = new ArrayList<>();
        for (int i = 0; i < myMenus.size(); i++) {
            select.add(new Channel(myMenus.get(i).getName(), myMenus.get(i).getMenuPicture(), myMenus.get(i).getId()));
        }
        for (int i = 0; i < recommendMenus.size(); i++) {
            unelect.add(new Channel(recommendMenus.get(i).getName(), recommendMenus.get(i).getMenuPicture(), recommendMenus.get(i).getId()));
        }

        channelGroups.put("我的频道", select);
        channelGroups.put("推荐频道", unelect);
        channelView.setChannelFixedCount(1);
        channelView.setStyleAdapter(new ChannelAdapter(channelGroups));
        channelView.setOnChannelListener(new ChannelListenerAdapter() {
            @Override
            public void onChannelSelected(int groupPosition, Channel channel) {
                // move the chosen channel from the recommended menus into my menus
                selectedMenuNames.clear();
                // Current names are collected so a channel already in myMenus is not added twice.
                // For example, with myMenus [A, B] and recommended [C], selecting C appends C to
                // myMenus and removes it from the recommended list.
                for (int i = 0; i < myMenus.size(); i++) {
                    selectedMenuNames.add(myMenus.get(i).getName());
                }
                if (!selectedMenuNames.contains(channel.getName())) {
                    myMenus.add(new MenuBean(channel.getName(), channel.getId(),channel.getTitle()));
                }
                for (int j = 0; j < recommendMenus.size(); j++) {
                    if (recommendMenus.get(j).getName().equals(channel.getName())) {
                        recommendMenus.remove(recommendMenus.get(j));
                    }
                }
                postMenusToServer();
            }

            @Override
            public void onChannelsChanged(List<Channel> channels) {
                // Both lists are rebuilt from the view's current state rather than patched, so
                // their order matches what the user sees after a drag.
                myMenus.clear();
                recommendMenus.clear();
                for (int i = 0; i < channels.size(); i++) {
                    myMenus.add(new MenuBean(channels.get(i).getName(), channels.get(i).getId(),channels.get(i).getTitle()));
                }
                // Index 0 is the recommended group, the only group after the user's in
                // channelGroups.
                List<Channel> otherChannel = channelView.getOtherChannel().get(0);
                for (int i = 0; i < otherChannel.size(); i++) {
                    recommendMenus.add(new MenuBean(otherChannel.get(i).getName(), otherChannel.get(i).getId(),otherChannel.get(i).getTitle()));
                }

                postMenusToServer();
            }

            @Override
            public void onChannelClick(int groupPosition, Channel channel) {
                LogUtils.e(channel.getName() + "=====");
            }

            @Override
            public void onEditFinished() {
                Log.i("=====start", "channelEditStart");
            }

        });
    }


    /**
     * Posts the full current menu list as JSON, together with type index and the saved userId.
     */
    private void postMenusToServer() {
        RxHttp.postForm(Url.UPDATE_SEVE_MENU)
                .add("menus", gson.toJson(myMenus))
                .add("type", "index")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Any other code leaves storage unchanged even though the in-memory lists
                    // already hold the edit, so the saved JSON and the screen can differ until a
                    // later save succeeds.
                    if (code == 0) {
                        SPUtils.getInstance().put("selectMenuJson", gson.toJson(myMenus));
                        SPUtils.getInstance().put("unselectMenuJson", gson.toJson(recommendMenus));
                        EventBus.getDefault().post("REFRESH_HOME_MENU");
                    }
                });
    }


}
