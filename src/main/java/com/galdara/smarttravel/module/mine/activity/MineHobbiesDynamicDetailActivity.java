/*
 * Shows one interest post: a header with an image banner, title, text, time and view, comment and
 * like counts, followed by a paged list of comments, with bottom buttons to comment, like and
 * collect. Start-up reads the post id and user ids from the intent, builds the header and comment
 * dialog, and wires the refresh layout so that pull-down reloads page 1 and pull-up fetches the
 * next page of 10. Each request posts JSON through RxHttp, switches to the main thread and is tied
 * to the activity's lifecycle through RxLife. Like, collect, comment and mark-as-featured results
 * are posted as EventBus events. Fields such as dataId, pageNum, replyParentId and
 * whetherCompetitive are shared state read by several requests.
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
import com.galdara.smarttravel.module.mine.model.MineDynamicEvent;
import com.galdara.smarttravel.module.mine.model.MineDynamicLikeAndCommentEvent;
import com.galdara.smarttravel.module.mine.model.MineHobbiesDynamicDetailBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.PageList2;
import com.galdara.smarttravel.rxconfig.ResponseParser;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;
import app.ui.GlideImageEngine;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.param.RxHttp;

/**
 * describe: 浏览单个兴趣动态
 *
 */
public class MineHobbiesDynamicDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, e {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    @BindView(R.id.aivCollect)
    public AppCompatImageView aivCollect;

    // 传进来的用户id
    public String personUserId;
    // 当前登录用户id
    public String appUserId;
    /**
     * Read from the intent's "personId" extra and compared with appUserId to decide isOwner.
     */
    public String personId;

    // 动态id
    public int dataId;

    /**
     * Read from the "tableType" extra (default 0) and only sent back inside the MineDynamicEvent
     * posted after marking the post as featured.
     */
    public int tableType;
    public TitleBarView titleBarView;
    /**
     * True when the logged-in user's id equals personId; together with whetherCompetitive == 0 it
     * decides whether the title-bar action for marking as featured is offered.
     */
    public boolean isOwner;
    public XBanner bannerView;
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;
    public TextView viewCountView;
    public TextView commentCountView;
    public TextView praiseCountView;

    public CommentContentAdapter commentAdapter;
    public CommentDialog commentDialog;

    public String extraText;
    public int extraNumber;
    public int extraCount;

    /**
     * 1-based page of the comment list: U resets it to 1, P increments it before loading, and
     * showError rolls a failed later page back.
     */
    public int pageNum = 1;

    public int commentType = 0;
    /**
     * Parent comment id sent with the next submission, where 0 means a top-level comment; it is
     * read when the dialog submits, not when it opens.
     */
    public int replyParentId = 0;

    /**
     * Banner data rebuilt by each detail load; the banner item loader indexes into it by position,
     * so it has to match the list last given to setBannerData.
     */
    public ArrayList<GoodsImgBean> goodsImgs = new ArrayList<>();
    // 0：未设精品，1：设为精品
    public int whetherCompetitive = 1;

    @Override
    public int B() {
        return R.layout.activity_mine_hobbies_dynamic_detail;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        this.titleBarView = titleBarView;
        // Because whetherCompetitive starts at 1, this condition is false until a loaded detail
        // reports 0; refreshTitleBar later applies the same test again.
        titleBarView.n1("").b1(whetherCompetitive == 0 && isOwner)
                .P0(R.mipmap.icon_person_page_mine_set_product).F0(v -> {
            //设置为精品
            setFineWorks(dataId, appUserId);
        });
    }


    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        personUserId = intent.getStringExtra("userId");
        dataId = intent.getIntExtra("id", 0);
        personId = intent.getStringExtra("personId");
        tableType = intent.getIntExtra("tableType", 0);
        // The stored "appUserId" identifies the current user in every request this screen sends.
        appUserId = SPUtils.getInstance().getString("appUserId");

        //是否是当前用户上传的信息
        if (TextUtils.equals(appUserId, personId)) {
            // TextUtils.equals treats two nulls as equal, so a missing extra together with a
            // missing stored id also counts as owner.
            isOwner = true;
        } else {
            isOwner = false;
        }

        //下拉刷新加载更多
        smartRefreshLayout.g(this);
        smartRefreshLayout.autoRefresh();

        //数据列表
        n_2.r(recyclerView, 0);
        recyclerView.setAdapter(commentAdapter = new CommentContentAdapter());
        commentAdapter.setOnItemChildClickListener(this);
        // The header has to be created here because createHeaderView assigns bannerView and the
        // text views that loadDetail and initBanner write to.
        commentAdapter.addHeaderView(createHeaderView());

