/*
 * Shows one article's detail with its comments paged below it, and lets the user comment on, like
 * and favorite it. createHeaderView builds a header with the title, the author row and a WebView
 * for the body, and adds it to the top of the comment adapter so everything scrolls as one list.
 * loadData fetches the article, fills that header, sets the like and favorite icons, and starts
 * the first comment page. Clicks lead to the comment dialog or to the add and cancel requests.
 * Those requests flip voteUpState or favoriteState and post EventBus events that carry the updated
 * counts.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.EventNeighbourNewsVoteUp;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.adapter.CommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 发布的文章和收藏的文章的 详情页面
 */
public class MyPostingAndCollectedDetailActivity extends FastTitleActivity implements b {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.iv_dianzan)
    public ImageView ivDianzan;
    @BindView(R.id.ll_dianzan)
    public LinearLayout llDianzan;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    public TextView titleView;
    public RelativeLayout authorLayout;
    public ImageView headerImage;
    public TextView nameView, timeView;
    public WebView contentView;

    /**
     * Page number of the last comment page requested. P advances it before requesting, sendComment
     * resets it to 1, and a failed request for a later page rolls it back.
     */
    public int currentPage = 1;
    public int pageSize = 20;

    public interface Callback2 {
        void onFinished();
    }

    public CommentDialog commentDialog;

    public PostingDetailBean posting;
    public CommentAdapter commentAdapter;

    public String articleId;
    public String userId;
    public String content;
    public Callback2 callback;
    public String pendingTag;
    /**
     * Both start at 1, so the icons stay inactive until the detail response supplies an isDelete
     * flag of 0 for that type.
     */
    public int voteUpState = 1, favoriteState = 1;//点赞状态和收藏状态  0点赞，  1 取消点赞
    public String lastAction;//保存上次的操作
    public String tag;
    public DefaultHouseBean defaultHouse;

    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    /**
     * Number of comments this screen has posted successfully. It is added to the server's comment
     * count in the event, so each new comment raises the reported total by one: a count of 5 after
     * two sent comments goes out as 7.
     */
    private int sentCommentCount;


    @Override
    public int B() {
        return R.layout.activity_my_posting_and_collected_detail;
    }

    @Override
    public void C() {
        // Reads the article id and a caller tag from the launching intent. The tag is echoed back
        // in every EventNeighbourNewsVoteUp event, and userId comes from SPUtils preferences.
        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        tag = intent.getStringExtra("tag");
        SPUtils spUtils = SPUtils.getInstance();
        userId = spUtils.getString("userId");
    }


    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommentAdapter();
        // createHeaderView is the only place the header fields are assigned, so the detail
        // response handler in loadData depends on it having run.
        View headView = createHeaderView();
        commentAdapter.addHeaderView(headView);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        // Pull-to-refresh is switched off; after a comment is sent, the list is refreshed by
        // reloading page 1.
        smartLayout.setEnableRefresh(false);

        //评论弹框
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text goes straight to sendComment. The dialog itself is opened only from
        // onViewClicked, once userId passes the profile check.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments currentPage so the request asks for the next page. If it fails,
        // loadComments moves currentPage back, so a retry asks for the same page: 2 becomes 3, the
        // request fails, and it returns to 2.
        loadComments(++currentPage, pageSize, false);
    }

    @Override
    public void loadData() {
        // The detail request carries userId alongside the article id, and the favorites list in
        // the response is then read for the like and favorite flags.
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(PostingDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // The bean is kept so the later like, cancel and comment handlers can read and
                    // adjust its vote and comment counts.
                    posting = bean;
                    titleView.setText(bean.getTitle());
                    String residentName = bean.getResidentName();
                    String friendsphoto = bean.getFriendsphoto();
                    // An empty resident name hides the whole author row, including the time and
                    // the avatar.
                    if (TextUtils.isEmpty(residentName)) {
                        authorLayout.setVisibility(View.GONE);
                    } else {
                        //有作者信息
                        authorLayout.setVisibility(View.VISIBLE);
                        nameView.setText(residentName);
                        String created = bean.getCreated();
                        timeView.setText(created);
                        //加载头像图片
                        if (!TextUtils.isEmpty(friendsphoto)) {
                            // A path containing "http" is passed on unchanged; any other non-empty
                            // path is prefixed with Url.imageIp first.
                            if (friendsphoto.contains("http")) {
                                a.d(friendsphoto, headerImage);
                            } else {
                                a.d(Url.imageIp + friendsphoto, headerImage);
                            }
                        }

                    }

                    //加载富文本
                    String content = bean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        // Wraps the article HTML in a full document with a device-width viewport
                        // and a style rule that forces every img to 100% width and automatic
                        // height, so images fit the WebView width.
                        String css =
                                "<!DOCTYPE HTML html>\n" +
                                        "<head>" +
                                        "<meta charset=\"utf-8\"/>\n" +
                                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                                        "minimum-scale=1.0, user-scalable=no\"/>\n" +
                                        "</head>\n" +
                                        "<body>\n" +
                                        "<style> \n" +
                                        "img{width:100%!important;height:auto!important}\n" +
                                        " </style>" + content + "</body></html>";
                        // With a null base URL the page loads as about:blank, so only absolute
                        // resource URLs in the content can be fetched.
                        contentView.loadDataWithBaseURL(null, css, "text/html", "UTF-8", null);


                    }
                    //收藏和点赞状态及是否删除的标志位
                    List<PostingDetailBean.FavoritesBean> favorites = bean.getFavorites();
                    if (favorites != null && favorites.size() > 0) {
                        // Entries with sourceType "favorite" drive the favorite icon and every
                        // other sourceType drives the like icon. A later entry of the same kind
                        // overwrites an earlier one. A null or empty list leaves both states as
                        // they were.
                        for (int i = 0; i < favorites.size(); i++) {
                            PostingDetailBean.FavoritesBean favoritesBean = favorites.get(i);
                            if (favoritesBean.getSourceType().equals("favorite")) {
                                //收藏
                                favoriteState = favoritesBean.getIsDelete();//是否删除的标志位
                                if (favoriteState == 0) {
                                    //被收藏了
                                    ivCollect.setActivated(true);
                                } else {
                                    ivCollect.setActivated(false);
                                }
                            } else {
                                //点赞
                                voteUpState = favoritesBean.getIsDelete();
                                if (voteUpState == 0) {
                                    //被点赞了
                                    ivDianzan.setActivated(true);
                                } else {
                                    ivDianzan.setActivated(false);
                                }
                            }

                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
        // The first comment page is requested right after the detail request is started, without
        // waiting for it, so the two responses can arrive in either order.
        loadComments(currentPage, pageSize, false);
    }

    @OnClick({R.id.ll_to_comment, R.id.ll_dianzan, R.id.ll_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                //1、判断 个人信息是否填写
                if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                    //个人信息未填写
                    ToastHelper.showShortToastText("请完善个人信息后发布评论！");
                } else {
                    commentDialog.show();
                }
                break;
            case R.id.ll_dianzan:
                if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                    //个人信息未填写
                    ToastHelper.showShortToastText("请完善个人信息后点赞！");
                } else {
                    lastAction = "voteUp";
                    // The current state picks the request: 0 means already liked, so it cancels;
                    // anything else adds a like. The state changes only in the response handler,
                    // so a tap before the reply arrives sends the same request again.
                    if (voteUpState == 0) {
                        //当前已点过赞，调用接口 取消点赞
                        cancelBehavior("voteUp");
                    } else {
                        //没有点过赞，调用接口 点赞
                        addVoteUp("voteUp");
                    }
                }
                break;
            case R.id.ll_collect:
                if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                    //个人信息未填写
                    ToastHelper.showShortToastText("请完善个人信息后收藏！");
                } else {
                    lastAction = "favorite";
                    if (favoriteState == 0) {
                        //当前已收藏，调用接口 取消收藏
                        cancelBehavior("favorite");
                    } else {
                        //没有收藏，调用接口收藏
                        addCollect("favorite");
                    }
                }
                break;
        }
    }

    /**
     * 发布评论
     */
    private void sendComment(String content) {
        // A progress dialog is shown when the request is subscribed and dismissed in both the
        // success and the error handler.
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(str -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(str);
                    int code = jsonObject.getInt("code");
                    // A code of 0 in the JSON reply counts as success; any other code shows the
                    // server's msg instead.
                    if (code == 0) {
                        //成功
                        ToastHelper.showShortToastText("评论成功！");
                        //通过eventBus通知
                        if (posting != null) {
                            sentCommentCount++;
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(tag, posting.getVoteUp(), posting.getVoteUpStatus(), posting.getCommentCount() + sentCommentCount));
                        }
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    //刷新评论列表
                    currentPage = 1;
                    loadComments(currentPage, pageSize, true);

                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 加载评论列表数据
     */
    private void loadComments(int pageNum, int pageSize, boolean isSend) {
        RxHttp.postForm(Url.GET_COMMENT_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommentInfoBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<CommentInfoBean.RecordsBean> list = result.getRecords();
                    // A page shorter than pageSize marks the end, for example 13 records with
                    // pageSize 20. A full page clears any earlier no-more-data flag, so loading
                    // can continue after a reload.
                    if (list.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                        smartLayout.setNoMoreData(false);
                    }

                    // Page 1 replaces the adapter's list and later pages append to it.
                    if (pageNum == 1) {
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(list);
                    } else {
                        commentAdapter.getData().addAll(list);
                    }
                    commentAdapter.notifyDataSetChanged();
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // Only later pages are rolled back; a failed first page leaves currentPage at
                    // 1.
                    if (pageNum > 1) {
                        currentPage = pageNum - 1;
                    }
                    smartLayout.finishLoadMore();
                });
    }

    /**
     * 添加收藏
     */
    private void addCollect(String type) {
        // Favoriting uses ADD_POSTING_COLLECT while likes use ADD_USER_BEHAVIOR; both are undone
        // through CANCLE_USER_BEHAVIOR with the same sourceType.
        RxHttp.postForm(Url.ADD_POSTING_COLLECT)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // Only code 0 changes anything. Other codes and request errors leave the icon
                    // and favoriteState as they were, with no message shown.
                    if (code == 0) {
                        ToastHelper.showShortToastText("收藏成功！");
                        ivCollect.setActivated(true);
                        favoriteState = 0;//变成已收藏
                        // The favorite change is broadcast as an EventBean rather than as the vote
                        // event, so it carries no counts.
                        EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));

                    }

                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 添加点赞
     */
    private void addVoteUp(String type) {
        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Only the "voteUp" type is handled, and that is the only type
                        // onViewClicked passes here.
                        if (type.equals("voteUp")) {
                            ToastHelper.showShortToastText("点赞成功！");
                            ivDianzan.setActivated(true);
                            voteUpState = 0;
                            // The local count goes up by one and is sent with status "1", so
                            // listeners holding the tag can update their copy; cancelBehavior
                            // sends the count minus one with "0".
                            int count = posting.getVoteUp();
                            posting.setVoteUp(count + 1);
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(tag, count + 1, "1", posting.getCommentCount()));

                        }

                    }

                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 取消点赞或收藏
     */
    private void cancelBehavior(String type) {
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", type)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Any type other than "voteUp" is handled as a favorite cancel.
                        if (type.equals("voteUp")) {
                            ToastHelper.showShortToastText("取消点赞！");
                            ivDianzan.setActivated(false);
                            voteUpState = 1;  //重置点赞状态
                            int i = posting.getVoteUp();
                            posting.setVoteUp(i - 1);
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(tag, i - 1, "0", posting.getCommentCount()));

                        } else {
                            //取消收藏
                            ToastHelper.showShortToastText("取消收藏！");
                            ivCollect.setActivated(false);
                            favoriteState = 1; //重置收藏状态
                            EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));
                            LogUtils.e("===ssss");

                        }
                    }

                }, e -> {
                    LogUtils.e(e.getMessage());

                });
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent so its layout params resolve, but not
        // attached, because the adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.header_posting_detail, (ViewGroup) recyclerView.getParent(), false);
        authorLayout = view.findViewById(R.id.rl_author);
        titleView = view.findViewById(R.id.tv_title);
        headerImage = view.findViewById(R.id.iv_header);
        nameView = view.findViewById(R.id.tv_name);
        timeView = view.findViewById(R.id.tv_time);
        contentView = view.findViewById(R.id.wv_content);
        //头部相关 配置
        WebSettings ws = contentView.getSettings();//获取WebView的设置信息
        // JavaScript, built-in zoom with hidden controls, network images and, from Lollipop on,
        // mixed http and https content are all enabled for the article body.
        ws.setJavaScriptEnabled(true);//开启支持JS
        ws.setBuiltInZoomControls(true);//启用内置缩放
        ws.setDisplayZoomControls(false);
        contentView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        contentView.setWebChromeClient(new WebChromeClient());
        contentView.setWebViewClient(new WebViewClient());
        contentView.getSettings().setDefaultTextEncodingName("UTF-8");
        contentView.getSettings().setBlockNetworkImage(false);// 允许加载网络图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        return view;
    }


}
