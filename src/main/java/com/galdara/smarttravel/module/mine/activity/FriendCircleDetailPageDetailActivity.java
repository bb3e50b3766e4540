/*
 * Shows one circle post in full: a header with an image banner, text, time and counts sits above a
 * paged list of comments, and there are like, collect and comment actions. Ids arrive in the
 * launching Intent, and the stored appUserId is compared with personId to set isSelf. loadDetail
 * fills the header and the like and collect icons. loadComments fills the list ten at a time,
 * keyed by pageNum. Each action posts to the server and then reloads what it changed. The header
 * views are cached in fields by createHeaderView, so they must exist before loadDetail or
 * initBanner run.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.GoodsImgBean;
import com.galdara.smarttravel.module.mine.adapter.CommentContentAdapter;
import com.galdara.smarttravel.module.mine.model.CommentContentBean;
import com.galdara.smarttravel.module.mine.model.FriendCircleDetailPageDetailBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.PageList2;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.mine.callback.FriendCircleDetailPageDetailErrorHandler;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.GlideImageEngine;
import app.ui.CommentDialog;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;

/**
 * @describe：爱好动态详情
 */
public class FriendCircleDetailPageDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, e {

    String userId;
    /**
     * Id of the shown post, read from the "id" extra with default 0. Every request sends it, and
     * loadDetail overwrites it with the id the server returns.
     */
    int circleId;
    String personId;
    int tableType;

    /**
     * Read only by updateTitleBar, together with whetherCompetitive.
     */
    boolean isSelf;  //是否是自己

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;//点赞
    @BindView(R.id.aivCollect)
    AppCompatImageView aivCollect;//收藏

    TitleBarView titleBarView;

    private XBanner bannerView;
    private TextView titleView;
    private TextView noteView;
    private TextView timeView;
    private TextView viewCountView;
    private TextView commentCountView;
    private TextView likeCountView;

    /**
     * Holds the comment rows. The post header is added as its header view in I.
     */
    private CommentContentAdapter commentAdapter;
    private CommentDialog commentDialog;

    /**
     * One-based page of comments. U resets it to 1 and P increments it before requesting.
     * loadComments uses it to decide between replacing the list and appending to it.
     */
    private int pageNum = 1;
    private int replyType = 0;
    /**
     * Target of the next submitted comment. 0 means a top-level comment, and any other value is
     * the id of the comment being replied to. The comment button resets it and the reply button
     * sets it.
     */
    private int parentId = 0;
    /**
     * Shared between the detail response, which clears and refills it, and the banner item binder,
     * which indexes it by position. It must match the data last given to setBannerData.
     */
    private ArrayList<GoodsImgBean> bannerImages = new ArrayList<>();

    String appUserId;

    /**
     * Starts at 1, so updateTitleBar takes its false branch until a detail response reports 0.
     * setFineWorks sets it back to 1 on success.
     */
    int whetherCompetitive = 1;


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_mine_hobbies_dynamic_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Extras missing from the Intent fall back to null for strings and 0 for ints, so circleId
        // is 0 when "id" is absent.
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        circleId = intent.getIntExtra("id", 0);
        personId = intent.getStringExtra("personId");
        tableType = intent.getIntExtra("tableType", 0);

