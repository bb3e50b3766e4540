/*
 * Shows one knowledge article: its title, time and HTML body in a WebView header above a list of
 * its comments, with a like toggle and a comment dialog. beforeInitView reads the article id from
 * the intent. initView reads the stored user ids and builds the list, header and dialog. loadData
 * then fetches the article, and the like status is requested only after that succeeds. onResume
 * reloads the comments every time the screen comes to the front, and the WebChromeClient hooks
 * move a page's full-screen video into a black container on the window's decor view and back,
 * keeping that container and the page's callback in two fields.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityPartyStudyDetailBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;
import m.c.a.a.p.ActivityNavigator;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 知识详情
 */

public class ZxKnowledgeDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    /**
     * Both are read from SPUtils in initView and sent as form fields in the like and comment
     * requests; residentId is normalised to null when stored as "-1" or empty.
     */
    public String appUserId, residentId;

    public CommunityPartyStudyDetailAdapter adapter;
    /**
     * Set from the "id" intent extra in beforeInitView, so it is ready before initView and
     * loadData run.
     */
    public String articleId; // 资讯id
    /**
     * Starts at 0 and is only raised by one after a successful comment post; loadComments later
     * overwrites the same label with the fetched list size.
     */
    public int commentCount; // 评论数量
    public boolean isZxMember; // 是否为组织成员

    public TextView titleView;
    public TextView timeView;
    public WebView contentWebView;
    public TextView commentsNumView;
    public TextView noCommentView;

    public CommentDialog commentDialog; // 评论弹窗
    /**
     * Copied from the detail response in loadData and compared with 0 in onViewClicked when the
     * comment bar is tapped.
     */
    public Integer isComment; // 是否允许评论 1 不允许 0 允许

    public PartyStudyLessonsListBean.RowsDTO lessonBean;
    public boolean flag;

    @Override
    public int getContentLayout() {
        return R.layout.activity_party_history_doc_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The member flag defaults to false when no value has been stored.
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isZxMember = SPUtils.getInstance().getBoolean("isZxMember",false);
        // Both "-1" and an empty string mean no resident, so either one is replaced by null here.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)){
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 列表
        adapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(adapter);
        // The header holds the article itself, so the comment items loaded later sit below it in
        // the same adapter.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);
        // Pull-to-refresh and load-more are both off because the comments come in one request with
        // no paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // 评论对话框
        commentDialog = new CommentDialog(mContext,R.style.dialog_center);
        // Submitting the dialog posts the typed text through addComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                addComment(content);
            }
        });
    }

    // 头部
    private View createHeaderView(){
        // Inflated against the list's parent with attachToRoot false, so layout params resolve but
        // the view is attached only by the adapter.
        View view = getLayoutInflater().inflate(R.layout.header_party_study_detail,
                (ViewGroup) recyclerView.getParent(),false);
        titleView = view.findViewById(R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        contentWebView = view.findViewById(R.id.wv_content);
        commentsNumView = view.findViewById(R.id.tv_comments_num);
        noCommentView = view.findViewById(R.id.tv_no_comment);

        // File access is turned off, JavaScript is on and may open windows, and SINGLE_COLUMN with
        // overview mode fits the body to the screen width.
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.setWebViewClient(webViewClient);
        // Full-screen requests from the page are routed to showCustomViewFromClient and
        // hideCustomViewFromClient below.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                //退出全屏时被调用
                hideCustomViewFromClient();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomViewFromClient(view, callback);
            }
        });

        return view;
    }

    /**
     * Leaves link handling to the default WebView behaviour and cancels any load that reports an
     * SSL certificate error.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load for this error without showing the user a prompt.
            handler.cancel();
        }
    };

    @Override
    public void beforeInitView(Bundle bundle) {
        super.beforeInitView(bundle);
        // Must run before loadData and the list click handler, which both read articleId.
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("详情");
    }

    @Override
    public void loadData() {
        // Sends the article id, userType 1 and the app user id, and parses the response as a
        // single record.
        RxHttp.postJson(Url.GET_ZX_KNOWLEDGE_DETAIL)
                .add("id", articleId)
                .add("userType", 1)
                .add("appUserId", appUserId)
                .asResponse(PartyHistoryDocListBean.RecordsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(recordsDTO -> {
                    // The comment bar is shown only when there is an app user id, the stored
                    // member flag is true and isComment is not 1. Example: id present, member
                    // true, isComment 0 gives VISIBLE; isComment 1 gives GONE.
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isZxMember) {
                            if (recordsDTO.getIsComment() == 1) {
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    isComment = recordsDTO.getIsComment();
                    titleView.setText(recordsDTO.getTitle());
                    timeView.setText(recordsDTO.getCreationTime());
                    // Image hosts in the body are rewritten first, then each bare allowfullscreen
                    // attribute becomes allowfullscreen="true" before HtmlUtils wraps the fragment
                    // into a page.
                    String content = ImageUrls.replaceImageHost(recordsDTO.getContent());
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                    String htmls = HtmlUtils.wrapHtml(content);
                    // The markup is loaded from a string as UTF-8 with no base URL.
                    contentWebView.loadDataWithBaseURL(null, htmls, "text/html", "UTF-8", null);
                    // The like icon is requested only after the detail succeeds; the error handler
                    // does nothing, so on failure the icon and isComment stay unset.
                    loadPraiseStatus(articleId);
                }, throwable -> {
                });
    }

    /**
     * @Description 列表子项点击
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the clicked comment's id, its author's resident id and this article's id to
        // ZxCommentDetailActivity, with type "6", the same value sent as type in the list and like
        // requests.
        CommunityPartyStudyDetailBean communityPartyStudyDetailBean = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", communityPartyStudyDetailBean.getId());
        bundle.putString("dynamicId", String.valueOf(articleId));
        bundle.putString("authorId", communityPartyStudyDetailBean.getResidentId());
        bundle.putString("type", "6");
        ActivityNavigator.startActivity(mContext, ZxCommentDetailActivity.class, bundle);
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:// 发佈评论
                // A value of 0 opens the comment dialog; any other value shows a toast instead.
                if (isComment == 0){
                    commentDialog.show();
                }else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * @Description 加载评论列表
     */
    private void loadComments() {
        // Fetches every comment for the article with type 6 in one call. The label shows the list
        // size, and the empty notice appears only for zero items. Example: three items give "评论3"
        // with the notice hidden.
        RxHttp.postForm(Url.GET_ZX_COMMENT_LIST_ALL)
                .add("id", articleId)
                .add("type", 6)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    commentsNumView.setText("评论" + data.size());
                    if (data.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    // replaceData swaps the whole list, so repeated loads from onResume do not
                    // duplicate rows.
                    adapter.replaceData(data);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * @Description 加载资讯点赞情况
     */
    private void loadPraiseStatus(String dataId) {
        // Posts both user ids, the article id and type 6, then reads data.giveLike from the raw
        // JSON to choose the filled or the empty like icon.
        RxHttp.postForm(Url.GET_ZX_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 6)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.<String>bindLifecycle(this))
                .subscribe(s -> {
                    // The result is observed on the main thread because this handler changes the
                    // icon.
                    JSONObject object = new JSONObject(s);
                    JSONObject data = object.getJSONObject("data");
                    boolean isPraise = data.getBoolean("giveLike");
                    if (isPraise) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * @Description 发表评论
     */
    private void addComment(String content) {
        // Posts the text with type 0 and restsType 6. The progress dialog is shown on subscribe
        // and dismissed on both success and error. Code 0 means success: the counter rises by one
        // and the list is reloaded, and that reload resets the label to the fetched size. Any
        // other code shows the server's msg.
        RxHttp.postForm(Url.ADD_ZX_DYNAMIC_COMMENT)
                .add("appUserId", appUserId)
                .add("dynamicId", articleId)
                .add("residentId", residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 6)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(mContext);
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * @Description 点赞与取消点赞
     */
    private void togglePraise() {
        // Sends the same ids as loadPraiseStatus with no desired state. On code 0 the icon is
        // refreshed by asking the server for the status again rather than flipping it locally.
        RxHttp.postForm(Url.ZX_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", articleId)
                .add("type", 6)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.<String>bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(articleId);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, for example after
        // ZxCommentDetailActivity closes.
        loadComments();
    }

    /**
     * 视频播放全屏
     **/
    public FrameLayout customViewContainer = null;

    /**
     * 显示自定义视图（隐藏web中的video并全屏显示）
     *
     * @param view     全屏的view
     * @param callback 退出全屏的回掉
     */
    private void showCustomViewFromClient(View view, WebChromeClient.CustomViewCallback callback) {
        //如果当前已全屏
        if (null != customViewContainer) {
            //直接将该view回调给系统
            callback.onCustomViewHidden();
        } else {
            // Reached only when no container exists; a second request while already full screen is
            // handed straight back through its own callback. The page's view is wrapped on a black
            // background and added over the activity in the decor view, and the screen is forced
            // to landscape.
            customViewContainer = new FrameLayout(ZxKnowledgeDetailActivity.this);
            //背景颜色
            customViewContainer.setBackgroundColor(Color.BLACK);
            // Kept so hideCustomViewFromClient can tell the page that full screen has ended.
            customViewCallback = callback;
            customViewContainer.addView(view);

            //获取系统的根视图
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            //设置横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //添加到系统根视图中
            decorView.addView(customViewContainer);
        }
    }

    /**
     * 退出全屏（返回竖屏显示）
     */
    private void hideCustomViewFromClient() {
        // Returns early when nothing is full screen, so a hide without an earlier show changes
        // nothing.
        if (customViewContainer == null) return;

        //获取系统的根视图
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        //设置竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //移除自定义布局中的view
        customViewContainer.removeAllViews();
        //从系统根视图移除自定义布局
        decorView.removeView(customViewContainer);
        // Clearing the field lets the next show request build a fresh container.
        customViewContainer = null;

        //通知网页已退出全屏
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Non-null only while a video is full screen, paired with customViewContainer.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;
}
