/*
 * Shows one user's personal home page. It has a header picture, profile text, two rows of count
 * tabs, a follow button and that user's space articles in a pull-to-refresh list. The viewed user
 * comes from the "personId" intent extra read in g, and the viewer comes from the "appUserId"
 * preference read in I. When the two match, the follow button is hidden. loadData and U start
 * RxHttp requests whose callbacks write straight into the bound views and into followStatus and
 * focusRecordId, which the follow button reads later. A scroll listener and a header-drag callback
 * share titleBarHeight, picOffset and currentOffset to fade the title bar and shift the background
 * picture.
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.adapter.HomePageSpaceArticleAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.DoubleClickUtil;
import com.galdara.smarttravel.widget.JudgeNestedScrollView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;
import m.c.a.a.p.j_2;
import m.d.a.h.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;
import m.n.a.b.g.g;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 说明:个人主页
 */
public class PersonalHomePageActivityTest extends FastTitleActivity
        implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * The views whose names end in 1 repeat the counts and tabs inside llTab1, the second tab row
     * that is shown over the page once llTab scrolls under the title bar. Both copies are filled
     * with the same values.
     */
    @BindView(R.id.tv_article_num1)
    public TextView tvArticleNum1;
    @BindView(R.id.tv_photo_num1)
    public TextView tvPhotoNum1;
    @BindView(R.id.tv_leave_msg_num1)
    public TextView tvLeaveMsgNum1;
    @BindView(R.id.tv_volunteer_num1)
    public TextView tvVolunteerNum1;
    @BindView(R.id.tv_active_num1)
    public TextView tvActiveNum1;
    @BindView(R.id.sb_focus)
    public SuperButton sbFocus;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_mood)
    public TextView tvMood;
    @BindView(R.id.tv_volunteer_num)
    public TextView tvVolunteerNum;
    @BindView(R.id.tv_photo_num)
    public TextView tvPhotoNum;
    @BindView(R.id.tv_leave_msg_num)
    public TextView tvLeaveMsgNum;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.rv_space_article)
    public RecyclerView rvSpaceArticle;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.iv_mine_pic)
    public ImageView ivMinePic;
    @BindView(R.id.cl_mine_pic)
    public ConstraintLayout clMinePic;
    @BindView(R.id.view_divider)
    public View viewDivider;
    @BindView(R.id.scroll_view)
    public JudgeNestedScrollView scrollView;
    @BindView(R.id.ib_post_space_article)
    public ImageButton ibPostSpaceArticle;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    /**
     * The tab row that scrolls with the content. Its on-screen position decides whether llTab1 is
     * shown.
     */
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.ll_tab1)
    public LinearLayout llTab1;

    /**
     * Id of the user whose page is shown, taken from the "personId" extra. It is null when the
     * extra is absent, and it is then compared against currentUserId and sent as a request field.
     */
    public String personId;
    public HomePageSpaceArticleAdapter adapter;
    /**
     * "1" means the viewer does not follow this user, and any other value means they do. It stays
     * null until checkFocusStatus succeeds, so until then a tap on the follow button does nothing.
     */
    public String followStatus;
    /**
     * Record id of the current follow. It is set by checkFocusStatus and addFocus, reset to "-1"
     * by cancelFocus, and sent by cancelFocus.
     */
    public String focusRecordId;
    public String currentUserId;
    public BBSArticleBean selectedArticle;
    /**
     * Height of clTitleBar in pixels, kept current by a global layout listener. It is 0 until the
     * first layout pass.
     */
    public int titleBarHeight;
    /**
     * Half of the header drag offset, combined with currentOffset to place ivMinePic.
     */
    public int picOffset;
    /**
     * Scroll distance clamped to the fade range, from 0 up to the fade height computed in the
     * scroll listener.
     */
    public int currentOffset;

    @Override
    public void R(TitleBarView titleBar) {

        // Hides the view that titleBar.h1(true) returns.
        titleBar.h1(true).setVisibility(View.GONE);
    }


    @Override
    public int B() {

        // Returns the layout resource that holds every view bound by the @BindView fields.
        return R.layout.activity_personal_home_page_test;
    }


    @Override
    public void g(Bundle savedInstanceState) {

        super.g(savedInstanceState);
        Intent intent = getIntent();
        personId = intent.getStringExtra("personId");
    }


    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n", "CheckResult"})
    @Override
    public void I(Bundle savedInstanceState) {
        // Adds FLAG_FULLSCREEN only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // Sizes the statusBar placeholder to the height StatusBarUtil.d() returns, so the content
        // below starts under it.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        currentUserId = SPUtils.getInstance().getString("appUserId");

        // If personId is null, equals returns false and the viewer is treated as a visitor who can
        // follow. Both branches hide the post button, so only sbFocus differs between them.
        if (currentUserId.equals(personId)){
            sbFocus.setVisibility(View.GONE);
            ibPostSpaceArticle.setVisibility(View.GONE);
        } else {
            sbFocus.setVisibility(View.VISIBLE);
            ibPostSpaceArticle.setVisibility(View.GONE);
        }

        rvSpaceArticle.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new HomePageSpaceArticleAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvSpaceArticle.setAdapter(adapter);

        // Load-more is turned off, so the list only reloads through refresh, which U answers by
        // calling loadSpaceArticles.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starts a refresh as soon as the page opens. loadSpaceArticles calls finishRefresh on
        // both success and error, so the indicator always stops.
        smartLayout.autoRefresh();

        //先获取控件高度
        clTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is never removed, so titleBarHeight is updated on every
                        // layout pass, not only the first.
                        titleBarHeight = clTitleBar.getHeight();
                    }
                }
        );

        smartLayout.d(new g() {
            @Override
            public void D(m.n.a.b.c.g header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.D(header, isDragging, percent, offset, headerHeight, extendHeight);
                // The picture moves half as far as the header offset and is lifted by the current
                // scroll. For example, offset 120 with currentOffset 40 gives picOffset 60 and a
                // translation of 20.
                picOffset = offset / 2;
                ivMinePic.setTranslationY(picOffset - currentOffset);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            // White with its alpha byte masked off, leaving only the RGB bits. The alpha is added
            // per scroll step below.
            final int color = ContextCompat.getColor(getActivityForColor(PersonalHomePageActivityTest.this), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance: the c.a result for 215.0F minus the title bar height. Over this
                // distance the title goes from clear to fully opaque.
                int height = c.a(getActivityForScroll(PersonalHomePageActivityTest.this), 215.0F) - titleBarHeight;

                //监控tab可见情况，如果可见就不需要滑动
                int[] location = new int[2];
                llTab.getLocationOnScreen(location);
                // A y position above the title bar's bottom means llTab has slid under the bar.
                // The copy in llTab1 is then shown, and scrollView is told setNeedScroll(false);
                // otherwise the copy is hidden and setNeedScroll(true) is set.
                if (location[1] < titleBarHeight) {
                    scrollView.setNeedScroll(false);
                    llTab1.setVisibility(View.VISIBLE);
                } else {
                    scrollView.setNeedScroll(true);
                    llTab1.setVisibility(View.GONE);
                }

                // Updates run only while the previous position was below the fade height. scrollY
                // is clamped first, so once it reaches the height, lastScrollY equals height and
                // further scrolling leaves the bar opaque. Scrolling back resumes updates one
                // event after the position drops below height.
                if (lastScrollY < height) {
                    scrollY = Math.min(height, scrollY);
                    currentOffset = scrollY > height ? height : scrollY;
                    tvTitle.setAlpha(currentOffset * 1.0f / height);
                    // Multiplication and division bind before the shift, and the shift binds
                    // before the or. For height 500 and currentOffset 250, the alpha is
                    // 250*255/500 = 127, shifted into the top byte and joined with the RGB of
                    // white, which gives a half-transparent white bar.
                    clTitleBar.setBackgroundColor(currentOffset * 255 / height << 24 | color);
                    ivMinePic.setTranslationY(picOffset - currentOffset);
                }
                // The white back icon is used only at the very top, where the bar is transparent.
                // Any scroll switches to the black icon.
                if (scrollY == 0) {
                    ivBack.setImageResource(R.drawable.ic_back_white);
                } else {
                    ivBack.setImageResource(R.drawable.ic_back_black);
                }
                // Stores the clamped value when clamping happened, which is what stops updates
                // after the first event at full height.
                lastScrollY = scrollY;
            }
        });
        // The initial state matches scroll position 0: the title is invisible and the bar
        // transparent.
        tvTitle.setAlpha(0);
        clTitleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.iv_back, R.id.sb_focus,
            R.id.ll_leave_msg, R.id.ll_photos, R.id.ll_article, R.id.ll_active,
            R.id.ll_leave_msg1, R.id.ll_photos1, R.id.ll_article1, R.id.ll_active1,
            R.id.ll_volunteer, R.id.ll_volunteer1})
    public void OnViewClick(View v) {
        // One bundle serves every navigation case. Each inline tab id and its copy in llTab1 share
        // a case, so both rows lead to the same screen with personId.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sb_focus:
                // Taps before checkFocusStatus succeeds are ignored. On one's own page the button
                // is hidden and that check never runs.
                if (followStatus == null) {
                    break;
                }
                // "1" means not followed yet, so a tap adds the follow. Any other value means it
                // cancels the follow using focusRecordId.
                if (followStatus.equals("1")) {
                    addFocus();
                } else {
                    cancelFocus();
                }
                break;
            case R.id.ll_leave_msg:
            case R.id.ll_leave_msg1:
                bundle.putString("personId", personId);
                // The target activity class and the bundle holding personId go to m.c.a.a.p.d.u
                // together with b_4.
                m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class, bundle);
                break;
            case R.id.ll_photos:
            case R.id.ll_photos1:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MinePhotoAlbumActivity.class, bundle);
                break;
            case R.id.ll_article:
            case R.id.ll_article1:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.ll_active:
            case R.id.ll_active1:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, UserCommunityActivesActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void loadData() {

        /*
         * 数据加载
         * */
        loadBgImg();
        loadUserInfo(personId);
        loadUserNumData();
        // The follow state is fetched only for another user's page, matching the visibility of
        // sbFocus set in I.
        if (!currentUserId.equals(personId)) {
            checkFocusStatus();
        }
        loadSpaceArticles();
    }


    @SuppressLint("SetTextI18n")
    public static void showErrorMsg(ErrorInfo error) throws Exception {

        // Passes only the error message to j_2.o. loadUserInfo uses this as its error handler,
        // cast to OnError.
        j_2.o(error.getErrorMsg());
    }

    @SuppressLint("CheckResult")
    private void loadBgImg() {

        RxHttp.postForm(Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", personId)
                .add("type", "1")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        bgImageBean -> {

                            // An empty or missing photo path leaves ivMinePic as the layout set
                            // it. Otherwise the path is prefixed with Url.imageIp and handed to
                            // a.g.
                            String imagePath = bgImageBean.getPhoto();
                            if (TextUtils.isEmpty(imagePath)) {

                                return;
                            }
                            a.g(Url.imageIp + imagePath, ivMinePic);
                        },
                        error -> Log.e("test", error.getMessage())
                );
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @SuppressWarnings("unused")
    private void loadUserNumData() {

        RxHttp.get(Url.GET_USER_NUM_DATA)
                .add("userId", personId)
                .asString()
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        result -> {
                            // Parses the raw response by hand. Counts are written only when "code"
                            // is 0, so any other code leaves both rows of tab counts unchanged.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                tvActiveNum.setText(data.getInt("activityData") + "");
                                // The volunteer count is always set to "0" rather than read from
                                // the response.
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
                        },
                        error -> Log.e("test", error.getMessage())
                );
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void loadUserInfo(String userId) {

        RxHttp.get(Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        userInfoBean -> {
                            String nickName = userInfoBean.getNickName();
                            String job = userInfoBean.getJob();
                            String mood = userInfoBean.getMood();
                            String friendsPhoto = userInfoBean.getFriendsPhoto();
                            userInfoBean.getSex();
                            // The nickname fills both the fading title and the name under the
                            // avatar.
                            tvTitle.setText(nickName);
                            tvName.setText(nickName);
                            // Job, mood and avatar are applied only when present, so empty values
                            // keep whatever the layout shows.
                            if (!TextUtils.isEmpty(job)) {

                                tvProfession.setText(job);
                            }
                            if (!TextUtils.isEmpty(mood)) {

                                tvMood.setText(mood);
                            }

                            if (!TextUtils.isEmpty(friendsPhoto)) {

                                a.d(Url.imageIp + friendsPhoto, rivHeader);
                            }
                        },
                        (OnError) PersonalHomePageActivityTest::showErrorMsg
                );
    }

    @SuppressLint("CheckResult")
    private void checkFocusStatus() {

        RxHttp.postForm(Url.CHECK_FOCUS_STATUS)
                .add("rappuserId", currentUserId)
                .add("followRappuserId", personId)
                .asString()
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        result -> {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // This record id is what cancelFocus later sends as
                                // "idAllHistory".
                                focusRecordId = data.getString("idAllHistory");
                                followStatus = data.getString("followStatus");
                                // "1" shows the blue "+ 关注" state (not following). Any other
                                // status shows the grey "已关注" state.
                                if (followStatus.equals("1")) {
                                    sbFocus.Q(getResources().getColor(R.color.color_4E9DF2)).setUseShape();
                                    sbFocus.setText("+ 关注");
                                } else {
                                    sbFocus.Q(getResources().getColor(R.color.color_999999)).setUseShape();
                                    sbFocus.setText("已关注");
                                }
                            }
                        },
                        error -> Log.e("test", error.getMessage())
                );
    }

    @SuppressLint("CheckResult")
    private void cancelFocus() {

        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusRecordId)
                .asString()
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        result -> {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 0) {
                                // These values return the page to the not-following state, so the
                                // next tap calls addFocus. The broadcast string goes to EventBus
                                // subscribers outside this class.
                                followStatus = "1";
                                focusRecordId = "-1";
                                sbFocus.Q(getResources().getColor(R.color.color_4E9DF2)).setUseShape();
                                sbFocus.setText("+ 关注");
                                EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                            }
                        },
                        error -> LogUtils.e(error.getMessage())
                );
    }

    @SuppressLint("CheckResult")
    private void addFocus() {

        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", personId)
                .add("userId", currentUserId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        result -> {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 0) {
                                followStatus = "2";
                                // The new record id is kept, so a following tap can cancel this
                                // follow.
                                focusRecordId = jsonObject.getString("data");
                                sbFocus.Q(getResources().getColor(R.color.color_999999)).setUseShape();
                                sbFocus.setText("已关注");
                                EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                            }
                        },
                        error -> LogUtils.e(error.getMessage())
                );
    }

    @SuppressLint("CheckResult")
    private void loadSpaceArticles() {

        RxHttp.postForm(Url.GET_SPACE_ARTICLE)
                .add("rappuserId", personId)
                .add("userId", currentUserId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(PersonalHomePageActivityTest.this))
                .e(
                        list -> {
                            // A null or empty result shows the empty view. The adapter still
                            // receives the result through replaceData, which clears the old
                            // articles.
                            if (list == null || list.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            adapter.replaceData(list);
                            smartLayout.finishRefresh();
                        },
                        error -> {
                            Log.e("test", error.getMessage());
                            smartLayout.finishRefresh();
                        }
                );
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The article is read from the adapter data at the tapped position before any request, and
        // its id and owner are passed on.
        selectedArticle = (BBSArticleBean) adapter.getData().get(position);
        String articleId = selectedArticle.getId();
        String userId = selectedArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // Returns early, without a request, when DoubleClickUtil.isFastClick() reports a
                // rapid repeat.
                if (DoubleClickUtil.isFastClick()) return;
                // The button's activated state reflects the current like or collect status. An
                // activated button sends operate "1" and an inactive one sends "2".
                if (view.isActivated()) {           //取消赞
                    setArticleStatus(position, articleId, userId, "1", "1");
                } else {                                //点赞
                    setArticleStatus(position, articleId, userId, "2", "1");
                }
                break;
            case R.id.tv_collect:
                if (DoubleClickUtil.isFastClick()) return;
                if (view.isActivated()) {           //取消收藏
                    setArticleStatus(position, articleId, userId, "1", "2");
                } else {                                //收藏
                    setArticleStatus(position, articleId, userId, "2", "2");
                }
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped article is stored in selectedArticle and its id is passed to the detail
        // screen under request code 888.
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        startActivityForResult(intent, 888);
    }


    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {

        // Reloads only the article list. Profile, counts and follow state are loaded by loadData.
        loadSpaceArticles();
    }

    /*
     * 设置文章状态
     * type = 1  点赞 / 2  收藏
     * operate = 1  取消 / 2  操作
     * */
    @SuppressLint("CheckResult")
    private void setArticleStatus(int position, String articleId, String userId,
                                  String operate, String type) {

        // Both branches post to the same URL and differ only in the status field sent,
        // "voteUpStatus" or "collectionStatus". Any type other than "1" or "2" sends nothing.
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", currentUserId)
                    .add("voteUpStatus", operate)
                    .asString()
                    .to(RxLife.v(PersonalHomePageActivityTest.this))
                    .e(
                            result -> {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // Here adapter is the activity's field, not a click parameter.
                                    // The item at the captured position gets the server's new like
                                    // and favourite counts, the status it was sent, and a redraw.
                                    BBSArticleBean bean = adapter.getData().get(position);
                                    bean.setVoteUp(data.getInt("voteUp"));
                                    bean.setFavoriteCount(data.getInt("favoriteCount"));
                                    bean.setVoteUpStatus(operate);
                                    adapter.notifyItemChanged(position);
                                }
                            },
                            error -> LogUtils.e(error.getMessage())
                    );
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", currentUserId)
                    .add("collectionStatus", operate)
                    .asString()
                    .to(RxLife.v(PersonalHomePageActivityTest.this))
                    .e(
                            result -> {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    BBSArticleBean bean = adapter.getData().get(position);
                                    bean.setVoteUp(data.getInt("voteUp"));
                                    bean.setFavoriteCount(data.getInt("favoriteCount"));
                                    // Only the favourite status changes here, but both counts are
                                    // refreshed from the response.
                                    bean.setFavoriteStatus(operate);
                                    adapter.notifyItemChanged(position);
                                }
                            },
                            error -> LogUtils.e(error.getMessage())
                    );
        }

    }


    /**
     * Reads picOffset from outside the instance.
     */
    public static int getPicOffset(PersonalHomePageActivityTest personalHomePageActivity) {
        return personalHomePageActivity.picOffset;
    }

    /**
     * Stores the value in the instance and returns it unchanged, so a call can be used inside an
     * expression. The other static setters below follow the same rule.
     */
    public static int setPicOffset(PersonalHomePageActivityTest personalHomePageActivity, int picOffset) {
        personalHomePageActivity.picOffset = picOffset;
        return picOffset;
    }

    public static int getCurrentOffset(PersonalHomePageActivityTest personalHomePageActivity) {
        return personalHomePageActivity.currentOffset;
    }

    public static int setCurrentOffset(PersonalHomePageActivityTest personalHomePageActivity, int currentOffset) {
        personalHomePageActivity.currentOffset = currentOffset;
        return currentOffset;
    }

    public static int getTitleBarHeight(PersonalHomePageActivityTest personalHomePageActivity) {
        return personalHomePageActivity.titleBarHeight;
    }

    public static int setTitleBarHeight(PersonalHomePageActivityTest personalHomePageActivity, int titleBarHeight) {
        personalHomePageActivity.titleBarHeight = titleBarHeight;
        return titleBarHeight;
    }

    /**
     * Returns the instance's b_4 field, which the scroll listener passes to
     * ContextCompat.getColor.
     */
    public static Activity getActivityForColor(PersonalHomePageActivityTest personalHomePageActivity) {
        return personalHomePageActivity.b_4;
    }

    /**
     * Returns the same b_4 field, which the scroll listener passes to c.a when computing the fade
     * height.
     */
    public static Activity getActivityForScroll(PersonalHomePageActivityTest personalHomePageActivity) {
        return personalHomePageActivity.b_4;
    }
}