        // TextUtils.equals treats two nulls as equal. So if no id is stored and no personId extra
        // was passed, isSelf becomes true.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if(TextUtils.equals(appUserId , personId)){
            isSelf = true;
        }else{
            isSelf = false;
        }

        smartRefreshLayout.g(this);
        smartRefreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        // The header is added to the adapter, so it stays above the comment rows. Its views are
        // assigned to fields here, before any loadDetail or initBanner call uses them.
        commentAdapter = new CommentContentAdapter();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.addHeaderView(createHeaderView());

        // One dialog is built and reused. Its callback reads parentId at submit time, so the text
        // goes out as a top-level comment or a reply, depending on which button last opened the
        // dialog.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                addComment(text, parentId);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBarView = titleBar;
        titleBar.n1("详情");
    }

    /**
     * Restarts paging. With pageNum at 1, loadComments replaces the adapter data and finishes the
     * refresh instead of appending.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadComments();
    }

    /**
     * Requests the next page. For example, after pages 1 and 2 pageNum becomes 3 before the call,
     * and the result is appended.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        ++pageNum;
        loadComments();
    }

    /**
     * The three steps only start work. initBanner just installs the item binder, so it can run
     * before the banner data arrives. The two requests complete asynchronously in either order.
     */
    @Override
    public void loadData() {
        i.d(this);
        loadDetail();
        initBanner();
        loadComments();
    }

    /**
     * Praise and collect post at once. The comment button clears replyType and parentId, so a
     * reply target left over from an earlier atvReply tap is not reused.
     */
    @OnClick({R.id.aivPraise, R.id.aivCollect, R.id.rtvComment})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aivPraise:
                giveLike();
                break;
            case R.id.aivCollect: //收藏
                setCollect();
                break;
            case R.id.rtvComment:
                replyType = 0;
                parentId = 0;
                if (commentDialog != null) {
                    commentDialog.show();
                }
                break;
            default:
        }
    }

    /**
     * Only rows of the comment adapter respond. The avatar puts the commenter's id under
     * "personId" in a Bundle that goes with PersonHomePageActivity6 to d.u. The reply button
     * stores the comment's id as parentId and opens the shared dialog, so the next submit becomes
     * a reply. The local userId shadows the field of the same name.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommentContentAdapter) {
            CommentContentBean item = (CommentContentBean) adapter.getItem(position);
            String userId = item.getAppUserId();
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_header:
                    bundle.putString("personId", userId);
                    d.u(b_4, PersonHomePageActivity6.class, bundle);
                    break;
                case R.id.atvReply:
                    parentId = item.getId();
                    if (commentDialog != null) {
                        commentDialog.show();
                    }
                    break;
            }
        }
    }

    /**
     * Inflates the header with the RecyclerView's parent for layout params, but passes false so it
     * is not attached, because the adapter attaches it. Its child views are cached for loadDetail.
     * The title and view count views are hidden here, although loadDetail still sets their text.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_hobbies_dynamic_detail, (ViewGroup) recyclerView.getParent(), false);
        bannerView = headerView.findViewById(R.id.banner_goods);
        titleView = headerView.findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        noteView = headerView.findViewById(R.id.tv_content);
        timeView = headerView.findViewById(R.id.tv_time);
        viewCountView = headerView.findViewById(R.id.tv_count);
        viewCountView.setVisibility(View.GONE);
        commentCountView = headerView.findViewById(R.id.tv_comments_num);
        likeCountView = headerView.findViewById(R.id.atvPraiseNum);
        return headerView;
    }

    /**
     * Enables auto play and installs the binder that fills each page. The binder looks up
     * bannerImages by position, and passes that image's URL and a placeholder resource to a.h.
     */
    private void initBanner() {
        bannerView.setAutoPlayAble(true);
        bannerView.r(new XBanner.f() {
            @Override
            public void a(final XBanner banner, final Object model, final View view, final int position) {
                ImageView ivBanner = view.findViewById(R.id.iv_image);
                a.h(bannerImages.get(position).getXBannerUrl(), ivBanner, R.mipmap.picture_icon_placeholder2);
            }
        });
    }

    /**
     * @描述: 获取详情
     */
    private void loadDetail() {
        // Sends the post id and the current user id. The reply is parsed into
        // FriendCircleDetailPageDetailBean and handled on the main thread. RxLife ties the
        // subscription to this activity's lifecycle.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE_POST_DETAIL)
                .add("id", circleId)
                .add("userId", appUserId)
                .asResponse(FriendCircleDetailPageDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this)).e(bean -> {

                    if (bean != null) {
                        // Later requests use the server's id from here on.
                        circleId = bean.getId();
                        String picture = bean.getPicture();
                        // picture holds image URLs separated by commas. For example,
                        // "a.jpg,,b.jpg" splits into three parts, and the empty middle part is
                        // skipped. That leaves two banner images and two preview entries, at the
                        // same indexes.
                        String[] split = picture.split(",");
                        bannerImages.clear();
                        // Built fresh for each response and captured by the click listener below,
                        // so a preview uses the images from the latest load. Its indexes line up
                        // with bannerImages because both lists receive the same non-empty entries
                        // in order.
                        final List<LocalMedia> localMedias = new ArrayList<>();
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                if (!TextUtils.isEmpty(split[i])) {
                                    GoodsImgBean goodsImgBean = new GoodsImgBean();
                                    goodsImgBean.setImg(split[i]);
                                    bannerImages.add(goodsImgBean);
                                    LocalMedia localMedia = new LocalMedia(split[i], 0L, 1, "image");
                                    localMedias.add(localMedia);
                                }
                            }
                        }

                        bannerView.setBannerData(R.layout.item_banner_video_child, bannerImages);
                        // A tap opens PictureSelector's external preview at the tapped index, over
                        // the matching localMedias list.
                        bannerView.setOnItemClickListener((banner, model, view, position) -> PictureSelector.create(b_4)
                                .themeStyle(R.style.PicturePickerStyle) //主题
                                .imageEngine(GlideImageEngine.getInstance())
                                .openExternalPreview(position, localMedias));
                        titleView.setText(bean.getTitle());
                        noteView.setText(bean.getNote());
                        timeView.setText(bean.getCreateTime());
                        // Stored before updateTitleBar runs at the end of this handler, which
                        // reads it.
                        whetherCompetitive = bean.getWhetherCompetitive();
                        viewCountView.setText("浏览" + bean.getViewNum());
                        // The icons follow the server's flags on every detail load. This also
                        // replaces any icon that giveLike set a moment earlier.
                        aivPraise.setImageResource(bean.isWhetherLike() ? R.mipmap.icon_like6 : R.mipmap.icon_unlike6);
                        aivCollect.setImageResource(bean.isWhetherCollect() ? R.mipmap.icon_collect6 : R.mipmap.ic_uncollect6);

                        // For example, a commentNum of 3 shows "评论(3)" and 0 shows plain "评论".
                        // Likewise a likeNum of 0 clears the like label instead of showing "0赞".
                        if (bean.getCommentNum() > 0) {
                            commentCountView.setText("评论(" + bean.getCommentNum() + ")");
                        } else {
                            commentCountView.setText("评论");
                        }

                        if (bean.getLikeNum() > 0) {
                            likeCountView.setText(bean.getLikeNum() + "赞");
                        } else {
                            likeCountView.setText("");
                        }

                        updateTitleBar();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * @描述: 获取评论列表
     */
    private void loadComments() {
        // Asks for page pageNum of up to 10 items of type "comment" on circleId. ResponseParser is
        // given a runtime type built from PageList2 and CommentContentBean, so the generic page is
        // parsed with the right item type.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_COMMENTS_BY_ID)
                .add("id", circleId)
                .add("type", "comment") //comment 评论
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .asParser(new ResponseParser<PageList2<CommentContentBean>>(ParameterizedTypeImpl.get(PageList2.class, CommentContentBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(commentListBean -> {
                    List<CommentContentBean> mList = commentListBean.getDatas();
                    // Page 1 replaces all rows and ends the refresh. Later pages append and end
                    // load-more. A page shorter than 10 marks the end; for example, 7 items on
                    // page 3 means no more data. Page 1 never marks the end, whatever its size.
                    if (pageNum == 1) {
                        int size = mList.size();
                        commentAdapter.replaceData(mList);
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        commentAdapter.addData(mList);
                        if (mList.size() < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }, new FriendCircleDetailPageDetailErrorHandler(this));
    }

    /**
     * @描述: 添加评论
     */
    private void addComment(String text, int parentId) {
        // Posts the text on circleId with the given parentId, which is 0 or a comment id. The
        // reply is read as a raw string and parsed by hand.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_ADD_POST_COMMENT)
                .add("appUserId", appUserId)
                .add("beCommentDataId", circleId)
                .add("commentContent", text)
                .add("parentId", parentId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 counts as success. The header is then reloaded so the comment
                    // count updates, and U restarts the list from page 1 so the new comment
                    // appears. Any other code changes nothing on screen.
                    if (jsonObject.getInt("code") == 0) {
                        loadDetail();
                        U(smartRefreshLayout);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * @描述: 点赞
     */
    private void giveLike() {
        // Always sent as 1 from this screen. The server's boolean "data" gives the new state: true
        // means liked.
        int likeType = 1;
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE_GIVE_LIKE)
                .add("dataId", circleId)
                .add("likeType", likeType)
                .add("appUserId", appUserId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        boolean data = jsonObject.getBoolean("data");
                        if (data) {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                        }
                        // Reloaded after the icon is set, so the like count follows the server.
                        // The icon is then set again from isWhetherLike.
                        loadDetail();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * @描述: 收藏
     */
    private void setCollect() {
        // Same request and response pattern as giveLike. The "data" flag gives the new collected
        // state, but no detail reload follows, so only the icon changes.
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_GET_CIRCLE_SET_COLLECT)
                .add("userId", appUserId)
                .add("sourceId", circleId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        boolean data = jsonObject.getBoolean("data");
                        if (data) {
                            aivCollect.setImageResource(R.mipmap.icon_collect6);
                        } else {
                            aivCollect.setImageResource(R.mipmap.ic_uncollect6);
                        }
                    }

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Shows the server message and ends the refresh as failed, which lets the refresh indicator
     * stop.
     */
    public void handleError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
        smartRefreshLayout.finishRefresh(false);
    }

    /**
     * Does nothing until R has stored the title bar. b1 gets true only when the post is not marked
     * (0) and the viewer owns it. For example, 0 with isSelf true gives true, while 1, or another
     * user's post, gives false.
     */
    private void updateTitleBar() {
        if (titleBarView == null) {
            return;
        }
        titleBarView.n1("详情");
        if (whetherCompetitive == 0 && isSelf) {
            titleBarView.b1(true);
        } else {
            titleBarView.b1(false);
        }
    }

    /**
     * @描述: 设为精品作品
     */
    private void setFineWorks(int postId, String userId) {

        // The progress dialog shows on subscribe and is dismissed on both paths. With optInt, a
        // reply without "code" reads as 0 and takes the success branch. Success sets
        // whetherCompetitive to 1, so updateTitleBar then passes false. Any other code shows the
        // server's "msg".
        RxHttp.postJson(Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS)
                .add("id", postId)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        ToastHelper.showShortToastText("设置成功");
                        whetherCompetitive = 1;
                        updateTitleBar();
                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }
}
