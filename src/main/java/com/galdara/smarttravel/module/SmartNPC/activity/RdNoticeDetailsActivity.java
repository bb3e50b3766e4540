/*
 * Shows one notice, chosen by the "id" intent extra. A list header holds the notice's title,
 * organization name, time and HTML body, with the body rendered in a WebView, and the RecyclerView
 * below it lists the notice's comments. Setup reads the user identifiers from SPUtils, builds the
 * header, wires the comment dialog and fetches the praise state. loadData fills the header, and
 * onResume refetches the comments. Posting a comment or toggling praise sends a form POST, and
 * when the reply's JSON "code" is 0 the comment list or praise state is fetched again. Full-screen
 * video moves the WebView's custom view into a black container on the decor view and switches the
 * screen orientation.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galdara.smarttravel.bean.PartyNoticeDetailBean;
import com.galdara.smarttravel.bean.PartyNoticeListBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import app.ui.CommentDialog;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements the adapter's child-click listener so that a tap on a comment row's child view opens
 * that comment's detail screen.
 */
public class RdNoticeDetailsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib) public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib) public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_comment) public LinearLayout ll_comment;
    @BindView(R.id.aivPraise) public AppCompatImageView aivPraise;

    public PartyNoticeDetailAdapter adapter;

    /**
     * Both ids come from SPUtils; residentId is set to null when the stored value is "-1" or
     * empty, and requests then send that null.
     */
    public String appUserId,residentId;
    public boolean isRdMember;
    public Integer praiseDataId;
    public CommentDialog commentDialog;

    /**
     * isCommentAllowed holds the notice's isComment flag; 0 lets the comment dialog open, and any
     * other value shows a toast instead.
     */
    public int noticeId,isCommentAllowed;

    public String remark;

    public TextView titleView;
    public TextView orzNameView;
    public TextView timeView;
    public WebView contentWebView;
    /**
     * Incremented after each successful post; the label it sets is then replaced by the list size
     * once loadComments returns.
     */
    public int commentCount;
    public TextView commentsNumView;
    public TextView noCommentView;

    @Override
    public int B() {
        return R.layout.activity_party_notice_detail;
    }

    @Override
    public void R(TitleBarView v) {
        v.n1("详情");
    }

    @Override
    public void g(@Nullable Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Falls back to 0 when the extra is missing; noticeId is then sent as id, dynamicId or
        // dataId in every request.
        noticeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isRdMember = SPUtils.getInstance().getBoolean("isRdMember",false);
        // "-1" and an empty string both mean there is no resident.
        if(residentId.equals("-1") || TextUtils.isEmpty(residentId)){
            residentId = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setAdapter(adapter = new PartyNoticeDetailAdapter());
        // createHeaderView assigns the header's view fields, which the loadData, loadComments and
        // postComment callbacks write to, so it must run before those responses arrive.
        adapter.addHeaderView(createHeaderView());

        adapter.setOnItemChildClickListener(this);

        // The list is fixed in size: pull-to-refresh and load-more are both turned off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4,R.style.dialog_center);
        // Text entered in the dialog goes straight to postComment.
        commentDialog.setCallback(content -> {
            postComment(content);
        });

        // The praise icon is set from the server at setup and again after each successful toggle.
        loadPraiseStatus(noticeId);

    }

    @Override
    public void loadData() {
        // Posts the notice id and expects a single RowsDTO; the first lambda fills the header from
        // it, and the second lambda does nothing with errors.
        RxHttp.postForm(Url.GET_RD_NOTICE_DETAILS)
                .add("id",noticeId)
                .asResponse(PartyNoticeListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(resultBean -> {
                    titleView.setText(resultBean.getNoticeTitle());
                    timeView.setText(resultBean.getCreationTime());
                    orzNameView.setText(resultBean.getName());
                    isCommentAllowed = resultBean.getIsComment();

                    // The comment bar shows only when appUserId is non-empty, isRdMember is true
                    // and isComment is not 1; for example, a logged-in member viewing a notice
                    // with isComment 0 sees the bar, while a non-member never does.
                    if (TextUtils.isEmpty(appUserId)){
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if(isRdMember){
                            if(resultBean.getIsComment() == 1){
                                ll_comment.setVisibility(View.GONE);
                            }else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        }else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }

                    // Image hosts are rewritten first; the regex then gives a value to bare
                    // allowfullscreen attributes that sit inside a tag, so <iframe
                    // allowfullscreen> becomes <iframe  allowfullscreen="true">, while
                    // allowfullscreen="x" is skipped because of the (?!\s*=) check; the result
                    // then goes through HtmlUtils.formatHtml.
                    String url = ImageUrls.replaceImageHost(resultBean.getContent());
                    //为内嵌视频加上全屏属性
                    String url0 = url.replaceAll("\\ballowfullscreen\\b(?!\\s*=)(?=[^<>]*>)"," allowfullscreen=\"true\"");
                    String url2 = HtmlUtils.formatHtml(url0);
                    // The content is loaded as an HTML string with no base URL rather than fetched
                    // from a page address.
                    contentWebView.loadDataWithBaseURL(null,url2,"text/html", "UTF-8", null);

                },throwable -> {

                });
    }

    /**
     * 创建顶部html展示
     */
    private View createHeaderView() {
        // Inflates with the list's parent so layout params resolve, but without attaching, because
        // the adapter adds the view as its header.
        View header = getLayoutInflater()
                .inflate(R.layout.header_party_notice_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = header.findViewById(R.id.tv_title);
        orzNameView = header.findViewById(R.id.tv_orz_name);
        timeView = header.findViewById(R.id.tv_time);
        contentWebView = header.findViewById(R.id.wv_content);
        commentsNumView = header.findViewById(R.id.tv_comments_num);
        noCommentView = header.findViewById(R.id.tv_no_comment);

        // File access is off, while JavaScript is on and may open windows; the single-column
        // layout fits the content to the view's width.
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //取消WebView中垂直滚动条
        contentWebView.setVerticalScrollBarEnabled(false);
        //取消WebView中水平滚动条
        contentWebView.setHorizontalScrollBarEnabled(false);
        //设置正常字号
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        contentWebView.setWebViewClient(webViewClient);
        // Forwards the WebView's full-screen enter and exit events to the show and hide helpers
        // below.
        contentWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test","onHideCustomView");
                hideCustomViewFromChrome();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test","onShowCustomView");
                showCustomViewFromChrome(view, callback);
            }
        });

        return header;
    }

    private void loadComments() {

        // Fetches every comment for this notice with type 4; the label shows "评论" plus the count,
        // the empty placeholder shows only for zero rows, and replaceData swaps in the new rows;
        // errors are only logged.
        RxHttp.postForm(Url.GET_RD_COMMENT_LIST_ALL)
                .add("id",noticeId)
                .add("type",4)
                .asResponseList(PartyNoticeDetailBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    commentsNumView.setText("评论"+list.size());
                    if(list.size()==0){
                        noCommentView.setVisibility(View.VISIBLE);
                    }else {
                        noCommentView.setVisibility(View.GONE);
                    }

                    adapter.replaceData(list);
                },throwable -> LogUtils.e(throwable.getMessage()));

    }

    private void postComment(String content) {

        // An empty residentId is sent as "" rather than null, unlike the praise requests; the
        // progress dialog opens on subscribe and is dismissed on both success and error.
        RxHttp.postForm(Url.ADD_RD_DYNAMIC_COMMENT)
                .add("dynamicId",noticeId)
                .add("appUserId",appUserId)
                .add("residentId",TextUtils.isEmpty(residentId) || residentId.equals("-1") ? "": residentId)
                .add("content",content)
                .add("type",0)
                .add("restsType",4)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 means success: a toast shows, the count label is bumped and the
                    // list is refetched; any other code shows the server's "msg".
                    if(jsonObject.getInt("code")==0){
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论"+commentCount);
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped row's comment id, the notice id as a string, the author's resident id and
        // type "4" are packed as extras for RdCommentDetailActivity.
        PartyNoticeDetailBean bean = (PartyNoticeDetailBean) adapter.getItem(position);
        Bundle extras = new Bundle();
        extras.putInt("id",bean.getId());
        extras.putString("dynamicId",String.valueOf(noticeId));
        extras.putString("authorId",bean.getResidentId());
        extras.putString("type","4");
        d.u(b_4, RdCommentDetailActivity.class,extras);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the comments on every resume, including the first start, so the list reflects
        // changes made while the screen was away.
        loadComments();
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                // isCommentAllowed stays 0 until loadData's response arrives, so the dialog can
                // open before the flag is known.
                if(isCommentAllowed==0){
                    commentDialog.show();
                }else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
            case R.id.aivPraise:
                togglePraise();
                break;
                default:
                    break;
        }
    }

    //发表点赞或取消点赞
    private void togglePraise() {

        // Toggles praise through one endpoint; on code 0 the icon is not flipped locally but set
        // from a fresh status request.
        RxHttp.postForm(Url.RD_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId",appUserId)
                .add("residentId",residentId)
                .add("dataId",noticeId)
                .add("type",4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getInt("code")==0){
                        loadPraiseStatus(noticeId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage())
                );
    }

    //加载点赞状态
    private void loadPraiseStatus(Integer id){
        // Reads data.giveLike from the reply: true shows icon_like6 and false shows icon_unlike6;
        // a reply without these keys ends in the error lambda, which logs it.
        RxHttp.postForm(Url.GET_RD_PRAISE_STATUS)
                .add("appUserId",appUserId)
                .add("residentId",residentId)
                .add("dataId",id)
                .add("type",4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject object =new JSONObject(response);
                    JSONObject dataObject = object.getJSONObject("data");
                    boolean giveLike = dataObject.getBoolean("giveLike");
                    if(giveLike){
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage())
                );

    }

    /**
     * URL loads keep the default WebViewClient behaviour, and page-finished adds nothing to it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); // 拒绝无效证书
        }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

 //重写webChromeClient的onShowCustomView()方法和onHideCustomView()方法实现全屏播放视频:
    public FrameLayout customViewContainer = null;

    /**
     * customViewContainer is non-null exactly while a full-screen view is shown; the callback is
     * kept so the WebView can be told when it ends.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomViewFromChrome(View view,WebChromeClient.CustomViewCallback callback){
        // A second full-screen request while one is active is refused at once by reporting the new
        // view as hidden.
        if(customViewContainer !=null){
            callback.onCustomViewHidden();
            return;
        }

        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);

        customViewCallback = callback;
        customViewContainer.addView(view);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        // Switches to landscape for playback; the hide path switches back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The container goes on the decor view so it covers the whole window, title bar included.
        decorView.addView(customViewContainer);
    }

    private void hideCustomViewFromChrome(){
        // Ignores a hide request when nothing is shown, so extra calls are harmless.
        if (customViewContainer == null)
            return;

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //移除切换后的视图
        customViewContainer.removeAllViews();
        //关闭切换后布局
        decorView.removeView(customViewContainer);
        //置空切换后布局
        customViewContainer = null;
        //执行关闭回调
        customViewCallback.onCustomViewHidden();
        //置空关闭回调
        customViewCallback = null;
    }
}
