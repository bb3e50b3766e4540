/*
 * Displays one community topic article, identified by the "id" intent extra, together with its
 * author header, HTML body, like, collect and follow controls, and a paged comment list. Each
 * resume calls loadArticleDetail. It fires the detail request and, without waiting for the reply,
 * resets pageNum to 1 and loads the first comment page. Later pages come from P advancing pageNum.
 * Posting a comment, following, liking and collecting each send a form request and update the
 * views only when the JSON reply carries code 0. authorId, focusId and commentCount are filled
 * from the detail reply and then kept in step by those handlers.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.bean.TopicArticelBean;
import com.galdara.smarttravel.module.adapter.BBSArticleCommentAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description: 社区动态文章详情界面
 */
public class TopicArticleDetailActivity extends FastTitleActivity
        implements b, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;

    public Callback2 callback;
    public BBSArticleCommentAdapter commentAdapter;
    public int startPage = 1;
    public CommentDialog commentDialog;
    public TextView noCommentView;
    public String articleId;
    public String userId;
    /**
     * These header views are looked up by hand in createHeaderView, not by the binding class, so
     * they stay null until that method has run.
     */
    public TextView titleView, viewNumView, commentNumView, commentsNumView, timeView, sourceView;
    public RadiusImageView headerImage;
    public ConstraintLayout nameLayout;
    public TextView nameView;
    public TextView focusView;
    public BBSArticleBean articleBean;
    public String topicId;
    public WebView contentWebView;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    public int startIndex = 1;
    /**
     * Set only when the detail reply arrives, so taps on the avatar or the follow button before
     * that send a null author id.
     */
    public String authorId;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    public int commentCount;//评论总数
    public int commentPermission;//评论权限：0 为禁止评论

    public String extraKey;
    public String extraValue;

    public String pendingId;
    public String pendingText;
    public int pendingCount;
    public DefaultHouseBean houseBean;
    public PostingDetailBean postingDetailBean;
    public List<CommentInfoBean.RecordsBean> commentList = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_bbs_article_detail;
    }

    public interface Callback2 {
        void onDone();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The article id comes from the launching intent and the user id from shared preferences.
        // Every request on this screen sends one or both of them.
        articleId = getIntent().getStringExtra("id");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new BBSArticleCommentAdapter();
        // The header becomes the list's first row, so the article and the comments scroll
        // together.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        // Pull-to-refresh is switched off, so the list is reloaded only through onResume and after
        // a comment is posted.
        smartLayout.setEnableRefresh(false);
        // The dialog is built once and reused, and its submit callback is the only caller of
        // postComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
        // focusView is assigned inside createHeaderView, so this listener can only be set after
        // the header has been built above. The button's text doubles as its state: "已关注" sends
        // cancelFocus, and any other text sends addFocus.
        focusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (focusView.getText().toString().equals("已关注")) {
                    cancelFocus();
                } else {
                    addFocus();
                }
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Empty means no known follow record. It holds the id returned by addFocus or read from the
     * detail reply, and cancelFocus sends it to undo the follow.
     */
    public String focusId = "";

    /**
     * Sends the comment text for articleId as userId, with a progress dialog shown on subscribe
     * and dismissed on both success and error. On code 0 it raises commentCount locally, so a
     * count of 5 becomes 6 and the label reads 评论6. It then resets pageNum to 1 and reloads the
     * first page so the new comment appears. Any other code leaves the views unchanged and shows
     * no message.
     */
    private void postComment(String text) {
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_TOPIC_DYNAMIC_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", text)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        pageNum = 1;
                        loadComments(pageNum, pageSize, true);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Follows the article's author, sending commentType "4". On code 0 the reply's data string is
     * kept in focusId, because cancelFocus needs it later, and the button switches to its followed
     * look and text.
     */
    private void addFocus() {
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", authorId)
                .add("userId", userId)
                .add("commentType", "4")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        focusId = object.getString("data");
                        focusView.setActivated(true);
                        focusView.setText("已关注");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Undoes a follow by the record id saved in focusId rather than by author id, so it relies on
     * addFocus or the detail reply having set it. On code 0 focusId is emptied and the button
     * returns to "+关注".
     */
    private void cancelFocus() {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        focusId = "";
                        focusView.setActivated(false);
                        focusView.setText("+关注");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Type "0" acts on the like icon and type "1" on the collect icon; any other type sends
     * nothing. selected 1 calls the DEL endpoint and any other value calls the ADD endpoint, both
     * with the same articleId, userId and type fields. The icon changes only after a code 0 reply,
     * so a failed request leaves it as it was. Example: tapping an active collect icon passes (1,
     * "1"), calls DEL, and on success deactivates ivCollect.
     */
    private void setLikeOrCollectStatus(int selected, String type) {
        if (type.equals("0")) {
            if (selected == 1) {
                RxHttp.postForm(Url.baseSystemUrl + Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL)
                        .add("articleId", articleId)
                        .add("userId", userId)
                        .add("type", type)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                ivVoteUp.setActivated(false);
                            }
                        }, throwable -> LogUtils.e(throwable.getMessage()));
            } else {
                RxHttp.postForm(Url.baseSystemUrl + Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_ADD)
                        .add("articleId", articleId)
                        .add("userId", userId)
                        .add("type", type)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                ivVoteUp.setActivated(true);
                            }
                        }, throwable -> LogUtils.e(throwable.getMessage()));
            }
        } else if (type.equals("1")) {
            if (selected == 1) {
                RxHttp.postForm(Url.baseSystemUrl + Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL)
                        .add("articleId", articleId)
                        .add("userId", userId)
                        .add("type", type)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                ivCollect.setActivated(false);
                            }
                        }, throwable -> LogUtils.e(throwable.getMessage()));
            } else {
                RxHttp.postForm(Url.baseSystemUrl + Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_ADD)
                        .add("articleId", articleId)
                        .add("userId", userId)
                        .add("type", type)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 0) {
                                ivCollect.setActivated(true);
                            }
                        }, throwable -> LogUtils.e(throwable.getMessage()));
            }
        }
    }

    /**
     * The pageNum and pageSize parameters hide the fields of the same name, so this method uses
     * only the values passed in and never changes the field. Page 1 replaces the adapter's rows
     * and shows the empty hint when there are none; later pages append to what is there.
     */
    private void loadComments(int pageNum, int pageSize, boolean isAddedComment) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_TOPIC_DYNAMIC_COMMENT)
                .add("id", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(s -> {
                    List<BBSArticleCommentBean.RecordsBean> records = s.getRecords();
                    // A page shorter than pageSize closes paging. With pageSize 20, a reply of 13
                    // records marks no more data, while 20 records leaves loading open.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }
                    // Rows were replaced or added, not only changed, so the whole list is redrawn.
                    commentAdapter.notifyDataSetChanged();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Inflates the header against the list's parent without attaching it, so it gets layout params
     * while the adapter stays its owner. The avatar and the name row both open the author's
     * profile with authorId as "personId".
     */
    private View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.header_topic_dynamic_article_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = header.findViewById(R.id.tv_title);
        headerImage = header.findViewById(R.id.iv_header);
        nameLayout = header.findViewById(R.id.cl_name);
        nameView = header.findViewById(R.id.tv_name);
        focusView = header.findViewById(R.id.tv_focus);
        contentWebView = header.findViewById(R.id.wv_content);
        noCommentView = header.findViewById(R.id.tv_no_comment);
        viewNumView = header.findViewById(R.id.tv_view_num);
        commentNumView = header.findViewById(R.id.tv_comment_num);
        commentsNumView = header.findViewById(R.id.tv_comments_num);
        timeView = header.findViewById(R.id.tv_time);
        sourceView = header.findViewById(R.id.tv_source);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("personId", authorId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
        });
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("personId", authorId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
        });
        // Every kind of file access is turned off while JavaScript and automatic window opening
        // are on. The single-column layout algorithm and overview mode are set for the article
        // HTML.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is a field initialised when the object is constructed, so it is already
        // set by the time this runs.
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient());
        return header;
    }

    /**
     * Both URL callbacks defer to the default WebViewClient behaviour, and page-finished only
     * calls through to it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {//页面加载完毕
            super.onPageFinished(webView, url);
        }

        // Cancelling rather than proceeding means any resource with a certificate error stays
        // unloaded.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    /**
     * Shared paging state; pageNum is advanced by load-more and reset to 1 on every detail load
     * and after posting a comment.
     */
    public int pageNum = 1;
    /**
     * Twenty rows per request. loadComments compares each reply's size against this value to
     * decide whether more pages exist.
     */
    public int pageSize = 20;

    /**
     * Requests the article for articleId and userId and, on reply, fills the header with author,
     * comment permission, title, avatar, counts, time, topic tag and HTML body. The comment reset
     * at the end is issued right after subscribing, not inside the reply handler, so both requests
     * run in parallel.
     */
    public void loadArticleDetail() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_TOPIC_DYNAMIC_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(TopicArticelBean.class)
                .to(RxLife.v(this))
                .e(s -> {
                    authorId = s.getRappuserId();
                    commentPermission = s.getWhetherComment();
                    // Permission 0 greys out the comment bar, makes it unclickable and puts the
                    // ban notice into the empty-comment hint; any other value restores the bar.
                    if(commentPermission == 0 ){
                        llToComment.setClickable(false);
                        noCommentView.setText("该文章作者禁止评论");
                        llToComment.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        llToComment.setClickable(true);
                        llToComment.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    titleView.setText(s.getDynamicTitle());
                    String name = s.getName();
                    String headPhotoUrl = s.getFriendsPhoto();
                    nameView.setText(name);
                    if (!TextUtils.isEmpty(headPhotoUrl)) {
                        // A path containing "http" is used as it is, and any other value is
                        // prefixed with Url.imageIp, so "/head/1.png" becomes Url.imageIp +
                        // "/head/1.png". An empty path leaves the image untouched.
                        if (headPhotoUrl.contains("http")) {
                            a.d(headPhotoUrl, headerImage);
                        } else {
                            a.d(Url.imageIp + headPhotoUrl, headerImage);
                        }
                    }
                    viewNumView.setText(s.getViewCount() + "");
                    commentNumView.setText(s.getCommentNum() + "");
                    // commentCount starts from the server's count here, and postComment then
                    // raises it locally.
                    commentCount = s.getCommentNum();
                    commentsNumView.setText("评论" + commentCount);
                    timeView.setText(s.getCreateTime());
                    sourceView.setVisibility(View.VISIBLE);
                    sourceView.setText("#" + s.getTopicName() + "#");
                    String content = s.getDynamicContent();
                    // The body is loaded only when it is non-empty, after HtmlUtils.formatHtml.
                    // There is no base URL, so relative links in it have nothing to resolve
                    // against.
                    if (!TextUtils.isEmpty(content)) {
                        String setImageWidthHtml = HtmlUtils.formatHtml(content);
                        contentWebView.loadDataWithBaseURL(null, setImageWidthHtml, "text/html", "UTF-8", null);
                    }
                    // A status of "1" shows the icon inactive and any other value shows it active,
                    // and the collect status below follows the same rule. onViewClicked reads this
                    // activated state to choose DEL or ADD.
                    if (s.getVoteUpStatus().equals("1")) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                    if (s.getCollectionStatus().equals("1")) {
                        ivCollect.setActivated(false);
                    } else {
                        ivCollect.setActivated(true);
                    }
                    // The follow button is hidden on the user's own article. Otherwise
                    // whetherFocus 0 shows "+关注", and any other value shows "已关注" and stores the
                    // follow record id for cancelFocus.
                    if(authorId.equals(userId)){
                        focusView.setVisibility(View.GONE);
                    }else {
                        if (s.getWhetherFocus() == 0) {
                            focusView.setActivated(false);
                            focusView.setText("+关注");
                        } else {
                            focusView.setActivated(true);
                            focusView.setText("已关注");
                            focusId = s.getIdAllHistory();
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
        pageNum = 1;
        // Clearing the no-more-data flag reopens loading, which a short page from an earlier visit
        // would otherwise keep closed.
        smartLayout.setNoMoreData(false);
        loadComments(pageNum, pageSize, false);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments the shared pageNum, so after page 1 the next call asks for page 2. A
        // failed request leaves pageNum advanced.
        loadComments(++pageNum, pageSize, false);
    }

    @Override
    public void onResume() {
        // Reloading on every resume, not only at creation, refreshes the counts, the follow state
        // and the first comment page each time the user comes back, for example from a comment's
        // detail screen.
        super.onResume();
        loadArticleDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleCommentBean.RecordsBean bean = (BBSArticleCommentBean.RecordsBean) adapter.getData().get(position);
        // This local userId belongs to the comment's author and hides the field of the same name.
        String userId = bean.getUserId();
        String id = bean.getId();
        Bundle bundle = new Bundle();
        // The avatar opens that author's profile, and the reply-count view opens the comment's own
        // detail screen with its id. Other child views do nothing.
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId", userId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                bundle.putString("id",id);
                d.u(b_4,TopicDynamicArticleCommentDetailActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_vote_up, R.id.iv_collect, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vote_up:
                // Taps inside DoubleClickUtil's fast-click window are dropped, on top of the
                // debouncing done by the binding's listener.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // An active icon sends selected 1 to remove the like and an inactive one sends 2
                // to add it; the collect branch below works the same way.
                if (ivVoteUp.isActivated()) {
                    setLikeOrCollectStatus(1, "0");//取消点赞
                } else {
                    setLikeOrCollectStatus(2, "0");
                }
                break;
            case R.id.iv_collect:
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (view.isActivated()) {
                    setLikeOrCollectStatus(1, "1");//取消收藏
                } else {
                    setLikeOrCollectStatus(2, "1");
                }
                break;
            case R.id.ll_to_comment:
                // The dialog opens unless commentPermission is 2, and its submit goes on to
                // postComment.
                if(commentPermission == 2){
                    ToastHelper.showShortToastText("该文章作者禁止评论！");
                    return;
                }
                commentDialog.show();
                break;
            default:
                break;
        }
    }

}
