/*
 * Shows a user's profile page: the profile id and starting tab come from the launching Intent,
 * five tab fragments are built for that id inside a ViewPager, and then the profile is loaded from
 * the server, along with the follow status when the page belongs to someone else. Tapping the
 * follow button calls addFocus or cancelFocus according to followStatus, and both rely on
 * focusRecordId, which checkFocusStatus fills in first. On the user's own page, the publish button
 * on tab index 1 picks images, uploads them with uploadFaceImages and saves the joined URLs with
 * savePersonStyle. A cover upload runs uploadCoverFile and then changeBackgroundImage, and both
 * requests share one progress dialog.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.TabEntity;
import app.ui.GlideImageEngine;
import app.listener.ActionListener;
import com.galdara.smarttravel.module.mine.fragment.MyMakeMoneyServiceListFragment;
import com.galdara.smarttravel.module.mine.fragment.NewUserAllCommunityActiveFragment;
import com.galdara.smarttravel.module.mine.fragment.PersonalStyleFragment;
import com.galdara.smarttravel.module.mine.fragment.SecondHandUnusedListFragment;
import com.galdara.smarttravel.module.mine.fragment.UserPublishBBSArticleFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import app.mine.callback.PersonHomePageActivity8ErrorHandler;
import app.mine.callback.PersonHomePageActivity8ImageSelectListener;
import app.mine.callback.PersonHomePageErrorHandler;
import app.mine.callback.PersonHomePageErrorHandler2;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PermissionHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.f.f.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PersonHomePageActivity8 extends FastTitleActivity {

    /**
     * These static accessors let the nested adapter, the listeners and the callback classes reach
     * this activity's state. getFragments hands back the field's own list, so changes made through
     * it are seen by the pager.
     */
    public static String getCurrentUserId(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.currentUserId;
    }

    public static List getFragments(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.fragments;
    }

    public static String[] getTabTitles(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.tabTitles;
    }

    public static Activity getActivity(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.b_4;
    }

    /**
     * Forwards the picked style images to uploadFaceImages. OnViewClick sends the publish button's
     * picker result through here.
     */
    public static void handleFaceImages(PersonHomePageActivity8 personHomePageActivity8, List list) {
        personHomePageActivity8.uploadFaceImages(list);
    }

    /**
     * uploadCoverFile uploads the media's cut path, so the media passed in here needs to have one.
     */
    public static void handleAvatarMedia(PersonHomePageActivity8 personHomePageActivity8, LocalMedia localMedia) {
        personHomePageActivity8.uploadCoverFile(localMedia);
    }

    public static PicturePicker getPhotoPicker(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.photoPicker;
    }

    @BindView(R.id.atvPersonalName)
    public AppCompatTextView atvPersonalName;

    @BindView(R.id.atvJob)
    public AppCompatTextView atvJob;

    @BindView(R.id.atvIpHome)
    public AppCompatTextView atvIpHome;

    @BindView(R.id.atvFollow)
    public AppCompatTextView atvFollow;

    @BindView(R.id.atvDescription)
    public AppCompatTextView atvDescription;

    @BindView(R.id.aivSexMark)
    public AppCompatImageView aivSexMark;

    @BindView(R.id.aivPublishArticle)
    public AppCompatImageView aivPublishArticle;

    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon;


    @BindView(R.id.stLayout)
    public CommonTabLayout stLayout;


    @BindView(R.id.viewpager)
    public ViewPager viewPager;


    /**
     * 个人或他人主页id
     */
    public String personId;


    /**
     * 当前用户id
     */
    public String currentUserId;


    /**
     * 图片选择器
     */
    public PicturePicker photoPicker;

    /**
     * 初始tab下标
     */

    public int initialTab;

    /**
     * 已选图片
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Order matters here. initTabs builds one fragment per title in this order, and index 1 ("风采")
     * is the only tab where the publish button can appear.
     */
    public String[] tabTitles = {"文章", "风采", "活动", "个人服务", "闲置"};

    /**
     * Filled by initTabs at the same indices as tabTitles. HomePagerAdapter reads its size and its
     * items straight from this list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * 关注
     */
    public String focusRecordId;//关注记录id
    /**
     * Stays null until checkFocusStatus succeeds. A value of "1" means the user is not yet
     * followed, so a tap calls addFocus; any other value, such as the "2" set by addFocus, means
     * followed.
     */
    public String followStatus;//关注状态
    //头像
    public String avatarUrl;

    @Override
    public int B() {
        // Returns the layout resource that holds the views ButterKnife binds for this screen.
        return R.layout.activity_person_home_page6;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);

        personId = getIntent().getStringExtra("personId");
        initialTab = getIntent().getIntExtra("tabPosition", 0);

    }

    @Override
    public void R(TitleBarView titleBar) {
        // Inflated without a parent and handed to the title bar as a ViewAction. Its click handler
        // puts personId in a Bundle and passes it along with MyLeaveMsgActivity.class.
        View rightView = View.inflate(b_4, R.layout.layout_personal_title_right, null);

        titleBar.n1("个人主页").h1(false).i1(-1).q0(R.drawable.ic_go_back_white)
                .Z(0)
                .o(titleBar.new ViewAction(rightView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //我的留言
                        Bundle bundle = new Bundle();
                        bundle.putString("personId", personId);

                        m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class,bundle);
                    }
                }))
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void I(Bundle bundle) {
        // Read before the self check below and before loadData, since both compare it with
        // personId.
        currentUserId = SPUtils.getInstance().getString("appUserId");

        // Runs first so that viewPager's current item already reflects initialTab when the check
        // below reads it.
        initTabs();

        //判断是否为自己
        if (currentUserId.equals(personId)) {
            atvFollow.setVisibility(View.GONE);

            // The publish button appears only on tab 1 of the user's own page. onPageSelected
            // applies the same rule whenever the page changes later.
            if (viewPager.getCurrentItem() == 1) {
                aivPublishArticle.setVisibility(View.VISIBLE);
            }else{
                aivPublishArticle.setVisibility(View.GONE);
            }
        } else {
            atvFollow.setVisibility(View.VISIBLE);
            aivPublishArticle.setVisibility(View.GONE);
        }

        // Created only here. onActivityResult skips forwarding results while this is still null.
        photoPicker = new PicturePicker(this);
    }

    /**
     * 初始化Tab
     */
    private void initTabs() {
        // Adds a TabEntity and the matching fragment, built for personId, for each title, so
        // tabEntities, fragments and tabTitles share indices. For example, index 3 is 个人服务 with
        // MyMakeMoneyServiceListFragment. A title with no case would add a tab but no fragment and
        // break that alignment.
        for (String tabTitle : tabTitles) {
            tabEntities.add(new TabEntity(tabTitle, 0, 0));

            switch (tabTitle) {
                case "文章": {
                    fragments.add(UserPublishBBSArticleFragment.newInstance(personId));
                }
                break;
                case "风采": {
                    fragments.add(PersonalStyleFragment.newInstance(personId));
                }
                break;
                case "活动": {
                    fragments.add(NewUserAllCommunityActiveFragment.newInstance(personId));
                }
                break;
                case "个人服务": {
                    fragments.add(MyMakeMoneyServiceListFragment.newInstance(personId));
                }
                break;
                case "闲置": {
                    fragments.add(SecondHandUnusedListFragment.newInstance(personId));
                }
                break;
            }
        }

        // The adapter reads the fragments list, so it is set only after the loop has filled that
        // list.
        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        stLayout.v(tabEntities);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                stLayout.r(i);
                
                // Repeats the rule from I: the publish button is visible only on tab 1, and only
                // when the current user is viewing their own page.
                if(i==1)
                {
                    if (getCurrentUserId(PersonHomePageActivity8.this).equals(getPersonId(PersonHomePageActivity8.this))) {
                        aivPublishArticle.setVisibility(View.VISIBLE);
                    }else{
                        aivPublishArticle.setVisibility(View.GONE);
                    }
                }else{
                    aivPublishArticle.setVisibility(View.GONE);
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // With five pages, a limit of 5 keeps every fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(5);
        // Applied after the adapter is set. ViewPager clamps an out-of-range initialTab into 0..4.
        viewPager.setCurrentItem(initialTab);

        stLayout.u(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Selecting a tab moves the pager to the same index, which then fires
                // onPageSelected above.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void d(int position) {

            }
        });
    }

    @Override
    public void loadData() {
        //加载个人信息
        loadUserInfo(personId);

        //检查我是否已关注
        if (!currentUserId.equals(personId))
            checkFocusStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (photoPicker != null)
            photoPicker.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public void C() {
        
    }

    @OnClick({R.id.rivAvatarIcon, R.id.aivPublishArticle, R.id.atvFollow})
    @SuppressLint("NonConstantResourceId")
    public void OnViewClick(View view) {
        // Handles the three views bound with click listeners in the ViewBinding class.
        switch (view.getId()) {
            case R.id.rivAvatarIcon: {
                //查看背景图
                previewImage(avatarUrl);
            }
            break;
            case R.id.aivPublishArticle: {
                //上传风采图片
                photoPicker.reselectImages(1000, selectedMedia, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int i, List<LocalMedia> list) {
                        handleFaceImages(PersonHomePageActivity8.this, list);
                    }
                });
            }
            break;
            case R.id.atvFollow: {
                // Taps are ignored until checkFocusStatus has filled in followStatus.
                if (followStatus == null) {
                    break;
                }
                // "1" means not followed, so the tap follows. Any other status unfollows, using
                // the focusRecordId saved earlier.
                if (followStatus.equals("1")) {
                    addFocus();
                } else {
                    cancelFocus();
                }
            }
            break;
        }
    }

    /**
     * 预览图片
     */
    private void previewImage(String coverUrl) {
        // A null or empty URL opens no preview.
        if (TextUtils.isEmpty(coverUrl))
            return;

        List<LocalMedia> selection = new ArrayList<>();
        // Wraps the single URL in a one-item list so the preview opens at index 0.
        selection.add(new LocalMedia(coverUrl, 0L, 1, "image"));

        PictureSelector.create(b_4)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, selection);
    }

    /**
     * 选择头像
     */
    private void pickAvatarImage() {
        // The picker opens only after the permission request completes, and its result goes to
        // PersonHomePageActivity8ImageSelectListener.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                photoPicker.pickCroppedImage(101, 6, 5, new PersonHomePageActivity8ImageSelectListener(PersonHomePageActivity8.this));
            }
        });
    }

    /**
     * 保存风采图片
     */
    private void savePersonStyle(String url) {
        // The user id and area id are read from SPUtils here rather than from the activity's
        // fields.
        RxHttp.postJson(Url.baseSystemUrl + Url.SAVE_PERSON_STYLE)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .add("picUrl", url)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    // Only code 0 posts the "REFRESH_STYLE_LIST" event. Other codes are dropped
                    // without any message.
                    if (object.getInt("code") == 0) {
                        EventBus.getDefault().post("REFRESH_STYLE_LIST");
                    }
                }, PersonHomePageErrorHandler.instance);
    }

    /**
     * 显示更换空间封面对话框
     */
    private void showCoverChangeDialog() {
        new a.c(this).m("更换空间封面")
                .m("取消")
                .v(true)
                .x((dialog, itemView, position, text) -> {
                    // The dialog is dismissed for every position. Only position 0 starts a crop
                    // pick, and the first picked item is uploaded as the cover.
                    dialog.dismiss();
                    if (position == 0) {
                        photoPicker.pickCroppedImage(101, 6, 5, (requestCode, mediaList) -> uploadCoverFile(mediaList.get(0)));
                    }
                })
                .o()
                .show();
    }


    /**
     * 多张风采图片上传
     */
    private void uploadFaceImages(final List<LocalMedia> list) {
        // Builds one File per picked item from its compressed path, keeping the order of the list.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            files.add(new File(list.get(i).getCompressPath()));
        }

        // The progress dialog is shown on subscribe and dismissed in doFinally, whether the upload
        // succeeds or fails.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .doFinally(ProgressDialogHelper::dismissProgress)
                .to(RxLife.v(this))
                .e(data -> {
                    // Joins the returned URLs with commas and drops the trailing one. For example,
                    // ["a", "b"] becomes "a,b," and then "a,b".
                    StringBuilder sb = new StringBuilder();
                    for (String url : data) {
                        sb.append(url).append(",");
                    }
                    savePersonStyle(sb.substring(0, sb.length() - 1));

                }, PersonHomePageActivity8ErrorHandler.INSTANCE);
    }

    /**
     * 头像上传
     */
    private void uploadCoverFile(LocalMedia media) {
        // On success the progress dialog is left open. changeBackgroundImage dismisses it after
        // its own request, so the two calls must stay chained.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        // data holds a path without the Url.imageIp prefix. changeBackgroundImage
                        // adds that prefix before showing the image.
                        String url = object.getString("data");
                        changeBackgroundImage(url);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("上传失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 添加关注
     */
    private void addFocus() {
        // Sends the viewed user's id as attentionId and the current user's id as userId.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", personId)
                .add("userId", currentUserId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        // Saves the record id returned in data so that a later cancelFocus can
                        // send it back.
                        followStatus = "2";
                        focusRecordId = object.getString("data");
                        atvFollow.setText("已关注");

                        //添加关注成功，更新本地关注列表数据
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 取消关注
     */
    private void cancelFocus() {
        // focusRecordId comes from checkFocusStatus or addFocus and identifies the follow record
        // to remove.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusRecordId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        followStatus = "1";
                        // Resetting the status to "1" makes the next tap call addFocus, which
                        // supplies a fresh record id.
                        focusRecordId = "-1";
                        atvFollow.setText("关注");

                        //取消关注成功，更新本地关注列表数据
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void changeBackgroundImage(String url) {
        // Saves the uploaded path for the current user, then closes the progress dialog that
        // uploadCoverFile opened, on every outcome.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", currentUserId)
                .add("type", 1)
                .add("photo", url)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        ProgressDialogHelper.dismissProgress();

                        m.c.a.a.m.a.g(Url.imageIp + url, rivAvatarIcon);
                        // Keeps the full URL so that a tap on the image previews the new cover.
                        avatarUrl = Url.imageIp + url;
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("上传失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    Log.e("test", throwable.getMessage());
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 检查我是否关注
     */
    private void checkFocusStatus() {
        // Asks whether currentUserId follows personId. On success it fills followStatus and
        // focusRecordId, which OnViewClick depends on.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHECK_FOCUS_STATUS)
                .add("rappuserId", currentUserId)
                .add("followRappuserId", personId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        focusRecordId = data.getString("idAllHistory");
                        followStatus = data.getString("followStatus");
                        // "1" shows the follow prompt. Every other status shows 已关注.
                        if (followStatus.equals("1")) {
                            atvFollow.setText("+ 关注");

                        } else {
                            atvFollow.setText("已关注");
                        }
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    @SuppressLint("SetTextI18n")
    private void loadUserInfo(String userId) {
        // On error, PersonHomePageErrorHandler2.INSTANCE receives the failure and no view is
        // changed.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // The photo path is stored with the Url.imageIp prefix so it can be previewed
                    // later.
                    if (!TextUtils.isEmpty(bean.getFriendsPhoto()))
                    {
                        m.s.d.i.i.a.t().i(rivAvatarIcon, Url.imageIp + bean.getFriendsPhoto());
                        avatarUrl = Url.imageIp + bean.getFriendsPhoto();
                    }

                    atvPersonalName.setText(bean.getNickName());

                    // An empty job, IP or introduction leaves the layout's existing text in place.
                    if (!TextUtils.isEmpty(bean.getJob()))
                        atvJob.setText(bean.getJob());

                    if (!TextUtils.isEmpty(bean.getLoginIp()))
                        atvIpHome.setText("IP属地 · " + bean.getLoginIp());

                    // "0" shows the man mark. Any other value, including an empty string, shows
                    // the woman mark.
                    if (bean.getSex().equals("0")) {
                        aivSexMark.setImageResource(R.mipmap.ic_man_mark);
                    } else {
                        aivSexMark.setImageResource(R.mipmap.ic_woman_mark);
                    }

                    if (!TextUtils.isEmpty(bean.getIntroduction()))
                        atvDescription.setText(bean.getIntroduction());
                }, PersonHomePageErrorHandler2.INSTANCE);
    }

    /**
     * Serves pages and titles from the activity's fragments and tabTitles lists. Both are indexed
     * the same way because initTabs builds them together.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getFragments(PersonHomePageActivity8.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getFragments(PersonHomePageActivity8.this).get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles(PersonHomePageActivity8.this)[position];
        }
    }

    public static void toastErrorMessage(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }

    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }

    public static void hideLoadingAndShowError(ErrorInfo errorInfo) throws Exception {
        // Closes the progress dialog before showing the error text as a short toast.
        ProgressDialogHelper.dismissProgress();

        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static String getPersonId(PersonHomePageActivity8 personHomePageActivity8) {
        return personHomePageActivity8.personId;
    }

}
