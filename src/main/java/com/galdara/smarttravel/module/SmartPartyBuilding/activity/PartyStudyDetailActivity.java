package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;
import app.util.ImageLoader;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Also listens for child clicks in the comment adapter and opens the thread of the tapped comment.
 */
public class PartyStudyDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    public CommunityPartyStudyDetailAdapter commentAdapter;
    public CommentDialog commentDialog;
    /**
     * Read from SPUtils in I; residentId becomes null when it is stored as "-1" or is empty, and
     * each request sends these values as they are.
     */
    public String appUserId;
    public String residentId;
    public boolean isPartyMember;
    public TextView titleText;
    public TextView authorText;
    public TextView timeText;
    public WebView contentWebView;
    public TextView commentsNumText;
    public TextView noCommentText;
    public VideoView videoPlayer;
    /**
     * Changed only by sendComment and starts at 0; it is not taken from the loaded comment list.
     */
    public int commentCount;
    /**
     * Lesson id from the intent; it keys each request this screen sends.
     */
    public int dataId;
    public PartyStudyLessonsListBean.RowsDTO lesson;
    public String pageFrom;
    public RecyclerView contentRecycler;
    /**
     * Shared across loads and cleared before each rebuild of structured content, so loading again
     * does not duplicate blocks.
     */
    public List<SecondDetailBean> detailItems = new ArrayList<>();
    public RuralVitalizationDetailAdapter ruralAdapter;
    /**
     * Set first from the intent lesson, then replaced by the server's value; onViewClicked opens
     * the comment dialog only when it is 0.
     */
    public Integer isComment;

    @Override
    public int B() {
        // This layout must contain every id that PartyStudyDetailActivity_ViewBinding looks up,
        // including ll_to_comment.
        return R.layout.activity_party_study_detail;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        Intent intent = getIntent();
        // The "data" extra must be a non-null PartyStudyLessonsListBean.RowsDTO, because its id
        // and comment flag are read at once; pageFrom is compared in I, so it must be present too.
        lesson = (PartyStudyLessonsListBean.RowsDTO) intent.getSerializableExtra("data");
        pageFrom = intent.getStringExtra("pageFrom");
        dataId = lesson.getId();
        isComment = lesson.getIsComment();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);

        // The stored "-1" is treated like an empty value, so requests go out with no resident id.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        // createHeaderView assigns every header field that loadData, loadCommentList and the
        // lifecycle methods use, so it must run before any of them.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        // Pull-to-refresh and load-more are both off; loadCommentList loads the whole comment list
        // at once.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text submitted in the dialog goes straight to sendComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                sendComment(comment);
            }
        });
        if (pageFrom.equals("community")) {
            addIntegral("51");
        }
    }

    @Override
    public void loadData() {
        // Fetches the lesson detail for dataId. On success it fills the header and then calls
        // loadPraiseStatus and addReadNum; on failure the empty handler leaves the header blank
        // and neither follow-up request is sent.
        RxHttp.get(Url.GET_PARTY_STUDY_DETAIL)
            .add("id", dataId)
            .add("appUserId", appUserId)
            .add("residentId", residentId)
            .asResponse(PartyStudyLessonsListBean.RowsDTO.class)
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(data -> {
                // The comment bar shows only for a logged-in party member on a lesson whose
                // isComment is not 1. For example, appUserId set, isPartyMember true and isComment
                // 0 give VISIBLE; if any one condition fails, the result is GONE.
                if (TextUtils.isEmpty(appUserId)) {
                    ll_comment.setVisibility(View.GONE);
                } else {
                    if (isPartyMember) {
                        if (data.getIsComment() == 1) {
                            ll_comment.setVisibility(View.GONE);
                        } else {
                            ll_comment.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_comment.setVisibility(View.GONE);
                    }
                }
                titleText.setText(data.getTitle());
                authorText.setText(data.getName());
                timeText.setText(data.getCreationTime());
                // The server's flag replaces the intent's, so the comment button checks the
                // current value.
                isComment = data.getIsComment();
                // getWhether picks the body format: true shows typed blocks in contentRecycler,
                // false shows HTML in contentWebView, and the other view is hidden.
                if (data.getWhether()) {
                    detailItems.clear();
                    contentRecycler.setVisibility(View.VISIBLE);
                    contentWebView.setVisibility(View.GONE);
                    // A new adapter is built on each load over the shared detailItems list.
                    ruralAdapter = new RuralVitalizationDetailAdapter(detailItems);
                    contentRecycler.setAdapter(ruralAdapter);
                    // Each block is mapped by contentType: "text" becomes item type 1, "img"
                    // becomes type 2, and any other type is dropped. For example, [text, video,
                    // img] gives two items, of types 1 and 2.
                    for (int i = 0; i < data.getNewContent().size(); i++) {
                        if (data.getNewContent().get(i).getContentType().equals("text")) {
                            detailItems.add(new SecondDetailBean(1, data.getNewContent().get(i).getContent()));
                        } else if (data.getNewContent().get(i).getContentType().equals("img")) {
                            detailItems.add(new SecondDetailBean(2, data.getNewContent().get(i).getContent()));
                        }
                    }
                    ruralAdapter.replaceData(detailItems);
                } else {
                    contentRecycler.setVisibility(View.GONE);
                    contentWebView.setVisibility(View.VISIBLE);
                    // Image hosts in the HTML are rewritten, and each allowfullscreen becomes
                    // allowfullscreen="true" so embedded players can ask for fullscreen, which the
                    // WebChromeClient sends to showCustomView. For example, <iframe
                    // allowfullscreen> becomes <iframe  allowfullscreen="true">. With a null base
                    // URL, relative links in the HTML have nothing to resolve against.
                    String htmlData = HtmlUtils.formatHtml(ImageUrls.replaceImageHost(data.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                    contentWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                }
                // The player appears only when the lesson has a video path; the video path and the
                // cover screenshot path are both appended to Url.imageIp.
                if (!TextUtils.isEmpty(data.getShortVideoUrl())) {
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.setUrl(Url.imageIp + data.getShortVideoUrl()); //设置视频地址
                    StandardVideoController controller = new StandardVideoController(this);
                    controller.addDefaultControlComponent("", false);
                    PrepareView prepareView = new PrepareView(this);//准备播放界面
                    prepareView.setClickStart();
                    ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                    ImageLoader.get().loadImage(thumb, Url.imageIp + data.getScreenshot());//加载封面图
                    controller.addControlComponent(prepareView);
                    videoPlayer.setVideoController(controller);//设置控制器
                }
                // Both follow-up requests run only after the detail loads successfully.
                loadPraiseStatus(dataId);
                addReadNum();
            }, throwable -> {
            });
    }

    //添加阅读数量
    public void addReadNum() {
        // Records one read for each successful loadData; the response and any error are ignored.
        RxHttp.postForm(Url.ADD_STUDY_READ_NUM)
            .add("meetingLessonId", dataId)
            .add("appUserId", appUserId)
            .add("residentId", residentId)
            .asString()
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(res -> {
            }, e -> {
            });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens PartyBuildingActiveCommentActivity with the tapped comment's id, this lesson's id
        // as dynamicId, the comment's author and type "5", the same type code the praise and
        // comment requests send.
        CommunityPartyStudyDetailBean comment = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", comment.getId());
        bundle.putString("dynamicId", String.valueOf(dataId));
        bundle.putString("authorId", comment.getResidentId());
        bundle.putString("type", "5");
        ActivityNavigator.startActivity(b_4, PartyBuildingActiveCommentActivity.class, bundle);
    }

    private View createHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // correct layout params and leaves attaching it to the adapter.
        View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = headerView.findViewById(R.id.tv_title);
        authorText = headerView.findViewById(R.id.tv_author);
        timeText = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumText = headerView.findViewById(R.id.tv_comments_num);
        noCommentText = headerView.findViewById(R.id.tv_no_comment);
        videoPlayer = headerView.findViewById(R.id.player);
        contentRecycler = headerView.findViewById(R.id.rvContent);
        DialogFactory.initRecyclerView(contentRecycler, 0);
        // Zero spacing on both axes between body blocks.
        contentRecycler.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(0.0F), DensityUtils.dpToPx(0.0F)));
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // File and file-URL access stay off, while JavaScript is turned on below for the embedded
        // content.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is set by a field initializer, so it already exists when this runs from I.
        contentWebView.setWebViewClient(webViewClient);
        // Passes the page's HTML5 fullscreen requests to showCustomView and exitFullscreen.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullscreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }

        });
        return headerView;
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                praise();
                break;
            case R.id.ll_to_comment:
                // Only isComment 0 opens the dialog; any other value shows the comments-disabled
                // toast.
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * Sends the praise toggle; on code 0 it asks the server for the state again through
     * loadPraiseStatus instead of flipping the icon locally, and other codes change nothing.
     */
    private void praise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
            .add("appUserId", appUserId)
            .add("residentId", residentId)
            .add("dataId", dataId)
            .add("type", 5)
            .asString()
            .observeOn(RxSchedulers.mainThread())
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(s -> {
                // Runs on the main thread, because observeOn above switches to it before the reply
                // is parsed.
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    loadPraiseStatus(dataId);
                }
            }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    //添加加分
    private void addIntegral(String ruleId) {
        // Posts to the system base URL and reads the user id straight from SPUtils; the result and
        // any error are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
            .add("userId", SPUtils.getInstance().getString("appUserId"))
            .add("ruleId", ruleId)
            .asString()
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(result -> {
            }, error -> {
            });
    }

    /**
     * Replaces the whole comment list with the server's. For example, 3 comments show "评论3" and
     * hide the empty label, while 0 comments show "评论0" and the label.
     */
    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
            .add("id", dataId)
            .add("type", 5)
            .asResponseList(CommunityPartyStudyDetailBean.class)
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(datas -> {
                commentsNumText.setText("评论" + datas.size());
                if (datas.size() == 0) {
                    noCommentText.setVisibility(View.VISIBLE);
                } else {
                    noCommentText.setVisibility(View.GONE);
                }
                commentAdapter.replaceData(datas);
            }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Shows a progress dialog when the request is subscribed and dismisses it in both the success
     * and error handlers.
     */
    private void sendComment(String content) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
            .add("appUserId", appUserId)
            .add("dynamicId", dataId)
            .add("residentId", residentId)
            .add("content", content)
            .add("type", 0)
            .add("restsType", 5)
            .add("restsType", 5)
            .asString()
            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(s -> {
                ProgressDialogHelper.dismissProgress();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    ToastHelper.showShortToastText("评论成功！");
                    // This count starts at 0, and loadCommentList then overwrites the text with
                    // the size of the fetched list.
                    commentCount++;
                    commentsNumText.setText("评论" + commentCount);
                    loadCommentList();
                } else {
                    // Any nonzero code shows the server's msg.
                    ToastHelper.showShortToastText(jsonObject.getString("msg"));
                }
            }, throwable -> {
                ProgressDialogHelper.dismissProgress();
                LogUtils.e(throwable.getMessage());
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list on the first start and after returning from
        // a comment thread.
        loadCommentList();
        videoPlayer.resume();

    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        // The player is released before the activity is torn down.
        videoPlayer.release();
        super.onDestroy();
    }

    /**
     * Reads data.giveLike from the reply: true shows icon_like6 and false shows icon_unlike6.
     * Because observeOn switches to the main thread, the icon can be set directly.
     */
    private void loadPraiseStatus(Integer integer) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
            .add("appUserId", appUserId)
            .add("residentId", residentId)
            .add("dataId", integer)
            .add("type", 5)
            .asString()
            .observeOn(RxSchedulers.mainThread())
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribe(json -> {
                JSONObject jsonObject = new JSONObject(json);
                JSONObject data = jsonObject.getJSONObject("data");
                boolean giveLike = data.getBoolean("giveLike");
                if (giveLike) {
                    aivPraise.setImageResource(R.mipmap.icon_like6);
                } else {
                    aivPraise.setImageResource(R.mipmap.icon_unlike6);
                }
            }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Passes navigation through unchanged; the only added behaviour is the handling of TLS
     * certificate errors.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error, with no prompt to the user.
            handler.cancel();
        }
    };

    // 以下代码解決视频全屏时的问题
    public FrameLayout fullscreenContainer = null;
    /**
     * A non-null fullscreenContainer marks fullscreen mode; customViewCallback is kept so
     * exitFullscreen can tell the WebView its custom view is gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    // 此方法为进入全屏模式
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        fullscreenContainer = new FrameLayout(this);
        // Opaque black (ARGB 0xff000000) behind the video.
        fullscreenContainer.setBackgroundColor(0xff000000);
        customViewCallback = callback;

        fullscreenContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // Landscape is requested before the container covers the window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }

    private void exitFullscreen() {
        // A hide request with no fullscreen view does nothing.
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        // The WebView is told only after its view has left the hierarchy; both fields are cleared
        // so the next showCustomView starts fresh.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
