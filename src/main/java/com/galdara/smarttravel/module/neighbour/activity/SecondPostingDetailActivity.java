/*
 * Shows one article with its comments and lets the user like, collect and comment on it. loadData
 * reads the article id from the intent, the user id and optional default-house data from SPUtils,
 * then starts three separate requests: the article detail, the first page of comments and a
 * view-count bump. The detail response fills the text, author and images, and sets voteState and
 * collectState from its favorites list. Clicks on the like and collect rows then send an add or a
 * cancel request depending on those states, where 0 means active. Comments are paged through
 * pageNum and pageSize, and posting a comment reloads page 1 in place of the list.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.adapter.CommentAdapter;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.adapter.NineGridAdapter;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * The view fields below are annotated with ids and assigned by the binding class that follows,
 * which also routes clicks on the five rows to onViewClicked.
 */
public class SecondPostingDetailActivity extends FastTitleActivity implements e {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.ll_dianzan)
    public LinearLayout llDianzan;
    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.iv_dianzan)
    public ImageView ivDianzan;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    public EventImgRecycleAdapter photoAdapter;
    /**
     * Image list for the current article, reused on each detail load and cleared before it is
     * refilled, so images from an earlier load never stay.
     */
    public ArrayList<ImageViewInfo> imageInfos = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public String userId;
    public CommentDialog commentDialog;
    /**
     * Last comment page requested, starting at 1; P advances it, a failed load-more steps it back
     * and sendComment resets it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * All comments loaded so far across pages; the adapter is handed this whole list after each
     * page, not only the new records.
     */
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public String actionType;
    /**
     * 0 means the user has liked the article and any other value means not; starting at 1 makes
     * the first tap send an add request.
     */
    public int voteState = 1;
    /**
     * Same convention as voteState for collecting: 0 is collected, and the initial 1 makes the
     * first tap add.
     */
    public int collectState = 1;
    /**
     * Stays empty unless default-house data is stored; it is sent only with the collect request.
     */
    public String roomId = "";
    public String articleId;
    public DefaultHouseBean defaultHouse;

    @Override
    public void I(Bundle savedInstanceState) {

        // This four-column grid is only in place until the detail arrives, because both branches
        // of the detail handler swap in an XLinearLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rvPhoto.getContext(), 4, RecyclerView.VERTICAL, false);
        rvPhoto.setLayoutManager(gridLayoutManager);

        rvComment.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommentAdapter();
        rvComment.setAdapter(commentAdapter);

        refreshLayout.i(this);
        // Pull-to-refresh is off, so comments grow only through the paging path in P.
        refreshLayout.setEnableRefresh(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                // Blank text is dropped here, so an empty submit sends nothing; text of only
                // spaces is not empty and is still sent.
                if (!TextUtils.isEmpty(text)) {
                    submitComment(SecondPostingDetailActivity.this, text);
                }
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Sets the fixed title-bar text for this screen.
        titleBar.n1("帖子内容");
    }

    @Override
    public void loadData() {

        articleId = getIntent().getStringExtra("id");
        userId = SPUtils.getInstance().getString("userId");
        LogUtils.e("id++++++++" + articleId);

        // roomId is filled only when the flag is true and the stored JSON is non-empty; for
        // example, a floorroomId of 12 gives roomId "12", and otherwise roomId stays "".
        if (SPUtils.getInstance().getBoolean("defaultHouse", false)) {
            String data = SPUtils.getInstance().getString("defaultHouseData", "");
            if (!TextUtils.isEmpty(data)) {
                defaultHouse = GsonUtil.fromJson(data, DefaultHouseBean.class);
                roomId = defaultHouse.getFloorroomId() + "";
            }
        }
        // The progress dialog is shown on subscribe and dismissed in both the response handler and
        // the throwable handler, so it never stays up after the call ends.
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(PostingDetailBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(bean -> {
                    ProgressDialogHelper.dismissProgress();
                    tvTitle.setText(bean.getTitle());
                    tvDetail.setText(bean.getContent());
                    tvTime.setText(bean.getCreated());

                    String name = bean.getResidentName();
                    String icon = bean.getFriendsphoto();
                    tvName.setText(name);
                    a.d(Url.imageIp + icon,ivHeader);

                    // The thumbnail is a comma-separated list of relative paths, each prefixed
                    // with Url.imageIp; "a.jpg,b.jpg" gives two entries. The empty check matters
                    // because splitting "" would yield one empty path.
                    String picStrs = bean.getThumbnail();
                    LogUtils.e(picStrs+"+++++++++++++++++++++++");
                    if (!TextUtils.isEmpty(picStrs)) {
                        String[] picStrList = picStrs.split(",");
                        imageInfos.clear();
                        for (int i = 0; i < picStrList.length; i++) {
                            ImageViewInfo info = new ImageViewInfo(Url.imageIp + picStrList[i]);
                            imageInfos.add(info);
                        }
                        rvPhoto.setLayoutManager(new XLinearLayoutManager(b_4));
                        rvPhoto.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
                        final NineGridAdapter adapter = new NineGridAdapter(this);
                        NineGridInfo nineGridInfo;
                        ArrayList<NineGridInfo> infos = new ArrayList<>();
                        nineGridInfo = new NineGridInfo(bean.getContent(), imageInfos);
                        infos.add(nineGridInfo);
                        adapter.r(infos);
                        rvPhoto.setAdapter(adapter);
                    }else {
                        imageInfos.clear();
                        rvPhoto.setLayoutManager(new XLinearLayoutManager(b_4));
                        rvPhoto.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
                        final NineGridAdapter adapter = new NineGridAdapter(this);
                        NineGridInfo nineGridInfo;
                        ArrayList<NineGridInfo> infos = new ArrayList<>();
                        nineGridInfo = new NineGridInfo(bean.getContent(), imageInfos);
                        infos.add(nineGridInfo);
                        adapter.r(infos);
                        rvPhoto.setAdapter(adapter);
                    }

                    // Entries with sourceType "favorite" set the collect state and every other
                    // type sets the vote state. A later entry of the same kind overwrites an
                    // earlier one, and an isDelete of 0 shows the active icon.
                    List<PostingDetailBean.FavoritesBean> favorites = bean.getFavorites();
                    if (favorites != null && favorites.size() > 0) {
                        for (int j = 0; j < favorites.size(); j++) {
                            PostingDetailBean.FavoritesBean favoritesBean = favorites.get(j);
                            if (favoritesBean.getSourceType().equals("favorite")) {

                                collectState = favoritesBean.getIsDelete();

                                if (collectState == 0) {
                                    ivCollect.setImageResource(R.mipmap.icon_collected);
                                } else {
                                    ivCollect.setImageResource(R.mipmap.icon_add_collect);
                                }
                            } else {
                                voteState = favoritesBean.getIsDelete();

                                if (voteState == 0) {
                                    ivDianzan.setImageResource(R.mipmap.icon_zan);

                                } else {
                                    ivDianzan.setImageResource(R.mipmap.icon_dianzan);

                                }

                            }
                        }
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
        // These two calls run at once with the detail request and do not wait for it. Because
        // isFirst is false, the first page goes through the append branch, so a first page shorter
        // than pageSize already marks that there is no more data.
        loadComments(pageNum, pageSize, false);
        addViewCount(articleId);
    }


    /**
     * Here pageNum is the page to request and shadows the field. When isFirst is true, the list is
     * cleared and replaced and the no-more-data flag is reset. Otherwise the records are appended,
     * and a page with fewer than pageSize records (say 7 of 20) marks the end.
     */
    private void loadComments(int pageNum, int pageSize, boolean isFirst) {
        RxHttp.postForm(Url.GET_COMMENT_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommentInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CommentInfoBean.RecordsBean> records = bean.getRecords();
                    if (isFirst) {
                        refreshLayout.setNoMoreData(false);
                        comments.clear();
                        comments.addAll(records);
                        commentAdapter.replaceData(comments);

                    } else {
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        comments.addAll(records);
                        commentAdapter.replaceData(comments);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (!isFirst) {
                        refreshLayout.finishLoadMore(false);
                        // The step-back happens only if the field still holds the failed page, so
                        // a newer request is not undone: with the field at 3, a failed page 3 sets
                        // it to 2 and the next load-more asks for 3 again.
                        if (this.pageNum == pageNum) {
                            this.pageNum = pageNum - 1;
                        }
                    }
                });
    }

    /**
     * 提交评论
     */
    public static void submitComment(SecondPostingDetailActivity activity, String text) {
        activity.sendComment(text);
    }

    /**
     * 发表评论
     */
    private void sendComment(String text) {
        String name = SPUtils.getInstance().getString("userName");
        String icon = SPUtils.getInstance().getString("userHeadIcon");
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", text)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e((s) -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    pageNum = 1;
                    loadComments(pageNum, pageSize, true);

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public int B() {
        return R.layout.activity_posting_detail;
    }

    @OnClick({R.id.ll_share, R.id.ll_comment, R.id.ll_dianzan, R.id.ll_collect, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:

                break;
            case R.id.ll_comment:
                // Scrolls the outer NestedScrollView so the top of the comment list is at the top
                // of the screen.
                scrollview.scrollTo(0, rvComment.getTop());

                break;
            case R.id.ll_dianzan:
                Log.e("test", "点赞");
                actionType = "voteUp";
                // The request chosen depends on the current state: 0 (liked) cancels and anything
                // else adds; the state changes only after the server answers with code 0.
                if (voteState == 0) {
                    cancelUserBehavior("voteUp");
                } else {
                    Log.e("test", "添加点赞");
                    addLike(actionType);
                }
                break;
            case R.id.ll_collect:
                Log.e("test", "收藏");
                actionType = "favorite";
                if (collectState == 0) {
                    cancelUserBehavior("favorite");
                } else {
                    Log.e("test", "添加收藏");
                    addCollect(actionType);
                }
                break;
            case R.id.ll_to_comment:
                // The comment dialog opens only when a user id is stored and is not "-1";
                // otherwise only a toast is shown.
                if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                    ToastHelper.showShortToastText("请登录并完善个人信息后发布评论！");
                } else {
                    commentDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加阅读量
     */
    private void addViewCount(String articleId) {
        // The view count is sent once per loadData; its reply is only logged and changes nothing
        // on screen.
        RxHttp.postForm(Url.ADD_VIEW_COUNT)
                .add("articleId", articleId)
                .asString()
                .to(RxLife.v(this))
                .e((s -> {
                    Log.e("test", s);
                }), throwable -> {
                    LogUtils.e(throwable.getMessage());

                });
    }

    /**
     * 点赞
     */
    private void addLike(String actionType) {
        // The icon and voteState change only when code is 0 and actionType is "voteUp", which is
        // the only value onViewClicked passes; any other reply leaves the state as it was.
        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", actionType)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e((s) -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        if (actionType.equals("voteUp")) {
                            ToastHelper.showShortToastText("点赞成功！");
                            ivDianzan.setImageResource(R.mipmap.icon_zan);
                            voteState = 0;
                        }
                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                });


    }

    /**
     * 添加收藏
     */
    private void addCollect(String actionType) {
        // Unlike the like request, this one also sends roomId. On code 0 it marks the article
        // collected and posts an EventBean on the default EventBus so subscribers elsewhere can
        // react. Other codes change nothing.
        RxHttp.postForm(Url.ADD_POSTING_COLLECT)
                .add("sourceId", articleId)
                .add("sourceType", actionType)
                .add("userId", userId)
                .add("roomId", roomId)
                .asString()
                .to(RxLife.v(this))
                .e((s) -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("收藏成功！");
                        ivCollect.setImageResource(R.mipmap.icon_collected);
                        collectState = 0;
                        EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));

                    }

                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                });


    }

    /**
     * 删除点赞或收藏
     */
    private void cancelUserBehavior(String actionType) {
        // Shared cancel path: "voteUp" resets the like icon and voteState to 1, and any other type
        // is treated as collect, resetting collectState to 1 and posting the same EventBus event
        // as addCollect.
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", actionType)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e((s) -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        if (actionType.equals("voteUp")) {
                            ToastHelper.showShortToastText("取消点赞！");
                            ivDianzan.setImageResource(R.mipmap.icon_dianzan);
                            voteState = 1;
                        } else {
                            ToastHelper.showShortToastText("取消收藏！");
                            ivCollect.setImageResource(R.mipmap.icon_add_collect);
                            collectState = 1;
                            EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));
                            LogUtils.e("===ssss");
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * The requested page is appended to the list (isFirst false) and is not put in place of it.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is advanced before the request is sent. A failed request steps it back, so the
        // next call asks for the same page again.
        pageNum = pageNum + 1;
        loadComments(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }
}
