/*
 * Shows a user's personal space page for the id passed in the "personId" extra: cover image,
 * profile, three counters, a follow button and a list of space articles. The stored "appUserId"
 * decides whether the viewer owns the page. Owners get cover change, posting and the QR code
 * screen, while visitors get the follow toggle. Each section is loaded by its own RxHttp request,
 * and the callbacks write into the bound views and into shared fields such as nickName,
 * followStatus and focusRecordId. Scrolling fades in a custom title bar, moves the cover and pins
 * a copy of the tab row, and changing the cover goes through a permission request, a cropped-image
 * picker, an upload and a save request, in that order.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.adapter.HomePageSpaceArticleAdapter;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import app.mine.callback.PersonalHomePageActivity4ErrorHandler;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.io.File;

import m.c.a.a.p.j_2;
import m.d.a.h.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;
import m.n.a.b.g.g;
import app.listener.ActionListener;
import app.mine.callback.PersonalHomePageMediaCallback;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;
import m.s.d.i.f.f.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Acts as the article adapter's item and child-click listener and as the d listener passed to
 * smartLayout.j, whose U override reloads the article list.
 */
public class PersonalHomePageActivity4 extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.cl_mine_pic)
    public ConstraintLayout clMinePic;
    @BindView(R.id.iv_mine_pic)
    public ImageView ivMinePic;
    @BindView(R.id.sb_focus)
    public SuperButton sbFocus;
    @BindView(R.id.ib_post_space_article)
    public ImageButton ibPostSpaceArticle;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_mood)
    public TextView tvMood;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.tv_leave_msg_num)
    public TextView tvLeaveMsgNum;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;
    @BindView(R.id.ll_tab1)
    public LinearLayout llTab1;
    @BindView(R.id.tv_active_num1)
    public TextView tvActiveNum1;
    @BindView(R.id.tv_leave_msg_num1)
    public TextView tvLeaveMsgNum1;
    @BindView(R.id.tv_article_num1)
    public TextView tvArticleNum1;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.view_divider)
    public View viewDivider;
    @BindView(R.id.rv_space_article)
    public RecyclerView rvSpaceArticle;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.scroll_view)
    public JudgeNestedScrollView scrollView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    /**
     * Height of clTitleBar, rewritten on every global layout. The tab pinning check and the fade
     * distance in the scroll listener both read it, so it is 0 until the first layout pass.
     */
    public int titleBarHeight;
    /**
     * Half of the last offset passed to the D override. The cover translation adds it, so a pull
     * on the refresh layout and page scrolling combine in one translation.
     */
    public int scrollOffsetHalf;
    /**
     * Scroll position clamped to the fade distance h, so the cover never moves up by more than h.
     */
    public int scrollY;
    public HomePageSpaceArticleAdapter spaceArticleAdapter;
    /**
     * followStatus "1" means not yet followed, and a click then calls followUser; any other value
     * leads to unfollowUser. It stays null until loadFocusStatus succeeds. focusRecordId is the
     * follow record id that unfollowUser sends, and it becomes "-1" after an unfollow.
     */
    public String focusRecordId, followStatus;
    public BBSArticleBean currentArticle;
    public PicturePicker pictureHelper;
    /**
     * personId is the page owner's id from the intent and userId is the viewer's id from SPUtils.
     * nickName is the owner's name once loadUserInfo returns, and it is passed on to the activity
     * and article screens.
     */
    public String personId, userId, nickName;

    @Override
    public int B() {
        // Returns the layout resource that holds every view bound above.
        return R.layout.activity_personal_home_page_4;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Every request and the owner check read personId, so it has to be taken from the intent
        // here.
        personId = getIntent().getStringExtra("personId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The framework title bar is hidden; the layout's own clTitleBar and statusBar take its
        // place.
        titleBar
                .h1(true)
                .setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d(); // 获取状态栏高度
        // statusBar gets the full width and the status bar height, which keeps the content of
        // clTitleBar below the system bar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        userId = SPUtils.getInstance().getString("appUserId");
        // Owner view when the ids match: the follow button is hidden and the post and QR code
        // buttons are shown. Visitors get the reverse.
        if (userId.equals(personId)) {
            sbFocus.setVisibility(View.GONE);
            ibPostSpaceArticle.setVisibility(View.VISIBLE);
            ivQrcode.setVisibility(View.VISIBLE);
        } else {
            sbFocus.setVisibility(View.VISIBLE);
            ibPostSpaceArticle.setVisibility(View.GONE);
            ivQrcode.setVisibility(View.GONE);
        }
        rvSpaceArticle.setLayoutManager(new LinearLayoutManager(b_4));
        spaceArticleAdapter = new HomePageSpaceArticleAdapter(this);
        spaceArticleAdapter.setOnItemClickListener(this);
        spaceArticleAdapter.setOnItemChildClickListener(this);
        rvSpaceArticle.setAdapter(spaceArticleAdapter);

        // Load more is switched off, so the layout only refreshes, and a refresh reloads the
        // article list through U.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();

        pictureHelper = new PicturePicker(this);

        // The height is read on each layout pass, because clTitleBar has no height until it has
        // been laid out.
        clTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleBarHeight = clTitleBar.getHeight();
            }
        });
        // The D override halves the offset it is given and shifts the cover by that amount minus
        // the clamped scroll, so the cover image follows the pull at half speed.
        smartLayout.d(new g() {
            @Override
            public void D(@NonNull m.n.a.b.c.g refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                super.D(refreshFooter, isDragging, percent, offset, footerHeight, extendHeight);
                scrollOffsetHalf = offset / 2;
                ivMinePic.setTranslationY(scrollOffsetHalf - scrollY);
            }
        });
        // 滚动时标题栏渐显，封面图随之位移
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Holds the previous scroll position. The fade only updates while that previous
            // position is below h, and the step that crosses h is clamped to h, so the bar stays
            // fully opaque until the page is scrolled back from above h.
            public int lastScrollY = 0;
            // White with its alpha byte cleared, so the scroll handler can OR in an alpha of its
            // own.
            public int colorRgb = ContextCompat.getColor(b_4, R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // h is the result of c.a for 215, minus the title bar height. It is the scroll
                // distance over which the title fades in.
                int h = c.a(b_4, 215.0F) - titleBarHeight;
                int[] location = new int[2];
                llTab.getLocationOnScreen(location);
                // Once the tab row's top on screen is above the y equal to titleBarHeight, the
                // copy llTab1 is shown, so a tab row stays visible under the title bar, and
                // setNeedScroll is given false. Otherwise the copy is hidden and setNeedScroll is
                // given true.
                if (location[1] < titleBarHeight) {
                    scrollView.setNeedScroll(false);
                    llTab1.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setNeedScroll(true);
                    llTab1.setVisibility(View.GONE);
                }

                // Example: with h = 500 and scrollY = 250, the title alpha is 0.5 and the alpha
                // byte is 255 * 250 / 500 = 127 in integer math, giving 0x7Fffffff. The cover
                // moves to scrollOffsetHalf - 250.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    // The parameter scrollY shadows the field, so the qualified name is needed to
                    // store the clamped value.
                    PersonalHomePageActivity4.this.scrollY = scrollY > h ? h : scrollY;
                    tvTitle.setAlpha(PersonalHomePageActivity4.this.scrollY * 1.0f / h);
                    clTitleBar.setBackgroundColor(255 * PersonalHomePageActivity4.this.scrollY / h << 24 | colorRgb);
                    ivMinePic.setTranslationY(scrollOffsetHalf - PersonalHomePageActivity4.this.scrollY);
                }
                // The white back icon is used only at the very top, where the title bar is
                // transparent, and the black icon is used everywhere else.
                if (scrollY == 0) {
                    ivBack.setImageResource(R.drawable.ic_back_white);
                } else {
                    ivBack.setImageResource(R.drawable.ic_back_black);
                }
                lastScrollY = scrollY;
            }
        });
        // Sets the starting state that matches scroll position 0, before any scroll event has
        // arrived.
        tvTitle.setAlpha(0);
        clTitleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        // The five loads run in parallel, and no load depends on another one's result.
        loadBackgroundImage();
        loadUserInfo(personId);
        loadUserStats();
        // Only visitors see the follow button, so the follow status is not requested for the
        // owner.
        if (!userId.equals(personId))
            loadFocusStatus();
        loadSpaceArticles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to pictureHelper.onPickResult, including the 101 request that
        // showCoverPicker starts.
        if (pictureHelper != null)
            pictureHelper.onPickResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cl_mine_pic, R.id.ib_post_space_article, R.id.iv_back, R.id.iv_qrcode, R.id.sb_focus, R.id.ll_active,
            R.id.ll_leave_msg, R.id.ll_article, R.id.ll_active1, R.id.ll_leave_msg1, R.id.ll_article1})
    public void OnViewClick(View view) {
        // A single Bundle serves every branch. Each counter row and its pinned copy share one
        // case, so both rows open the same screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_active:
            case R.id.ll_active1:
                bundle.putString("personId", personId);
                bundle.putString("nickName", nickName);
                m.c.a.a.p.d.u(b_4, UserAllCommunityActivesActivity.class, bundle);
                break;
            case R.id.ll_leave_msg:
            case R.id.ll_leave_msg1:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class, bundle);
                break;
            case R.id.ll_article:
            case R.id.ll_article1:
                bundle.putString("nickName", nickName);
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.cl_mine_pic:
                // Tapping the cover does something only on the owner's own page.
                if (personId.equals(userId))
                    checkStoragePermission();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_qrcode:
                m.c.a.a.p.d.t(b_4, QrcodeActivity.class);
                break;
            case R.id.sb_focus:
                // Clicks that arrive before loadFocusStatus has set a status are ignored.
                if (followStatus == null)
                    break;
                if (followStatus.equals("1")) {
                    followUser();
                } else {
                    unfollowUser();
                }
                break;
            case R.id.ib_post_space_article:
                // Opens PublishActivity3 in space mode, with the title shown in the layout.
                bundle.putString("type", "space");
                bundle.putString("name", "个人空间");
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break;
        }
    }

    private void checkStoragePermission() {
        // The cover picker opens only from the permission callback, after PermissionHelper has
        // reported success.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                showCoverPicker();
            }
        });
    }

    /**
     * 显示空间封面选择对话框
     */
    private void showCoverPicker() {
        a.c builder = new a.c(this)
                .m("更换空间封面")
                .m("取消")
                .v(true)
                .x((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    // Only the first item, the cover change, starts the picker. The cancel item
                    // only closes the dialog.
                    if (position == 0) {
                        pictureHelper.pickCroppedImage(101, 6, 5, new PersonalHomePageMediaCallback(this));
                    }
                });
        builder.o().show();
    }

    /**
     * 上传图片
     *
     * @param counselAttachments 裁剪后的图片
     */
    private void uploadImage(LocalMedia counselAttachments) {

        // The progress dialog opens on subscribe. On code 0 it stays open and
        // updateBackgroundImage closes it after the save; every other path closes it here. The
        // cropped file from getCutPath is the one uploaded.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(counselAttachments.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        String path = jsonObject.getString("data");
                        updateBackgroundImage(path);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("上传失败");
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    /**
     * 加载刷新
     */
    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {
        // A pull-to-refresh reloads only the article list; the cover, profile and counters stay as
        // they are.
        loadSpaceArticles();
    }

    // =========================================以下是网络请求部分================================================

    /**
     * 关注用户
     */
    private void followUser() {
        // Sends the owner as attentionId and the viewer as userId. On code 0 the status becomes
        // "2", and the returned data is stored as the record id that unfollowUser needs later. Any
        // other code leaves the button unchanged, and errors are only logged.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", personId)
                .add("userId", userId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        followStatus = "2";
                        focusRecordId = jsonObject.getString("data");
                        sbFocus.Q(getResources().getColor(R.color.color_999999)).setUseShape();
                        sbFocus.setText("已关注");
                        // 关注，取关成功，刷新关注列表
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * 取消关注用户
     */
    private void unfollowUser() {
        // Removes the follow by the record id stored from loadFocusStatus or followUser, then
        // turns the button back to the blue follow state.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusRecordId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        followStatus = "1";
                        focusRecordId = "-1";
                        sbFocus.Q(getResources().getColor(R.color.color_4E9DF2)).setUseShape();// 更改表现形式
                        sbFocus.setText("关注");
                        // 取关成功，刷新关注列表
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * 更新背景图
     */
    private void updateBackgroundImage(String path) {
        // Saves the uploaded path as the viewer's type 1 cover. The dialog is closed before the
        // code is checked, so it closes on success and on failure. On success the cover loads from
        // Url.imageIp plus the path.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", userId)
                .add("type", 1)
                .add("photo", path)
                .asString()
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(result1 -> {
                    JSONObject jsonObject1 = new JSONObject(result1);
                    ProgressDialogHelper.dismissProgress();
                    if (jsonObject1.getInt("code") == 0) {
                        m.c.a.a.m.a.g(Url.imageIp + path, ivMinePic);
                    } else {
                        ToastHelper.showShortToastText("上传失败");
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    /**
     * 获取关注状态
     */
    private void loadFocusStatus() {
        // Sets both focusRecordId and followStatus from one response. A "1" status gives the blue
        // follow button, and any other value gives the grey followed state. Errors are ignored,
        // which leaves followStatus as it was.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHECK_FOCUS_STATUS)
                .add("rappuserId", userId)
                .add("followRappuserId", personId)
                .asString()
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        focusRecordId = dataJson.getString("idAllHistory");
                        followStatus = dataJson.getString("followStatus");
                        if (followStatus.equals("1")) {
                            sbFocus.Q(getResources().getColor(R.color.color_4E9DF2)).setUseShape();// 更改表现形式
                            sbFocus.setText("+ 关注");
                        } else {
                            sbFocus.Q(getResources().getColor(R.color.color_999999)).setUseShape();// 更改表现形式
                            sbFocus.setText("已关注");
                        }
                    }
                }, e -> {

                });
    }

    /**
     * 获取背景图
     */
    private void loadBackgroundImage() {
        // Asks for the owner's type 1 cover, the same type that updateBackgroundImage saves. An
        // empty photo keeps the image from the layout, and errors are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", personId)
                .add("type", "1")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(bgImgBean -> {
                    String imageUrl = bgImgBean.getPhoto();
                    if (TextUtils.isEmpty(imageUrl))
                        return;
                    m.c.a.a.m.a.g(Url.imageIp + imageUrl, ivMinePic);
                }, e -> {

                });
    }

    /**
     * 加载用户作品
     */
    private void loadSpaceArticles() {
        // Sends the owner as rappuserId and the viewer as userId. The empty placeholder is shown
        // when the list is null or has no items.
        RxHttp.postForm(Url.GET_SPACE_ARTICLE)
                .add("rappuserId", personId)
                .add("userId", userId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(bbsArticleBeans -> {
                    if (bbsArticleBeans == null || bbsArticleBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    spaceArticleAdapter.replaceData(bbsArticleBeans);
                    // The refresh indicator is finished in both the success and error handlers.
                    smartLayout.finishRefresh();
                }, e -> {
                    smartLayout.finishRefresh();
                });
    }

    /**
     * 加载基础信息
     */
    private void loadUserInfo(String personId) {
        // The personId parameter shadows the field and is the id that is sent.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", personId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(userInfoBean -> {
                    nickName = userInfoBean.getNickName();
                    String job = userInfoBean.getJob();
                    String mood = userInfoBean.getMood();
                    String photo = userInfoBean.getFriendsPhoto();
                    String sex = userInfoBean.getSex();

                    tvTitle.setText(nickName);
                    tvName.setText(nickName);

                    // An empty job, mood or photo leaves that view as the layout set it.
                    if (!TextUtils.isEmpty(job))
                        tvProfession.setText("" + job);
                    if (!TextUtils.isEmpty(mood))
                        tvMood.setText(mood);
                    if (!TextUtils.isEmpty(photo))
                        m.c.a.a.m.a.d(Url.imageIp + photo, rivHeader);

                }, PersonalHomePageActivity4ErrorHandler.INSTANCE);
    }

    /**
     * Writes the three counts to both the header row and the pinned copy so they always match. A
     * non-zero code or an error leaves both rows unchanged.
     */
    private void loadUserStats() {
        RxHttp.get(Url.GET_USER_NUM_DATA)
                .add("userId", personId)
                .asString()
                .to(RxLife.v(PersonalHomePageActivity4.this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        int activityData = dataJson.getInt("activityData");
                        int spaceMessageData = dataJson.getInt("spaceMessageData");
                        int publishArticleData = dataJson.getInt("publishArticleData");
                        tvActiveNum.setText("" + activityData);
                        tvLeaveMsgNum.setText("" + spaceMessageData);
                        tvArticleNum.setText("" + publishArticleData);

                        tvActiveNum1.setText("" + activityData);
                        tvLeaveMsgNum1.setText("" + spaceMessageData);
                        tvArticleNum1.setText("" + publishArticleData);
                    }
                }, e -> {

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counters, the follow state and the articles on return to the page; the
        // cover and profile are not reloaded.
        loadUserStats();
        if (!userId.equals(personId))
            loadFocusStatus();
        loadSpaceArticles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String type) {
        // Only the "REFRESH_SPACE_ARTICLE" event is acted on; any other string is ignored.
        switch (type) {
            case "REFRESH_SPACE_ARTICLE":
                loadSpaceArticles();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked article is kept in currentArticle, and its detail screen opens with request
        // code 888.
        currentArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", currentArticle.getId());
        startActivityForResult(intent, 888);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // An activated button sends status "1" and an inactive one sends "2". The last argument
        // picks the action: "1" for vote up, "2" for collect.
        currentArticle = (BBSArticleBean) adapter.getData().get(position);
        String articleId = currentArticle.getId();
        String userId = currentArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // Clicks that DoubleClickUtil.isFastClick flags are skipped, so that one tap sends
                // only one request.
                if (!DoubleClickUtil.isFastClick()) {
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, userId, "1", "1");
                    } else {
                        setArticleStatus(position, articleId, userId, "2", "1");
                    }
                }
                break;
            case R.id.tv_collect:
                if (!DoubleClickUtil.isFastClick()) {
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, userId, "1", "2");
                    } else {
                        setArticleStatus(position, articleId, userId, "2", "2");
                    }
                }
                break;

        }
    }

    private void setArticleStatus(int position, String articleId, String userId, String status, String type) {
        // The clicked bean is taken before the request, so the callback can find it again even if
        // the list has been reordered by then.
        BBSArticleBean clickedBean = spaceArticleAdapter.getData().get(position);
        if (type.equals("1")) {
            // The vote branch sends voteUpStatus for the viewer. The response carries both counts,
            // and both are written back.
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", PersonalHomePageActivity4.this.userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(PersonalHomePageActivity4.this))
                    .e(result -> {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The response updates the article clicked, at its current index, and
                            // is dropped if the list no longer holds it.
                            int index = spaceArticleAdapter.getData().indexOf(clickedBean);
                            if (index < 0)
                                return;
                            BBSArticleBean articleBean = spaceArticleAdapter.getData().get(index);
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");
                            articleBean.setVoteUp(voteUp);
                            articleBean.setFavoriteCount(favoriteCount);
                            articleBean.setVoteUpStatus(status);
                            spaceArticleAdapter.notifyItemChanged(index);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (type.equals("2")) {
            // The collect branch mirrors the vote branch but sends collectionStatus and stores the
            // new status with setFavoriteStatus. The same indexOf lookup, based on
            // BBSArticleBean.equals, drops the update when the article is gone.
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", PersonalHomePageActivity4.this.userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(PersonalHomePageActivity4.this))
                    .e(result -> {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int index = spaceArticleAdapter.getData().indexOf(clickedBean);
                            if (index < 0)
                                return;
                            BBSArticleBean articleBean = spaceArticleAdapter.getData().get(index);
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");
                            articleBean.setVoteUp(voteUp);
                            articleBean.setFavoriteCount(favoriteCount);
                            articleBean.setFavoriteStatus(status);
                            spaceArticleAdapter.notifyItemChanged(index);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    /**
     * Passes the message from errorInfo.getErrorMsg() to j_2.o. It is declared to throw Exception
     * so it can serve as a callback that throws.
     */
    public static void showError(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }

    /**
     * Static entry point to the private uploadImage for code outside this class. The media must
     * carry a cut path, because uploadImage reads getCutPath.
     */
    public static void uploadSelectedImage(PersonalHomePageActivity4 activity, LocalMedia media) {
        activity.uploadImage(media);
    }
}
