/*
 * Shows one community forum post with its author header, images and a paged list of comments, and
 * lets the user follow the author, like, collect, comment on, or delete the post. I() inflates a
 * header view into the comment adapter and wires the listeners. onResume then fetches the post
 * detail, the like state and the collect state, and the detail request also restarts the comment
 * list at page 1. Scrolling feeds an offset ratio into setTitleAlpha, which swaps the plain title
 * for a compact author bar. Like, collect and comment actions adjust the cached totals locally and
 * post a CommunityBBSActionEvent carrying all three counts.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSDynamicDetailBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.CommunityBBSActionEvent;
import com.galdara.smarttravel.bean.NewBBSDynamicCommentBean;
import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.module.adapter.NewBBSDynamicCommentAdapter;
import com.galdara.smarttravel.module.adapter.TalkCircleItemAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.neighbour.listener.CommunityBBSArticleLoadCallback;
import app.neighbour.listener.ArticleImagePreviewListener;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.NumberUtils;
import app.ui.CommentDialog;
import m.s.d.f.d.a;
import m.s.d.h.n_2;
import m.s.d.i.l.e.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 社区论坛详情
 */
public class CommunityBBSArticleDetailActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_comment)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.statusBar)
    public View statusBar;

    /**
     * Post id from the "dataId" extra, sent with every post-level request.
     */
    public String articleId;
    /**
     * The header views from here on are assigned by createHeaderView, not by view binding, and
     * stay null until it runs.
     */
    public RadiusImageView headerImage;
    public ConstraintLayout nameLayout;
    public TextView nameText;
    public TextView focusText;
    public TextView contentText;
    public TextView timeText;
    public RecyclerView imageRecyclerView;
    public TextView noCommentText;
    public TextView commentsNumText;
    public TextView likeText;
    /**
     * Current comment page, counted from 1. It is reset to 1 on reload and after posting, and
     * advanced by P().
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public String userId;
    public String appUserId;
    public NewBBSDynamicCommentAdapter commentAdapter;
    /**
     * Copied from the detail response; a value of 1 blocks commenting.
     */
    public int commentFlag;
    public BBSArticleBean article;
    /**
     * These totals come from the detail response and are adjusted locally after each successful
     * action, then sent in CommunityBBSActionEvent. They are null until the detail has loaded.
     */
    public Integer commentTotal;
    /**
     * True when the screen is opened with the "myPublish" extra; it controls whether the
     * more-action menu is shown.
     */
    public boolean isMyPublish;
    public CommentDialog commentDialog;
    @BindView(R.id.aivMoreAction)
    public AppCompatImageView aivMoreAction;
    @BindView(R.id.llTitle)
    public LinearLayout llTitle;
    /**
     * Author id from the detail response. It is compared with appUserId to hide the follow
     * controls, and sent when following.
     */
    public String authorId;
    /**
     * Whether the viewer follows the author; setTitleAlpha reads it to show or hide atvFocus.
     */
    public boolean isFocused;
    @BindView(R.id.atvFocus)
    public AppCompatTextView atvFocus;
    /**
     * Follow record id that cancelFocus needs; it is empty when the viewer is not following.
     */
    public String focusRecordId = "";
    public String unusedText;
    public Integer likeTotal;
    public Integer collectTotal;
    public int unusedCount;
    @BindView(R.id.aivHeader)
    public AppCompatImageView aivHeader;
    @BindView(R.id.atvName)
    public AppCompatTextView atvName;
    @BindView(R.id.atvTitle)
    public AppCompatTextView atvTitle;


    /**
     * Supplies the layout resource inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_community_bbs_article_detail;
    }

    /**
     * The library title bar is hidden, and the layout's own views such as statusBar, atvTitle and
     * llTitle take its place.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Setup entry point. It sizes the statusBar spacer, reads the intent extras and stored user
     * ids, and builds the comment list with its header. It then wires the scroll, comment-dialog
     * and follow listeners.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.d();
        //动态设置高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(linearParams);//使设置的高度有效
        // articleId and isMyPublish come from the launching intent. Without a "dataId" extra,
        // articleId is null and every request below sends a null id.
        Intent intent = getIntent();
        articleId = intent.getStringExtra("dataId");
        isMyPublish = intent.getBooleanExtra("myPublish", false);
        // Both ids are read from the default SPUtils store. appUserId identifies the viewer in
        // almost every request, while userId is sent only as residentId when posting a comment.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only the author's own view, opened with myPublish true, exposes the more-action menu
        // that offers deletion.
        if (isMyPublish) {
            aivMoreAction.setVisibility(View.VISIBLE);
        } else {
            aivMoreAction.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new NewBBSDynamicCommentAdapter();
        // The header must be created before anything touches focusText, nameText and the other
        // header fields, since createHeaderView assigns them. The focusText listener further down
        // depends on this order.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        // Pull-to-refresh is off; only load-more is used, with paging driven by P().
        smartLayout.setEnableRefresh(false);
        // The scroll listener that fades the top bar is only attached on API 23 and above. On
        // older devices the bar stays in its initial layout state.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //为recyclerView添加滑动监听
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    float height = 300;
                    // The scroll offset is divided by 300 px, so alpha runs from 0 upward and is
                    // capped at 2. For example, an offset of 150 gives 0.5 and an offset of 450 gives
                    // 1.5. Values above 2 are held at 2, the fully shown state in setTitleAlpha.
                    float alpha = Math.min((float) recyclerView.computeVerticalScrollOffset() / height, 2f);
                    setTitleAlpha(alpha);
                }
            });
        }
        // One dialog instance is reused, and each submit goes straight to postComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                postComment(comment);
            }
        });
        focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow state is read back from the button's text, which loadArticleDetail,
                // focusAuthor and cancelFocus keep in step with isFocused. Unfollowing asks for
                // confirmation first; following does not.
                if (focusText.getText().toString().equals("已关注")) {
                    MaterialDialog materialDialog = new MaterialDialog.g(b_4)
                        .J(R.layout.dialog_cancle_focus, false).m();
                    TextView cancle = (TextView) materialDialog.findViewById(R.id.tv_cancle);
                    TextView remove = (TextView) materialDialog.findViewById(R.id.tv_remove);
                    remove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the request starts, so if the unfollow
                            // fails the button text simply stays unchanged.
                            materialDialog.dismiss();
                            cancelFocus();
                        }
                    });
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                        }
                    });
                    materialDialog.show();
                } else {
                    focusAuthor();
                }
            }
        });
    }

    /**
     * Maps the scroll ratio to the top-bar state in five bands. At 0 only the plain title shows,
     * plus the more-action icon for the author. Between 0 and 1 those fade out as 1 - alpha, so
     * 0.25 gives 0.75. At exactly 1 llTitle is visible but its avatar, name and follow views are
     * fully transparent. Between 1 and 2 they fade in as alpha - 1, so 1.6 gives 0.6, and at 2
     * they are opaque.
     */
    private void setTitleAlpha(float alpha) {
        if (alpha == 0) {
            llTitle.setVisibility(View.GONE);
            atvFocus.setVisibility(View.GONE);
            atvTitle.setVisibility(View.VISIBLE);
            // The more-action icon returns whenever the bar is back in its plain-title state, but
            // only for the post's author.
            if (isMyPublish) {
                aivMoreAction.setVisibility(View.VISIBLE);
            } else {
                aivMoreAction.setVisibility(View.GONE);
            }
            atvTitle.setAlpha(1f);
            aivMoreAction.setAlpha(1f);
            aivHeader.setAlpha(0f);
            atvName.setAlpha(0f);
            atvFocus.setAlpha(0f);
        } else if (alpha == 1) {
            llTitle.setVisibility(View.VISIBLE);
            // The compact follow button is shown only while the author is not followed. The same
            // check appears in every band where llTitle is visible.
            if (isFocused) {
                atvFocus.setVisibility(View.GONE);
            } else {
                atvFocus.setVisibility(View.VISIBLE);
            }

            atvTitle.setVisibility(View.GONE);
            aivMoreAction.setVisibility(View.GONE);
            atvTitle.setAlpha(0f);
            aivMoreAction.setAlpha(0f);
            aivHeader.setAlpha(0f);
            atvName.setAlpha(0f);
            atvFocus.setAlpha(0f);
        } else if (alpha == 2) {
            llTitle.setVisibility(View.VISIBLE);
            if (isFocused) {
                atvFocus.setVisibility(View.GONE);
            } else {
                atvFocus.setVisibility(View.VISIBLE);
            }

            atvTitle.setVisibility(View.GONE);
            aivMoreAction.setVisibility(View.GONE);
            atvTitle.setAlpha(0f);
            aivMoreAction.setAlpha(0f);
            aivHeader.setAlpha(1f);
            atvName.setAlpha(1f);
            atvFocus.setAlpha(1f);
        } else if ((alpha > 0) && (alpha < 1)) {
            if (isMyPublish) {
                aivMoreAction.setVisibility(View.VISIBLE);
            } else {
                aivMoreAction.setVisibility(View.GONE);
            }
            llTitle.setVisibility(View.GONE);
            atvFocus.setVisibility(View.GONE);
            atvTitle.setVisibility(View.VISIBLE);
            atvTitle.setAlpha(1 - alpha);
            aivMoreAction.setAlpha(1 - alpha);
            aivHeader.setAlpha(0f);
            atvName.setAlpha(0f);
            atvFocus.setAlpha(0f);
        } else if (alpha > 1 && (alpha < 2)) {
            llTitle.setVisibility(View.VISIBLE);
            if (isFocused) {
                atvFocus.setVisibility(View.GONE);
            } else {
                atvFocus.setVisibility(View.VISIBLE);
            }

            atvTitle.setVisibility(View.GONE);
            aivMoreAction.setVisibility(View.GONE);
            atvTitle.setAlpha(0f);
            aivMoreAction.setAlpha(0f);
            aivHeader.setAlpha(alpha - 1);
            atvName.setAlpha(alpha - 1);
            atvFocus.setAlpha(alpha - 1);
        }

    }

    /**
     * One handler serves the top-bar and bottom-bar buttons. The annotation lists resource ids,
     * and each case below branches on the clicked view's id.
     */
    @OnClick({2131296416, 2131297767, 2131297537, 2131298124, 2131296524, 2131296428, 2131297870})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivGoBack:
                finish();
                break;
            case R.id.atvFocus:
                focusAuthor();
                break;
            case R.id.ll_to_comment:
                // commentFlag 1 comes from the detail response and means commenting is off for
                // this post. The click is blocked here, and loadArticleDetail also greys out the
                // entry.
                if (commentFlag == 1) {
                    ToastHelper.showShortToastText("该文章作者禁止评论！");
                    return;
                }
                commentDialog.show();
                break;
            case R.id.iv_collect:
                // DoubleClickUtil drops rapid repeat taps, so one toggle request is sent per
                // intended tap.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The icon's activated state is the current collected state. loadCollectStatus
                // sets it and each successful toggle flips it, and it tells collectArticle which
                // way the count moves.
                collectArticle(ivCollect.isActivated());
                break;
            case R.id.iv_vote_up:
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                likeArticle(ivVoteUp.isActivated());
                break;
            case R.id.aivMoreAction:
                // The popup lists deleteOptions and is anchored on the tapped view. The selected
                // item's text decides the action, so the case label must match the option text
                // exactly.
                new e<>(b_4, deleteOptions).U(new e.b() {
                    @Override
                    public void a(XUISimpleAdapter adapter, a item, int position) {
                        String category = item.c().toString();
                        switch (category) {
                            case "删除":
                                // Deleting sends the post id with the viewer id. A progress dialog
                                // is shown on subscribe and dismissed on both success and error,
                                // and the screen closes only when the server answers code 0.
                                RxHttp.postJson(Url.baseSystemUrl + Url.DEL_NEW_BBS_DYNAMIC)
                                    .add("id", articleId)
                                    .add("appUserId", appUserId)
                                    .asString()
                                    .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                                    .to(RxLife.v(CommunityBBSArticleDetailActivity.this))
                                    .e(s -> {
                                        ProgressDialogHelper.dismissProgress();
                                        JSONObject jsonObject = new JSONObject(s);
                                        int code = jsonObject.getInt("code");
                                        if (code == 0) {
                                            ToastHelper.showShortToastText("删除成功！");
                                            finish();
                                        }
                                    }, throwable -> {
                                        ProgressDialogHelper.dismissProgress();
                                        LogUtils.e(throwable.getMessage());
                                    });
                                break;
                        }
                    }
                }).G(view);
                break;
        }
    }

    /**
     * Unfollows using focusRecordId, the record id returned when following or read from the detail
     * response. On success the id is cleared and the header button reverts. atvFocus is not
     * touched here, but the next scroll pass through setTitleAlpha shows it again because
     * isFocused is now false.
     */
    private void cancelFocus() {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
            .add("idAllHistory", focusRecordId)
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    focusRecordId = "";
                    focusText.setActivated(false);
                    focusText.setText("+关注");
                    isFocused = false;
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Follows the post's author as the current user. A code 0 reply carries the new follow record
     * id in data, which is kept for cancelFocus, and both follow controls switch to the followed
     * state.
     */
    private void focusAuthor() {
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
            .add("attentionId", authorId)
            .add("userId", appUserId)
            .add("commentType", "4")
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    atvFocus.setVisibility(View.GONE);
                    focusRecordId = jsonObject.getString("data");
                    focusText.setActivated(true);
                    focusText.setText("已关注");
                    isFocused = true;
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }


    /**
     * Single-entry option list for the author's more-action popup; its text is matched in
     * onViewClicked.
     */
    public a[] deleteOptions = new a[]{
        new a("删除")
    };

    /**
     * Load-more callback that advances to the next page before requesting it. If that request
     * fails, loadComments steps pageNum back, so after page 2 fails the next pull asks for page 2
     * again.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadComments(pageNum, pageSize, false);
    }

    /**
     * Everything is fetched again on each resume, including after returning from the comment
     * detail screen. Counts, follow state and the first page of comments therefore reflect the
     * server.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadArticleDetail();
        loadLikeStatus();
        loadCollectStatus();
    }

    /**
     * Fetches the post and fills the header and top bar: author, avatar, counts, time, text,
     * follow state and image grid. It also stores authorId, commentFlag and isFocused for use
     * elsewhere, and restarts the comment list.
     */
    public void loadArticleDetail() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_NEW_BBS_DYNAMIC_DETAIL)
            .add("id", articleId)
            .add("appUserId", appUserId)
            .asResponse(BBSDynamicDetailBean.class)
            .to(RxLife.v(this))
            .e(response -> {
                authorId = response.getAppUserId();
                commentFlag = response.getCommentFlag();
                isFocused = response.getUserAttentionFlag();
                // When comments are disabled, the entry is greyed out and the empty-comment label
                // gets the disabled message. Otherwise the entry is enabled again, since this runs
                // on every resume.
                if (commentFlag == 1) {
                    llToComment.setClickable(false);
                    noCommentText.setText("该文章作者禁止评论");
                    llToComment.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    llToComment.setClickable(true);
                    llToComment.setTextColor(getResources().getColor(R.color.color_333333));
                }

                String name = response.getNickName();
                String header = response.getHeadPicture();
                nameText.setText(name);
                atvName.setText(name);
                // The header picture path is prefixed with Url.imageIp. The same call is made for
                // the header avatar and the collapsed title avatar, with icon_default_header_new
                // passed as the third argument.
                m.c.a.a.m.a.e(Url.imageIp + header, headerImage, R.mipmap.icon_default_header_new);
                m.c.a.a.m.a.e(Url.imageIp + header, aivHeader, R.mipmap.icon_default_header_new);
                // These totals are cached so that like, collect and comment actions can adjust
                // them locally and publish them without fetching again.
                commentTotal = response.getCommentTotal();
                likeTotal = response.getLikeTotal();
                collectTotal = response.getCollectTotal();
                commentsNumText.setText("评论" + NumberUtils.formatCount(commentTotal));
                likeText.setText(NumberUtils.formatCount(likeTotal) + "赞");
                timeText.setText(response.getCreateTime());
                String content = response.getContent();
                // A post with no text still shows a caption rather than an empty line.
                if (TextUtils.isEmpty(content)) {
                    contentText.setText("分享图片");
                } else {
                    contentText.setText(content);
                }

                // On one's own post both follow controls are hidden. Otherwise the controls follow
                // the server flag, and focusRecordId is only set in the followed branch.
                if (authorId.equals(appUserId)) {
                    focusText.setVisibility(View.GONE);
                    atvFocus.setVisibility(View.GONE);
                } else {
                    if (isFocused) {
                        atvFocus.setVisibility(View.GONE);
                        focusText.setActivated(true);
                        focusText.setText("已关注");
                        focusRecordId = response.getIdAllHistory();
                    } else {
                        atvFocus.setVisibility(View.VISIBLE);
                        focusText.setActivated(false);
                        focusText.setText("+关注");
                    }
                }


                String imgVideJson = response.getImgVideJson();
                // With no image JSON, the image list is left as it was.
                if (!TextUtils.isEmpty(imgVideJson)) {
                    List<TalkCircleItemBean> imgsBeans = GsonUtils.fromJson(imgVideJson, new CommunityBBSArticleLoadCallback(this).getType());
                    // The value handed to n_2.m depends on the image count. One image gives 1,
                    // exactly four gives 2, and any other count, such as 2, 3 or 5, gives 3.
                    if (imgsBeans.size() == 1) {
                        n_2.m(imageRecyclerView, 1);
                    } else if (imgsBeans.size() == 4) {
                        n_2.m(imageRecyclerView, 2);
                    } else {
                        n_2.m(imageRecyclerView, 3);
                    }
                    // The adapter is told whether this is the single-image case.
                    TalkCircleItemAdapter talkCircleItemAdapter = new TalkCircleItemAdapter(imgsBeans.size() == 1);
                    imageRecyclerView.setAdapter(talkCircleItemAdapter);
                    talkCircleItemAdapter.replaceData(imgsBeans);
                    // Preview entries are built in the same order as the grid items, each with the
                    // Url.imageIp prefix. A tapped position therefore has the same index in the
                    // preview list.
                    List<LocalMedia> localMedias = new ArrayList<>();
                    for (int i = 0; i < imgsBeans.size(); i++) {
                        localMedias.add(new LocalMedia(Url.imageIp + imgsBeans.get(i).getImgUrl(), 0, 1, "image"));
                    }
                    talkCircleItemAdapter.setOnItemClickListener(new ArticleImagePreviewListener(this, localMedias));
                }

            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
        // Comments load alongside the detail request rather than after it, so the two responses
        // can arrive in either order. The list is reset to page 1.
        pageNum = 1;
        // Load-more is turned back on because an earlier short page may have ended the list.
        smartLayout.setNoMoreData(false);
        loadComments(pageNum, pageSize, false);
    }

    /**
     * Reads whether the viewer has liked the post and stores it in the like icon's activated
     * state. likeArticle later uses that state as the current one.
     */
    private void loadLikeStatus() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_NEW_BBS_DYNAMIC_LIKE_STATUS)
            .add("dataId", articleId)
            .add("appUserId", appUserId)
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    boolean giveLike = jsonObject.getJSONObject("data").getBoolean("giveLike");
                    ivVoteUp.setActivated(giveLike);
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Follows the same pattern for the collected flag, mirrored into ivCollect's activated state.
     */
    private void loadCollectStatus() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_NEW_BBS_DYNAMIC_COLLECT_STATUS)
            .add("dataId", articleId)
            .add("appUserId", appUserId)
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    boolean isCollected = jsonObject.getJSONObject("data").getBoolean("collect");
                    ivCollect.setActivated(isCollected);
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Requests one page of top-level comments, with parentId 0. The parameters shadow the fields,
     * so the error path writes this.pageNum explicitly to roll the field back.
     */
    private void loadComments(int pageNum, int pageSize, boolean isFirst) {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_NEW_BBS_DYNAMIC_COMMENT_LIST)
            .add("parentId", 0)
            .add("dataId", articleId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("appUserId", SPUtils.getInstance().getString("appUserId"))
            .asResponse(NewBBSDynamicCommentBean.class)
            .to(RxLife.v(this))
            .e(response -> {
                List<NewBBSDynamicCommentBean.RecordsDTO> records = response.getRecords();
                // A short page ends paging. With pageSize 20, a page of 7 records turns off
                // further load-more, while exactly 20 leaves it on and the next page may come back
                // empty.
                if (records.size() < pageSize) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
                // Page 1 replaces the data and decides whether the empty-comment label shows.
                // Later pages only append and leave the label alone.
                if (pageNum == 1) {
                    if (records.size() == 0) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    commentAdapter.getData().clear();
                    commentAdapter.getData().addAll(records);
                } else {
                    commentAdapter.getData().addAll(records);
                }
                int commentSize = commentAdapter.getData().size();
                // The whole list is redrawn; position 0 of the adapter is the header view added
                // in onCreate's setup. Comment rows follow it.
                commentAdapter.notifyDataSetChanged();

            }, throwable -> {
                smartLayout.finishLoadMore(false);
                // A failed first page leaves pageNum at 1. A failed later page steps back one page
                // so that the same page is retried.
                if (pageNum > 1) {
                    this.pageNum = pageNum - 1;
                }
                LogUtils.e(throwable.getMessage());
            });
    }


    //发表评论
    private void postComment(String comment) {
        // Posts a new top-level comment on this post with the viewer's ids and two values read
        // from SPUtils. A progress dialog covers the request.
        RxHttp.postJson(Url.baseSystemUrl + Url.ADD_NEW_BBS_DYNAMIC_COMMENT_OR_REPLY)
            .add("parentId", 0)
            .add("appUserId", appUserId)
            .add("commentDetails", comment)
            .add("dataId", articleId)
            .add("residentId", userId)
            .add("lids", SPUtils.getInstance().getString("communityLids"))
            .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
            .asString()
            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
            .to(RxLife.v(this))
            .e(s -> {
                ProgressDialogHelper.dismissProgress();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                // On success the local comment count rises by one, the list reloads from page 1 so
                // the new comment appears, and the updated totals are broadcast. Any other code
                // shows the server's msg text.
                if (code == 0) {
                    ToastHelper.showShortToastText("评论成功！");
                    commentTotal++;
                    commentsNumText.setText("评论" + NumberUtils.formatCount(commentTotal));
                    pageNum = 1;
                    smartLayout.setNoMoreData(false);
                    loadComments(pageNum, pageSize, true);
                    EventBus.getDefault().post(new CommunityBBSActionEvent(articleId, collectTotal, commentTotal, likeTotal));
                } else {
                    ToastHelper.showShortToastText(jsonObject.getString("msg"));
                }
            }, throwable -> {
                ProgressDialogHelper.dismissProgress();
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Handles taps on views inside a comment row; the record is looked up in the adapter data by
     * the reported position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewBBSDynamicCommentBean.RecordsDTO data = (NewBBSDynamicCommentBean.RecordsDTO) adapter.getData().get(position);
        String appUserId = data.getAppUserId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Tapping the reply count opens the comment detail screen, with the whole record
            // passed as a Serializable under "data".
            case R.id.tv_comment_num:
                bundle.putSerializable("data", data);
                m.c.a.a.p.d.u(b_4, NewBBSDynamicCommentDetailActivity.class, bundle);
                break;
            case R.id.llPraise:
                //回复点赞
                praiseComment(data.getId(), data, position);
                break;
        }
    }

    //点赞评论或者回复
    private void praiseComment(int id, NewBBSDynamicCommentBean.RecordsDTO data, int position) {
        // Toggles the viewer's like on one comment. The reply's boolean data is the new state:
        // true adds one to the row's like total and false removes one. Only that row is refreshed.
        RxHttp.postJson(Url.baseSystemUrl + Url.COMMENT_CONTENT_PRAISE)
            .add("dataId", id)
            .add("appUserId", SPUtils.getInstance().getString("appUserId"))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    boolean isPraise = jsonObject.getBoolean("data");
                    if (isPraise) {
                        data.setWhetherLike(true);
                        data.setLikeTotal(data.getLikeTotal() + 1);
                    } else {
                        data.setWhetherLike(false);
                        data.setLikeTotal(data.getLikeTotal() - 1);
                    }
                    commentAdapter.refreshNotifyItemChanged(position);
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Inflates the post header that sits above the comments and stores its child views in fields.
     * The parent is passed only for layout parameters; the view is not attached here, because the
     * adapter adds it.
     */
    private View createHeaderView() {
        View headerViewInfo = getLayoutInflater()
            .inflate(R.layout.header_community_bbs_article_detail, (ViewGroup) recyclerView.getParent(), false);
        headerImage = headerViewInfo.findViewById(R.id.iv_header);
        nameLayout = headerViewInfo.findViewById(R.id.cl_name);
        nameText = headerViewInfo.findViewById(R.id.tv_name);
        focusText = headerViewInfo.findViewById(R.id.tv_focus);
        contentText = headerViewInfo.findViewById(R.id.tv_content);
        imageRecyclerView = headerViewInfo.findViewById(R.id.rv_img);

        noCommentText = headerViewInfo.findViewById(R.id.tv_no_comment);
        commentsNumText = headerViewInfo.findViewById(R.id.tv_comments_num);
        likeText = headerViewInfo.findViewById(R.id.tv_like_nums);
        timeText = headerViewInfo.findViewById(R.id.tv_time);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return headerViewInfo;
    }


    /**
     * Toggles the collected state, where isCollected is the state before the tap. On code 0
     * collectTotal moves one step the other way and the icon flips, then all three totals are
     * published. No count text is shown for collections on this screen.
     */
    private void collectArticle(boolean isCollected) {
        RxHttp.postJson(Url.baseSystemUrl + Url.ADD_OR_CANCEL_NEW_BBS_DYNAMIC_COLLECT)
            .add("dataId", articleId)
            .add("appUserId", appUserId)
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    if (isCollected) {
                        collectTotal--;
                    } else {
                        collectTotal++;
                    }
                    ivCollect.setActivated(!isCollected);
                    EventBus.getDefault().post(new CommunityBBSActionEvent(articleId, collectTotal, commentTotal, likeTotal));
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Applies the same toggle to likes and also rewrites the like label. For example, likeTotal 9
     * with isLiked false becomes 10 before formatting.
     */
    private void likeArticle(boolean isLiked) {
        RxHttp.postJson(Url.baseSystemUrl + Url.ADD_OR_CANCEL_NEW_BBS_DYNAMIC_LIKE)
            .add("dataId", articleId)
            .add("appUserId", appUserId)
            .asString().to(RxLife.v(this))
            .e(s -> {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    if (isLiked) {
                        likeTotal--;
                    } else {
                        likeTotal++;
                    }
                    likeText.setText(NumberUtils.formatCount(likeTotal) + "赞");
                    ivVoteUp.setActivated(!isLiked);
                    EventBus.getDefault().post(new CommunityBBSActionEvent(articleId, collectTotal, commentTotal, likeTotal));
                }
            }, throwable -> {
                LogUtils.e(throwable.getMessage());
            });
    }

    /**
     * Static accessor that returns the b_4 field of the given activity.
     */
    public static Activity getActivityContext(CommunityBBSArticleDetailActivity activity) {
        return activity.b_4;
    }
}
