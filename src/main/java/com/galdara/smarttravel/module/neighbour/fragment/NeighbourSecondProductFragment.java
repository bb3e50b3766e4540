/*
 * Shows a paged list of PostListBean records with pull-to-refresh and lets a signed-in user
 * comment on, like or unlike an entry, or open it in PostingDetailActivity1. I() reads the
 * arguments and the stored userId, sets up the adapter and its click listeners, then asks the
 * refresh layout to auto-refresh. A tap on a row or on its comment or like button first saves the
 * tapped record in currentRecord, and the tapped id in articleId when a button was hit; the
 * request methods and the EventBus handlers then read or change that saved state. P and U both go
 * through loadProducts, which fills the shared records list page by page.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventNeighbourNewsVoteUp;
import com.galdara.smarttravel.bean.PostListBean;
import com.galdara.smarttravel.module.adapter.NeighbourNewsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.PostingDetailActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.PromptDialogs;
import app.ui.CommentDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Screen for one list of entries; the clicks on rows and on buttons inside rows feed the fields
 * below.
 */
public class NeighbourSecondProductFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e {
    /**
     * Sent as "tag" to the detail screen and compared with the event tag in refreshVoteUp, so only
     * vote events carrying this tag change this list.
     */
    public static final String TAG_USED = "USED";
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public View empty;
    public NeighbourNewsAdapter newsAdapter;

    /**
     * Filled from the "id" and "name" arguments in I().
     */
    public String itemId;
    public String itemName;
    /**
     * Read from the "userId" preference; sent with every request, and when it is empty or "-1" the
     * comment and like buttons are blocked.
     */
    public String userId;
    public CommentDialog commentDialog;
    /**
     * Set on every button click before the switch; it is the articleId of a comment and the
     * sourceId of a like or unlike.
     */
    public String articleId;
    public int position;
    /**
     * Last tapped record. sendComment, the vote callbacks and refreshVoteUp change this object in
     * place and then call notifyDataSetChanged, with no reload.
     */
    public PostListBean.RecordsBean currentRecord;

    /**
     * Pages add up here: a call with flag true clears it, a call with flag false appends to it,
     * and the whole list is passed to replaceData each time.
     */
    public List<PostListBean.RecordsBean> records = new ArrayList<>();
    /**
     * Page numbers start at 1. P raises this before its request and a failed request lowers it
     * again, so a failed page is asked for again next time: after page 1, P asks for 2, a failure
     * sets it back to 1, and the next P asks for 2 again.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    /**
     * The "id" and "name" keys here must match the ones I() reads back.
     */
    public static NeighbourSecondProductFragment newInstance(String itemId, String itemName) {
        NeighbourSecondProductFragment fragment = new NeighbourSecondProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", itemId);
        bundle.putString("name", itemName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the layout resource that holds the list, the refresh layout and the empty view bound
     * above.
     */
    @Override
    public int B() {
        return R.layout.fragment_neighbour_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        if (getArguments() != null) {
            this.itemId = getArguments().getString("id");
            this.itemName = getArguments().getString("name");
        }
        userId = SPUtils.getInstance().getString("userId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        newsAdapter = new NeighbourNewsAdapter(this);
        newsAdapter.setOnItemClickListener(this);
        newsAdapter.setOnItemChildClickListener(((adapter, view, positions) -> {
            // The login check comes before any field is changed, so a guest only sees the auth
            // dialog and the saved state stays as it was.
            if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                PromptDialogs.showAuthHouseDialog(b_4);
                return;
            }
            // position and articleId are set for a click on any button inside a row, even one
            // whose id is not handled in the switch.
            position = positions;
            articleId = ((PostListBean.RecordsBean) (adapter.getData().get(positions))).getId();
            switch (view.getId()) {
                case R.id.tvMessage:
                    if (DoubleClickUtil.isFastClick()) {
                        return;
                    }
                    currentRecord = ((PostListBean.RecordsBean) (adapter.getData().get(positions)));
                    // The dialog is made only once and then reused. Its callback calls
                    // sendComment, which reads articleId and currentRecord when the comment is
                    // sent, so the comment goes to the row tapped last.
                    if (commentDialog == null) {
                        showCommentDialog();
                    }
                    commentDialog.show();
                    break;
                case R.id.tvLike:
                    if (DoubleClickUtil.isFastClick()) {
                        return;
                    }
                    currentRecord = ((PostListBean.RecordsBean) (adapter.getData().get(positions)));
                    // The record's current like state chooses the request: a liked entry is
                    // unliked and any other entry is liked.
                    if (((PostListBean.RecordsBean) (adapter.getData().get(positions))).isVoteUp()) {
                        cancelVoteUp();
                    } else {
                        addVoteUp();
                    }
                    break;
            }
        }));
        recyclerView.setAdapter(newsAdapter);
        refreshLayout.g(this);
        // Starts a refresh as soon as the list is set up, so the first page loads without a pull
        // gesture.
        refreshLayout.autoRefresh();
    }

    public void showCommentDialog() {
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(content -> sendComment(content));
    }

    /**
     * Posts articleId, userId and the text. A progress dialog opens on subscribe and both
     * callbacks close it. On code 0 the comment count goes up by one on the spot; any other code
     * shows the server's "msg".
     */
    private void sendComment(String comment) {
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(it -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Example: a count of 3 becomes 4, and the adapter redraws to show it.
                        currentRecord.setCommentCount(currentRecord.getCommentCount() + 1);
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, it -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(it.getMessage());
                });
    }

    /**
     * 点赞
     */
    private void addVoteUp() {
        // Keeps the record in a local variable before the request, so a tap on another row while
        // the request runs cannot send this reply to the wrong record.
        final PostListBean.RecordsBean record = currentRecord;
        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", "voteUp")
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(it -> {
                    Log.e("test", it);
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("点赞成功！");
                        // Only code 0 changes the record: the like count goes up by one and the
                        // status becomes "1"; any other code is dropped with no message.
                        record.setVoteUp(record.getVoteUp() + 1);
                        record.setVoteUpStatus("1");
                        newsAdapter.notifyDataSetChanged();
                    }
                }, it -> {
                    Log.e("test", String.valueOf(it.getMessage()));
                    LogUtils.e(it.getMessage());
                });
    }

