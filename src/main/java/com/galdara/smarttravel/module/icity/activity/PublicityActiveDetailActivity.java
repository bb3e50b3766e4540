package com.galdara.smarttravel.module.icity.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.PublicityActiveBean;
import com.galdara.smarttravel.bean.PublicityActiveCommentBean;
import com.galdara.smarttravel.module.adapter.PublicityActiveCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PublicityActiveDetailActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_like)
    public ImageView ivLike;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;

    public ImageView posterView;
    public TextView titleView;
    public TextView authorView;
    public TextView timeView;
    public WebView contentWebView;
    public TextView commentsNumView;
    public TextView noCommentView;

    public CommentDialog commentDialog;
    /**
     * Read from the "id" string extra, so it is null if the caller did not put one.
     */
    public String activityId;
    public String residentId;
    public String likeStatus;
    public String text;
    public Callback callback;

    public int pageNum = 1;
    public int pageSize = 20;

    /**
     * Set to the size of the comment list from the last load, bumped by one after a successful
     * post, then overwritten when the list reloads.
     */
    public int commentCount;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public PublicityActiveCommentAdapter commentAdapter;
    public Integer commentId;

    @Override
    public int B() {
        return R.layout.activity_publicity_active_detail;
    }

    @Override
    public void I(Bundle bundle) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The spacer gets ConstraintLayout params, so its parent in the layout has to be a
        // ConstraintLayout or layout fails on the cast.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        activityId = getIntent().getStringExtra("id");
        residentId = SPUtils.getInstance().getString("appUserId");
        // 未登录时用-1表示
        if (TextUtils.isEmpty(residentId)) {
            // Every later login check compares against this exact "-1" string.
            residentId = "-1";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PublicityActiveCommentAdapter();
        // createHeaderView also assigns the header view fields, so it must run before any detail
        // or comment response arrives.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        smartLayout.i(this);
        // All comments come back from one unpaged request, so pull-to-refresh and load-more stay
        // off.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // The dialog only collects text; posting and the reload are done by sendComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
    }

    @Override
    public void R(TitleBarView title) {
        // The title bar is hidden because the layout supplies its own status bar spacer, back
        // button and like icon.
        title.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up a login, like state or new comments made while
        // another screen was on top.
        loadDetail();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @OnClick({R.id.iv_back, R.id.iv_like, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_like:
                // Two quick taps would send the same likeStatus twice before the first reply
                // updates it.
                if (DoubleClickUtil.isFastClick()) return;
                // residentId here is the value read by the last loadDetail, which onResume
                // refreshes after returning from login.
                if (residentId.equals("-1")) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                toggleLike();
                break;
            case R.id.ll_to_comment:
                // Login is re-read here, so a user who logged in elsewhere can comment without a
                // reload.
                residentId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(residentId)) {
                    residentId = "-1";
                }
                if (residentId.equals("-1")) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    commentDialog.show();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PublicityActiveCommentBean commentBean = (PublicityActiveCommentBean) adapter.getData().get(position);
        Integer id = commentBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_comment_num:
                // The comment detail screen gets the comment id as an int, this activity's id as
                // dynamicId and the comment author's id as authorId.
                bundle.putInt("id", id);
                bundle.putString("dynamicId", activityId);
                bundle.putString("authorId", commentBean.getResidentId());
                m.c.a.a.p.d.u(b_4, PublicityActiveCommentDetailActivity.class, bundle);
                break;
        }
    }

    //网络请求
    //获取活动详情
    public void loadDetail() {
        residentId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(residentId)) {
            residentId = "-1";
        }
        // rappuserId carries the resident id, or "-1" when logged out, so the reply can include
        // this user's like status for the activity.
        RxHttp.postForm(Url.GET_PUBLICITY_ACTIVE_LIST)
                .add("id", activityId)
                .add("rappuserId", residentId)
                .asResponse(PublicityActiveBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    a.g(Url.imageIp + bean.getActivityPoster(), posterView);
                    titleView.setText(bean.getActivityTitle());
                    authorView.setText(bean.getName());
                    String startTime = bean.getActivityStartTime();
                    String endTime = bean.getActivityEndTime();
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        timeView.setVisibility(View.VISIBLE);
                        // Only the part before the first space is kept, so "DAY TIME" shows as
                        // "DAY"; if either end is empty the whole line is hidden.
                        String start = startTime.split(" ")[0];
                        String end = endTime.split(" ")[0];
                        timeView.setText(start + "至" + end);
                    } else {
                        timeView.setVisibility(View.GONE);
                    }

                    likeStatus = bean.getLikeStatus();
                    // Only "1" lights the like icon; any other value shows it as not liked.
                    if (likeStatus.equals("1")) {
                        ivLike.setActivated(true);
                    } else {
                        ivLike.setActivated(false);
                    }

                    String content = bean.getContent();
                    // Image hosts in the body are rewritten, the fragment is wrapped into a page,
                    // and it is loaded with no base URL.
                    content = ImageUrls.replaceImageHost(content);
                    content = HtmlUtils.wrapHtml(content);
                    contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }, throwable -> LogUtils.e(throwable.getMessage()));

        //获取评论列表
        loadComments();
    }

    private void loadComments() {
        RxHttp.postForm(Url.GET_PUBLICITY_ACTIVE_COMMENT_LIST)
                .add("id", activityId)
                .asResponseList(PublicityActiveCommentBean.class)
                .to(RxLife.v(this))
                .e(beanList -> {
                    // The count is just the number of comments in this one response.
                    commentCount = beanList.size();
                    commentsNumView.setText("评论" + beanList.size());
                    if (beanList.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    // replaceData swaps all rows while the header stays in place.
                    commentAdapter.replaceData(beanList);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    //发布评论
    private void sendComment(String content) {
        // dynamicId is this activity's id and type is always 0 for these comments.
        RxHttp.postForm(Url.ADD_PUBLICITY_ACTIVE_COMMENT)
                .add("dynamicId", activityId)
                .add("residentId", residentId)
                .add("content", content)
                .add("type", 0)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(string -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(string);
                    int code = object.getInt("code");
                    // A non-zero code only closes the dialog: no toast, no count change and no
                    // reload.
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The count rises at once for feedback; loadComments then replaces it with
                        // the server's list size.
                        commentCount += 1;
                        commentsNumView.setText("评论" + commentCount);
                        loadComments();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void toggleLike() {
        // The current likeStatus is sent and the server returns the new one in "data", so the
        // local value must match the last reply.
        RxHttp.postForm(Url.SET_PUBLICITY_ACTIVE_LIKE_STATUS)
                .add("id", activityId)
                .add("rappuserId", residentId)
                .add("likeStatus", likeStatus)
                .asString()
                .to(RxLife.v(this))
                .e(string -> {
                    JSONObject jsonObject = new JSONObject(string);
                    Integer code = jsonObject.getInt("code");
                    if (code == 0) {
                        likeStatus = jsonObject.getString("data");
                        if (likeStatus.equals("1")) {
                            ivLike.setActivated(true);
                        } else {
                            ivLike.setActivated(false);
                        }
                    } else {
                        // On a failure code the icon keeps its old state and only a log line is
                        // written.
                        Log.e("test", "更改点赞状态失败，请检查错误！");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private View createHeaderView() {
        // The parent is passed only to resolve layout params; the adapter attaches the header
        // itself.
        View headerView = getLayoutInflater().inflate(R.layout.header_publicity_active_detail,
                (ViewGroup) recyclerView.getParent(), false);
        posterView = headerView.findViewById(R.id.iv_pic);
        titleView = headerView.findViewById(R.id.tv_title);
        authorView = headerView.findViewById(R.id.tv_author);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        //webview
        WebSettings wSet = contentWebView.getSettings();
        //自适应屏幕
        wSet.setLoadWithOverviewMode(true);

        wSet.setAllowUniversalAccessFromFileURLs(false);//不允许通过file url加载的Javascript访问任意来源的资源
        wSet.setAllowFileAccess(false);//不允许访问文件系统
        wSet.setAllowFileAccessFromFileURLs(false);//不允许通过file url加载的Javascript读取其他本地文件

        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);

        //正常字体大小
        wSet.setTextSize(WebSettings.TextSize.NORMAL);

        // JavaScript runs in the body while the file access settings above stay off.
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // Single-column layout fits the HTML body to the header's width.
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is set up in its field initializer, so it already exists when the header
        // is built.
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient());

        return headerView;
    }

    /**
     * Cancels any load with a certificate error and leaves link handling to the default
     * WebViewClient behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling means a page with a certificate error is never shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    public interface Callback {
        void onCallback();
    }
}
