package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsCommentListBean;
import com.galdara.smarttravel.bean.ICityNewsListBean;
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.ICityNewsCommentListAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 社区详情
 */
public class ICityNewsDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bound by the generated binding class, which also routes its clicks to onViewClicked; its
     * image is switched between the like and unlike icons.
     */
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    /**
     * Non-null only while a web video is in full screen; onBackPressed, enterFullScreen and
     * exitFullScreen all use it as that flag.
     */
    public FrameLayout customViewContainer = null;
    /**
     * Callback handed over by the WebView on entering full screen; exitFullScreen must call
     * onCustomViewHidden on it before dropping it.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;
    /**
     * Found in the header view, so it is only set once createHeaderView has run; pause, resume,
     * release and back handling all go through it.
     */
    public VideoView videoView;
    public String articleId;
    public String articleType;
    public ICityNewsCommentListAdapter cityNewsCommentListAdapter;
    public RuralVitalizationDetailAdapter ruralVitalizationDetailAdapter;
    public CommentDialog commentDialog;
    /**
     * Copied from the detail response; 1 lets the comment button open the dialog, any other value
     * shows a no-permission message.
     */
    public int commentStatus;
    public String summary, content;

    public TextView titleView, deptNameView, timeView, noCommentView, commentsNumView;
    public RecyclerView contentRecyclerView;
    public AppCompatTextView praiseNumView;
    public WebView contentWebView;
    public List<SecondDetailBean> zixunList = new ArrayList<>();
    /**
     * Set only by loadData: "zc" for "zhichengxinwen", "zw" for "news", otherwise left as it was.
     * Every request sends it.
     */
    public String type;
    public boolean commentEnabled;
    /**
     * Boxed so that null means the detail has not arrived yet; the like click returns early in
     * that case. Status 1 shows the unlike icon and 2 the like icon.
     */
    public Integer voteUpStatus, voteUpCount;

    @Override
    public int B() {
        // Supplies the layout that holds rv_contentFastLib, the list that receives the header
        // built here.
        return R.layout.activity_rural_vitalization_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void I(Bundle state) {
        n_2.r(recyclerView, 0);
        cityNewsCommentListAdapter = new ICityNewsCommentListAdapter();
        recyclerView.setAdapter(cityNewsCommentListAdapter);
        // The header must be attached before data loads, because createHeaderView is where every
        // header field the responses write to is assigned.
        cityNewsCommentListAdapter.addHeaderView(createHeaderView());
        cityNewsCommentListAdapter.setOnItemChildClickListener(this);
        // Submitted dialog text goes straight to sendComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                sendComment(comment);
            }
        });
    }

    @Override
    public void g(Bundle state) {
        super.g(state);
        // loadData calls equals on articleType, so the "articleType" extra must be present; "id"
        // becomes articleId for every request.
        articleId = getIntent().getStringExtra("id");
        articleType = getIntent().getStringExtra("articleType");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String request) {
        // Only this exact string reloads the comments; any other posted String is ignored. The
        // handler runs on the main thread.
        if (request.equals("noticeRuralCommentListRefresh")) {
            loadCommentList();
        }
    }

    @Override
    public void loadData() {
        if (articleType.equals("zhichengxinwen")) {
            type = "zc";
        } else if (articleType.equals("news")) {
            type = "zw";
        }
        // Both requests go out at once and may finish in either order; each writes
        // commentsNumView, so whichever answers last decides its text.
        loadArticleDetail();
        loadCommentList();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself (returns true), the activity stays open. An active
        // web full screen is exited instead of closing the activity.
        if (videoView.onBackPressed()) {
            return;
        }
        if (customViewContainer != null) {
            exitFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released once the activity is destroyed.
        videoView.release();
    }

    /**
     * 加载数据
     */
    @SuppressLint("SetTextI18n")
    private void loadCommentList() {
        // Posts a JSON body with id, userId and type, then handles the reply on the main thread.
        // Failures are passed to showErrorMsg.
        RxHttp.postJson(Url.GET_ICITY_NEWS_COMMENT_LIST)
                .add("id", articleId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("type", type)
                .asResponse(ICityNewsCommentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    // Uses the server total, not the list size, so a paged result still shows the
                    // full count.
                    commentsNumView.setText("评论" + response.getTotal());
                    List<ICityNewsCommentListBean.RecordsDTO> list = response.getRecords();
                    // An empty record list shows the no-comment label; any records hide it.
                    if (list.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    // replaceData swaps the whole list, so a reload after posting a comment does
                    // not add duplicates.
                    cityNewsCommentListAdapter.replaceData(list);
                }, (OnError) ICityNewsDetailActivity::showErrorMsg);
    }

    @SuppressLint("SetTextI18n")
    private void loadArticleDetail() {
        RxHttp.postJson(Url.GET_ICITY_NEWS_DETAIL)
                .add("id", articleId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("type", type)
                .asResponse(ICityNewsListBean.ArticleDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(dataDTO -> {
                    // Stored for onViewClicked, which reads it when the comment button is pressed.
                    commentStatus = dataDTO.getCommentStatus();
                    voteUpStatus = dataDTO.getVoteUpStatus();
                    // Values other than 1 and 2 leave the icon as the layout set it.
                    if (voteUpStatus == 1) {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    } else if (voteUpStatus == 2) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }
                    titleView.setText(dataDTO.getTitle());
                    deptNameView.setText(dataDTO.getDepartmentName());
                    timeView.setText(dataDTO.getCreated());
                    voteUpCount = dataDTO.getVoteUp();
                    // For example, a voteUp of 12 shows "12赞". The count kept here is what
                    // setPraiseStatus later raises or lowers.
                    praiseNumView.setText(voteUpCount + "赞");
                    commentsNumView.setText("评论" + dataDTO.getCommentCount());

                    // Image hosts in the body are rewritten first, then each bare allowfullscreen
                    // attribute gets an explicit true value, and HtmlUtils wraps the result into a
                    // page.
                    String html = HtmlUtils.buildHtml(ImageUrls.replaceImageHost(dataDTO.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                    // A null base URL loads the HTML as in-memory data with no origin for relative
                    // links.
                    contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    // The player is only shown and configured when shortVideo is non-empty. Both
                    // the video and thumbnail paths are relative and get Url.imageIp prepended.
                    if (!TextUtils.isEmpty(dataDTO.getShortVideo())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp + dataDTO.getShortVideo());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(this);
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        a.t().i(thumb, Url.imageIp + dataDTO.getThumbnail());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }
                });
    }

    /**
     * Serves as the OnError handler of loadCommentList and passes on only the error message.
     */
    public static void showErrorMsg(ErrorInfo info) throws Exception {
        m.s.e.m.a.g(info.getErrorMsg());
    }

    private View createHeaderView() {
        // The list's parent is given only for layout parameters; with attach set to false the
        // adapter does the attaching as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_rural_vitalization_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = headerView.findViewById(R.id.tv_title);
        deptNameView = headerView.findViewById(R.id.tv_dept_name);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        praiseNumView = headerView.findViewById(R.id.atvPraiseNum);

        noCommentView = headerView.findViewById(R.id.tv_no_comment);
        videoView = headerView.findViewById(R.id.player);

        contentRecyclerView = headerView.findViewById(R.id.rvContent);
        // File access is turned off in all three forms while JavaScript is turned on, and content
        // is laid out in a single column.
        final WebSettings settings = contentWebView.getSettings();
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
        contentWebView.setWebViewClient(webViewClient);
        // Full-screen requests from web video are routed to enterFullScreen and exitFullScreen,
        // which keep the full-screen state in the activity's fields.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                enterFullScreen(view, callback);
            }
        });

        return headerView;
    }


    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both overloads defer to the default, so the WebView itself loads clicked links.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

    };


    /**
     * 退出网页视频全屏
     */
    private void exitFullScreen() {
        // Returning when not in full screen makes repeated calls harmless.
        if (customViewContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // Orientation goes back to portrait before the container is removed from the decor view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decorView.removeView(customViewContainer);
        // The container is cleared before onCustomViewHidden is called. If the WebView then calls
        // onHideCustomView, which comes back here, the guard above returns at once.
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivPraise, R.id.rtvComment})
    public void onViewClicked(View view) {
        // Both buttons send a visitor with no stored appUserId to the login screen first.
        String userId = SPUtils.getInstance().getString("appUserId");
        switch (view.getId()) {
            case R.id.aivPraise:
                if (TextUtils.isEmpty(userId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // A click that comes too soon after the last one is dropped.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The detail has not loaded, so there is no state to toggle yet.
                if (voteUpStatus == null || voteUpCount == null) {
                    return;
                }
                // This flips the state. Current status 1 (unliked) requests 2, and any other
                // status requests 1.
                if (voteUpStatus == 1) {
                    setPraiseStatus(2);
                } else {
                    setPraiseStatus(1);
                }
                break;
            case R.id.rtvComment: {
                if (TextUtils.isEmpty(userId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Only commentStatus 1 from the detail response opens the dialog.
                if (commentStatus == 1) {
                    commentDialog.show();
                } else {
                    m.s.e.m.a.g("您暂无评论权限");
                }
                break;
            }
        }
    }

    //点赞/取消
    @SuppressLint("SetTextI18n")
    private void setPraiseStatus(int voteUpStatus) {
        // The parameter shadows the field; the field is updated only after the server answers with
        // code 0.
        RxHttp.postForm("zc".equals(type) ? Url.baseSystemUrl + Url.SET_ARTICLE_STATUS : Url.SET_ARTICLE_STATUS)
                .add("articleId", articleId)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("voteUpStatus", voteUpStatus)
                .asString()
                .to(RxLife.v(this))
                .e(responseInfo -> {
                    // The reply is parsed by hand. A non-zero code leaves icon, count and status
                    // unchanged, and errors are only logged.
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        if (voteUpStatus == 1) {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                            // The count is adjusted locally rather than fetched again. For
                            // example, 5 likes and a request for status 2 shows "6赞", and a later
                            // request for 1 gives 5 again.
                            voteUpCount--;
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                            voteUpCount++;
                        }
                        this.voteUpStatus = voteUpStatus;
                        praiseNumView.setText(voteUpCount + "赞");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    //发表评论
    private void sendComment(String comment) {
        // The same URL choice as setPraiseStatus, with the comment text posted as content.
        RxHttp.postForm("zc".equals(type) ? Url.baseSystemUrl + Url.SEND_COMMENT : Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        m.s.e.m.a.g("评论成功");
                        // A successful post reloads the whole list so the new comment appears.
                        loadCommentList();
                    } else {
                        // Non-zero codes show the server's own msg text.
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) info -> {
                    ProgressDialogHelper.dismissProgress();
                    // Failures show the fixed fallback text passed to info.show.
                    info.show("评论失败，请稍后重试");
                });
    }

    // 网页视频进入全屏
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view at a time; a second request is turned down at once by telling
        // its callback the view is hidden.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The black container holds the web page's video view and sits on the decor view above all
        // content, while the screen is forced to landscape.
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(customViewContainer);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly with getItem, so it indexes the adapter's data.
        ICityNewsCommentListBean.RecordsDTO resultBean = (ICityNewsCommentListBean.RecordsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header: {
                // The avatar opens the commenter's profile, keyed by personId.
                bundle.putString("personId", resultBean.getUserId());
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            }
            case R.id.ll_comment_num: {
                if (resultBean != null) {
                    // The reply screen gets the article id, the comment's fields and the same
                    // type, so its requests match this article.
                    bundle.putString("id", String.valueOf(articleId));
                    bundle.putString("comment_id", String.valueOf(resultBean.getId()));
                    bundle.putString("comment_name", resultBean.getNickName());
                    bundle.putString("comment_content", resultBean.getContent());
                    bundle.putString("comment_create_time", resultBean.getCreated());
                    bundle.putString("comment_avatar", resultBean.getAuthor());
                    bundle.putString("type", type);
                    m.c.a.a.p.d.u(b_4, ReplyCommentActivity.class, bundle);
                }
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player pauses and resumes together with the activity.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

}