    /**
     * 取消点赞
     */
    private void cancelVoteUp() {
        // Keeps the record in a local variable for the same reason as in addVoteUp.
        final PostListBean.RecordsBean record = currentRecord;
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", "voteUp")
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(it -> {
                    Log.e("test", it);
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("取消点赞！");
                        // On code 0 the count goes down by one, for example from 5 to 4, and the
                        // status becomes "0".
                        record.setVoteUp(record.getVoteUp() - 1);
                        record.setVoteUpStatus("0");
                        newsAdapter.notifyDataSetChanged();
                    }
                }, it -> {
                    LogUtils.e(it.getMessage());
                });
    }

    /**
     * Raises the page number first, so the request asks for the page after the last one loaded;
     * false makes loadProducts append.
     */
    @Override
    public void P(@NonNull j_2 refreshlayout) {
        loadProducts(++pageIndex, pageSize, false);
    }

    /**
     * Goes back to page 1; true makes loadProducts replace the list.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageIndex = 1;
        loadProducts(pageIndex, pageSize, true);
    }

    /**
     * The parameters hide the fields with the same names, so the error callback uses
     * NeighbourSecondProductFragment.this.pageIndex to reach the field.
     */
    private void loadProducts(int pageIndex, int pageSize, boolean flag) {
        RxHttp.postForm(Url.GET_SECOND_PRODUCTS)
                .add("userId", userId)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .add("artype", "allProduct")
                .asResponse(PostListBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    List<PostListBean.RecordsBean> data = it.getRecords();
                    // On a refresh, a null page and an empty page are handled the same way: the
                    // empty view shows and the list is cleared. A page with rows hides the empty
                    // view and replaces the list.
                    if (flag) {
                        if (data == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            records.clear();
                            newsAdapter.replaceData(records);
                        } else if (data.size() == 0) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            records.clear();
                            newsAdapter.replaceData(records);
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            records.clear();
                            records.addAll(data);
                            newsAdapter.replaceData(records);
                        }
                    } else {
                        // A short page marks the end: 12 rows when pageSize is 20 switches to
                        // no-more-data, while exactly 20 keeps loading on. The empty view is not
                        // changed here.
                        if (data == null || data.size() < pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (data != null) {
                            records.addAll(data);
                        }
                        newsAdapter.replaceData(records);
                    }
                }, it -> {
                    LogUtils.e(it.getMessage());
                    if (flag) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes the increment done in P so the same page is asked for again.
                        NeighbourSecondProductFragment.this.pageIndex--;
                        refreshLayout.finishLoadMore();
                    }
                });

    }

    /**
     * Saves the tapped record so that a vote event sent back later by the detail screen updates
     * this row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentRecord = (PostListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", currentRecord.getId());
        bundle.putString("tag", TAG_USED);
        m.c.a.a.p.d.u(b_4, PostingDetailActivity1.class, bundle);
    }

    /**
     * Runs on the main thread. Only the string "REFRESH_EVENT_LIST" triggers a reload from page 1,
     * by calling U directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String str) {
        if (str.equals("REFRESH_EVENT_LIST")){
            U(refreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVoteUp(EventNeighbourNewsVoteUp event) {
        // Copies the comment count, like count and like status from the event into currentRecord,
        // which is the row tapped or opened last.
        if (TAG_USED.equals(event.getTag())) {
            int commentCount = event.getCommentNums();
            int voteUp = event.getVoteUp();
            String voteUpStatus = event.getVoteUpStatus();
            currentRecord.setCommentCount(commentCount);
            currentRecord.setVoteUp(voteUp);
            currentRecord.setVoteUpStatus(voteUpStatus);
            newsAdapter.notifyDataSetChanged();
        }
    }
}
