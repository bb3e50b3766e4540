/*
 * Shows a user's home page with a background image, profile fields, activity counts, that user's
 * space articles and, for other users, a follow button. The shown user's id comes from the
 * launching intent and the viewer's id from shared preferences. Comparing the two decides whether
 * the follow button appears and whether the follow state is requested. Each section is filled by
 * its own HTTP request, so replies can arrive in any order and a failure in one leaves the others
 * as they were. Vote and collect taps post a status and patch the tapped row from the reply, while
 * the follow button switches between addFocus and cancelFocus using focusStatus and focusRecordId.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Acts as the click listener for whole article rows and for the vote and collect views inside
 * them; the article list is loaded from the refresh callback, while the other sections are
 * requested in loadData.
 */
public class PersonalHomePageActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_mine_pic)
    public ImageView ivMinePic;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_mood)
    public TextView tvMood;
    @BindView(R.id.sb_focus)
    public SuperButton sbFocus;
    @BindView(R.id.tv_photo_num)
    public TextView tvPhotoNum;
    @BindView(R.id.ll_photos)
    public LinearLayout llPhotos;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.ll_active)
    public LinearLayout llActive;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;
    @BindView(R.id.ll_article)
    public LinearLayout llArticle;
    @BindView(R.id.tv_volunteer_num)
    public TextView tvVolunteerNum;
    @BindView(R.id.ll_volunteer_active)
    public LinearLayout llVolunteerActive;
    @BindView(R.id.tv_leave_msg_num)
    public TextView tvLeaveMsgNum;
    @BindView(R.id.ll_leave_msg)
    public LinearLayout llLeaveMsg;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_space_article)
    public RecyclerView rvSpaceArticle;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ib_post_space_article)
    public ImageButton ibPostSpaceArticle;

    /**
     * Id of the shown user; it is sent as rappuserId, userId or attentionId depending on the
     * endpoint, and compared with currentUserId to tell the viewer's own page from someone else's.
     */
    public String personId;
    /**
     * Viewer's id, read from the appUserId preference; equals is called on it during setup and in
     * loadData, so a null value there would throw a NullPointerException.
     */
    public String currentUserId;
    public HomePageSpaceArticleAdapter spaceArticleAdapter;
    /**
     * Id of the follow record, set by checkFocusStatus from idAllHistory or by addFocus from the
     * reply's data, sent by cancelFocus, and replaced with "-1" after a successful cancel.
     */
    public String focusRecordId;
    /**
     * Follow state as the server reports it: "1" gets the blue follow style and any other value
     * the grey followed style; it is updated locally after each add or cancel, so the next tap
     * takes the opposite branch.
     */
    public String focusStatus;
    /**
     * Article last tapped, set by both item click handlers.
     */
    public BBSArticleBean currentArticle;

    @Override
    public void R(TitleBarView titleBar) {
        // Hides whatever view titleBar.h1(true) returns; the layout supplies its own back arrow
        // through iv_back.
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // id of the user whose home page is shown
        Intent intent = getIntent();
        // A missing extra leaves personId null, which currentUserId.equals treats as a different
        // user, so the follow button is shown and the follow state is requested.
        personId = intent.getStringExtra("personId");
    }

    @Override
    public int B() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if(!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The statusBar view gets match-parent width and a height equal to the value from
        // StatusBarUtil.d(), replacing the layout params it had.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        SPUtils spUtils = SPUtils.getInstance();
        currentUserId = spUtils.getString("appUserId");

        // On the viewer's own page the follow button is hidden, and on another user's page it is
        // shown; the post button stays hidden in both branches.
        if (currentUserId.equals(personId)) {
            sbFocus.setVisibility(View.GONE);
            ibPostSpaceArticle.setVisibility(View.GONE);
        } else {
            sbFocus.setVisibility(View.VISIBLE);
            ibPostSpaceArticle.setVisibility(View.GONE);
        }
        rvSpaceArticle.setLayoutManager(new LinearLayoutManager(b_4));
        spaceArticleAdapter = new HomePageSpaceArticleAdapter(this);
        spaceArticleAdapter.setOnItemClickListener(this);
        spaceArticleAdapter.setOnItemChildClickListener(this);
        rvSpaceArticle.setAdapter(spaceArticleAdapter);
        // With load-more switched off, the whole article list arrives in one loadSpaceArticles
        // request and is replaced on each refresh.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starts a refresh as soon as setup ends; loadSpaceArticles calls finishRefresh on both
        // outcomes to end it.
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        // The requests are sent without waiting on each other, so whichever reply arrives first
        // fills its views first.
        loadBgImg();
        loadUserInfo(personId);
        loadUserNumData();

        // the focus state only matters on someone else's page
        if (!currentUserId.equals(personId)) {
            checkFocusStatus();
        }
    }

    /**
     * Serves as the error handler of loadUserInfo and passes on only the error message to j_2.o.
     */
    public static void showErrorInfo(ErrorInfo info) throws Exception {
        j_2.o(info.getErrorMsg());
    }

    private void loadBgImg() {
        // Requests the shown user's background image with type "1"; the photo path in the reply is
        // appended to Url.imageIp before it is loaded into ivMinePic.
        RxHttp.postForm(Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", personId)
                .add("type", "1")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    String img_url = it.getPhoto();
                    // An empty or null photo leaves the layout's default background in place.
                    if (TextUtils.isEmpty(img_url)) {
                        return;
                    }
                    a.g(Url.imageIp + img_url, ivMinePic);
                }, it -> {
                    Log.e("test", it.getMessage());
                });
    }

    private void loadUserInfo(String personId) {
        RxHttp.get(Url.GET_USER_INFO_NEW)
                .add("userId", personId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e((it) -> {
                    // The nickname is always set, even when empty, while job, mood and avatar are
                    // applied only when non-empty, so the layout's default text and image stay
                    // otherwise.
                    String name = it.getNickName();
                    String job = it.getJob();
                    String mood = it.getMood();
                    String headImg = it.getFriendsPhoto();
                    String sex = it.getSex();

                    tvName.setText(name);
                    if (!TextUtils.isEmpty(job)) {
                        tvProfession.setText(job);
                    }
                    if (!TextUtils.isEmpty(mood)) {
                        tvMood.setText(mood);
                    }
                    if (!TextUtils.isEmpty(headImg)) {
                        a.d(Url.imageIp + headImg, rivHeader);
                    }
                }, (OnError) PersonalHomePageActivity::showErrorInfo);
    }

    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {
        // A refresh reloads only the article list; the profile, the counts and the follow state
        // are not requested again here.
        loadSpaceArticles();
    }

    private void loadUserNumData() {
        RxHttp.get(Url.GET_USER_NUM_DATA)
                .add("userId", personId)
                .asString()
                .to(RxLife.v(this))
                .e(it -> {
                    // The reply is parsed by hand: code 0 means success and data holds four
                    // counts. getInt throws when a key is missing or not numeric, and all four
                    // reads come before the first setText, so a reply lacking spaceMessageData
                    // updates none of the counters.
                    JSONObject jsonObject = new JSONObject(it);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int activityData = data.getInt("activityData");
                        int photoAlbumData = data.getInt("photoAlbumData");
                        int spaceMessageData = data.getInt("spaceMessageData");
                        int publishArticleData = data.getInt("publishArticleData");

                        tvActiveNum.setText(activityData + "");
                        tvVolunteerNum.setText("0");
                        tvPhotoNum.setText(photoAlbumData + "");
                        tvLeaveMsgNum.setText(spaceMessageData + "");
                        tvArticleNum.setText(publishArticleData + "");
                    }
                }, it -> {
                    Log.e("test", it.getMessage());
                });
    }

    private void loadSpaceArticles() {
        // The page owner is sent as rappuserId and the viewer as userId.
        RxHttp.postForm(Url.GET_SPACE_ARTICLE)
                .add("rappuserId", personId)
                .add("userId", currentUserId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    // An empty list shows the empty placeholder, and replaceData then clears the
                    // rows of the previous load.
                    if (it == null || it.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    spaceArticleAdapter.replaceData(it);
                    // The refresh indicator is finished after a load, whether it succeeds or fails.
                    smartLayout.finishRefresh();
                }, it -> {
                    Log.e("test", it.getMessage());
                    smartLayout.finishRefresh();
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the adapter's data at the tapped position; that same position is
        // passed on so the reply patches the same index.
        currentArticle = (BBSArticleBean) adapter.getData().get(position);
        String articleId = currentArticle.getId();
        String articleUserId = currentArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // When DoubleClickUtil.isFastClick() is true, the tap is ignored and nothing is
                // posted.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }

                // The view's activated flag picks the status: an activated vote view sends "1" and
                // an inactive one sends "2". The collect case below uses the same mapping with
                // type "2".
                if (view.isActivated()) {
                    updateArticleStatus(position, articleId, articleUserId, "1", "1");
                } else {
                    updateArticleStatus(position, articleId, articleUserId, "2", "1");
                }
                break;
            case R.id.tv_collect:
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (view.isActivated()) {
                    updateArticleStatus(position, articleId, articleUserId, "1", "2");
                } else {
                    updateArticleStatus(position, articleId, articleUserId, "2", "2");
                }
                break;
            default:
        }
    }

    /**
     * type "1" sends the vote-up status, type "2" the collection status.
     */
    private void updateArticleStatus(int position, String articleId, String articleUserId, String status, String type) {
        // Both branches post to the same endpoint and differ only in the name of the status field
        // and the status setter that is applied.
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", currentUserId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The reply carries both totals, so the row's counts come from the
                            // server rather than being adjusted locally. For example, a reply with
                            // voteUp 5 and favoriteCount 2 sets exactly those numbers.
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");
                            // The row is fetched by position when the reply arrives and redrawn
                            // with notifyItemChanged, so only that row rebinds.
                            BBSArticleBean item = spaceArticleAdapter.getData().get(position);
                            item.setVoteUp(voteUp);
                            item.setFavoriteCount(favoriteCount);
                            item.setVoteUpStatus(status);
                            spaceArticleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", currentUserId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");
                            BBSArticleBean item = spaceArticleAdapter.getData().get(position);
                            item.setVoteUp(voteUp);
                            item.setFavoriteCount(favoriteCount);
                            // Only the collection status changes here; the vote status set by the
                            // other branch stays as it was.
                            item.setFavoriteStatus(status);
                            spaceArticleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    /**
     * Bound to the back arrow, the follow button and the counter sections. The photo, activity,
     * message and article sections each open their screen with the shown user's id under the
     * personId key.
     */
    @OnClick({R.id.iv_back, R.id.sb_focus, R.id.ll_photos, R.id.ll_active, R.id.ll_volunteer_active, R.id.ll_leave_msg, R.id.ll_article})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sb_focus:
                // the focus state is unknown until checkFocusStatus succeeds
                if (focusStatus == null) {
                    break;
                }
                // "1" means not yet focused
                if (focusStatus.equals("1")) {
                    addFocus();
                } else {
                    cancelFocus();
                }
                break;
            case R.id.ll_photos:
                Bundle bundle0 = new Bundle();
                bundle0.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MinePhotoAlbumActivity.class, bundle0);
                break;
            case R.id.ll_active:
                Bundle bundle = new Bundle();
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, UserCommunityActivesActivity.class, bundle);
                break;
            case R.id.ll_volunteer_active:
                break;
            case R.id.ll_leave_msg:
                Bundle bundle1 = new Bundle();
                bundle1.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class, bundle1);
                break;
            case R.id.ll_article:
                Bundle bundle2 = new Bundle();
                bundle2.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle2);
                break;
            default:
        }
    }

    private void addFocus() {
        // Follow request: attentionId is the shown user and userId is the viewer, with commentType
        // "4".
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", personId)
                .add("userId", currentUserId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Setting "2" makes the next tap on the button take the cancel branch.
                        focusStatus = "2";
                        // the returned data is the id needed to cancel the focus later
                        focusRecordId = jsonObject.getString("data");
                        // The button gets the grey color and the same label that checkFocusStatus
                        // shows for a followed user.
                        sbFocus.Q(getResources().getColor(R.color.color_999999))
                                .setUseShape();
                        sbFocus.setText("\u5df2\u5173\u6ce8");

                        // The string event is posted on the default EventBus after each successful
                        // add or cancel.
                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    private void cancelFocus() {
        // Cancelling sends only focusRecordId, which checkFocusStatus or addFocus must have set,
        // because a focusStatus of "1" never reaches this path.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusRecordId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Resetting to "1" sends the next tap back to addFocus, and the button is
                        // restyled with the blue color and the follow label used by
                        // checkFocusStatus.
                        focusStatus = "1";
                        focusRecordId = "-1";
                        sbFocus.Q(getResources().getColor(R.color.color_4E9DF2))
                                .setUseShape();
                        sbFocus.setText("+ \u5173\u6ce8");

                        EventBus.getDefault().post("REFRESH_MY_FOCUS_DATA");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void checkFocusStatus() {
        RxHttp.postForm(Url.CHECK_FOCUS_STATUS)
                .add("rappuserId", currentUserId)
                .add("followRappuserId", personId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // getString throws if idAllHistory or followStatus is missing, which
                        // leaves focusStatus null and the button inactive; the record id is stored
                        // even when the user is not followed.
                        focusRecordId = jsonObject1.getString("idAllHistory");
                        focusStatus = jsonObject1.getString("followStatus");

                        // Only "1" counts as not followed; any other string, such as "2", gets the
                        // grey followed style.
                        if (focusStatus.equals("1")) {
                            sbFocus.Q(getResources().getColor(R.color.color_4E9DF2))
                                    .setUseShape();
                            sbFocus.setText("+ \u5173\u6ce8");
                        } else {
                            sbFocus.Q(getResources().getColor(R.color.color_999999))
                                    .setUseShape();
                            sbFocus.setText("\u5df2\u5173\u6ce8");
                        }
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the article id is passed to the detail screen, which is started for a result with
        // request code 888.
        currentArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent0 = new Intent(b_4, BBSArticleDetailActivity.class);
        intent0.putExtra("articleId", currentArticle.getId());
        startActivityForResult(intent0, 888);
    }
}
