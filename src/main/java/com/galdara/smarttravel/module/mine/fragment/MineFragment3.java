package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;

import app.mine.errors.MinePhotoPickCallback;
import app.util.DoubleClickUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * The fragment itself implements d and both adapter click interfaces, so the refresh layout and
 * the article adapter are both handed this instance in I.
 */
public class MineFragment3 extends c implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;
    @BindView(R.id.ll_article)
    public LinearLayout llArticle;
    @BindView(R.id.ll_photos)
    public LinearLayout llPhotos;
    @BindView(R.id.ll_leave_msg)
    public LinearLayout llLeaveMsg;
    @BindView(R.id.ll_active)
    public LinearLayout llActive;
    @BindView(R.id.ll_volunteer_active)
    public LinearLayout llVolunteerActive;
    @BindView(R.id.rv_space_article)
    public RecyclerView rvSpaceArticle;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQrcode;
    @BindView(R.id.iv_mine_pic)
    public ImageView ivMinePic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.tv_mood)
    public TextView tvMood;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;
    @BindView(R.id.tv_leave_msg_num)
    public TextView tvLeaveMsgNum;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.tv_volunteer_num)
    public TextView tvVolunteerNum;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.iv_new_leave_msg)
    public ImageView ivNewLeaveMsg;
    @BindView(R.id.tv_photo_num)
    public TextView tvPhotoNum;
    public String userId;
    public SpaceArticleAdapter spaceArticleAdapter;
    /**
     * Overwritten on every child click with the article whose vote or collect view was tapped.
     */
    public BBSArticleBean currentArticle;
    /**
     * Assigned only in I, which is why onActivityResult checks it for null before forwarding
     * results.
     */
    public PicturePicker mediaPicker;

    public static MineFragment3 newInstance() {
        return new MineFragment3();
    }

    @Override
    public int B() {
        return R.layout.fragment_mine3;
    }


    /**
     * Sizes the header views, reads the stored user id, wires the article list, and starts the
     * first refresh, in that order.
     */
    @Override
    public void I(Bundle bundle) {
        StatusBarUtil.o(j0());
        // The status bar placeholder is given a full-width layout with the height
        // StatusBarUtil.d() returns, replacing its XML params.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(lp);

        ViewGroup.LayoutParams layoutParams = ivMinePic.getLayoutParams();
        int w = ScreenUtils.getScreenWidth();
        // The cover keeps a 36:23 width-to-height ratio; multiplying before dividing keeps integer
        // precision, e.g. width 1080 gives 1080 * 23 / 36 = 690.
        int h = w * 23 / 36;
        layoutParams.height = h;
        ivMinePic.setLayoutParams(layoutParams);
        userId = SPUtils.getInstance().getString("appUserId");

        mediaPicker = new PicturePicker(j0());
        rvSpaceArticle.setLayoutManager(new LinearLayoutManager(b_4));
        spaceArticleAdapter = new SpaceArticleAdapter(this);
        spaceArticleAdapter.setOnItemClickListener(this);
        spaceArticleAdapter.setOnItemChildClickListener(this);
        rvSpaceArticle.setAdapter(spaceArticleAdapter);
        // Load-more is switched off entirely; the list is only ever replaced as a whole by
        // loadSpaceArticles, never appended to.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        // Starting a refresh programmatically fills the list as soon as the view is set up,
        // without waiting for the user to pull.
        smartLayout.autoRefresh();
    }

    @OnClick({R.id.ib_post_space_article, R.id.iv_mine_pic, R.id.iv_next, R.id.iv_qrcode, R.id.iv_setting,
             R.id.ll_active,R.id.ll_article,R.id.ll_leave_msg,R.id.ll_photos,R.id.riv_head_icon})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            // Opens the publish screen with type "space" and a display name, so the new post is
            // made in the personal space.
            case R.id.ib_post_space_article:{//发表
                Bundle bundle = new Bundle();
                bundle.putString("type", "space");
                bundle.putString("name", "个人空间");
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break; }
            case R.id.iv_mine_pic:
                // Two options are shown; the dialog is dismissed before anything else, and only
                // position 0, the first option, starts a cropped image pick with request code 102,
                // its two size arguments and a callback holding this fragment.
                new m.s.d.i.f.f.a.c(j0()).m("更换空间封面").m("取消").v(true).x((dialog, itemView, position, text) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        mediaPicker.pickCroppedImage(102, 6, 5, new MinePhotoPickCallback(this));
                    }
                }).o().show();
                break;
            case R.id.iv_next:
            // The arrow and the QR icon deliberately share one branch and open the same screen.
            case R.id.iv_qrcode:
                m.c.a.a.p.d.t(b_4, QrcodeActivity.class);
                break;
            case R.id.iv_setting:
                m.c.a.a.p.d.t(b_4, SettingActivity.class);
                break;
            // The four list entries each pass the current userId under the "personId" key, so the
            // target screens show this user's own data.
            case R.id.ll_active: {
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, UserCommunityActivesActivity.class, bundle);
                break;
            }
            case R.id.ll_article: {
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, MyArticleActivity.class, bundle);
                break;
            }
            case R.id.ll_leave_msg: {
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, MyLeaveMsgActivity.class, bundle);
                break;
            }
            case R.id.ll_photos: {
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, MinePhotoAlbumActivity.class, bundle);
                break;
            }
        }
    }

    /**
     * Sends a like (type "1") or favourite (type "2") status for one article; any other type sends
     * nothing. The request uses this.userId as "rappuserId", not the userId argument.
     */
    private void postArticleStatus(int position, String tempArticleId, String userId, String status, String type) {
        // The item is taken from the adapter before the request is sent, so position is only used
        // while it still matches the clicked row.
        final BBSArticleBean target = spaceArticleAdapter.getData().get(position);
        if (type.equals("1")) {//点赞
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", tempArticleId)
                    .add("rappuserId", this.userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a response code of 0 changes the item; other codes and failures
                        // leave the list as it was, and failures are only logged.
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                            // Both counts are taken from the server, not computed locally, so the
                            // displayed numbers always match what the server returned.
                            int voteUp = dataJsonObject.getInt("voteUp");
                            int favoriteCount = dataJsonObject.getInt("favoriteCount");
                            // The article was captured at click time, and its current index is
                            // looked up again, since a refresh may have replaced the adapter data.
                            BBSArticleBean item = target;
                            item.setVoteUp(voteUp);
                            item.setFavoriteCount(favoriteCount);
                            // The status stored on the item is the one that was sent, "1" or "2",
                            // which the adapter can show on the next bind.
                            item.setVoteUpStatus(status);
                            int index = spaceArticleAdapter.getData().indexOf(item);
                            if (index >= 0) spaceArticleAdapter.notifyItemChanged(index);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        } else if (type.equals("2")) {//收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", tempArticleId)
                    .add("rappuserId", this.userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                            int voteUp = dataJsonObject.getInt("voteUp");
                            int favoriteCount = dataJsonObject.getInt("favoriteCount");
                            BBSArticleBean item = target;
                            item.setVoteUp(voteUp);
                            item.setFavoriteCount(favoriteCount);
                            item.setFavoriteStatus(status);
                            int index = spaceArticleAdapter.getData().indexOf(item);
                            if (index >= 0) spaceArticleAdapter.notifyItemChanged(index);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    /**
     * Uploads the cropped file at media.getCutPath(); on code 0 the returned "data" string is
     * passed on as the photo path for the cover change.
     */
    private void uploadMediaFile(LocalMedia media) {
        // The progress dialog opened on subscribe is closed here on an error or a non-zero code,
        // or by changeBackgroundImage once its request finishes.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.getString("data");
                        changeBackgroundImage(data);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("上传失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    // Called by the picture-pick callback with the chosen cover image
    public static void uploadSelectedMedia(MineFragment3 fragment, LocalMedia media) {
        fragment.uploadMediaFile(media);
    }

    /**
     * Second step of the cover change: records the uploaded photo path for type 1 and, on success,
     * passes the full URL (Url.imageIp + photo) and the cover view to a.g.
     */
    private void changeBackgroundImage(String photo) {
        RxHttp.postForm(Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", userId)
                .add("type", 1)
                .add("photo", photo)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        // All three outcomes close the dialog opened by uploadMediaFile, since
                        // this is the last request in the chain.
                        ProgressDialogHelper.dismissProgress();
                        a.g(Url.imageIp + photo, ivMinePic);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("更换封面失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadSpaceArticles();
    }


    @Override
    public void loadData() {
        loadBackgroundImage();
    }

    /**
     * Requests the type "1" cover for the user; the response is mapped to BgImgBean, and request
     * failures are ignored.
     */
    private void loadBackgroundImage() {
        RxHttp.postForm(Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", userId)
                .add("type", "1")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    String photo = response.getPhoto();
                    // An empty or missing photo path leaves whatever the cover view already shows.
                    if (TextUtils.isEmpty(photo)) return;
                    a.g(Url.imageIp + photo, ivMinePic);
                }, throwable -> {
                });
    }

    /**
     * Empty override; no title bar setup is needed for this screen.
     */
    @Override
    public void R(TitleBarView titleBarView) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including the 888 result from the article detail screen, is forwarded so
        // the picker can pick out its own request.
        if (mediaPicker != null) mediaPicker.onPickResult(requestCode, resultCode, data);
    }

    /**
     * Reads the clicked article, then chooses the status to send: an activated view sends "1",
     * otherwise "2"; e.g. tapping an activated vote-up view calls postArticleStatus(position, id,
     * userId, "1", "1").
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        currentArticle = (BBSArticleBean) adapter.getData().get(position);
        String tempArticleId = currentArticle.getId();
        // This local userId is the article author's id and shadows the field for the rest of the
        // method.
        String userId = currentArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // A click that DoubleClickUtil.isFastClick() flags is dropped before any request,
                // so rapid taps send at most one status.
                if (DoubleClickUtil.isFastClick()) return;
                if (view.isActivated()) {
                    postArticleStatus(position, tempArticleId, userId, "1", "1");
                } else {
                    postArticleStatus(position, tempArticleId, userId, "2", "1");
                }
                break;
            case R.id.tv_collect:
                if (DoubleClickUtil.isFastClick()) return;
                if (view.isActivated()) {
                    postArticleStatus(position, tempArticleId, userId, "1", "2");
                } else {
                    postArticleStatus(position, tempArticleId, userId, "2", "2");
                }
                break;
        }
    }

    /**
     * Opens the detail screen for the tapped article's id with request code 888.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleBean article = (BBSArticleBean) adapter.getData().get(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", article.getId());
        startActivityForResult(intent, 888);
    }

    /**
     * When r0 is called with true, counters, the new-message marker and the article list are all
     * reloaded; false does nothing beyond the super call.
     */
    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            loadUserNumData();
            checkNewLeaveMsg();
            loadSpaceArticles();
        }
    }

    /**
     * EventBus delivers these String events on the main thread, so the handlers can touch views
     * directly; unknown strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String type) {
        switch (type) {
            case "REFRESH_SPACE_ARTICLE":
                loadSpaceArticles();
                break;
            // Profile text is re-read from SPUtils; an empty nickname is replaced by a fixed
            // placeholder text, while empty profession, mood or head icon values leave the views
            // unchanged.
            case "REFRESH_USER_INFO":
                String nickname = SPUtils.getInstance().getString("nickName");
                if (TextUtils.isEmpty(nickname)) {
                    tvName.setText("未知");
                } else {
                    tvName.setText(nickname);
                }
                String profession = SPUtils.getInstance().getString("profession");
                if (!TextUtils.isEmpty(profession)) {
                    tvProfession.setText(profession);
                }
                String mood = SPUtils.getInstance().getString("mood");
                if (!TextUtils.isEmpty(mood)) {
                    tvMood.setText(mood);
                }
                String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
                if (!TextUtils.isEmpty(userHeadIcon)) {
                    // The head icon is passed as Url.imageIp plus the stored path, together with
                    // rivHeader, to a.d.
                    a.d(Url.imageIp + userHeadIcon, rivHeader);
                }
                break;
        }
    }

    /**
     * Fetches the user's own articles (the same id is sent as both "rappuserId" and "userId") and
     * replaces the whole adapter list.
     */
    private void loadSpaceArticles() {
        RxHttp.postForm(Url.GET_SPACE_ARTICLE)
                .add("rappuserId", userId)
                .add("userId", userId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // A null or empty list shows the empty placeholder; any other list hides it.
                    if (response == null || response.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    spaceArticleAdapter.replaceData(response);
                    // The refresh indicator is stopped here on success and in the error handler
                    // on failure.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    // finishRefresh(false) ends the pull indicator on failure, so the layout is
                    // not left refreshing.
                    smartLayout.finishRefresh(false);
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Fills the counters from one GET; a non-zero code or a failure leaves the previous numbers as
     * they were.
     */
    private void loadUserNumData() {
        RxHttp.get(Url.GET_USER_NUM_DATA)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        // Each count is read as an int and turned into text by concatenation, e.g.
                        // 3 becomes "3".
                        tvActiveNum.setText(dataJsonObject.getInt("activityData") + "");
                        // The volunteer counter is always set to "0"; the response is not read for
                        // it.
                        tvVolunteerNum.setText("0");//志愿活动数量
                        tvPhotoNum.setText(dataJsonObject.getInt("photoAlbumData") + "");
                        tvLeaveMsgNum.setText(dataJsonObject.getInt("spaceMessageData") + "");
                        tvArticleNum.setText(dataJsonObject.getInt("publishArticleData") + "");
                    }
                }, throwable -> {
                });
    }

    /**
     * Queries new messages with the user as both sender and receiver id; only the exact string "Y"
     * in "messageList" shows the marker.
     */
    private void checkNewLeaveMsg() {
        RxHttp.get(Url.HAVE_NEW_LEAVE_MSG)
                .add("rappuserId", userId)
                .add("toRappuserId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String haveNewMessage = data.getString("messageList");
                        // Any other value, including "y" or an empty string, hides the marker; a
                        // non-zero code or a failure leaves it unchanged.
                        if (haveNewMessage.equals("Y")) {
                            ivNewLeaveMsg.setVisibility(View.VISIBLE);
                        } else {
                            ivNewLeaveMsg.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                });
    }



}
