/*
 * Shows one post with its images, likes, favourites and paged comments. loadData reads the article
 * id from the intent and the user id and optional default house from SPUtils, then starts three
 * requests: the post detail, the first comment page and a view count. The detail response fills
 * the header and the image row, and sets voteState and collectState. Those two states mirror the
 * like and favourite icons and decide whether onViewClicked sends an add or a cancel request.
 * Comments accumulate in the shared comments list as pageNum advances, and the list resets to page
 * one after sendComment posts text entered in the CommentDialog.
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

public class PostingDetailActivity extends FastTitleActivity implements e {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(R.id.ll_dianzan)
    public LinearLayout llDianzan;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_dianzan)
    public ImageView ivDianzan;

    public EventImgRecycleAdapter imageAdapter;
    public CommentDialog commentDialog;

    /**
     * articleId and userId are set in loadData and sent with the requests below, so loadData must
     * run before any click handler or paging call uses them.
     */
    public String articleId;
    public String userId;
    /**
     * The last chosen action, either favorite or voteUp. It is set in onViewClicked and passed to
     * addCollect or addVote.
     */
    public String behaviorType;

    public ArrayList<ImageViewInfo> imageInfos=new ArrayList<>();
    /**
     * pageNum is the last comment page requested and starts at 1. P pre-increments it, and a
     * failed load-more decrements it again so the next attempt asks for the same page.
     */
    public int pageNum=1;
    public int pageSize=20;
    /**
     * Comment rows accumulated across pages. Both loadComments branches hand this whole list to
     * the adapter through replaceData.
     */
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public CommentAdapter commentAdapter;
    public DefaultHouseBean defaultHouse;

    /**
     * Both states take the server's isDelete value directly: 0 means the action is active and 1
     * means it is not. Because both default to 1, clicks made before the detail arrives send add
     * requests.
     */
    public int voteState = 1; //点赞状态： 0 已点赞 1未点赞
    public int collectState = 1; //收藏状态： 0 已收藏 1未收藏
    /**
     * Stays empty unless a default house was saved. Only the favourite request sends it.
     */
    public String roomId = "";

    @Override
    public int B() {
        return R.layout.activity_posting_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A four-column grid is set here. Once the detail loads, both branches of its handler
        // replace it with an XLinearLayoutManager holding one nine-grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rvPhoto.getContext(), 4, GridLayoutManager.VERTICAL, false);
        rvPhoto.setLayoutManager(gridLayoutManager);

        rvComment.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommentAdapter();
        rvComment.setAdapter(commentAdapter);

        refreshLayout.i(this);
        // Refresh is disabled here. Returning to page one happens only through the reload that
        // sendComment triggers.
        refreshLayout.setEnableRefresh(false);

        //初始化评论dialog
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                // Blank text is dropped here, so sendComment is called only with non-empty
                // content.
                if (!TextUtils.isEmpty(content)) {
                    sendComment(content);
                }
            }
        });

    }

    @Override
    public void P(@NonNull j_2 p) {
        // Advances the shared pageNum before requesting, for example from 1 to 2. pull is false,
        // so the new rows are appended. If the request fails, loadComments rolls the counter back.
        loadComments(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 p) {

    }

    @Override
    public void R(TitleBarView view) {
        // Sets the title bar text for this screen.
        view.n1("帖子内容");
    }

    @Override
    public void loadData() {
        // Read first because all three requests started below use it.
        articleId = getIntent().getStringExtra("id");
        userId = SPUtils.getInstance().getString("userId");

        // The saved house JSON is parsed only when the flag is true and the string is non-empty.
        // Otherwise roomId keeps its empty default.
        boolean defaultHouseB = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (defaultHouseB) {
            String houseDefault = SPUtils.getInstance().getString("defaultHouseData","");
            if (!TextUtils.isEmpty(houseDefault)) {
                //默认房屋存在
                defaultHouse = GsonUtil.fromJson(houseDefault, DefaultHouseBean.class);
                // Concatenating with an empty string turns the numeric id into text, for example
                // 1203 becomes "1203".
                roomId = ""+defaultHouse.getFloorroomId();
            }
        }

        //获取帖子内容详情
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(PostingDetailBean.class)
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e((bean) -> {
                    // The progress dialog opens when the detail request subscribes, and both
                    // handlers close it.
                    ProgressDialogHelper.dismissProgress();
                    tvTitle.setText(bean.getTitle());
                    tvDetail.setText(bean.getContent());
                    String created = bean.getCreated();
                    tvTime.setText(created);

                    String name = bean.getResidentName();
                    String headImg = bean.getFriendsphoto();
                    tvName.setText(name);
                    if (!TextUtils.isEmpty(headImg)) {
                        // A path without "http" is treated as relative and prefixed with
                        // Url.imageIp. Full URLs are used unchanged.
                        if (headImg.contains("http")) {
                            a.d(headImg, ivHeader);
                        } else {
                            a.d(Url.imageIp + headImg, ivHeader);
                        }
                    }

                    String thumbnailUrl = bean.getThumbnail();
                    if (!TextUtils.isEmpty(thumbnailUrl)){
                        // The thumbnail is a comma-separated list. For example, "a.jpg,b.jpg"
                        // yields two entries, each prefixed with Url.imageIp.
                        String[] split = thumbnailUrl.split(",");
                        // Cleared first so that loading the detail again does not duplicate
                        // images.
                        imageInfos.clear();
                        for (int i=0;i<split.length;i++){
                            String picUrl = split[i];
                            if (!picUrl.contains("http")){
                                picUrl = Url.imageIp+picUrl;

                            }
                            imageInfos.add(new ImageViewInfo(picUrl));

                        }

                        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(b_4);
                        rvPhoto.setLayoutManager(linearLayoutManager);
                        // The adapter gets one NineGridInfo row that pairs the post text with all
                        // of its images. Each pass adds another divider decoration to rvPhoto.
                        rvPhoto.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));

                        m.s.d.f.c.e adapterBase = new NineGridAdapter(PostingDetailActivity.this);
                        ArrayList<NineGridInfo> list = new ArrayList<>();
                        list.add(new NineGridInfo(bean.getContent(), imageInfos));
                        adapterBase.r(list);
                        rvPhoto.setAdapter(adapterBase);


                    }else {
                        // With no thumbnails, the same single-row adapter is built around the
                        // now-empty image list, so the post text still appears in that row.
                        imageInfos.clear();
                        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(b_4);
                        rvPhoto.setLayoutManager(linearLayoutManager);
                        rvPhoto.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));

                        m.s.d.f.c.e adapterBase = new NineGridAdapter(PostingDetailActivity.this);
                        ArrayList<NineGridInfo> list = new ArrayList<>();
                        list.add(new NineGridInfo(bean.getContent(), imageInfos));
                        adapterBase.r(list);
                        rvPhoto.setAdapter(adapterBase);


                    }

                    //设置收藏点赞状态
                    List<PostingDetailBean.FavoritesBean> favorites = bean.getFavorites();
                    // An entry whose sourceType is "favorite" sets the collect icon and
                    // collectState. Every other entry is treated as a like. A later entry of the
                    // same kind overwrites an earlier one.
                    if (favorites != null && favorites.size() > 0) {
                        for (int i = 0; i < favorites.size(); i++) {
                            PostingDetailBean.FavoritesBean favoritesBean = favorites.get(i);
                            if (favoritesBean.getSourceType().equals("favorite")) {
                                int isDelete = favoritesBean.getIsDelete();
                                collectState = isDelete;
                                if (isDelete == 0) {
                                    //收藏
                                    ivCollect.setImageResource(R.mipmap.icon_collected);
                                }else {
                                    ivCollect.setImageResource(R.mipmap.icon_add_collect);
                                }
                            } else {
                                //点赞
                                int isDelete = favoritesBean.getIsDelete();
                                voteState = isDelete;
                                if (isDelete == 0) {
                                    ivDianzan.setActivated(true);
                                }else {
                                    ivDianzan.setActivated(false);
                                }

                            }
                        }
                    }
                }, e -> {
                    // The dialog is closed on failure too, and the screen keeps its empty views.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });

        //获取帖子评论列表
        loadComments(pageNum, pageSize, false);

        //增加访客量
        addViewCount(articleId);
    }

    //发送评论
    private void sendComment(final String comment) {
        String userName = SPUtils.getInstance().getString("userName");
        String headIcon = SPUtils.getInstance().getString("userHeadIcon");

        //添加评论
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(PostingDetailActivity.this))
                .e(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 shows a success toast, and any other code shows the server's msg. In
                    // both cases the list reloads from page one.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    //重新加载评论数据显示
                    pageNum = 1;
                    loadComments(1, pageSize, true);
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(e.getMessage());
                });
    }

    @OnClick({R.id.ll_collect, R.id.ll_comment, R.id.ll_dianzan, R.id.ll_share, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_collect:
                //收藏
                if (TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后收藏！");
                    break;
                }
                Log.e("test","收藏");
                behaviorType = "favorite";
                // collectState 0 (already favourited) sends a cancel, and anything else sends an
                // add. The icon and the state change only after the server answers with code 0.
                if (collectState==0){
                    //取消收藏
                    cancelBehavior("favorite");
                }else {
                    Log.e("test","添加收藏");
                    addCollect(behaviorType);
                }
                break;
            case R.id.ll_comment://弹出评论框
            // Both comment entries fall through to the same dialog.
            case R.id.ll_to_comment:
                //弹出评论框
                if (TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后发布评论！");
                    break;
                }
                commentDialog.show();
                break;
            case R.id.ll_dianzan://点赞
                if (TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后点赞！");
                    break;
                }
                Log.e("test","点赞");
                behaviorType = "voteUp";
                if (voteState==0){
                    //取消点赞
                    cancelBehavior("voteUp");
                }else {
                    Log.e("test","添加点赞");
                    addVote(behaviorType);
                }

                break;
            // Share has no action.
            case R.id.ll_share://分享
                break;
        }
    }


    //用户行为http请求：添加收藏操作
    private void addCollect(String type) {
        //添加收藏
        RxHttp.postForm(Url.ADD_POSTING_COLLECT)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .add("roomId", roomId)
                .asString()
                .to(RxLife.v(PostingDetailActivity.this))
                .e(result -> {
                    // On code 0 the icon, collectState and an EventBus notice change together.
                    // Other codes change nothing and show no message.
                    Log.e("test", result);
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("收藏成功！");
                        ivCollect.setImageResource(R.mipmap.icon_collected);
                        collectState = 0;

                        EventBus.getDefault().post(new EventBean(0,"2", new EventFamilyCircle()));
                    }
                }, ee -> {
                    Log.e("test", ee.getMessage());
                    LogUtils.e(ee.getMessage());
                });

    }

    /**
     * Sends the like without roomId. Only a code 0 reply with type voteUp turns the icon on and
     * sets voteState to 0.
     */
    private void addVote(String type) {
        //添加点赞
        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(PostingDetailActivity.this))
                .e(result2 -> {
                    Log.e("test", result2);
                    JSONObject jsonObject2 = new JSONObject(result2);
                    if (jsonObject2.getInt("code") == 0) {
                        //点赞成功
                        if (type.equals("voteUp")) {
                            ToastHelper.showShortToastText("点赞成功！");
                            ivDianzan.setActivated(true);
                            voteState = 0;
                        }
                    }
                }, ee -> {
                    Log.e("test", ee.getMessage());
                    LogUtils.e(ee.getMessage());
                });

    }
    //用户接口：添加帖子浏览量
    private void addViewCount(String articleId) {
        //添加浏览
        RxHttp.postForm(Url.ADD_VIEW_COUNT)
                .add("articleId", articleId)
                .asString()
                .to(RxLife.v(PostingDetailActivity.this))
                .e(result2 -> Log.e("test", result2), ee -> LogUtils.e(ee.getMessage()));
    }

    //用户接口：取消点赞 收藏操作
    private void cancelBehavior(String type) {
        //取消操作
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(PostingDetailActivity.this))
                .e(result2 -> {
                    // One endpoint cancels both actions. type decides which icon and state revert
                    // to 1, and only cancelling a favourite posts the EventBus notice, matching
                    // addCollect.
                    Log.e("test", result2);
                    JSONObject jsonObject2 = new JSONObject(result2);
                    if (jsonObject2.getInt("code") == 0) {
                        //取消成功
                        if (type.equals("voteUp")) {
                            ToastHelper.showShortToastText("取消点赞！");
                            ivDianzan.setActivated(false);
                            voteState = 1;
                        }else {
                            ToastHelper.showShortToastText("取消收藏！");
                            ivCollect.setImageResource(R.mipmap.icon_add_collect);
                            collectState = 1;

                            EventBus.getDefault().post(new EventBean(0,"2",new EventFamilyCircle()));
                            LogUtils.e("===ssss");
                        }
                    }
                }, ee -> LogUtils.e(ee.getMessage()));

    }

    //请求获取评论列表 刷新数据
    private void loadComments(int pageNum, int pageSize, final boolean pull) {
        // The parameters shadow the fields, so the failure handler uses this.pageNum to roll back
        // the shared counter.
        RxHttp.postForm(Url.GET_COMMENT_LIST)
                .add("articleId",articleId)
                .add("pageNum",pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommentInfoBean.class)
                .to(RxLife.v(PostingDetailActivity.this))
                .e(bean -> {
                    List<CommentInfoBean.RecordsBean> records = bean.getRecords();
                    // The pull path replaces the rows and reopens paging. It does not touch
                    // pageNum, which the caller has already set to 1.
                    if (pull) {
                        //下拉刷新
                        refreshLayout.setNoMoreData(false);
                        comments.clear();
                        comments.addAll(records);
                        commentAdapter.replaceData(comments);
                    } else {//上拉加载更多
                        // A short page, such as 7 records with pageSize 20, marks the list as
                        // complete. A full page of 20 leaves paging open.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        comments.addAll(records);
                        commentAdapter.replaceData(comments);
                    }

                }, e -> {
                    // Only load-more failures roll back pageNum, for example from 3 to 2. A failed
                    // pull reload leaves pageNum at 1 and the old rows in place.
                    if (!pull) {
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                    LogUtils.e(e.getMessage());
                });
    }




}
