/*
 * Shows one article: a header row above the comment list holds the title, author row and HTML
 * body, and a bottom bar lets the user like, favourite or comment. loadData fetches the article
 * and the first comment page. P adds the next page, and sendComment posts a comment and then
 * reloads from page 1. voteUpState and favoriteState start from the article's favorites list and
 * are flipped by the add and cancel requests, which onViewClicked chooses between. Successful
 * changes are posted on the default EventBus, and the like and comment events carry sourceTag.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PostingDetailActivity1 extends FastTitleActivity implements m.n.a.b.g.b {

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

    public CommentAdapter commentAdapter;
    /**
     * Null until the detail request succeeds. sendComment posts its count event only when this is
     * set, and the like handlers read and update its voteUp count.
     */
    public PostingDetailBean postingDetail;
    /**
     * Number of comments this screen has sent successfully, added to the article's commentCount in
     * the posted event so the total grows without fetching the article again; e.g. commentCount 5
     * with two comments sent gives 7.
     */
    private int sentCommentCount;
    /**
     * Read from the "tag" extra and passed back in every EventNeighbourNewsVoteUp this screen
     * posts.
     */
    public String sourceTag;
    /**
     * articleId comes from the "id" extra and userId from SPUtils "userId"; an empty userId or
     * "-1" blocks liking, favouriting and commenting.
     */
    public String articleId, userId, unusedText;
    /**
     * pageNum is the 1-based comment page last requested. P increments it, a failed later page
     * rolls it back, and sendComment resets it to 1. pageSize is both the request size and the
     * threshold that ends paging.
     */
    public int pageNum = 1, pageSize = 20;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public DefaultHouseBean houseBean;
    /**
     * Set to "voteUp" or "favorite" by the click handler just before the add request is sent.
     */
    public String behaviorType;
    public CommentDialog commentDialog;
    public Callback2 callback;

    //点赞和收藏状态  0-收藏/点赞  1-删除点赞/取消收藏
    public int voteUpState = 1;
    public int favoriteState = 1;
    /**
     * These header views are looked up in createHeaderView rather than bound, because they live in
     * the header row inflated for the adapter.
     */
    public TextView titleView;
    public RelativeLayout authorLayout;
    public ImageView headerImage;
    public TextView nameView;
    public TextView timeView;
    public WebView contentWebView;
    public TextView noCommentView;
    public String extraTag;

    /**
     * Every request below sends articleId and userId, so both are read here from the launching
     * intent and stored preferences.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        sourceTag = intent.getStringExtra("tag");
        userId = SPUtils.getInstance().getString("userId");
    }


    @Override
    public int B() {
        return R.layout.activity_posting_detail1;
    }

    /**
     * Builds the comment list with the article header as its first row and disables
     * pull-to-refresh, so further pages come only through P. It also routes the dialog's submitted
     * text to sendComment.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommentAdapter();
        View headerView = createHeaderView();
        commentAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(commentAdapter);

        smartLayout.i(this);
        smartLayout.setEnableRefresh(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String publishcontent) {
              sendComment(publishcontent);
            }
        });
    }

    private View createHeaderView(){
        // Inflated with the list's parent for layout params but not attached (false), since the
        // adapter adds it as a header; recyclerView must already be bound here.
        View headerView = getLayoutInflater().inflate(R.layout.header_posting_detail, (ViewGroup) recyclerView.getParent(), false);
        authorLayout = headerView.findViewById(R.id.rl_author);
        titleView = headerView.findViewById(R.id.tv_title);
        headerImage = headerView.findViewById(R.id.iv_header);
        nameView = headerView.findViewById(R.id.tv_name);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);


        // The article body is HTML, so JavaScript is on and pinch zoom is allowed without the
        // on-screen zoom buttons.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setBuiltInZoomControls(true);
        contentWebView.getSettings().setDisplayZoomControls(false);

        contentWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        contentWebView.setWebChromeClient(new WebChromeClient());
        contentWebView.setWebViewClient(new WebViewClient());
        contentWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        contentWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            contentWebView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }

        return headerView;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(PostingDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                 // Kept for the like and comment handlers, which read its vote and comment counts.
                 postingDetail=bean;
                 titleView.setText(bean.getTitle());

                    String residentName = bean.getResidentName();
                    String friendsphoto = bean.getFriendsphoto();
                    // With no resident name the whole author row is hidden, so the time and avatar
                    // are not shown either.
                    if (TextUtils.isEmpty(residentName)){
                        authorLayout.setVisibility(View.GONE);
                    }else {
                        authorLayout.setVisibility(View.VISIBLE);
                        nameView.setText(residentName);
                        String created = bean.getCreated();
                        timeView.setText(created);
                        if (!TextUtils.isEmpty(friendsphoto)){
                            // A value containing "http" is used as a full URL; anything else is
                            // treated as a path and prefixed with Url.imageIp, e.g. "/a.jpg"
                            // becomes imageIp + "/a.jpg".
                            if (friendsphoto.contains("http")){
                                a.d(friendsphoto,headerImage);
                            }else {
                                a.d(Url.imageIp+friendsphoto,headerImage);
                            }
                        }
                    }
                    String content = bean.getContent();
                    if (!TextUtils.isEmpty(content)){
                        // Wraps the HTML fragment in a page with a device-width viewport and a
                        // rule forcing every img to full width with auto height so images fit the
                        // screen. An empty body leaves the WebView untouched.
                        String htmlHead = "<!DOCTYPE HTML html>\n" +
                                "<head><meta charset=\"utf-8\"/>\n" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "<style> \n" +
                                "img{width:100%!important;height:auto!important}\n" +
                                " </style>";
                        String htmlEnd = "</body></html>";
                        String html = htmlHead + content + htmlEnd;
                        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                    // Each entry has a sourceType and an isDelete. A "favorite" entry sets the
                    // collect state and any other type sets the like state, with isDelete 0
                    // meaning active. If several entries share a type, the last one wins.
                    List<PostingDetailBean.FavoritesBean> favoritesBeans = bean.getFavorites();
                    if (favoritesBeans!=null&&favoritesBeans.size()>0){
                        for (int i = 0; i < favoritesBeans.size(); i++) {
                            PostingDetailBean.FavoritesBean favoritesBean = favoritesBeans.get(i);
                            if (favoritesBean.getSourceType().equals("favorite")){
                                favoriteState=favoritesBean.getIsDelete();
                                if (favoriteState==0){
                                    ivCollect.setActivated(true);
                                }else {
                                    ivCollect.setActivated(false);
                                }
                            }else {
                                voteUpState=favoritesBean.getIsDelete();
                                if (voteUpState==0){
                                    ivDianzan.setActivated(true);
                                }else {
                                    ivDianzan.setActivated(false);
                                }
                            }

                        }
                    }

                }, e -> {
                    LogUtils.e(e.getMessage());
                });
        loadComments(pageNum, pageSize, false);
    }

    /**
     * Bumps pageNum before requesting; if that page fails, loadComments rolls pageNum back so the
     * same page is asked for next time.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadComments(pageNum, pageSize, false);
    }

    /**
     * Fetches one page of comments and either replaces the adapter data (page 1) or appends to it,
     * then redraws the whole list. A page shorter than pageSize ends paging: with pageSize 20, a
     * page of 7 marks no more data, while a full page of 20 clears that flag so a later page can
     * still load.
     */
    private void loadComments(int page, int pageSize, boolean isNoComments) {
        RxHttp.postForm(Url.GET_COMMENT_LIST)
                .add("articleId", articleId)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(CommentInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CommentInfoBean.RecordsBean> comments = bean.getRecords();

                    if (comments.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                        smartLayout.setNoMoreData(false);
                    }
                    // Page 1 replaces the list and shows the empty-state text only when it holds
                    // no comments; sendComment takes this path to reload after posting.
                    if (page == 1) {
                        if (comments.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(comments);
                    } else {
                        commentAdapter.getData().addAll(comments);
                    }
                    commentAdapter.notifyDataSetChanged();
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // Undoes P's increment for a failed later page; page 1 is never decremented,
                    // so pageNum stays at least 1.
                    if (page > 1) {
                        pageNum = page - 1;
                    }
                    // Stops the loading indicator on failure too, so paging is not left hanging.
                    smartLayout.finishLoadMore();
                });
    }

    /**
     * Each action first needs a userId that is neither empty nor "-1", and shows a toast instead
     * otherwise. Like and favourite return early when DoubleClickUtil.isFastClick() is true, then
     * toggle on the current state: 0 sends a cancel, anything else sends an add.
     */
    @OnClick({R.id.ll_dianzan, R.id.ll_collect, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dianzan:
                if (DoubleClickUtil.isFastClick())return;

                if (TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后点赞！");
                }else {
                    Log.e("test","点赞");
                    behaviorType="voteUp";
                    if (voteUpState==0){
                        cancelUserBehavior("voteUp");
                    }else {
                        Log.e("test","添加点赞");
                        // Likes are added through ADD_USER_BEHAVIOR and favourites through
                        // ADD_POSTING_COLLECT; both are removed through cancelUserBehavior.
                        addVoteUp(behaviorType);
                    }
                }
                break;
            case R.id.ll_collect:
                if (DoubleClickUtil.isFastClick())return;
                if (TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后收藏！");
                }else {
                    Log.e("test","收藏");
                    behaviorType="favorite";
                    if (favoriteState==0){
                        cancelUserBehavior("favorite");
                    }else {
                        Log.e("test","添加收藏");
                        addCollect(behaviorType);
                    }
                }
                break;
            case R.id.ll_to_comment:
                // Commenting has no fast-click check; submitting the dialog leads to sendComment.
                if ( TextUtils.isEmpty(userId)||userId.equals("-1")){
                    ToastHelper.showShortToastText("请完善个人信息后发布评论！");
                }else {
                    commentDialog.show();
                }
                break;
        }
    }


    /**
     * Sends a comment on the given instance through the same path the dialog uses.
     */
    public static void forwardComment(PostingDetailActivity1 property, String publishcontent) {
        property.sendComment(publishcontent);
    }


    /**
     * Shows a progress dialog on subscribe and dismisses it in both outcomes. The reply is parsed
     * as JSON: code 0 counts the comment and posts the updated total, while any other code shows
     * the server's msg. In both of those cases the list then reloads from page 1.
     */
    private void sendComment(String str) {

        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", str)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(json -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        if (postingDetail != null) {
                            sentCommentCount++;
                            // The vote count and status are passed on unchanged from the loaded
                            // article; only the comment total changes.
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(sourceTag, postingDetail.getVoteUp(),postingDetail.getVoteUpStatus(),postingDetail.getCommentCount()+sentCommentCount));
                        }
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                    pageNum=1;
                    loadComments(pageNum, pageSize, true);
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Only code 0 lights the collect icon, sets favoriteState to 0 and posts an EventBean. Any
     * other code leaves the state as it was, so the next tap sends an add again.
     */
    private void addCollect(String sourceType) {

        RxHttp.postForm(Url.ADD_POSTING_COLLECT)
                .add("sourceId", articleId)
                .add("sourceType", sourceType)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    Log.e("test",json);
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("收藏成功！");
                        ivCollect.setActivated(true);
                        favoriteState = 0;
                        EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));
                    }
                }, e -> {
                    Log.e("test",e.getMessage());
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * On code 0 with sourceType "voteUp" it lights the icon, sets voteUpState to 0 and increments
     * the cached count (4 becomes 5), then posts that count with status "1".
     */
    private void addVoteUp(String sourceType) {

        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", sourceType)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    Log.e("test",json);
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 0) {
                        if (sourceType.equals("voteUp")) {
                            ToastHelper.showShortToastText("点赞成功！");
                            ivDianzan.setActivated(true);
                            voteUpState = 0;
                            int voteUp = postingDetail.getVoteUp()+1;
                            postingDetail.setVoteUp(voteUp);
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(sourceTag, voteUp,"1",postingDetail.getCommentCount()));
                        }
                    }
                }, e -> {
                    Log.e("test",e.getMessage());
                    LogUtils.e(e.getMessage());
                });
    }


    //取消用户点赞、收藏
    private void cancelUserBehavior(String sourceType) {

        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", sourceType)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(json -> {
                    Log.e("test",json);
                    JSONObject object = new JSONObject(json);
                    int code = object.getInt("code");
                    if (code == 0) {
                        if (sourceType.equals("voteUp")) {
                            ToastHelper.showShortToastText("取消点赞！");
                            ivDianzan.setActivated(false);
                            voteUpState = 1;
                            int voteUp = postingDetail.getVoteUp()-1;
                            postingDetail.setVoteUp(voteUp);
                            EventBus.getDefault().post(new EventNeighbourNewsVoteUp(sourceTag, voteUp,"0",postingDetail.getCommentCount()));
                        } else {
                            ToastHelper.showShortToastText("取消收藏！");
                            ivCollect.setActivated(false);
                            favoriteState = 1;
                            EventBus.getDefault().post(new EventBean(0, "2", new EventFamilyCircle()));
                            LogUtils.e("===ssss");
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                });
    }


    /**
     * Single-method callback type used by the callback field.
     */
    public interface Callback2 {
        void invoke();
    }
}
