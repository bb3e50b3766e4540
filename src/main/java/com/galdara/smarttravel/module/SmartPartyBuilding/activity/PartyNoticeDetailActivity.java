package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.PartyNoticeDetailBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.CommentDialog;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PartyNoticeDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;


    public PartyNoticeDetailAdapter commentAdapter;

    public TextView titleView;
    public TextView orzNameView;
    public TextView timeView;
    public WebView contentWebView;
    public TextView commentsNumView;
    public TextView noCommentView;

    /**
     * Read from the intent extra "id" in g, and 0 when that extra is absent. Every request on this
     * screen sends it.
     */
    public int noticeId;
    public String htmlHeader;

    /**
     * Only changed by a successful sendComment. loadCommentList then overwrites the shown count
     * with the real list size.
     */
    public int commentCount;

    public boolean isPartyMember;

    public CommentDialog commentDialog;

    /**
     * Holds the extra "isComment". "1", or a missing or empty value, hides the comment bar; any
     * other value shows it.
     */
    public String commentFlag;

    @Override
    public int B() {
        return R.layout.activity_party_notice_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Takes the first record of the response list, fills the header texts and loads the body into
     * the WebView. It relies on htmlHeader and the header views having been set in I.
     */
    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_PARTY_NOTICE_LIST)
                .add("id", noticeId)
                .asResponseList(PartyNoticeBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(res -> {
                    PartyNoticeBean.RecordsBean item = res.get(0);
                    titleView.setText(item.getNoticeTitle());
                    timeView.setText(item.getCreationTime());
                    orzNameView.setText(item.getName());

                    String content = ImageUrls.replaceImageHost(item.getContent());
                    // Gives bare allowfullscreen attributes a value. The lookahead skips ones
                    // already followed by "=", so <iframe allowfullscreen> becomes <iframe
                    // allowfullscreen="true"> while allowfullscreen="1" is left alone.
                    content = content.replaceAll("allowfullscreen(?!\\s*=)", " allowfullscreen=\"true\"");
                    // Closes the body and html elements that htmlHeader leaves open.
                    content = htmlHeader + content + "</body></html>";
                    Log.e("test", content);
                    // With a null base URL the page's base is about:blank, so relative links in
                    // the content have no site to resolve against.
                    contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                }, throwable -> {
                });

    }

    @Override
    public void I(Bundle savedInstanceState) {
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);
        commentFlag = getIntent().getStringExtra("isComment");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNoticeDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        // createHeaderView also assigns the TextView and WebView fields that the loaders write to,
        // so it has to run before any response arrives.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);

        // All comments arrive in one request, so both pulling to refresh and paging are turned
        // off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        if (!TextUtils.isEmpty(commentFlag)) {
            if (commentFlag.equals("1")) {
                ll_comment.setVisibility(View.GONE);
            } else {
                ll_comment.setVisibility(View.VISIBLE);
            }
        } else {
            ll_comment.setVisibility(View.GONE);
        }


        // Builds the prefix for the notice HTML: a mobile viewport, zero body margins and a rule
        // forcing every image to full width with proportional height. It opens body but does not
        // close it; loadData appends the content and the closing tags.
        htmlHeader = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style> \n" +
                " body {margin: 0px;padding: 0px;}\n" +
                "img{width:100%!important;height:auto!important}\n" +
                " </style>";

        // Submitting text in the dialog posts it through sendComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });

        loadPraiseStatus(noticeId);
    }

    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", noticeId)
                .add("type", 4)
                .asResponseList(PartyNoticeDetailBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    // The label shows the actual number of returned comments, and the no-comment
                    // hint appears only for an empty list.
                    commentsNumView.setText("评论" + it.size());
                    if (it.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(it);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

    }

    private View createHeaderView() {
        // Inflated against the list's parent for its layout parameters but not attached, because
        // the adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.header_party_notice_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = view.findViewById(R.id.tv_title);
        orzNameView = view.findViewById(R.id.tv_orz_name);
        timeView = view.findViewById(R.id.tv_time);
        contentWebView = view.findViewById(R.id.wv_content);
        commentsNumView = view.findViewById(R.id.tv_comments_num);
        noCommentView = view.findViewById(R.id.tv_no_comment);

        WebSettings settings = contentWebView.getSettings();
        // File access through file: URLs is turned off, while JavaScript and windows opened by
        // scripts are turned on.
        settings.setLoadWithOverviewMode(true);
        // 禁用file协议
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        contentWebView.getSettings().setJavaScriptEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        contentWebView.setWebViewClient(webViewClient);
        // Routes full-screen requests from the page, such as video, to showCustomView and
        // hideCustomView.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
              showCustomView(view,callback);
            }
        });
        return view;

    }

    /**
     * Reads data.giveLike from the raw JSON reply and shows the filled or the empty praise icon.
     * Results are observed on the main thread because they change the ImageView.
     */
    private void loadPraiseStatus(Integer dataId) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("dataId", dataId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(it -> {
                    JSONObject jsonObject = new JSONObject(it);
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean isPraised = data.getBoolean("giveLike");
                    if (isPraised) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Posts the comment against noticeId with type 0 and restsType 4. The progress dialog opens on
     * subscribe and closes on either outcome. A reply whose code is not 0 closes the dialog
     * without showing any toast.
     */
    private void sendComment(String commentContent) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", noticeId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("content", commentContent)
                .add("type", 0)
                .add("restsType", 4)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(it -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The local increment updates the label at once. The reload that follows
                        // replaces it with the size of the server's list.
                        commentCount = commentCount + 1;
                        commentsNumView.setText("评论" + commentCount);
                        loadCommentList();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Reloads the comments each time the screen comes back to the front, so changes made elsewhere
     * are picked up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCommentList();
    }

    /**
     * The praise icon toggles praise, and the comment bar opens the comment dialog.
     */
    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                commentDialog.show();
                break;
        }
    }

    /**
     * The server flips the praise state. On code 0 the icon is refreshed by asking the server
     * again rather than being flipped locally.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("dataId", noticeId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(it -> {
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        loadPraiseStatus(noticeId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void g(Bundle inState) {
        super.g(inState);
        noticeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds the extras for PartyBuildingActiveCommentActivity, which go to d.u: the comment
        // id as an int under "id", the notice id as a string under "dynamicId", the comment's
        // author under "authorId" and type "4".
        PartyNoticeDetailBean item = (PartyNoticeDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());//评论ID
        bundle.putString("dynamicId", String.valueOf(noticeId));//当前信息ID
        bundle.putString("authorId", item.getResidentId());
        bundle.putString("type", "4");
        d.u(b_4, PartyBuildingActiveCommentActivity.class, bundle);
    }

    /**
     * Both URL overrides fall back to the default, which lets the WebView load links itself.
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
        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        // 证书校验失败时停止加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };
    /**
     * Non-null exactly while a full-screen view is shown. Both helpers use it as the flag for that
     * state.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view can be shown at a time. A second request is told at once that
        // its view is hidden.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        customViewContainer = new FrameLayout(PartyNoticeDetailActivity.this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Forces landscape while the black container covers the whole window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(customViewContainer);
    }

    private void hideCustomView() {
        if (customViewContainer == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
       // Always returns to portrait, whatever orientation was in use before.
       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decor.removeView(customViewContainer);
        // Cleared before the callback is notified, so if that notification leads back into
        // hideCustomView, it stops at the null check.
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;

    }
}
