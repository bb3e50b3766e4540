/*
 * Builds the "mine" tab: a profile header, counters for reports, favorites and interactions, a
 * five-column grid of home menus, and a settings list that handles cache clearing, update checks,
 * password and phone changes, and logout. loadData first fetches the user's chosen menu and
 * channel ids, then loads menus, channels and the profile in separate requests. The results go
 * into SharedPreferences through SPUtils, which other screens read and which the EventBus handler
 * reads back. The drag callbacks move TabChannelBean items between the selected and unselected
 * channel lists. Most actions check the stored userId first; a value of "-1" shows the login
 * dialog instead of opening a screen.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChannelInfoBean;
import com.galdara.smarttravel.bean.HomeMenuBean;
import com.galdara.smarttravel.bean.HomeTabBean;
import com.galdara.smarttravel.bean.MenuBean;
import com.galdara.smarttravel.bean.MineNumBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.UpdateVersionBean;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.MineMenuAdapter;
import com.galdara.smarttravel.module.adapter.NewsTabAdapter;
import com.galdara.smarttravel.module.article.activity.FeedbackActivity;
import com.galdara.smarttravel.module.home.activity.AddMenuMoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.ChangePhoneFirstStepActivity;
import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity;
import com.galdara.smarttravel.module.mine.activity.MineCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MinePostListActivity;
import com.galdara.smarttravel.module.mine.activity.ResetPwdActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import app.mine.errors.MineFragmentErrorHandler;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.ItemMoveListener;
import app.ui.adapter.TabFragmentPagerAdapter;
import app.util.CacheCleaner;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import app.util.ImageLoader;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import app.common.util.ErrorToast;
import m.m.c.RxLifecycleHelper;
import lib.update.apk.config.UpdateConfig;
import lib.update.apk.listener.DownloadCallback;
import lib.update.apk.listener.DownloadStateListener;
import lib.update.apk.manager.ApkUpdater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MineFragment extends BaseFragment
        implements ItemMoveListener, BaseQuickAdapter.OnItemClickListener, DownloadStateListener, DownloadCallback {
    @BindView(R.id.stv_clear)
    public SuperTextView stvClear;
    @BindView(R.id.rivAvatar)
    public RadiusImageView rivAvatar;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.stvChangePhone)
    public SuperTextView stvChangePhone;
    @BindView(R.id.stvChangePwd)
    public SuperTextView stvChangePwd;
    @BindView(R.id.stv_help)
    public SuperTextView stvHelp;
    @BindView(R.id.stvUpdate)
    public SuperTextView stvUpdate;
    @BindView(R.id.stvHideAddress)
    public SuperTextView stvHideAddress;
    @BindView(R.id.stvGuide)
    public SuperTextView stvGuide;
    @BindView(R.id.stvHidePhone)
    public SuperTextView stvHidePhone;
    @BindView(R.id.sbLogout)
    public SuperButton sbLogout;
    @BindView(R.id.tvNickName)
    public TextView tvNickName;
    @BindView(R.id.ntScrollView)
    public NestedScrollView ntScrollView;
    @BindView(R.id.rvMineMenu)
    public RecyclerView rvMineMenu;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    /**
     * Read from SPUtils again before each click is handled and in loadUserInfo, so it reflects the
     * latest login state; "-1" means no user is logged in.
     */
    public String userId;
    @BindView(R.id.tvReportNum)
    public TextView tvReportNum;
    @BindView(R.id.tvCollect)
    public TextView tvCollect;
    @BindView(R.id.tvInteract)
    public TextView tvInteract;

    //tabs 选择
    public MineMenuAdapter mineMenuAdapter;
    /**
     * Home menus whose id the server marked as chosen. They are shown in rvMineMenu and also
     * stored as JSON under "selectMenuJson".
     */
    public List<MenuBean> selectedMenus = new ArrayList<>();
    /**
     * Menus the user has not chosen, stored under "unselectMenuJson"; the REFRESH_HOME_MENU event
     * rebuilds both lists from those two keys.
     */
    public List<MenuBean> unselectedMenus = new ArrayList<>();
    public NewsTabAdapter newsTabAdapter;
    /**
     * News channels the user has chosen. The drag callbacks move entries between this list and
     * unselectedChannels, so the two lists split one pool of channels between them.
     */
    public List<TabChannelBean> selectedChannels = new ArrayList<>();
    public List<TabChannelBean> unselectedChannels = new ArrayList<>();
    public Gson gson = new Gson();
    /**
     * Created from selectedChannels each time loadChannels succeeds; nothing in this class
     * attaches it to a pager.
     */
    public TabFragmentPagerAdapter pagerAdapter;
    public String selectMenuJson;
    public String unselectMenuJson;


    /**
     * Moves an element by removing it and then inserting it, so toPosition is read against the
     * shortened list. For example, with [A,B,C], moving 0 to 2 gives [B,C] and then [B,C,A]. An
     * index out of range throws IndexOutOfBoundsException.
     */
    private void moveItem(List list, int fromPosition, int toPosition) {
        Object fromObject = list.get(fromPosition);
        list.remove(fromPosition);
        list.add(toPosition, fromObject);
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @SuppressLint("CheckResult")
    private void saveNewsChannels(List<TabChannelBean> selectChanelList) {

        // Sends the chosen channels as a JSON array with type "news" for the stored user. A
        // response code of 0 broadcasts REFRESH_HOME_MENU, which getEventBus handles by reloading
        // menus from preferences. The request is bound to this fragment's lifecycle.
        RxHttp.postForm(Url.UPDATE_SEVE_MENU)
                .add("menus", gson.toJson(selectChanelList))
                .add("type", "news")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        EventBus.getDefault().post("REFRESH_HOME_MENU");
                    }
                });

    }


    /**
     * Holds the instance from ApkUpdater.getInstance, created only when the update check finds a
     * newer version code.
     */
    public ApkUpdater apkUpdateDialog;
    /**
     * Update settings built in initView and passed to the updater in the stvUpdate branch, so
     * initView must run before an update check. It registers this fragment as both the download
     * state listener and the download callback.
     */
    public UpdateConfig imagePicker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Turns on logging, the install-page jump and a notification, and turns off forced upgrade
        // and the background toast. Both listener hooks point back to this fragment.
        imagePicker = new UpdateConfig().setEnableLog(true)
                .setJumpInstallPage(true)
                .setButtonTextColor(-1)
                .setShowNotification(true)
                .setShowBackgroundToast(false)
                .setForcedUpgrade(false)
                .setDownloadStateListener(this)
                .setDownloadCallback(MineFragment.this);


        // Lays out the selected menus five per row, with 10dp spacing horizontally and vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false);
        rvMineMenu.setLayoutManager(layoutManager);
        rvMineMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        mineMenuAdapter = new MineMenuAdapter();
        rvMineMenu.setAdapter(mineMenuAdapter);

        // Computing the cache size may throw, so it is caught here. On failure the trace is
        // printed and the cache label keeps its layout text.
        try {
            String cacheSize = CacheCleaner.getCacheSize(getHostActivity());
            stvClear.L0(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shows the installed version name with a "V" prefix.
        stvUpdate.L0("V" + ActivityNavigator.getVersionName(mContext));
    }


    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.n1("我的").setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f3f3f3));
    }


    /**
     * Takes the channel at source out of unselectedChannels and inserts it into selectedChannels
     * at target, which moves it from one list to the other.
     */
    @Override
    public void onItemSwapped(int source, int target) {
        TabChannelBean remove = unselectedChannels.remove(source);
        selectedChannels.add(target, remove);
    }


    /**
     * Listens for plain string events on the main thread so views can be updated directly. Strings
     * that match neither branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String type) {
        if (type.equals("REFRESH_USER_HEAD_NAME")) {
            Log.e("test999", "收到eventbus通知");
            // Reads the name and avatar that loadUserInfo or another screen last saved. The avatar
            // is loaded only when a file name exists, so an empty value leaves the current image
            // in place.
            String userName = SPUtils.getInstance().getString("userName");
            String userHeadIconName = SPUtils.getInstance().getString("userHeadIcon");
            LogUtils.e(userHeadIconName);
            if (!TextUtils.isEmpty(userHeadIconName)) {
                ImageLoader.loadImage(Url.imageIp + userHeadIconName, rivAvatar, R.mipmap.picture_icon_placeholder);
            }
            Log.e("test999", userName);
            tvNickName.setText(userName);
        } else if (type.equals("REFRESH_HOME_MENU")) {
            // Clears both lists before refilling them from the stored JSON, so repeated events do
            // not add duplicates.
            selectedMenus.clear();
            unselectedMenus.clear();
            List<MenuBean> selectedMenuBeanList = gson.fromJson(SPUtils.getInstance().getString("selectMenuJson"),
                    new TypeToken<List<MenuBean>>() {}.getType());
            List<MenuBean> unselectedMenuBeanList = gson.fromJson(SPUtils.getInstance().getString("unselectMenuJson"),
                    new TypeToken<List<MenuBean>>() {}.getType());
            selectedMenus.addAll(selectedMenuBeanList);
            unselectedMenus.addAll(unselectedMenuBeanList);
            mineMenuAdapter.replaceData(selectedMenus);
        }
    }

    @Override
    public void onItemMove(int startPos, int endPos) {
        moveItem(selectedChannels, startPos, endPos);
    }


    @Override
    public void loadData() {
        // Menu and channel loading depend on loadTabs finishing first, because it supplies the
        // chosen ids. The profile request runs independently.
        loadTabs();
        loadUserInfo();
    }

    @SuppressLint("CheckResult")
    private void loadTabs() {
        // Gets the user's chosen menu ids and category ids, then starts the menu and channel
        // requests in parallel with those ids. loadTabs has no error handler.
        RxHttp.postForm(Url.SELECT_TAB)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(HomeTabBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(homeTabBean -> {
                    List<String> menusId = homeTabBean.getMeuns();
                    List<String> channelIds = homeTabBean.getCategorys();
                    loadMenus(menusId);
                    loadChannels(channelIds);
                });
    }

    @SuppressLint("CheckResult")
    private void loadMenus(List<String> menusId) {
        RxHttp.postForm(Url.GET_MENU_LIST)
                .add("menuType", 2)
                .add("type", "sy")
                .asResponseList(HomeMenuBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(homeMenuBeanList -> {
                    // Sorts each server menu by whether its id is in menusId, and keeps the
                    // server's order. For example, with ids ["3","7"] and a server list 3,5,7,
                    // menus 3 and 7 are selected and 5 is unselected. Items are appended without
                    // clearing the lists first.
                    for (int i = 0; i < homeMenuBeanList.size(); i++) {
                        if (menusId.contains(homeMenuBeanList.get(i).getId()))
                            selectedMenus.add(new MenuBean(homeMenuBeanList.get(i).getName(),
                                    homeMenuBeanList.get(i).getPicture(), homeMenuBeanList.get(i).getId()));
                        else unselectedMenus.add(new MenuBean(homeMenuBeanList.get(i).getName(),
                                homeMenuBeanList.get(i).getPicture(), homeMenuBeanList.get(i).getId()));
                    }
                    // Shows the selected menus, then saves both lists as JSON. The
                    // REFRESH_HOME_MENU handler later rebuilds its lists from these keys.
                    mineMenuAdapter.replaceData(selectedMenus);
                    selectMenuJson = gson.toJson(selectedMenus);
                    SPUtils.getInstance().put("selectMenuJson", selectMenuJson);
                    unselectMenuJson = gson.toJson(unselectedMenus);
                    SPUtils.getInstance().put("unselectMenuJson", unselectMenuJson);
                });
    }

    @SuppressLint("CheckResult")
    private void loadChannels(List<String> channelIds) {
        RxHttp.postForm(Url.GET_CHANNEL)
                .add("menuType", 2)
                .add("type", "news")
                .asResponseList(ChannelInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(channelInfoBeanList -> {
                    // Splits channels the same way as menus, using the category ids from loadTabs,
                    // and keeps the server's order.
                    for (int i = 0; i < channelInfoBeanList.size(); i++) {
                        if (channelIds.contains(channelInfoBeanList.get(i).getId()))
                            selectedChannels.add(new TabChannelBean(channelInfoBeanList.get(i).getTitle(),
                                    channelInfoBeanList.get(i).getId()));
                        else unselectedChannels.add(new TabChannelBean(channelInfoBeanList.get(i).getTitle(),
                                channelInfoBeanList.get(i).getId()));
                    }
                    // Passes the tags on only if newsTabAdapter has been assigned. The JSON for
                    // both lists is stored under "selectedChannelJson" and "unselectChannelJson".
                    if (newsTabAdapter != null) newsTabAdapter.addTags(selectedChannels);
                    String selectedChannelJson = gson.toJson(selectedChannels);
                    SPUtils.getInstance().put("selectedChannelJson", selectedChannelJson);
                    String unselectChannelJson = gson.toJson(unselectedChannels);
                    SPUtils.getInstance().put("unselectChannelJson", unselectChannelJson);
                    pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), 1, selectedChannels);

                }, throwable -> {});
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter instanceof MineMenuAdapter){
            MenuBean item = ((MineMenuAdapter) adapter).getItem(position);

        }
    }

    @OnClick({R.id.stvChangePhone,
            R.id.stvGuide,
            R.id.sbLogout,
            R.id.stv_help,
            R.id.stv_clear,
            R.id.stvChangePwd,
            R.id.stvUpdate,
            R.id.tvInteract,
            R.id.tvReportNum,
            R.id.tvCollect,
            R.id.tvMoreConfig,
            R.id.stvUserInfo,
            R.id.tvReportNum2,
            R.id.tvInteract2,
            R.id.tvCollect2})
    public void onViewClicked(View view) {
        // Reads the login state and the default-house flag again on every click. The flag defaults
        // to false when it was never stored.
        userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
        switch (view.getId()) {
            case R.id.stvChangePhone:
                // Guests ("-1") see the login dialog; logged-in users go to the phone-change flow.
                // Most branches below follow the same pattern.
                if (SPUtils.getInstance().getString("userId").equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(getHostActivity(), ChangePhoneFirstStepActivity.class);
                break;
            case R.id.stvGuide:
                // The guide opens as a web page without a login check.
                WebViewActivity.start(mContext, Url.hostUrl + Url.APP_GUIDE);
                break;
            case R.id.sbLogout:
                logout();
                break;
            case R.id.stv_help:
                if (SPUtils.getInstance().getString("userId").equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(getHostActivity(), FeedbackActivity.class);
                break;
            // Clears the cache, then sets the label to "0k" directly instead of measuring the size
            // again.
            case R.id.stv_clear:
                CacheCleaner.clearCache(getHostActivity());
                stvClear.L0("0k");
                break;
            // The password reset screen opens without checking the login state.
            case R.id.stvChangePwd:

                ActivityNavigator.startActivity(getHostActivity(), ResetPwdActivity.class);
                break;
            case R.id.stvUpdate:
                // Compares the server's versionCode with the installed version code. Only a
                // strictly higher value starts a download configured with imagePicker; an equal or
                // lower value shows the "already latest" toast.
                RxHttp.postForm(Url.UPDATE_VERSION)
                        .asResponse(UpdateVersionBean.class)
                        .to(RxLifecycleHelper.bindLifecycle(this))
                        .subscribe(updateVersionBean1 -> {
                            int locationCode = AppUtils.getAppVersionCode();
                            if (updateVersionBean1.getVersionCode() > locationCode) {
                                apkUpdateDialog = ApkUpdater.getInstance(getHostActivity());
                                apkUpdateDialog.setApkName("zhicheng.apk")
                                        .setApkUrl(updateVersionBean1.getDownloadUrl())
                                        .setSmallIcon(R.mipmap.icon_logo)
                                        .setShowNewerToast(true)
                                        .setConfiguration(imagePicker)
                                        .setApkVersionCode(updateVersionBean1.getVersionCode())//版本号, 用来判断是否需要更新
                                        .setApkVersionName(updateVersionBean1.getVersionName())
                                        .setApkSize(updateVersionBean1.getApkSize())
                                        .setApkDescription(updateVersionBean1.getModifyContent())
                                        .download();
                            } else {
                                ToastHelper.show("已经是最新版本！");
                            }
                        });

                break;
            case R.id.tvMoreConfig:
                if (userId.equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(mContext, AddMenuMoreActivity.class);
                break;
            case R.id.stvUserInfo:
                if (userId.equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(mContext, EditUserInfoActivity.class);
                break;

            // Both report counters lead here. A logged-in user with a default house opens the
            // report list; a user without one gets a house dialog chosen by openDefaultHouse.
            case R.id.tvReportNum:
            case R.id.tvReportNum2:
                if (userId.equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else if (defaultHouse)
                    ActivityNavigator.startActivity(mContext, NewEventReportListActivity.class);
                else
                    openDefaultHouse();
                break;
            case R.id.tvCollect:
            case R.id.tvCollect2:
                if (userId.equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(mContext, MineCollectActivity.class);
                break;
            case R.id.tvInteract:
            case R.id.tvInteract2:
                if (userId.equals("-1"))
                    PromptDialogs.showLoginDialog(MineFragment.this);
                else
                    ActivityNavigator.startActivity(mContext, MinePostListActivity.class);
                break;
        }
    }

    /**
     * Reloads the counters each time the fragment becomes visible, so changes made in other
     * screens appear when the user returns.
     */
    @Override
    public void onUserVisible(boolean isVisible) {
        super.onUserVisible(isVisible);
        if (isVisible) {
            loadMineNum();
        }
    }


    /**
     * Maps the stored "noDefaultHouseData" string to a type from 0 to 4. Any other value,
     * including a missing one, leaves type at -1 and falls to the default dialog. For example, "2"
     * gives type 2 and the type-two dialog, while "0" and "1" share the no-house dialog.
     */
    private void openDefaultHouse() {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int type = -1;
        switch (noDefaultHouseData) {
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 2;
                break;
            case "3":
                type = 3;
                break;
            case "4":
                type = 4;
                break;
        }
        // The default branch gets mContext, while the numbered cases get the host activity.
        switch (type) {
            default:
                PromptDialogs.showNoHouseDialog(mContext);
                break;
            case 0:
            case 1:
                PromptDialogs.showNoHouseDialog(getHostActivity());
                break;
            case 2:
                PromptDialogs.showHouseTypeTwoDialog(getHostActivity());
                break;
            case 3:
                PromptDialogs.showHouseTypeThreeDialog(getHostActivity());
                break;
            case 4:
                PromptDialogs.showHouseTypeFourDialog(getHostActivity());
                break;
        }
    }

    /**
     * 退出登陆
     */
    @SuppressLint("CheckResult")
    private void logout() {
        // A server-side alias removal is needed only when both phone and alias are stored. If
        // either is missing, the logout happens locally; the local push alias is still removed
        // when an alias exists.
        String phone = SPUtils.getInstance().getString("phone");
        String alias = SPUtils.getInstance().getString("alias");
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(alias)) {
            if (!TextUtils.isEmpty(alias)) {
                JPushInterface.deleteAlias(App.getInstance(), 1);
            }

            // Copies "accounts" before clearing all preferences and writes it back afterwards, so
            // it is the only value that survives logout.
            String accounts = SPUtils.getInstance().getString("accounts");
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("accounts", accounts);

            Intent intent = new Intent(getHostActivity(), NewLoginActivity1.class);
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
            // Together they finish the existing task and leave the login screen as its only
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            return;
        }

        // Asks the server to remove the phone's alias. Local state is cleared only when the
        // response code is 0; any other code shows the server's msg and keeps the user logged in.
        RxHttp.postForm(Url.DELETE_ALIAS)
                .add("phone", phone)
                .add("alias", alias)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JPushInterface.deleteAlias(App.getInstance(), 1);

                        String savedAccounts = SPUtils.getInstance().getString("accounts");
                        SPUtils.getInstance().clear();
                        SPUtils.getInstance().put("accounts", savedAccounts);

                        Intent intent = new Intent(getHostActivity(), NewLoginActivity1.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    } else {
                        ToastHelper.show(jsonObject.getString("msg"));
                    }
                }, MineFragmentErrorHandler.INSTANCE);
    }

    @Override
    public void onFileDownloaded(File file) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void cancel() {

    }


    public void onItemMoveEnd(int startPos, int endPos) {

    }

    /**
     * Moves the channel at startPos out of selectedChannels and inserts it into unselectedChannels
     * at endPos, the reverse of onItemSwapped.
     */
    @Override
    public void onItemDropped(int startPos, int endPos) {
        unselectedChannels.add(endPos, selectedChannels.remove(startPos));
    }


    @SuppressLint("CheckResult")
    private void loadMineNum() {
        // Guests have no counters, so no request is sent and the labels keep their current text.
        if(SPUtils.getInstance().getString("userId").equals("-1")) return;
        RxHttp.postForm(Url.GET_MINE_NUM)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(MineNumBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(mineNumBean -> {
                    // Event, favorite and interaction counts go into the three counter labels. The
                    // score is not displayed here; it is stored as a string under "userIntegral".
                    int connectCount = mineNumBean.getConnectCount();
                    int eventCount = mineNumBean.getEventCount();
                    int favoriteCount = mineNumBean.getFavoriteCount();
                    int score = mineNumBean.getScore();
                    tvReportNum.setText(String.valueOf(eventCount));
                    tvCollect.setText(String.valueOf(favoriteCount));
                    tvInteract.setText(String.valueOf(connectCount));
                    SPUtils.getInstance().put("userIntegral", String.valueOf(score));
                });

    }

    @SuppressLint("CheckResult")
    private void loadUserInfo() {
        // A guest sees a placeholder name and no request is sent; the avatar stays as it is.
        userId = SPUtils.getInstance().getString("userId");
        if(userId.equals("-1")){
            tvNickName.setText("姓名：未知");
            return;
        }
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .asResponse(UserInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(userInfoBean -> {
                    // Saves the profile fields to preferences before updating the views. The
                    // REFRESH_USER_HEAD_NAME handler rebuilds the header from the saved "userName"
                    // and "userHeadIcon" keys.
                    SPUtils.getInstance().put("isAppUser", true);
                    SPUtils.getInstance().put("userName", userInfoBean.getName());
                    SPUtils.getInstance().put("nickName", userInfoBean.getUsedName());
                    SPUtils.getInstance().put("userHeadIcon", userInfoBean.getFriendsphoto());
                    SPUtils.getInstance().put("userIdentityNum", userInfoBean.getIdentityNum());
                    SPUtils.getInstance().put("userAddress", userInfoBean.getAddress());
                    SPUtils.getInstance().put("userAddressProvince", userInfoBean.getAddressProvince());
                    SPUtils.getInstance().put("userAddressCity", userInfoBean.getAddressCity());
                    SPUtils.getInstance().put("userAddressCountry", userInfoBean.getAddressCounty());
                    // The avatar URL is Url.imageIp followed by the stored file name, and it is
                    // loaded only when the name is not empty.
                    if (!TextUtils.isEmpty(userInfoBean.getFriendsphoto()))
                        ImageLoader.loadImage(Url.imageIp + userInfoBean.getFriendsphoto(), rivAvatar, R.mipmap.picture_icon_placeholder);
                    tvNickName.setText(userInfoBean.getName());
                });

    }

    /**
     * Shows the error's message as a toast. It is static and declares Exception, so it can be used
     * as an error callback without a fragment instance.
     */
    public static void handleError(ErrorInfo error) throws Exception {
        ErrorToast.show(error.getErrorMsg());
    }
}
