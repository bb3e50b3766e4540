package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.bean.OtherBean;
import com.galdara.smarttravel.module.adapter.DetailOfFamilyCircleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.adapter.NineGridAdapter;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import m.app.core.util.DateUtil;
import app.ui.CommentDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class DetailOfFamilyCircleActivity extends FastTitleActivity implements e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tvPraise)
    public TextView tvPraise;
    @BindView(R.id.tvReadNum)
    public TextView tvReadNum;
    @BindView(R.id.ivPraise)
    public ImageView ivPraise;
    @BindView(R.id.rtvBtn)
    public RadiusTextView rtvBtn;
    @BindView(R.id.tvComment)
    public TextView tvComment;

    /**
     * pageNum is the 1-based comment page last requested, and pageSize 20 is the threshold that
     * marks the last page.
     */
    public int pageNum = 1, pageSize = 20;
    public DetailOfFamilyCircleAdapter adapter;
    /**
     * Lives inside the header and is assigned only by buildHeaderView, so it is null until the
     * header is built.
     */
    public TextView noCommentView;
    /**
     * The post on screen; the praise, comment and read-count replies change its counters, and each
     * event is built from it.
     */
    public OtherBean.RecordsBean record;
    public DefaultHouseBean defaultHouse;
    public CommentDialog inputDialog;

    @Override
    public int B() {
        return R.layout.activity_detail_of_family_circle;
    }

    @Override
    public void C() {
        // The intent must carry a Serializable OtherBean.RecordsBean under "item"; I, the header
        // and every request read record.
        record = (OtherBean.RecordsBean) getIntent().getSerializableExtra("item");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("圈子详情");
    }

    @Override
    public void loadData() {
        loadReadNum();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new DetailOfFamilyCircleAdapter();
        // Building the header also assigns noCommentView, which the comment callbacks use to show
        // or hide the empty notice.
        adapter.addHeaderView(buildHeaderView());
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
        // A vote status of "1" activates the praise icon and any other non-empty value deactivates
        // it. A null or empty status leaves the icon in its initial state.
        if (!TextUtils.isEmpty(record.getVoteUpStatus())) {
            if (record.getVoteUpStatus().equals("1")) {
                ivPraise.setActivated(true);
            } else {
                ivPraise.setActivated(false);
            }
        }
        tvPraise.setText(String.valueOf(record.getVoteUp()));
        tvComment.setText(String.valueOf(record.getCommentCount()));
        tvReadNum.setText(MessageFormat.format("{0}阅读", record.getViewCount()));

        inputDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text submitted in the dialog goes to sendComment; the dialog itself is opened by rtvBtn
        // clicks.
        inputDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadComments(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadComments(pageNum, pageSize, false);
    }

    @OnClick({R.id.tvPraise, R.id.ivPraise, R.id.rtvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPraise:
            case R.id.ivPraise:
                // A click that DoubleClickUtil judges as fast returns without sending a praise
                // request.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The current vote status picks the toggle: "1" cancels the praise and anything
                // else, including null, sends one. Writing "1".equals keeps a null status from
                // throwing.
                if ("1".equals(record.getVoteUpStatus())) {
                    cancelPraise(view);
                } else {
                    praise(view);
                }
                break;
            case R.id.rtvBtn:
                inputDialog.show();
                break;
        }
    }

    /**
     * 点赞
     */
    private void praise(View view) {
        RxHttp.postForm(Url.FAMILY_CIRCLE_PARISE)
                .add("sourceId", record.getId())
                .add("sourceType", "voteUp")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        tvPraise.setText(String.valueOf(jsonObject.getInt("data")));
                        ivPraise.setActivated(true);
                        record.setVoteUp(record.getVoteUp() + 1);
                        record.setVoteUpStatus("1");
                        EventBus.getDefault().post(new EventBean(0, "1",
                                new EventFamilyCircle(record.getVoteUp(), record.getVoteUpStatus(), record.getCommentCount(), record.getViewCount())));

                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 取消点赞
     */
    private void cancelPraise(View view) {
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", record.getId())
                .add("sourceType", "voteUp")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        tvPraise.setText(String.valueOf(jsonObject.getInt("data")));
                        ivPraise.setActivated(false);
                        record.setVoteUp(record.getVoteUp() - 1);
                        record.setVoteUpStatus("0");
                        EventBus.getDefault().post(new EventBean(0, "1",
                                new EventFamilyCircle(record.getVoteUp(), record.getVoteUpStatus(), record.getCommentCount(), record.getViewCount())));
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Requests one comment page for the article. A refresh replaces the adapter data and shows the
     * no-comment notice when the page is empty. A load-more appends the page with addData.
     */
    private void loadComments(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_COMMENT_LIST)
                .add("articleId", record.getId())
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommentInfoBean.class)
                .to(RxLife.v(this))
                .e(commentInfoBean -> {
                    List<CommentInfoBean.RecordsBean> records = commentInfoBean.getRecords();
                    if (isRefresh) {
                        // A short first page ends paging at once: 7 comments with pageSize 20
                        // marks no more data. An empty first page does not, and only shows the
                        // notice.
                        if (records.size() > 0) {
                            if (records.size() < pageSize) {
                                smartLayout.finishRefreshWithNoMoreData();
                            }
                        }
                        smartLayout.finishRefresh();
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        adapter.replaceData(records);
                    } else {
                        // On load-more, a page under pageSize, such as 5 of 20, marks no more data
                        // before the load-more is finished.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(records);
                    }
                }, throwable -> {
                    // This runs on load-more failures too, and pageNum steps back so the failed
                    // page is requested again.
                    smartLayout.finishRefresh(false);
                    if (!isRefresh) {
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    private View buildHeaderView() {
        // Inflating against the RecyclerView's parent without attaching resolves the layout
        // params, and the adapter places the view as its header.
        View headerView = getLayoutInflater().inflate(R.layout.header_family_circle_detail, (ViewGroup) recyclerView.getParent(), false);
        //头像
        ImageView rivAvatar = headerView.findViewById(R.id.rivAvatar);
        String friendsphoto = record.getFriendsphoto();
        a.h(Url.imageIp + friendsphoto, rivAvatar, R.mipmap.picture_icon_placeholder);
        //昵称
        TextView tvName = headerView.findViewById(R.id.tvName);
        String residentName = record.getResidentName();
        tvName.setText(residentName);
        //创建时间
        TextView tvSubTime = headerView.findViewById(R.id.tvSubTime);
        String created = record.getCreated();
        tvSubTime.setText(DateUtil.formatDate(created));

        noCommentView = headerView.findViewById(R.id.tvNoComment);

        RecyclerView rvNineGrid = headerView.findViewById(R.id.rvNineGrid);

        rvNineGrid.setLayoutManager(new XLinearLayoutManager(b_4));
        rvNineGrid.addItemDecoration(new DividerItemDecoration(b_4, DividerItemDecoration.VERTICAL));
        NineGridAdapter gridAdapter = new NineGridAdapter(this);
        List<ImageViewInfo> imgs = new ArrayList<>();
        // thumbnail is a JSON array of relative image paths, and each path becomes imageIp + path:
        // ["a.jpg","b.jpg"] yields two ImageViewInfo items. A null or empty thumbnail gives text
        // with no images.
        String thumbnail = record.getThumbnail();
        if (!TextUtils.isEmpty(thumbnail)) {
            List<String> picArray = GsonUtil.fromJson(thumbnail, new TypeToken<List<String>>() {
            }.getType());
            for (String p : picArray) {
                imgs.add(new ImageViewInfo(Url.imageIp + p));
            }
        }
        List<NineGridInfo> data = new ArrayList<>();
        // The grid gets one NineGridInfo entry that pairs the summary text with all of the images.
        data.add(new NineGridInfo(record.getSummary(), imgs));
        gridAdapter.r(data);
        rvNineGrid.setAdapter(gridAdapter);
        return headerView;
    }

    private void loadReadNum() {
        // Fetches the article's view count. On code 0 it stores the count in record, shows it as
        // the number followed by " 阅读", and posts the event.
        RxHttp.postForm(Url.GET_CIRCLE_READ_NUM)
                .add("articleId", record.getId())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        int viewCount = jsonObject.getInt("data");
                        record.setViewCount(viewCount);
                        tvReadNum.setText(record.getViewCount() + " 阅读");
                        EventBus.getDefault().post(new EventBean(0, "1",
                                new EventFamilyCircle(record.getVoteUp(), record.getVoteUpStatus(), record.getCommentCount(), record.getViewCount())));
                    }
                });


    }

    /**
     * 发表评论
     */
    private void sendComment(String content) {
        // Posts the article id, the stored userId and the text. The progress dialog shows on
        // subscribe and is dismissed in both lambdas.
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", record.getId())
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);//显示
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();//取消
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // On code 0 the reply's data is the new comment count, and both the label
                        // and the record take it. Any other code toasts the reply's msg.
                        int commentCount = jsonObject.getInt("data");
                        tvComment.setText(String.valueOf(commentCount));
                        ToastHelper.showShortToastText("评论成功！");
                        record.setCommentCount(commentCount);
                        EventBus.getDefault().post(new EventBean(0, "1",
                                new EventFamilyCircle(record.getVoteUp(), record.getVoteUpStatus(), record.getCommentCount(), record.getViewCount())));
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    // Whatever the code, U is called with smartLayout so the comment list reloads
                    // from page 1.
                    U(smartLayout);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }
}
