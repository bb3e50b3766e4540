/*
 * Shows one community article as a full-screen video with its author, like, favourite and comment
 * counts, and a comment panel that can be opened and closed. After I() sets up the status bar,
 * list and dialog, loadData() fetches the article detail, fills the header and counters, and plays
 * the first URL found in the article HTML. Every click goes through OnViewClick. The comment
 * entries open the panel and fetch comments, the compose entry opens CommentDialog, whose submit
 * posts the comment, and the like and favourite icons call setArticleStatus. The counters and both
 * copies of each icon change only after the server answers with code 0.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.module.adapter.BBSArticleCommentAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.webview.editor.util.HtmlImageParser;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Also receives child-view clicks from comment rows, so a row can open the commenter's page or
 * that comment's replies.
 */
public class BBSVideoPlayActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.tv_like_num)
    public TextView tvLikeNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R.id.ll_to_comment_list)
    public LinearLayout llToCommentList;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.tv_comment_nums)
    public TextView tvCommentNums;
    @BindView(R.id.ib_close)
    public ImageButton ibClose;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_like1)
    public ImageView ivLike1;
    @BindView(R.id.iv_collect1)
    public ImageView ivCollect1;
    @BindView(R.id.video_player)
    public VideoView videoPlayer;//视频播放器
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_tips)
    public TextView tvTips;

    /**
     * Its data list is changed in place by loadComments and read by position in onItemChildClick.
     */
    public BBSArticleCommentAdapter commentAdapter;

    /**
     * Built once in I() and reused for every comment, so each submit goes to sendComment.
     */
    public CommentDialog commentDialog;

    /**
     * Read from the "id" intent extra and sent as-is with every request, even when the extra is
     * missing.
     */
    public String articleId;
    public String authorUserId;//文章作者的id
    /**
     * Stays 0 until the detail response arrives, so before that the comment entries behave as if
     * comments were allowed.
     */
    public int commentStatus;//评论状态  2禁止评论
    public String userId;

    /**
     * These counters mirror the numbers on screen and are changed locally after a successful
     * action, without reloading the detail.
     */
    public int commentCount;
    public int likeCount;
    /**
     * Boxed Integer, unlike the other two counters; ++ and -- on it unbox and rebox the value.
     */
    public Integer collectCount;

    /**
     * Starts at 1 and, in this class, is only set back to 1 after a successful comment.
     */
    public int pageNum = 1;
    /**
     * loadComments treats a page shorter than this as the last one: 12 records ends load-more with
     * no more data, and 20 leaves it open.
     */
    public int pageSize = 20;

    /**
     * Returns the layout resource that this screen is built from.
     */
    @Override
    public int B() {
        return R.layout.activity_bbs_video_play;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle mSavedInstanceState) {
        if (!StatusBarUtil.i()) {
            //不支持更改状态栏字体颜色
            Window window = getWindow();
            // Only on the branch where StatusBarUtil.i() is false, the window goes full screen
            // instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //更改状态栏字体颜色
        StatusBarUtil.o(this);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.d();
        // The placeholder view is given full width and exactly the height returned by
        // StatusBarUtil.d(), so content below it starts under the status bar area.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        articleId = getIntent().getStringExtra("id");
        // Stored under the "appUserId" key; sent as rappuserId or userId in every request.
        userId = SPUtils.getInstance().getString("appUserId");

        rvComment.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new BBSArticleCommentAdapter();
        commentAdapter.setOnItemChildClickListener(this);
        rvComment.setAdapter(commentAdapter);

        // The submitted text is passed straight to sendComment; no check for empty text is made
        // here.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        // The default title bar is hidden; this screen uses its own back control, iv_back.
        mTitleBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        videoPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy() so the player is freed while the activity is still
        // intact.
        videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void loadData() {
        loadArticleDetail();
    }

    /**
     * 详情
     */
    public void loadArticleDetail() {
        // Posts the article id with the current user id; on failure only the message is logged, so
        // counts and header keep their layout defaults.
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", userId)
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(bbsArticleBean -> {
                    authorUserId = bbsArticleBean.getUserId();
                    commentStatus = bbsArticleBean.getCommentStatus();//评论状态
                    // Status 2 makes the compose entry unclickable and puts the notice into
                    // tvTips; the notice is shown only when the panel is opened.
                    if (commentStatus == 2) {
                        //该文章作者禁止评论
                        llToComment.setClickable(false);
                        tvTips.setText("\u8be5\u6587\u7ae0\u4f5c\u8005\u7981\u6b62\u8bc4\u8bba");
                    } else {
                        //可评论
                        llToComment.setClickable(true);
                    }

                    String nickName = bbsArticleBean.getNickName();
                    String friendsphoto = bbsArticleBean.getFriendsphoto();
                    // The nickname is shown with a leading "@".
                    tvName.setText("@" + nickName);
                    //头像
                    if (!TextUtils.isEmpty(friendsphoto)) {
                        // A photo value containing "http" is used as given, and any other value is
                        // joined onto Url.imageIp; an empty value leaves the header image
                        // unchanged.
                        if (friendsphoto.contains("http")) {
                            a.d(friendsphoto, rivHeader);
                        } else {
                            a.d(Url.imageIp + friendsphoto, rivHeader);
                        }
                    }

                    // tvCommentNum is written here and again below with the same count;
                    // tvCommentNums shows the count after a fixed prefix.
                    tvCommentNum.setText("" + bbsArticleBean.getCommentCount());
                    tvCommentNums.setText("\u8bc4\u8bba" + bbsArticleBean.getCommentCount());
                    commentCount = bbsArticleBean.getCommentCount();
                    likeCount = bbsArticleBean.getVoteUp();
                    collectCount = bbsArticleBean.getFavoriteCount();
                    tvLikeNum.setText("" + likeCount);
                    tvCollectNum.setText("" + collectCount);
                    tvCommentNum.setText("" + commentCount);

                    bbsArticleBean.getSource();

                    String origin = bbsArticleBean.getContent();
                    //获取视频链接
                    ArrayList<String> videoList = HtmlImageParser.extractUrls(origin);
                    if (videoList.size() > 0) {
                        String videoUrl = videoList.get(0);
                        playVideo(videoUrl);
                    }

                    // A voteUpStatus of "1" leaves both like icons not activated, and any other
                    // value activates them. OnViewClick reads this activated flag to choose the
                    // request.
                    if (bbsArticleBean.getVoteUpStatus().equals("1")) {
                        ivLike.setActivated(false);
                        ivLike1.setActivated(false);
                    } else {
                        ivLike.setActivated(true);
                        ivLike1.setActivated(true);
                    }

                    // favoriteStatus maps the same way onto both favourite icons.
                    if (bbsArticleBean.getFavoriteStatus().equals("1")) {
                        ivCollect.setActivated(false);
                        ivCollect1.setActivated(false);
                    } else {
                        ivCollect.setActivated(true);
                        ivCollect1.setActivated(true);
                    }

                    bbsArticleBean.getViewByMyselfArticle();

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * 开始播放视频
     * @param url 视频地址
     */
    private void playVideo(String url) {
        // Each call builds a new controller and attaches it before start(); the URL must be set
        // first.
        videoPlayer.setUrl(url); //设置视频地址
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("\u6807\u9898", false);
        videoPlayer.setVideoController(controller); //设置控制器
        videoPlayer.start(); //开始播放，不调用则不自动播放

    }

    /**
     * 评论列表
     *
     * @param pageNum
     * @param pageSize
     * @param showTip
     */
    private void loadComments(int pageNum, int pageSize, boolean showTip) {
        // Requests one page of comments for this article, and on failure only logs the error.
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(commentBean -> {

                    List<BBSArticleCommentBean.RecordsBean> list = commentBean.getRecords();
                    // A short page marks the end of the data; a full page allows another
                    // load-more.
                    if (list.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }

                    // Page 1 replaces the list and shows or hides the empty-list notice; any other
                    // page is appended to what is already shown.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            tvTips.setText("\u6682\u65e0\u6570\u636e~");
                            tvTips.setVisibility(View.VISIBLE);
                        } else {
                            tvTips.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(list);
                    } else {
                        commentAdapter.getData().addAll(list);
                    }

                    // The whole list is redrawn, because the data list was changed directly rather
                    // than through adapter calls.
                    commentAdapter.notifyDataSetChanged();


                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * One handler serves all bound clicks; it switches on the clicked view's id.
     */
    @OnClick({R.id.ib_close, R.id.iv_like, R.id.iv_back, R.id.iv_like1, R.id.iv_comment, R.id.iv_collect, R.id.ll_to_comment_list, R.id.iv_collect1,
            R.id.rl_cover, R.id.ll_to_comment})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                Log.e("test", "ib_close");
                // Only hides the panel; the loaded comments stay in the adapter.
                rlComment.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_comment:
            case R.id.ll_to_comment_list:
                rlComment.setVisibility(View.VISIBLE);
                // When comments are disabled, the notice set by loadArticleDetail is shown instead
                // of a request. Otherwise the current page is fetched again each time the panel
                // opens, and page 1 replaces the list.
                if (commentStatus == 2) {
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    loadComments(pageNum, pageSize, false);
                }
                break;
            case R.id.rl_cover:
                Log.e("test", "rl_cover");
                break;
            case R.id.ll_to_comment:
                // Checked here as well because the status may be 2 even when this view receives a
                // click.
                if (commentStatus == 2) {
                    //禁止评论
                    ToastHelper.showShortToastText("\u8be5\u6587\u7ae0\u4f5c\u8005\u7981\u6b62\u8bc4\u8bba\uff01");
                    return;
                }
                commentDialog.show();
                break;
            case R.id.iv_like:
                // Rapid repeat taps are dropped before any request is sent.
                if (DoubleClickUtil.isFastClick()) {
                    //双击
                    return;
                }
                //点赞
                if (ivLike.isActivated()) {
                    //表示已点赞
                    setArticleStatus("1", "1");
                } else {
                    //表示未点赞
                    setArticleStatus("2", "1");
                }
                break;
            case R.id.iv_like1:
                // Same as iv_like, but reads the second like icon; both icons are kept in the same
                // state.
                if (DoubleClickUtil.isFastClick()) {
                    //双击
                    return;
                }
                //点赞
                if (ivLike1.isActivated()) {
                    //表示已点赞
                    setArticleStatus("1", "1");
                } else {
                    //表示未点赞
                    setArticleStatus("2", "1");
                }
                break;
            case R.id.iv_collect:
                if (DoubleClickUtil.isFastClick()) {
                    //双击
                    return;
                }
                //收藏
                if (ivCollect.isActivated()) {
                    //表示已收藏
                    setArticleStatus("1", "2");
                } else {
                    //表示未收藏
                    setArticleStatus("2", "2");
                }
                break;
            case R.id.iv_collect1:
                if (DoubleClickUtil.isFastClick()) {
                    //双击
                    return;
                }
                //收藏
                if (ivCollect1.isActivated()) {
                    //表示已收藏
                    setArticleStatus("1", "2");
                } else {
                    //表示未收藏
                    setArticleStatus("2", "2");
                }
                break;
        }
    }

    /**
     * The progress dialog opens on subscribe and is dismissed in the success and error handlers.
     */
    private void sendComment(String comment) {
        // Posts the text with the article id and user id and handles the reply as raw JSON.
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(content -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.getInt("code");
                    // Code 0 counts the new comment locally and reloads the first page; any other
                    // code shows the server's "msg" text.
                    if (code == 0) {
                        ToastHelper.showShortToastText("\u8bc4\u8bba\u6210\u529f\uff01");

                        commentCount++;
                        tvCommentNums.setText("\u8bc4\u8bba" + commentCount);
                        tvCommentNum.setText("" + commentCount);

                        // Reset to 1 so the reload replaces the list instead of appending to it.
                        pageNum = 1;
                        loadComments(pageNum, pageSize, true);

                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * @param status 1点赞了   2没点赞
     * @param type   1点赞  2收藏
     */
    private void setArticleStatus(String status, String type) {
        // Type "1" sends voteUpStatus and type "2" sends collectionStatus; any other type sends
        // nothing. Example: likeCount 5 with the icons activated, status "1", code 0 gives 4 with
        // both icons not activated. A non-zero code changes nothing and shows no message.
        if (type.equals("1")) {
            //点赞
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(content -> {
                        JSONObject jsonObject = new JSONObject(content);

                        int code = jsonObject.getInt("code");
                        if (code == 0) {

                            if (status.equals("1")) {
                                likeCount--;
                                ivLike.setActivated(false);
                                ivLike1.setActivated(false);
                            } else {
                                likeCount++;
                                ivLike.setActivated(true);
                                ivLike1.setActivated(true);
                            }
                            tvLikeNum.setText("" + likeCount);
                        }

                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());

                    });
        } else if (type.equals("2")) {
            //收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(content -> {
                        JSONObject jsonObject = new JSONObject(content);

                        int code = jsonObject.getInt("code");

                        if (code == 0) {
                            if (status.equals("1")) {
                                collectCount--;
                                ivCollect.setActivated(false);
                                ivCollect1.setActivated(false);
                            } else {
                                collectCount++;
                                ivCollect.setActivated(true);
                                ivCollect1.setActivated(true);
                            }
                            tvCollectNum.setText("" + collectCount);
                        }

                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is fetched by adapter position; this local userId is the commenter's and shadows
        // the field.
        BBSArticleCommentBean.RecordsBean recordsBean = (BBSArticleCommentBean.RecordsBean) adapter.getData().get(position);
        String userId = recordsBean.getUserId();
        String commentId = recordsBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Tapping the avatar passes the commenter id as "personId".
            case R.id.iv_header:
                //跳转个人页面
                bundle.putString("personId", userId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            // Tapping the reply count passes the comment id as "id".
            case R.id.tv_comment_num:
                //跳转二级评论页面
                bundle.putString("id", commentId);
                d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;

        }

    }
}
