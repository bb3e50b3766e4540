/*
 * Shows one article's detail screen, using the "id" from the launching intent. A detail request
 * fills a header view with the title, author and time, then either an HTML WebView or a list of
 * text and image blocks, and an optional video player. Below the header sits a RecyclerView of
 * comments. The header is built once during setup, and its child views are cached in fields that
 * the later network callbacks write into. Comments reload on every resume, the like icon is
 * re-fetched after the detail arrives and after each toggle, and the comment dialog posts a
 * comment and then reloads the list. When page video goes fullscreen, the WebView's custom view
 * moves into a black container on the window's decor view.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.annotation.TargetApi;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.ui.decoration.SpacingItemDecoration;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.d;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Acts as the item-child click listener of its own comment adapter, so taps on a comment row's
 * child views arrive in onItemChildClick.
 */
public class PartyHistoryDocDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public WebView contentWebView;
    public TextView titleText,authorText,timeText,commentCountText,noCommentText;
    /**
     * Holds the "id" intent extra and is sent as id, dataId or dynamicId in every request here; it
     * is null when the extra is absent.
     */
    public String articleId;
    public VideoView videoView;
    public CommunityPartyStudyDetailAdapter commentAdapter;
    /**
     * Both are read from SPUtils during setup. An empty appUserId hides the comment bar, and a
     * residentId of "-1" or empty is replaced by null before any request sends it.
     */
    public String appUserId,residentId;
    public boolean isPartyMember;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    public PartyStudyLessonsListBean.RowsDTO lessonItem;
    public CommentDialog commentDialog;
    /**
     * Starts at 0 and is only incremented after a successful post; loadComments writes the fetched
     * list size into the same text view afterwards.
     */
    public int commentCount;
    public RecyclerView relatedRecyclerView;
    public RuralVitalizationDetailAdapter ruralContentAdapter ;
    /**
     * Copied from the detail's isComment value; 0 lets the comment button open the dialog and any
     * other value shows a toast instead. It stays null until the detail reply arrives.
     */
    public Integer commentSwitch;
    /**
     * Content blocks for the structured branch, where type 1 marks text and type 2 marks an image.
     */
    public List<SecondDetailBean> secondDetails = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_party_history_doc_detail;
    }

    @Override
    public void g(@Nullable Bundle bundle) {
        super.g(bundle);
        articleId= getIntent().getStringExtra("id");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(@Nullable Bundle bundle) {
        appUserId= SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);
        // A stored user id of "-1" or an empty string counts as no resident.
        if (residentId.equals("-1")||TextUtils.isEmpty(residentId)){
            residentId=null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter=new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    @Override
    public void loadData() {
        RxHttp.postJson(Url.GET_PARTY_HISTORY_DOC_DETAIL)
                .add("id", articleId)
                .add("userType", 1)
                .add("appUserId", appUserId)
                .asResponse(PartyHistoryDocListBean.RecordsDTO.class)
                .to(RxLife.v(this))
                .e(data->{
                    titleText.setText(data.getTitle());
                    authorText.setText(data.getName());
                    timeText.setText(data.getCreationTime());
                    commentSwitch = data.getIsComment();
                    // Comment bar rule: hidden when not logged in, hidden for non-members, and
                    // shown for party members unless isComment is 1.
                    if (TextUtils.isEmpty(appUserId)){
                        ll_comment.setVisibility(View.GONE);
                    }else if (isPartyMember){
                        //党员
                        if (data.getIsComment()==1){
                            //禁止评论
                            ll_comment.setVisibility(View.GONE);
                        }else {
                            //评论
                            ll_comment.setVisibility(View.VISIBLE);
                        }
                    }else {
                        ll_comment.setVisibility(View.GONE);
                    }
                    // getWhether() picks the rendering: true shows the RecyclerView of blocks and
                    // hides the WebView, false does the reverse.
                    if (data.getWhether()){
                        secondDetails.clear();
                        relatedRecyclerView.setVisibility(View.VISIBLE);
                        contentWebView.setVisibility(View.GONE);
                        ruralContentAdapter = new RuralVitalizationDetailAdapter(secondDetails);
                        relatedRecyclerView.setAdapter(ruralContentAdapter);
                        // Maps each block by contentType: "text" becomes type 1 and "img" becomes
                        // type 2, while any other type is skipped. For example, [text, img, video]
                        // yields two entries.
                        for (int i = 0; i <data.getNewContent().size() ; i++) {
                            if (data.getNewContent().get(i).getContentType().equals("text")){
                                secondDetails.add(new SecondDetailBean(1,data.getNewContent().get(i).getContent()));
                            }else if (data.getNewContent().get(i).getContentType().equals("img")){
                                secondDetails.add(new SecondDetailBean(2,data.getNewContent().get(i).getContent()));
                            }
                        }
                        ruralContentAdapter.replaceData(secondDetails);
                    }else {
                        relatedRecyclerView.setVisibility(View.GONE);
                        contentWebView.setVisibility(View.VISIBLE);
                        // Image hosts are rewritten through ImageUrls, and each "allowfullscreen"
                        // becomes an explicit true attribute, so <iframe allowfullscreen> turns
                        // into <iframe  allowfullscreen="true">. The result is wrapped by
                        // HtmlUtils and loaded with a null base URL.
                        String htmlContent= HtmlUtils.wrapHtml(ImageUrls.replaceImageHost(data.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                        contentWebView.loadDataWithBaseURL(null,htmlContent, "text/html" , "UTF-8", null);
                    }
                    // The player is configured only when a short-video path exists; both the path
                    // and the screenshot are appended to Url.imageIp. With no path, the player
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(data.getShortVideoUrl())){
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp+data.getShortVideoUrl());
                        // Each detail reply builds a fresh controller, with a PrepareView whose
                        // thumb image shows the screenshot as the cover.
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp+data.getScreenshot());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }
                    // The like status is fetched only after the detail succeeds, so the icon keeps
                    // its layout default until then.
                    loadPraiseStatus(articleId);
                },e->{});
    }

    /**
     * 加载评论列表
     * */
    private void loadComments(){
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", articleId)
                .add("type", 6)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLife.v(this))
                .e( data->{
                    commentCountText.setText(("评论"+data.size()));
                    if (data.size()==0){
                        noCommentText.setVisibility(View.VISIBLE);
                    }else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(data);
                },(e)-> LogUtils.e(e.getMessage()));
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // the adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup)recyclerView.getParent(), false);
        titleText=headerView.findViewById(R.id.tv_title);
        authorText=headerView.findViewById(R.id.tv_author);
        timeText=headerView.findViewById(R.id.tv_time);
        contentWebView=headerView.findViewById(R.id.wv_content);
        commentCountText=headerView.findViewById(R.id.tv_comments_num);
        noCommentText=headerView.findViewById(R.id.tv_no_comment);
        videoView=headerView.findViewById(R.id.player);
        relatedRecyclerView = headerView.findViewById(R.id.rvContent);
        n_2.r(relatedRecyclerView, 0);
        relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(d.a(0.0F), d.a(0.0F)));
        // The WebView has file access turned off and JavaScript plus script-opened windows turned
        // on. It lays content out in a single column, with no scroll bars.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView. setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is an instance field initialised at construction, so it is already set
        // when setup calls this.
        contentWebView.setWebViewClient(webViewClient);
        // Page video entering fullscreen arrives in onShowCustomView and leaving arrives in
        // onHideCustomView; each delegates to the matching fullscreen method.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test","onHideCustomView");
                exitFullscreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test","onShowCustomView");
                enterFullscreen(view,callback);
            }
        });
        return headerView;
    }

    /**
     * Leaves page loads and URL navigation to the default handling, and cancels the request on any
     * SSL error, so a page with a certificate error does not load.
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

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        CommunityPartyStudyDetailBean bean = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle mBundle = new Bundle();
        mBundle.putInt("id", bean.getId());
        mBundle.putString("dynamicId", String.valueOf(articleId));
        mBundle.putString("authorId", bean.getResidentId());
        mBundle.putString("type", "6");
        m.c.a.a.p.d.u(b_4, PartyBuildingActiveCommentActivity.class, mBundle);
    }

    /**
     * Both fields are non-null only while page video is fullscreen; the callback is kept so
     * exitFullscreen can tell the WebView the view is gone.
     */
    public FrameLayout fullscreenContainer = null;
    public WebChromeClient.CustomViewCallback fullscreenCallback = null;

    // 网页视频全屏：将视频视图放入横屏的黑色容器中
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one is active is refused at once through its own callback,
        // so at most one container is ever on the decor view.
        if( fullscreenContainer != null ) {
            callback.onCustomViewHidden();
            return;
        }

        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(0xff000000);
        fullscreenCallback = callback;

        fullscreenContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Orientation is forced to landscape, then the black container covering the whole decor
        // view is added.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullscreenContainer);
    }

    /**
     * Does nothing unless a container is active. Otherwise it forces portrait rather than any
     * earlier orientation and detaches the video view and container. Only then does it notify the
     * stored callback, clearing both fields so a later enterFullscreen can proceed.
     */
    private void exitFullscreen() {
        if( fullscreenContainer == null ) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        fullscreenCallback.onCustomViewHidden();
        fullscreenCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadComments();
    }

    /**
     * 点赞、取消点赞
     * */
    private void togglePraise(){
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId",appUserId)
                .add("residentId",residentId)
                .add("dataId",articleId)
                .add("type",6)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code")==0){
                        loadPraiseStatus(articleId);
                    }
                },(e)-> LogUtils.e(e.getMessage()));
    }

    /**
     * 加载点赞、取消点赞状态
     * */
    private void loadPraiseStatus(String articleId){
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("appUserId",appUserId)
                .add("residentId",residentId)
                .add("dataId",articleId)
                .add("type",6)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data).getJSONObject("data");
                    //是否点赞
                    if (jsonObject.getBoolean("giveLike")){
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                },(e)-> LogUtils.e(e.getMessage()));
    }

    /**
     * 评论
     * */
    private void postComment(String comment) {
        // Posts a top-level comment (type 0) on this article. The progress dialog opens on
        // subscribe and closes when a response or an error arrives.
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("appUserId",appUserId)
                .add("dynamicId",articleId)
                .add("residentId",residentId)
                .add("content", comment)
                .add("type", 0)
                .add("restsType",6)
                .asString()
                .doOnSubscribe(disposable ->{
                    // 请求前显示加载对话框
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    // Both the success and the error path dismiss the progress dialog first, so it
                    // closes before any parsing or toast.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // On code 0 the count text is bumped locally and then replaced by the
                        // fetched size once loadComments returns. Any other code shows the
                        // server's msg.
                        commentCount++;
                        commentCountText.setText(("评论"+commentCount));
                        loadComments();
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },(e)-> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:         //点赞
                togglePraise();
                break;
            case R.id.ll_to_comment:   //评论
                if (commentSwitch==0){
                    commentDialog.show();
                }else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * Static entry points that forward to the private comment and fullscreen methods for callers
     * outside this class.
     */
    public static void postCommentOn(final PartyHistoryDocDetailActivity activity, String comment){
        activity.postComment(comment);
    }

    public static void enterFullscreenFrom(final PartyHistoryDocDetailActivity activity, View view, WebChromeClient.CustomViewCallback callback){
        activity.enterFullscreen(view,callback);
    }

    public static void exitFullscreenFrom(final PartyHistoryDocDetailActivity activity){
        activity.exitFullscreen();
    }
}
