/*
 * Shows one rural-vitalization item as a header above its comment list, with like and comment
 * buttons that need a stored user id. createHeaderView builds the header: title, time, an HTML
 * body in a WebView, an optional short video, and the like and comment counters. loadDetail fills
 * that header, loadCommentList fills the adapter under it, and loadPraiseStatus sets the like icon
 * on every resume. The intent's id goes into every request, and type "1" switches both the detail
 * endpoint and the comment rule. Comment permission comes from isComment and commentSwitch, which
 * only loadDetail sets. The WebView's custom-view callbacks add and remove a black full-screen
 * overlay on the decor view.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DetailCommentListBean;
import com.galdara.smarttravel.bean.RuralVitalizationDetailBean;
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.DetailCommentListAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.ui.CommentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class RuralVitalizationDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    /**
     * Taken from the intent's "id" extra and 0 when that extra is absent; sent as id or infoId
     * with every request.
     */
    public int infoId;
    public String lids;
    /**
     * isComment and commentSwitch stay null until loadDetail's reply arrives. While they are null,
     * the comment button shows the no-permission message on both type branches.
     */
    public String isComment, commentSwitch, type, userId;
    /**
     * Mirrors the server's like state: loadPraiseStatus sets it, and togglePraise flips it only
     * after a successful reply.
     */
    public boolean isPraised;
    /**
     * Null until the detail loads; while it is null, togglePraise changes only the icon and leaves
     * the counter text as it is.
     */
    public Integer praiseCount;

    /**
     * Holds the comments and carries the detail header as its header view, so the body and the
     * comments scroll as one list.
     */
    public DetailCommentListAdapter commentAdapter;
    public RuralVitalizationDetailAdapter detailAdapter;
    public List<SecondDetailBean> secondDetailList = new ArrayList<>();

    /**
     * These views live in the header inflated by createHeaderView, not in the activity layout, so
     * they stay null until that method has run.
     */
    public TextView tvTitle, tvDeptName, tvTime, tvNoComment, tvCommentsNum;
    public WebView wvContent;
    public RecyclerView rvContent;
    public AppCompatTextView atvPraiseNum;
    public VideoView player;
    public CommentDialog commentDialog;

    /**
     * The list's parent is passed only to get layout params, and the view is not attached because
     * the adapter adds it as a header. Afterwards the WebView is set up with no file access,
     * JavaScript on, a single-column layout, and a chrome client that drives full screen.
     */
    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_rural_vitalization_detail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDeptName = view.findViewById(R.id.tv_dept_name);
        tvDeptName.setVisibility(View.GONE);
        tvTime = view.findViewById(R.id.tv_time);
        wvContent = view.findViewById(R.id.wv_content);
        tvCommentsNum = view.findViewById(R.id.tv_comments_num);
        atvPraiseNum = view.findViewById(R.id.atvPraiseNum);
        tvNoComment = view.findViewById(R.id.tv_no_comment);
        player = view.findViewById(R.id.player);
        rvContent = view.findViewById(R.id.rvContent);

        WebSettings webSet = wvContent.getSettings();
        //自动缩放
        webSet.setLoadWithOverviewMode(true);
        // The WebView gets no file access at all; the body reaches it as an HTML string in
        // loadDetail.
        webSet.setAllowUniversalAccessFromFileURLs(false);
        webSet.setAllowFileAccess(false);
        webSet.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);

        webSet.setTextSize(WebSettings.TextSize.NORMAL);//设置文本的大小

        webSet.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许js代码运行
        wvContent.getSettings().setJavaScriptEnabled(true);
        webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);
        // A video in the page that goes full screen calls onShowCustomView, and leaving full
        // screen calls onHideCustomView, which puts the normal layout back.
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                enterFullScreen(view, callback);
            }
        });
        return view;
    }


    /**
     * Shared error callback for the requests that pass it as an OnError method reference; it only
     * shows the server's message, or a fixed text when there is none (HTTP error, unparsable
     * reply).
     */
    public static void toastError(ErrorInfo error) {
        error.show(R.string.esky_service_exception);
    }

    /**
     * Both buttons need a stored appUserId. With none, NewLoginActivity1 is passed to d.t and
     * nothing else runs. The id is read again on every tap, so a login made elsewhere counts
     * without reopening the screen.
     */
    @OnClick({R.id.rtvComment, R.id.aivPraise})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId)) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            switch (view.getId()) {
                case R.id.aivPraise://点赞
                    togglePraise();
                    break;
                case R.id.rtvComment://评论
                    // For type "1", only an isComment of "0" opens the dialog. For any other type,
                    // every commentSwitch value except null or "refuse" opens it. Example: type
                    // "2" with commentSwitch "open" shows the dialog, and with null it shows the
                    // refusal.
                    if (type.equals("1")) {
                        if ("0".equals(isComment)) {
                            commentDialog.show();
                        } else {
                            m.s.e.m.a.g("您暂无评论权限");
                        }
                    } else {
                        if (commentSwitch == null || commentSwitch.equals("refuse")) {
                            m.s.e.m.a.g("您暂无评论权限");
                        } else {
                            commentDialog.show();
                        }
                    }
                    break;

            }
        }

    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // A missing "id" extra leaves infoId at 0.
        infoId = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public int B() {
        return R.layout.activity_rural_vitalization_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void I(Bundle bundle) {
        // Falls back to the "currentLids" preference when the intent has no lids or an empty one.
        lids = getIntent().getStringExtra("lids");
        if (TextUtils.isEmpty(lids)) {

            lids = SPUtils.getInstance().getString("currentLids");
        }

        n_2.r(recyclerView, 0);
        commentAdapter = new DetailCommentListAdapter();
        recyclerView.setAdapter(commentAdapter);
        // The header goes in here, before any request runs, because loadDetail and loadCommentList
        // write straight into its views.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text is sent by postComment; one dialog instance serves every submission.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });


    }


    /**
     * Posts the text with parentCommentId 0 and fixed commentSubject "0" and commentType "01". A
     * reply code of 0 reloads the whole comment list, so the new row and the new total appear. Any
     * other code shows the server's msg, and request failures go to toastError.
     */
    private void postComment(String content) {
        RxHttp.postJson(Url.RURAL_COMMENT_INTER)
                .add("parentCommentId", 0)
                .add("infoId", infoId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("content", content)
                .add("commentSubject", "0")
                .add("commentType", "01")
                .add("type", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject o = new JSONObject(result);
                    int code = o.getInt("code");
                    if (code == 0) {
                        loadCommentList();
                    } else {
                        m.s.e.m.a.g(o.getString("msg"));
                    }
                }, (OnError) RuralVitalizationDetailActivity::toastError);
    }

    /**
     * Every String posted on the event bus reaches this method. Only
     * "noticeRuralCommentListRefresh" reloads the comments; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String flag) {
        if (flag.equals("noticeRuralCommentListRefresh")) {
            loadCommentList();

        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Both requests start together, and their replies can arrive in either order. Each one writes
     * tvCommentsNum, so the count shown comes from whichever reply lands last.
     */
    @Override
    public void loadData() {
        loadDetail();
        loadCommentList();
    }


    @Override
    public void onBackPressed() {
        // The player gets the back key first; the activity only goes back when the player reports
        // that it did not handle the key.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    /**
     * The like state is read again on every resume, so the icon follows the server after the user
     * returns from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        player.resume();
        loadPraiseStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * 获取详情
     */
    @SuppressLint("SetTextI18n")
    private void loadDetail() {
        // type "1" picks RURAL_ZXZC_DETAIL, and any other value picks RURAL_VITALIZATION_DETAIL.
        String url;
        if (type.equals("1")) {
            url = Url.RURAL_ZXZC_DETAIL;
        } else {
            url = Url.RURAL_VITALIZATION_DETAIL;
        }
        RxHttp.get(url)
                .add("id", infoId)
                .asResponse(RuralVitalizationDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(data -> {
                    // These two values decide whether the comment button opens the dialog; see
                    // onViewClicked.
                    isComment = data.getIsComment();
                    commentSwitch = data.getCommentSwitch();
                    tvTitle.setText(data.getTitle());
                    tvTime.setText(data.getCreateTime());
                    praiseCount = data.getPraiseCount();
                    atvPraiseNum.setText(praiseCount + "赞");
                    tvCommentsNum.setText("评论" + data.getCommentCount());


                    // The body is always shown as HTML in the WebView, and rvContent stays hidden.
                    rvContent.setVisibility(View.GONE);
                    wvContent.setVisibility(View.VISIBLE);
                    String content = ImageUrls.replaceImageHost(data.getContent());
                    // Image hosts are rewritten first. Then a bare allowfullscreen attribute
                    // inside a tag gets an explicit value. Example: <iframe src=a allowfullscreen>
                    // becomes <iframe src=a allowfullscreen="true">, while allowfullscreen="false"
                    // and allowfullscreen-x are left unchanged by the lookahead.
                    content = content.replaceAll("(<[^<>]*?\\s)allowfullscreen(?![\\w-]|\\s*=)", "$1allowfullscreen=\"true\"");
                    String html = HtmlUtils.toHtml(content);
                    // With a null base URL the page loads as about:blank, so image and video
                    // addresses in the HTML only work when they are absolute.
                    wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    // The player and its controller are only set up when the item has a short
                    // video. The video and cover paths are joined to Url.imageIp. Without a video,
                    // the player still gets the pause, resume and release calls.
                    if (!TextUtils.isEmpty(data.getShortVideo())) {
                        player.setVisibility(View.VISIBLE);
                        player.setUrl(Url.imageIp + data.getShortVideo());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp + data.getScreenshot());
                        controller.addControlComponent(prepareView);
                        player.setVideoController(controller); //设置控制器
                    }
                });
    }


    /**
     * 点赞
     */
    @SuppressLint("SetTextI18n")
    private void togglePraise() {
        // The same request both likes and unlikes. After code 0 the client flips its own state and
        // never reads a count from the reply. Example: praiseCount 5 and not liked becomes 6 with
        // the filled icon, and a second tap goes back to 5.
        RxHttp.postJson(Url.RURAL_PRAISE)
                .add("infoId", infoId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("type", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(result -> {
                    JSONObject o = new JSONObject(result);
                    int code = o.getInt("code");
                    if (code == 0) {
                        if (isPraised) {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                            if (praiseCount != null) praiseCount--;
                            isPraised = false;
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                            if (praiseCount != null) praiseCount++;
                            isPraised = true;
                        }
                        if (praiseCount != null) atvPraiseNum.setText(praiseCount + "赞");
                    }
                });
    }


    /**
     * 加载评论
     */
    @SuppressLint("SetTextI18n")
    private void loadCommentList() {
        // Fetches all of the item's comments in one request, sorted "desc". The total in this
        // reply overwrites the count loadDetail set. tvNoComment shows only when the row list is
        // empty.
        RxHttp.postJson(Url.DETAIL_COMMENT_LIST)
                .add("infoId", infoId)
                .add("sort", "desc")
                .add("type", type)
                .asResponse(DetailCommentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    tvCommentsNum.setText("评论" + data.getTotal());
                    List<DetailCommentListBean.RowsDTO> rows = data.getRows();
                    if (rows.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    // replaceData drops the earlier rows, so each reload shows the full list from
                    // scratch.
                    commentAdapter.replaceData(rows);
                }, (OnError) RuralVitalizationDetailActivity::toastError);


    }

    /**
     * Handles taps inside a comment row. The avatar passes the commenter's userId as personId with
     * PersonHomePageActivity6 to d.u. The reply-count area packs the item id, the type and the
     * comment's id, name, text, time and avatar as strings for ReplyCommentActivity.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DetailCommentListBean.RowsDTO dto = (DetailCommentListBean.RowsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header: {
                bundle.putString("personId", dto.getUserId());
                d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
            break;
            case R.id.ll_comment_num:
                if (dto == null) return;
                bundle.putString("id", String.valueOf(infoId));
                bundle.putString("type", type);
                bundle.putString("comment_id", String.valueOf(dto.getId()));
                bundle.putString("comment_name", dto.getUserName());
                bundle.putString("comment_content", dto.getContent());
                bundle.putString("comment_create_time", dto.getCreateTime());
                bundle.putString("comment_avatar", dto.getAvatar());
                d.u(b_4, ReplyCommentActivity.class, bundle);
                break;
        }
    }

    /**
     * 加载点赞状态
     */
    private void loadPraiseStatus() {
        // Asks whether the stored user likes this item. On code 0, the boolean in data sets
        // isPraised and the icon; any other code leaves both unchanged.
        RxHttp.postJson(Url.GET_PRAISE_STATUS_RURAL)
                .add("infoId", infoId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("type", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(result -> {
                    JSONObject o = new JSONObject(result);
                    int code = o.getInt("code");
                    if (code == 0) {
                        isPraised = o.getBoolean("data");
                        if (isPraised) {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                        }
                    }
                });
    }

    /**
     * Non-null exactly while a page video is full screen; it is the overlay added to the decor
     * view.
     */
    public FrameLayout fullScreenContainer = null;
    /**
     * The callback from onShowCustomView, kept so it can be told the view is hidden when full
     * screen ends.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * 进入全屏
     */
    private void enterFullScreen(View v, WebChromeClient.CustomViewCallback callback) {
        if (null != fullScreenContainer) {//如果已经全屏，再次回调，显示已经退出了全屏状态(onHideCustomView 回调中已经调用了exitFullScreen())
            callback.onCustomViewHidden();
            return;
        }
        fullScreenContainer = new FrameLayout(RuralVitalizationDetailActivity.this);
        fullScreenContainer.setBackgroundColor(0xff000000);
        this.customViewCallback = callback;
        fullScreenContainer.addView(v);
        // The cast relies on the window's decor view being a FrameLayout. The black overlay sits
        // on top of the whole window, and the screen is forced to landscape.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullScreenContainer);
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        // Returns at once when there is no overlay, so a hide callback without an earlier show
        // does nothing.
        if (fullScreenContainer == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The screen returns to portrait, the video view leaves the overlay, and the overlay
        // leaves the decor view. Only then is the WebView told that the custom view is gone.
        // Clearing both fields lets the next enterFullScreen go ahead.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        decor.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Pages with certificate errors are cancelled instead of loaded. The URL overrides defer to
     * the default, which lets links open inside this WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel(); // 证书无效时不加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

}
