/*
 * Builds a personal space screen with a cover picture and profile header, two identical rows of
 * counters, and a list of the user's space articles, all keyed by the appUserId read from SPUtils.
 * RxHttp requests fill the views: loadData fetches the cover, and r0 with a true flag fetches the
 * counters, the unread-message dot and the article list, while EventBus strings and U reload parts
 * of this. A scroll listener and a refresh-header listener share headerOffset, scrollOffset and
 * titleBarHeight to move the cover and fade in the title bar. Changing the cover runs the picker,
 * then uploadCoverImage, then updateBgImg, with one progress dialog across both requests.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.galdara.smarttravel.module.adapter.SpaceArticleAdapter;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.mine.activity.MinePhotoAlbumActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MyLeaveMsgActivity;
import com.galdara.smarttravel.module.mine.activity.QrcodeActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.UserCommunityActivesActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.g;
import app.mine.errors.MineTestPhotoPickCallback;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Objective 我的界面
 */
public class MineFragment3test extends c implements d,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_mine_pic)
    public ImageView ivMinePic;
    @BindView(R.id.view_divider)
    public View viewDivider;

    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.iv_new_leave_msg)
    public ImageView ivNewLeaveMsg;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;

    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_mood)
    public TextView tvMood;

    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.tv_volunteer_num)
    public TextView tvVolunteerNum;
    @BindView(R.id.tv_photo_num)
    public TextView tvPhotoNum;
    @BindView(R.id.tv_leave_msg_num)
    public TextView tvLeaveMsgNum;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.rv_space_article)
    public RecyclerView rvSpaceArticle;
    @BindView(R.id.scroll_view)
    public JudgeNestedScrollView scrollView;
    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Second counter row with the same five counters and click targets as llTab; the scroll
     * listener shows it only while llTab has moved above the title bar, so both rows are always
     * filled together.
     */
    @BindView(R.id.ll_tab1)
    public LinearLayout llTab1;
    @BindView(R.id.tv_active_num1)
    public TextView tvActiveNum1;
    @BindView(R.id.tv_volunteer_num1)
    public TextView tvVolunteerNum1;
    @BindView(R.id.tv_photo_num1)
    public TextView tvPhotoNum1;
    @BindView(R.id.tv_leave_msg_num1)
    public TextView tvLeaveMsgNum1;
    @BindView(R.id.tv_article_num1)
    public TextView tvArticleNum1;

    /**
     * Tapping this area opens the cover menu in OnViewClick.
     */
    @BindView(R.id.cl_mine_pic)
    public ConstraintLayout clMinePic;

    /**
     * Holds the list rows; setArticleStatus reads beans from its data by position and updates them
     * in place.
     */
    public SpaceArticleAdapter spaceArticleAdapter;

    /**
     * Written by the global-layout listener each time clTitleBar is laid out; it stays 0 until
     * then, so maxOffset in the scroll listener is the full value returned for 215 before the
     * first layout.
     */
    public int titleBarHeight;//标题栏高度
    /**
     * Half of the refresh header's pull offset; combined with scrollOffset so the cover's
     * translation reflects both pull and scroll, whichever listener fires last.
     */
    public int headerOffset;//头部滚动率
    /**
     * Clamped scroll position in the range 0 to maxOffset; it drives the title alpha, the title
     * bar background alpha and, subtracted from headerOffset, the cover translation.
     */
    public int scrollOffset;//滚动率

    /**
     * Creates a fragment with no arguments; all state comes from SPUtils and server responses.
     */
    public static MineFragment3test newInstance() {
        MineFragment3test fragment = new MineFragment3test();
        return fragment;
    }

    public String appUserId;
    /**
     * Created in I; onActivityResult forwards results to it, which is why that method checks it
     * for null.
     */
    public PicturePicker photoPicker;

    @Override
    public int B() {
        // Layout resource holding all the views bound by BindView above.
        return R.layout.fragment_mine3_test;
    }

    /**
     * Does nothing with the TitleBarView; the visible title bar here is clTitleBar, driven by the
     * scroll listener in I.
     */
    @Override
    public void R(TitleBarView titleBar) {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        StatusBarUtil.o(j0());
        // The statusBar view gets this value as its height at full width, so the content below it
        // starts under that strip.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        appUserId = SPUtils.getInstance().getString("appUserId");
        photoPicker = new PicturePicker(j0());

        rvSpaceArticle.setLayoutManager(new LinearLayoutManager(b_4));
        // The adapter receives this fragment, and both item taps and child taps come back to this
        // class in onItemClick and onItemChildClick.
        spaceArticleAdapter = new SpaceArticleAdapter(this);
        spaceArticleAdapter.setOnItemClickListener(this);
        spaceArticleAdapter.setOnItemChildClickListener(this);
        rvSpaceArticle.setAdapter(spaceArticleAdapter);

        // A global layout listener fires on every layout pass and is never removed here, so
        // titleBarHeight follows the bar's current height.
        clTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                titleBarHeight = clTitleBar.getHeight();
            }
        });

        //smart-refresh-layout属性设置
        refreshLayout.setEnableLoadMore(false);
        // The D override halves the header offset into headerOffset and applies headerOffset minus
        // scrollOffset to the cover; for example, a pull offset of 121 gives 60 by integer
        // division, and with scrollOffset 0 the cover moves down 60 pixels.
        refreshLayout.d(new g() {
            @Override
            public void D(m.n.a.b.c.g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.D(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                headerOffset = offset / 2;
                ivMinePic.setTranslationY(headerOffset - scrollOffset);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Last scroll value handled by this listener, used to skip the fade work once the
            // previous event was already at or past maxOffset.
            int lastScrollY = 0;
            // Keeps only the RGB bits of white with the alpha bits cleared, so the alpha ORed in
            // later comes only from the scroll ratio.
            int titleColor = ContextCompat.getColor(getContext(), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance is the value m.d.a.h.c.a returns for 215 minus the title bar
                // height; for example, if that value is 600 and titleBarHeight is 150, the fade
                // spans 450 pixels of scroll.
                int maxOffset = m.d.a.h.c.a(b_4, 215.0F) - titleBarHeight;
                int[] location = new int[2];
                // When llTab's on-screen top y is smaller than titleBarHeight, llTab1 is shown and
                // scrollView gets setNeedScroll(false); otherwise llTab1 is hidden and
                // setNeedScroll(true) is passed.
                llTab.getLocationOnScreen(location);
                if (location[1] < titleBarHeight) {
                    scrollView.setNeedScroll(false);
                    llTab1.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setNeedScroll(true);
                    llTab1.setVisibility(View.GONE);

                }
                // Runs only while the previous event was below maxOffset. A jump past it is
                // clamped to maxOffset, so the bar ends fully opaque, and later events are skipped
                // until one event stores a lastScrollY below maxOffset; the fade then resumes on
                // the event after that.
                if (lastScrollY < maxOffset) {
                    scrollY = Math.min(maxOffset, scrollY);
                    scrollOffset = scrollY > maxOffset ? maxOffset : scrollY;

                    tvTitle.setAlpha(scrollOffset * 1.0f / maxOffset);
                    // Worked example: with maxOffset 450 and scrollOffset 225, alpha is
                    // 255*225/450 = 127 by integer division, shifted into the top byte and ORed
                    // with the white RGB, giving half-transparent white; the title alpha is 0.5.
                    clTitleBar.setBackgroundColor(((255 * scrollOffset / maxOffset) << 24) | titleColor);
                    ivMinePic.setTranslationY(headerOffset - scrollOffset);
                }
                // Uses the possibly clamped scrollY; only a position of exactly 0 picks the white
                // settings icon, and any other position picks the black one.
                if(scrollY==0){
                    ivSetting.setImageResource(R.drawable.icon_setting3_white);
                }else{
                    ivSetting.setImageResource(R.drawable.icon_setting3_black);
                }
                // Stores the clamped value when the fade block ran and the raw scroll value
                // otherwise.
                lastScrollY = scrollY;
            }
        });
        // Start state: the title is invisible and the bar transparent, matching scrollOffset 0
        // before any scroll event.
        tvTitle.setAlpha(0);
        clTitleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void loadData() {
        // Only the cover is fetched here; counters, the message dot and articles are fetched in r0
        // and refreshData.
        loadBgImg();
    }

    /**
     * 获取背景图片
     */
    private void loadBgImg() {
        // Requests the type 1 background for appUserId. An empty photo path keeps whatever the
        // cover view already shows; otherwise the path is appended to Url.imageIp and passed with
        // ivMinePic to a.g.
        RxHttp.postForm(Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", "1")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(bean->{
                    String photo = bean.getPhoto();
                    if (TextUtils.isEmpty(photo)) return;
                    a.g(Url.imageIp + photo, ivMinePic);
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 获取空间文章
     */
    private void loadSpaceArticles() {
        RxHttp.postForm(Url.GET_SPACE_ARTICLE)
                .add("rappuserId", appUserId)
                .add("userId", appUserId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(espaceArticleBeans -> {
                    // A null or empty result shows llEmpty, and in every case the result goes to
                    // replaceData, so the rows always follow the latest response.
                    if (espaceArticleBeans == null || espaceArticleBeans.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    spaceArticleAdapter.replaceData(espaceArticleBeans);
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 获取用户数量信息
     */
    private void loadUserNumData() {
        RxHttp.get(Url.GET_USER_NUM_DATA)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    // Only code 0 updates views; both counter rows get the same values, and the
                    // volunteer count is always shown as 0. getInt throws JSONException for a
                    // missing or non-numeric key, which stops the remaining setText calls.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        tvActiveNum.setText(data.getInt("activityData") + "");
                        tvVolunteerNum.setText("0");
                        tvPhotoNum.setText(data.getInt("photoAlbumData") + "");
                        tvLeaveMsgNum.setText(data.getInt("spaceMessageData") + "");
                        tvArticleNum.setText(data.getInt("publishArticleData") + "");

                        tvActiveNum1.setText(data.getInt("activityData") + "");
                        tvVolunteerNum1.setText("0");
                        tvPhotoNum1.setText(data.getInt("photoAlbumData") + "");
                        tvLeaveMsgNum1.setText(data.getInt("spaceMessageData") + "");
                        tvArticleNum1.setText(data.getInt("publishArticleData") + "");
                    }

                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 检查是否有未读的留言
     */
    private void checkNewLeaveMsg() {
        RxHttp.get(Url.HAVE_NEW_LEAVE_MSG)
                .add("rappuserId", appUserId)
                .add("toRappuserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    // Only code 0 with messageList exactly equal to Y shows the unread dot; any
                    // other value hides it, and a non-zero code leaves the dot as it was.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String messageList = data.getString("messageList");
                        if (messageList.equals("Y")) {
                            ivNewLeaveMsg.setVisibility(View.VISIBLE);
                        } else {
                            ivNewLeaveMsg.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * Each counter in both rows maps to the same target, so the pinned duplicate row behaves like
     * the original.
     */
    @OnClick({R.id.ib_post_space_article, R.id.ll_active, R.id.ll_volunteer, R.id.ll_photos, R.id.ll_leave_msg,
            R.id.ll_article, R.id.ll_active1, R.id.ll_volunteer1, R.id.ll_photos1, R.id.ll_leave_msg1, R.id.ll_article1,
            R.id.iv_qrcode, R.id.iv_next, R.id.cl_mine_pic, R.id.iv_setting})
    public void OnViewClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Opens PublishActivity3 with type space, so the publish screen is set up for a
            // personal space post.
            case R.id.ib_post_space_article:
                bundle = new Bundle();
                bundle.putString("type", "space");
                bundle.putString("name", "个人空间");
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break;
            case R.id.ll_active:
            case R.id.ll_active1:
                bundle = new Bundle();
                bundle.putString("personId", appUserId);
                m.c.a.a.p.d.u(b_4, UserCommunityActivesActivity.class, bundle);
                break;
            // The volunteer entries are bound but do nothing.
            case R.id.ll_volunteer:
            case R.id.ll_volunteer1:

                break;
            case R.id.ll_photos:
            case R.id.ll_photos1:
                bundle = new Bundle();
                bundle.putString("personId", appUserId);
                m.c.a.a.p.d.u(b_4, MinePhotoAlbumActivity.class, bundle);
                break;
            case R.id.ll_leave_msg:
            case R.id.ll_leave_msg1:
                bundle = new Bundle();
                bundle.putString("personId", appUserId);
                m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class, bundle);
                break;
            case R.id.ll_article:
            case R.id.ll_article1:
                bundle = new Bundle();
                bundle.putString("personId", appUserId);
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            // The QR code icon and iv_next open the same screen without extras.
            case R.id.iv_qrcode:
            case R.id.iv_next:
                m.c.a.a.p.d.t(b_4, QrcodeActivity.class);
                break;
            case R.id.iv_setting:
                m.c.a.a.p.d.t(b_4, SettingActivity.class);
                break;
            // Shows a two-entry menu; dialog.dismiss runs for either entry, and only index 0, the
            // cover change entry, starts a cropped image pick whose callback object wraps this
            // fragment.
            case R.id.cl_mine_pic:
                new m.s.d.i.f.f.a.c(j0())
                        .m("更换空间封面")
                        .m("取消")
                        .v(true)
                        .x((dialog, dialogView, index, menuText) -> {
                            dialog.dismiss();
                            if (index == 0) {
                                photoPicker.pickCroppedImage(102, 3, 5, new MineTestPhotoPickCallback(this));
                            }
                        })
                        .o()
                        .show();
                break;
        }
    }

    /**
     * Saves the uploaded path as the type 1 background for appUserId. Every branch closes the
     * progress dialog; on code 0 the new cover is loaded from Url.imageIp plus the path, otherwise
     * the change-failed toast appears and the old cover stays.
     */
    private void updateBgImg(String imagePath) {
        RxHttp.postForm(Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", 1)
                .add("photo", imagePath)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ProgressDialogHelper.dismissProgress();
                        a.g(Url.imageIp + imagePath, ivMinePic);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("更换封面失败");
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("更换封面失败");
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPicker != null) {
            photoPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // A true flag reloads the counters, the unread dot and the article list; the cover is not
        // reloaded here.
        if (isVisibleToUser) {
            loadUserNumData();
            checkNewLeaveMsg();
            loadSpaceArticles();
        }
    }

    /**
     * Runs on the main thread, so views are touched directly; strings other than the two cases are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String message) {
        switch (message) {
            case "REFRESH_SPACE_ARTICLE":
                loadSpaceArticles();
                break;
            case "REFRESH_USER_INFO":
                // The name falls back to the unknown label when empty, but profession, mood and
                // head icon are only overwritten when a value is stored, so earlier values stay
                // otherwise.
                String nickName = SPUtils.getInstance().getString("nickName");
                if (TextUtils.isEmpty(nickName)) {
                    tvName.setText("未知");
                } else {
                    tvName.setText(nickName);
                }
                String profession = SPUtils.getInstance().getString("profession");
                if (!TextUtils.isEmpty(profession)) {
                    tvProfession.setText(profession);
                }
                String mood = SPUtils.getInstance().getString("mood");
                if (!TextUtils.isEmpty(mood)) {
                    tvMood.setText(mood);
                }
                String headIcon = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(headIcon)) {
                    a.d(Url.imageIp + headIcon, rivHeader);
                }
                break;
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reloads only the article list; counters and the cover are not refetched.
        loadSpaceArticles();
    }

    /**
     * Last article whose child view was tapped; written in onItemChildClick and not read in this
     * class.
     */
    public BBSArticleBean currentArticle;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's bean is read from the adapter's current data by position.
        currentArticle = (BBSArticleBean) adapter.getData().get(position);
        String articleId = currentArticle.getId();
        String publishUserId = currentArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // When isFastClick reports true the tap is dropped before any request is sent.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                //点赞
                if (view.isActivated()) {//取消点赞
                    // Status 1 is sent when the view is activated and 2 otherwise; the fifth
                    // argument 1 selects the vote-up branch of setArticleStatus.
                    setArticleStatus(position, articleId, publishUserId, "1", "1");
                } else {
                    setArticleStatus(position, articleId, publishUserId, "2", "1");
                }
                break;
            case R.id.tv_collect:
                // Same drop rule and status rule as the like button; the fifth argument 2 selects
                // the collection branch.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (view.isActivated()) {//取消收藏
                    setArticleStatus(position, articleId, publishUserId, "1", "2");
                } else {
                    setArticleStatus(position, articleId, publishUserId, "2", "2");
                }
                break;
        }
    }

    /**
     * Type 1 sends voteUpStatus, type 2 sends collectionStatus, and any other type sends nothing.
     * On code 0 both branches copy voteUp and favoriteCount from the response into the bean at
     * position, set the matching status string and redraw just that row with notifyItemChanged; a
     * non-zero code leaves the row unchanged.
     */
    private void setArticleStatus(int position, String articleId, String publishUserId, String status, String type) {
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            BBSArticleBean bean = spaceArticleAdapter.getData().get(position);
                            bean.setVoteUp(data.getInt("voteUp"));
                            bean.setFavoriteCount(data.getInt("favoriteCount"));
                            bean.setVoteUpStatus(status);
                            spaceArticleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            BBSArticleBean bean = spaceArticleAdapter.getData().get(position);
                            bean.setVoteUp(data.getInt("voteUp"));
                            bean.setFavoriteCount(data.getInt("favoriteCount"));
                            bean.setFavoriteStatus(status);
                            spaceArticleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the article detail with only the article id, using request code 888.
        BBSArticleBean bean = (BBSArticleBean) adapter.getData().get(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", bean.getId());
        startActivityForResult(intent, 888);
    }

    /**
     * Uploads the cropped file from media.getCutPath(). On code 0 the data string is the stored
     * path and goes to updateBgImg to save it as the cover; a non-zero code shows the
     * upload-failed toast, and an error shows the exception message.
     */
    private void uploadCoverImage(LocalMedia media) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> {
                    // The dialog opened here spans both the upload and the later updateBgImg call.
                    // It is closed when the upload fails or when the cover change call finishes.
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String photo = jsonObject.getString("data");
                        updateBgImg(photo);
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
     * 选图回调进入上传封面
     */
    public static void onCoverPicked(MineFragment3test fragment, LocalMedia media) {
        // Static entry that lets the pick callback reach the private upload method; the media
        // needs a cut path, because uploadCoverImage builds a File from getCutPath().
        fragment.uploadCoverImage(media);
    }

}
