package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class XcKnowledgeDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    public String appUserId;

    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    public CommentDialog commentDialog;
    /**
     * Count shown in the header. loadComments sets it from the list size, and a successful post
     * adds one to it.
     */
    public int commentCount;
    public CommunityPartyStudyDetailAdapter commentAdapter;
    /**
     * Non-null only while a web video is full screen. It doubles as the flag that enterFullscreen
     * and exitFullscreen check.
     */
    public FrameLayout fullscreenContainer;

    public boolean hasLoaded;

    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    public String knowledgeId;
    public PartyStudyLessonsListBean.RowsDTO lesson;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    public TextView tvCommentsNum;
    public TextView tvNoComment;
    public TextView tvTime;
    public TextView tvTitle;
    public String userId;
    public WebView webContent;

    /**
     * Cancels on any SSL error, so pages with certificate problems do not load. The URL and
     * page-finished hooks fall through to the default behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override // android.webkit.WebViewClient
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            webResourceRequest.getUrl().toString();
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    };
    /**
     * Held only during full screen, so that exitFullscreen can tell the WebView its custom view is
     * gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    @Override
    public int B() {
        return R.layout.activity_party_history_doc_detail;
    }

    @Override
    public void I(Bundle bundle) {
        this.appUserId = SPUtils.getInstance().getString("appUserId");
        this.userId = SPUtils.getInstance().getString("userId");
        this.isXcMember = SPUtils.getInstance().getBoolean("isXcMember", false);
        // A userId of "-1" or an empty one means no resident, and the field becomes null for the
        // like and comment requests.
        if (this.userId.equals("-1") || TextUtils.isEmpty(this.userId)) {
            this.userId = null;
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        CommunityPartyStudyDetailAdapter communityPartyStudyDetailAdapter = new CommunityPartyStudyDetailAdapter();
        this.commentAdapter = communityPartyStudyDetailAdapter;
        this.recyclerView.setAdapter(communityPartyStudyDetailAdapter);
        // The header must be created here, before any request, because createHeaderView assigns
        // tvTitle, tvTime, webContent and the comment labels that loadData and loadComments write
        // to.
        this.commentAdapter.addHeaderView(createHeaderView());
        this.commentAdapter.setOnItemChildClickListener(this);
        // The list is static: comments arrive in a single request, so pulling and paging are both
        // off.
        this.smartRefreshLayout.setEnableRefresh(false);
        this.smartRefreshLayout.setEnableLoadMore(false);
        this.commentDialog = new CommentDialog(this.b_4, R.style.dialog_center);
        // Text submitted in the dialog is posted through addComment.
        this.commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String str) {
                XcKnowledgeDetailActivity.this.addComment(str);
            }
        });
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // Reads the id after super.g and stores it as the key for every request on this screen.
        this.knowledgeId = getIntent().getStringExtra("id");
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }

    @Override
    public void loadData() {
        RxHttp.postJson(Url.GET_XC_KNOWLEDGE_DETAIL).add("id", this.knowledgeId).add("userType", 1).add("appUserId", this.appUserId).asResponse(PartyHistoryDocListBean.RecordsDTO.class).to(RxLife.v(this)).e(dto -> {
            // The comment bar shows only when appUserId is set, the user is a member and isComment
            // is not 1. A member viewing a document with isComment 0 sees it; with isComment 1 it
            // is hidden; a non-member never sees it.
            if (TextUtils.isEmpty(appUserId)) {
                this.ll_comment.setVisibility(View.GONE);
            } else if (isXcMember) {
                if (dto.getIsComment() == 1) {
                    this.ll_comment.setVisibility(View.GONE);
                } else {
                    this.ll_comment.setVisibility(View.VISIBLE);
                }
            } else {
                this.ll_comment.setVisibility(View.GONE);
            }
            // Kept so that onViewClicked can refuse the comment dialog when commenting is off.
            this.isComment = dto.getIsComment();
            this.tvTitle.setText(dto.getTitle());
            this.tvTime.setText(dto.getCreationTime());
            // Image hosts are rewritten first. Then every "allowfullscreen" becomes an explicit
            // attribute, so "<iframe allowfullscreen>" turns into "<iframe
            // allowfullscreen="true">", and the result is formatted before loading with no base
            // URL.
            String htmlData = ImageUrls.replaceImageHost(dto.getContent());
            htmlData = htmlData.replace("allowfullscreen", " allowfullscreen=\"true\"");
            htmlData = HtmlUtils.formatHtml(htmlData);
            this.webContent.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            // The like status is requested only after the detail has loaded successfully.
            loadPraiseStatus(knowledgeId);
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
            ToastHelper.showShortToastText("加载失败");
        });
    }

    public boolean isXcMember;

    private void loadComments() {
        // Uses type 6 for this content kind. The full list is fetched at once and replaces the
        // adapter data, and commentCount is overwritten with the server's count.
        RxHttp.postForm(Url.GET_XC_COMMENT_LIST_ALL).add("id", this.knowledgeId).add("type", 6).asResponseList(CommunityPartyStudyDetailBean.class).to(RxLife.v(this)).e(list -> {
            this.commentCount = list.size();
            // The label is the fixed prefix followed by the count, so three comments give the
            // prefix plus "3".
            this.tvCommentsNum.setText("评论" + list.size());
            if (list.size() == 0) {
                this.tvNoComment.setVisibility(View.VISIBLE);
            } else {
                this.tvNoComment.setVisibility(View.GONE);
            }
            this.commentAdapter.replaceData(list);
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
        });
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Passes the comment id, this document's id, the comment author's resident id and type "6"
        // to the comment detail screen.
        CommunityPartyStudyDetailBean communityPartyStudyDetailBean = (CommunityPartyStudyDetailBean) baseQuickAdapter.getItem(i);
        Bundle bundle = new Bundle();
        bundle.putInt("id", communityPartyStudyDetailBean.getId());
        bundle.putString("dynamicId", String.valueOf(this.knowledgeId));
        bundle.putString("authorId", communityPartyStudyDetailBean.getResidentId());
        bundle.putString("type", "6");
        m.c.a.a.p.d.u(this.b_4, XcCommentDetailActivity.class, bundle);
    }

    private View createHeaderView() {
        // The list's parent is passed only to supply layout params. With attach set to false, the
        // adapter inserts the header itself.
        View inflate = getLayoutInflater().inflate(R.layout.header_party_study_detail, (ViewGroup) this.recyclerView.getParent(), false);
        this.tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        this.tvTime = (TextView) inflate.findViewById(R.id.tv_time);
        this.webContent = (WebView) inflate.findViewById(R.id.wv_content);
        this.tvCommentsNum = (TextView) inflate.findViewById(R.id.tv_comments_num);
        this.tvNoComment = (TextView) inflate.findViewById(R.id.tv_no_comment);
        WebSettings settings = this.webContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File access and universal file access are switched off, while JavaScript is switched on
        // and may open windows automatically.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        this.webContent.setVerticalScrollBarEnabled(false);
        this.webContent.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webContent.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN makes the content fit the screen width instead of needing sideways
        // scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webContent.setWebViewClient(this.webViewClient);
        // Video full-screen requests from the page are routed to enterFullscreen and
        // exitFullscreen.
        this.webContent.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                XcKnowledgeDetailActivity.this.exitFullscreen();
            }

            @Override // android.webkit.WebChromeClient
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                Log.e("test", "onShowCustomView");
                XcKnowledgeDetailActivity.this.enterFullscreen(view, customViewCallback);
            }
        });
        return inflate;
    }

    public Integer isComment;

    private void loadPraiseStatus(String str) {
        // Expects JSON with data.giveLike as a boolean and sets the filled or empty icon to match.
        // observeOn brings the icon update onto the main thread.
        RxHttp.postForm(Url.GET_XC_PRAISE_STATUS).add("appUserId", this.appUserId).add("residentId", this.userId).add("dataId", str).add("type", 6).asString().observeOn(AndroidSchedulers.mainThread()).to(RxLife.v(this)).e(s -> {
            if (new JSONObject(s).getJSONObject("data").getBoolean("giveLike")) {
                this.aivPraise.setImageResource(R.mipmap.icon_like6);
            } else {
                this.aivPraise.setImageResource(R.mipmap.icon_unlike6);
            }
        }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // If a video is already full screen, the new view is refused at once by reporting it
        // hidden.
        if (this.fullscreenContainer != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        this.fullscreenContainer = new FrameLayout(this);
        this.fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = customViewCallback;
        this.fullscreenContainer.addView(view);
        // The container is added over the whole window through the decor view, so it covers the
        // title bar and list.
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        frameLayout.addView(this.fullscreenContainer);
    }

    private void exitFullscreen() {
        // Does nothing unless full screen is active, so a hide without a matching show is ignored.
        if (this.fullscreenContainer == null) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.fullscreenContainer.removeAllViews();
        frameLayout.removeView(this.fullscreenContainer);
        this.fullscreenContainer = null;
        // WebView is told the custom view is hidden only after the container has left the window
        // and the orientation has been requested back to portrait.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    private void addComment(String str) {
        // Posts with type 0 and restsType 6. A progress dialog opens on subscribe and closes on
        // both success and failure.
        RxHttp.postForm(Url.ADD_XC_DYNAMIC_COMMENT).add("appUserId", this.appUserId).add("dynamicId", this.knowledgeId).add("residentId", this.userId).add("content", str).add("type", 0).add("restsType", 6).asString().doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4)).to(RxLife.v(this)).e(s -> {
            ProgressDialogHelper.dismissProgress();
            JSONObject jSONObject = new JSONObject(s);
            // A code of 0 means success. The count is bumped at once, then reloadComments replaces
            // it with the server's count. Any other code shows the server's msg.
            if (jSONObject.getInt("code") == 0) {
                ToastHelper.showShortToastText("评论成功！");
                this.commentCount++;
                this.tvCommentsNum.setText("评论" + this.commentCount);
                loadComments();
            } else {
                ToastHelper.showShortToastText(jSONObject.getString("msg"));
            }
        }, throwable -> {
            ProgressDialogHelper.dismissProgress();
            LogUtils.e(throwable.getMessage());
        });
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.aivPraise) {
            if (id == R.id.ll_to_comment) {
                // isComment is unboxed here, so it must already be set by a successful loadData.
                // Only 0 opens the dialog; any other value shows the refusal toast.
                if (isComment == 0) {
                    this.commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
            }
        } else {
            togglePraise();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Comments are fetched again on every resume, including when returning from a comment
        // detail screen.
        loadComments();
    }

    private void togglePraise() {
        RxHttp.postForm(Url.XC_PRAISE_OR_CANCEL_PRAISE).add("appUserId", this.appUserId).add("residentId", this.userId).add("dataId", this.knowledgeId).add("type", 6).asString().observeOn(AndroidSchedulers.mainThread()).to(RxLife.v(this)).e(s -> {
            // On code 0 the icon is not flipped locally. The status is re-read so the icon follows
            // the server.
            if (new JSONObject(s).getInt("code") == 0) {
                loadPraiseStatus(knowledgeId);
            }
        }, throwable -> LogUtils.e(throwable.getMessage()));
    }
}