        //评论弹窗
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                // replyParentId is read at submit time, so the value set by the most recent
                // comment or reply tap is the one sent.
                MineHobbiesDynamicDetailActivity.this.sendComment(content, replyParentId);
            }
        });
    }

    @Override
    public void loadData() {
        i.d(this);
        //动态详情
        loadDetail();
        //轮播图
        initBanner();
        //评论列表
        loadComments();
    }


    @OnClick({R.id.rtvComment, R.id.aivPraise, R.id.aivCollect})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtvComment:
                //评论
                commentType = 0;
                // Resetting to 0 makes the next submission a top-level comment instead of a reply
                // to an earlier item.
                replyParentId = 0;
                if (commentDialog != null) {
                    commentDialog.show();
                }
                break;
            case R.id.aivPraise:
                //点赞
                likeDynamic();
                break;
            case R.id.aivCollect:
                //收藏
                collectDynamic();
                break;
            default:
                break;
        }
    }


    //评论
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommentContentAdapter) {
            // The cast relies on the adapter holding CommentContentBean entries, which
            // loadComments supplies.
            CommentContentBean item = (CommentContentBean) adapter.getItem(position);
            String contentAppUserId = item.getAppUserId();
            Bundle bundle = new Bundle();

            switch (view.getId()) {
                case R.id.iv_header:
                    bundle.putString("personId", contentAppUserId);
                    // Opens the commenter's home page, passing their app user id as "personId".
                    d.u(b_4, PersonHomePageActivity6.class, bundle);
                    break;
                case R.id.atvReply:
                    // The reply target stays set after the submission until the comment button
                    // resets it to 0.
                    replyParentId = item.getId();
                    if (commentDialog != null) {
                        commentDialog.show();
                    }
                    break;
            }
        }
    }


    @Override
    public void U(@NonNull j_2 refreshLayout2) {
        // Pull-down restarts at page 1, so loadComments replaces the list instead of appending to
        // it.
        pageNum = 1;
        loadComments();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout2) {
        // Pull-up advances the page before loading; showError undoes this if the request fails.
        pageNum++;
        loadComments();
    }

    public void showError(final ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
        // Example: P raises pageNum from 2 to 3, the request fails, and this sets it back to 2, so
        // the next pull-up asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
            smartRefreshLayout.finishLoadMore(false);
        } else {
            smartRefreshLayout.finishRefresh(false);
        }
    }

    private void loadComments() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_HOBBIES_COMMENT_LIST)
                .add("id", dataId)
                .add("type", "comment")
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .asParser(new ResponseParser<PageList2<CommentContentBean>>(ParameterizedTypeImpl.get(PageList2.class, CommentContentBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(pageList -> {
                    List<CommentContentBean> datas = pageList.getDatas();
                    // Page 1 replaces the list and ends the refresh; later pages append and end
                    // the load-more instead.
                    if (pageNum == 1) {
                        int size = datas.size();
                        commentAdapter.replaceData(datas);
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        commentAdapter.addData(datas);
                        // A page shorter than the page size of 10 is taken as the last one, e.g.
                        // page 3 returning 4 items stops further load-more.
                        if (datas.size() < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }


    //数据详情
    private void loadDetail() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_PERSONAL_HOME_PAGE_DETAIL)
                .add("id", dataId)
                .add("userId", appUserId)
                .asResponse(MineHobbiesDynamicDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    if (bean != null) {
                        // dataId is replaced by the id the server returns, and later like,
                        // collect, comment and paging requests use that value.
                        dataId = bean.getId();

                        String picture = bean.getPicture();
                        // Example: "a.jpg,,b.jpg" splits into three pieces; the empty one is
                        // skipped, giving two banner items and two preview entries.
                        final String[] images = picture.split(",");
                        goodsImgs.clear();
                        // Filled in the same order as goodsImgs with the same skips, so a banner
                        // position is also the right index into this preview list.
                        List<LocalMedia> imageList = new ArrayList<>();
                        if (images != null && images.length > 0) {
                            for (int i = 0; i < images.length; i++) {
                                if (!TextUtils.isEmpty(images[i])) {
                                    GoodsImgBean goodsImgBean = new GoodsImgBean();
                                    goodsImgBean.setImg(images[i]);
                                    goodsImgs.add(goodsImgBean);

                                    //加载预览图片
                                    imageList.add(new LocalMedia(images[i], 0L, 1, "image"));
                                }
                            }

                        }

                        bannerView.setBannerData(R.layout.item_banner_video_child, goodsImgs);
                        // The listener is replaced on each load and captures that load's
                        // imageList, so previews follow the latest images.
                        bannerView.setOnItemClickListener((banner, model, view, position) ->
                                PictureSelector.create(b_4)
                                        .themeStyle(R.style.PicturePickerStyle)
                                        .imageEngine(GlideImageEngine.getInstance())
                                        .openExternalPreview(position, imageList));

                        titleView.setText(bean.getTitle());
                        contentView.setText(bean.getDynamic());
                        timeView.setText(bean.getCreateTime());
                        //0：未设精品，1：设为精品
                        whetherCompetitive = bean.getWhetherCompetitive();

                        viewCountView.setText("浏览" + bean.getViewNum());
                        aivPraise.setImageResource(bean.isWhetherLike() ? R.mipmap.icon_like6 : R.mipmap.icon_unlike6);
                        aivCollect.setImageResource(bean.isWhetherCollect() ? R.mipmap.icon_collect6 : R.mipmap.ic_uncollect6);
                        // A zero count shows plain labels: "评论" with no number, and an empty like
                        // text.
                        if (bean.getCommentNum() > 0) {
                            commentCountView.setText("评论(" + bean.getCommentNum() + ")");
                        } else {
                            commentCountView.setText("评论");
                        }
                        if (bean.getLikeNum() > 0) {
                            praiseCountView.setText(bean.getLikeNum() + "赞");
                        } else {
                            praiseCountView.setText("");
                        }

                        // Applies the title and the featured-action visibility again now that
                        // whetherCompetitive and isOwner are both known.
                        refreshTitleBar();
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    /**
     * 点赞动态
     */
    private void likeDynamic() {
        RxHttp.postJson(Url.baseSystemUrl + Url.GIVE_LIKE)
                .add("dataId", dataId)
                .add("likeType", 0)
                .add("appUserId", appUserId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    // Success is code 0, and "data" tells whether the post is now liked; the icon
                    // changes at once, before loadDetail refreshes the counts.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        //点赞，true代表点赞，false代表取消点赞
                        if (jsonObject.getBoolean("data")) {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                        }
                        //刷新详情
                        loadDetail();

                        //通知列表刷新数据
                        EventBus.getDefault().post(new MineDynamicLikeAndCommentEvent());
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    /**
     * 收藏动态
     */
    private void collectDynamic() {
        RxHttp.postJson(Url.baseSystemUrl + Url.SET_COLLECT)
                .add("userId", appUserId)
                .add("sourceId", dataId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Unlike liking, collecting does not reload the detail; only the icon changes.
                    if (code == 0) {
                        //收藏，true代表收藏，false代表取消收藏
                        if (jsonObject.getBoolean("data")) {
                            aivCollect.setImageResource(R.mipmap.icon_collect6);
                        } else {
                            aivCollect.setImageResource(R.mipmap.ic_uncollect6);
                        }

                        //通知列表刷新数据
                        EventBus.getDefault().post(new MineDynamicLikeAndCommentEvent());
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    private void setFineWorks(int dataId, String userId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.PERSONAL_SET_FINE_WORKS)
                .add("id", dataId)
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    // The progress dialog opened on subscribe is dismissed on both the success and
                    // the error path.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt yields 0 when "code" is absent, which this branch treats as success.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        //通知列表刷新数据
                        EventBus.getDefault().post(new MineDynamicEvent(true, tableType));
                        ToastHelper.showShortToastText("设置成功");
                        //设置精品标志
                        whetherCompetitive = 1;

                        //刷新头部
                        refreshTitleBar();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }


    private void sendComment(String content, int parentId) {
        RxHttp.postJson(Url.baseSystemUrl + Url.SET_COMMENT)
                .add("appUserId", appUserId)
                .add("beCommentDataId", dataId)
                .add("commentContent", content)
                .add("parentId", parentId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Reloads the detail for the new comment count and calls U so comments are
                        // fetched again from page 1.
                        loadDetail();
                        U(smartRefreshLayout);

                        //通知列表刷新数据
                        EventBus.getDefault().post(new MineDynamicLikeAndCommentEvent());
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }


    private View createHeaderView() {
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve while the adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_hobbies_dynamic_detail,
                (ViewGroup) recyclerView.getParent(), false);
        bannerView = headerView.findViewById(R.id.banner_goods);
        titleView = headerView.findViewById(R.id.tv_title);
        contentView = headerView.findViewById(R.id.tv_content);
        timeView = headerView.findViewById(R.id.tv_time);
        viewCountView = headerView.findViewById(R.id.tv_count);
        commentCountView = headerView.findViewById(R.id.tv_comments_num);
        praiseCountView = headerView.findViewById(R.id.atvPraiseNum);

        return headerView;
    }

    private void refreshTitleBar() {
        if (titleBarView == null) {
            return;
        }

        titleBarView.n1("详情");
        // Same test as the title-bar setup: the featured action shows only to the owner of a post
        // not yet marked.
        if (whetherCompetitive == 0 && isOwner) {
            titleBarView.b1(true);
        } else {
            titleBarView.b1(false);
        }
    }

    private void initBanner() {
        bannerView.setAutoPlayAble(true);
        // The loader fills each banner page's iv_image from goodsImgs at the same position, with a
        // placeholder resource passed alongside.
        bannerView.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.iv_image);
                a.h(goodsImgs.get(position).getXBannerUrl(), imageView,
                        R.mipmap.picture_icon_placeholder2);
            }
        });
    }
}
