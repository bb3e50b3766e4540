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

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class NeighbourNewsFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {

    /**
     * onItemClick puts this in the detail bundle under "tag", and refreshVoteUp matches it, so
     * only vote-up events carrying this tag change this list.
     */
    public static final String NEWS_TAG = "NEWS";
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    public NeighbourNewsAdapter adapter;
    public String userId;
    /**
     * Holds every loaded page in order. A refresh clears it, a load-more appends to it, and after
     * either one the whole list goes to adapter.replaceData.
     */
    public List<PostListBean.RecordsBean> records = new ArrayList<>();
    /**
     * The page last requested, starting at 1. P raises it before asking for the page, and the
     * failure branch of loadPostList lowers it again.
     */
    public int pageNum = 1;
    /**
     * Also serves as the last-page test: a load-more reply with fewer records than this ends
     * paging.
     */
    public int pageSize = 20;
    public String categoryId;
    /**
     * Set on every row tap. sendComment reads it only when the dialog is submitted, so a comment
     * goes to the post whose row was tapped last.
     */
    public String articleId;
    public String categoryName;
    public CommentDialog commentDialog;
    public int clickedPosition;
    /**
     * The post whose counters the comment, vote and event handlers change. It is set on row and
     * child taps and re-pointed to the fresh object after a refresh.
     */
    public PostListBean.RecordsBean selectedPost;

    public static NeighbourNewsFragment newInstance(String categoryId, String name) {

        Bundle args = new Bundle();
        args.putString("id", categoryId);
        args.putString("name", name);
        NeighbourNewsFragment fragment = new NeighbourNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            categoryName = getArguments().getString("name");
        }

        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new NeighbourNewsAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // No request is made for a missing user: an empty id or "-1" only shows the login
            // dialog.
            if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                PromptDialogs.showLoginDialog(b_4);
            } else {
                clickedPosition = position;
                // articleId is taken before the switch, so it updates for any child view,
                // including ones no case handles.
                articleId = ((PostListBean.RecordsBean) adapter.getData().get(position)).getId();
                switch (view.getId()) {
                    case R.id.tvMessage:
                        // A tap that DoubleClickUtil reports as fast ends the handler here, so no
                        // dialog opens for it.
                        if (DoubleClickUtil.isFastClick()) {
                            return;
                        }
                        selectedPost = ((PostListBean.RecordsBean) adapter.getData().get(position));
                        // The dialog is built once and reused. Its submit callback reads articleId
                        // and selectedPost only at submit time, so both must be set before show,
                        // as they are above.
                        if (commentDialog == null) {
                            showCommentDialog();
                        }
                        commentDialog.show();
                        break;
                    case R.id.tvLike:
                        if (DoubleClickUtil.isFastClick()) {
                            return;
                        }
                        selectedPost = ((PostListBean.RecordsBean) adapter.getData().get(position));
                        // The current vote state picks the request: a post already voted up gets
                        // cancelVoteUp, otherwise voteUp.
                        if (((PostListBean.RecordsBean) adapter.getData().get(position)).isVoteUp()) {
                            cancelVoteUp();
                        } else {
                            voteUp();
                        }
                        break;
                }
            }
        });
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    /**
     * Posts the comment for articleId. On code 0 the local count on selectedPost goes up by one,
     * for example from 4 to 5, without reloading the list; any other code shows the server's
     * "msg". The progress dialog opened on subscribe is dismissed in both the reply lambda and the
     * error lambda.
     */
    private void sendComment(String comment) {
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        selectedPost.setCommentCount(selectedPost.getCommentCount() + 1);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * On code 0 the like count of selectedPost goes up by one and voteUpStatus becomes "1". Any
     * other code leaves the row unchanged and shows nothing.
     */
    private void voteUp() {
        RxHttp.postForm(Url.ADD_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", "voteUp")
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("点赞成功！");
                        selectedPost.setVoteUp(selectedPost.getVoteUp() + 1);
                        selectedPost.setVoteUpStatus("1");
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    Log.e("test", String.valueOf(throwable.getMessage()));
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Mirrors voteUp: on code 0 the count drops by one, say from 3 to 2, and voteUpStatus becomes
     * "0".
     */
    private void cancelVoteUp() {
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", articleId)
                .add("sourceType", "voteUp")
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("取消点赞！");
                        selectedPost.setVoteUp(selectedPost.getVoteUp() - 1);
                        selectedPost.setVoteUpStatus("0");
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * The pageNum parameter shadows the field, which is why the error lambda writes this.pageNum.
     */
    private void loadPostList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_POST_LIST)
                .add("categoryId", categoryId)
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PostListBean.class)
                .to(RxLife.v(this))
                .e(s -> {
                    List<PostListBean.RecordsBean> newRecords = s.getRecords();
                    if (isRefresh) {
                        // A null records list is handled exactly like an empty one: the refresh
                        // ends, the empty view shows and the list is cleared.
                        if (newRecords == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            records.clear();
                            adapter.replaceData(records);
                        } else if (newRecords.size() == 0) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            records.clear();
                            adapter.replaceData(records);
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            records.clear();
                            records.addAll(newRecords);
                            // The selected row is rebound to its object in the new page.
                            for (PostListBean.RecordsBean record : records) {
                                // Matching is by id because the refreshed page holds new objects.
                                // Without the re-point, a later refreshVoteUp would change an
                                // object the adapter no longer shows. If no id matches,
                                // selectedPost keeps the old object.
                                if (selectedPost != null && TextUtils.equals(record.getId(), selectedPost.getId())) {
                                    selectedPost = record;
                                    break;
                                }
                            }
                            adapter.replaceData(records);
                        }
                    } else {
                        if (newRecords == null) {
                            // A null page counts as empty, so it ends paging below and appends
                            // nothing.
                            newRecords = new ArrayList<>();
                        }
                        // a page shorter than requested is the last one
                        if (newRecords.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // With pageSize 20, a page of 7 records ends paging above. A page of
                            // exactly 20 lands here, so one more request follows; it may return 0
                            // records, which then ends paging.
                            refreshLayout.finishLoadMore();
                        }
                        records.addAll(newRecords);
                        adapter.replaceData(records);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes the increment made in P. If page 3 fails, the field returns to 2
                        // and the next load-more asks for page 3 again.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshlayout) {
        // Pre-increment, so the field already holds the requested page: 1 becomes 2 and page 2 is
        // asked for.
        loadPostList(++pageNum, pageSize, false);

    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        pageNum = 1;
        loadPostList(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembering the opened post lets refreshVoteUp update its row later. The bundle carries
        // the post's id, its content and NEWS_TAG.
        selectedPost = ((PostListBean.RecordsBean) adapter.getItem(position));
        Bundle bundle = new Bundle();
        bundle.putString("id", selectedPost.getId());
        bundle.putString("content", selectedPost.getContent());
        bundle.putString("tag", NEWS_TAG);
        d.u(b_4, PostingDetailActivity1.class, bundle);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        // Only the string "REFRESH_EVENT_LIST" triggers a reload. Calling U resets paging to page
        // 1 and fetches again.
        if (tag.equals("REFRESH_EVENT_LIST")) {
            U(refreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVoteUp(EventNeighbourNewsVoteUp eventNeighbourNewsVoteUp) {
        String tag = eventNeighbourNewsVoteUp.getTag();
        if (NEWS_TAG.equals(tag)) {
            // The event's values are absolute, so they replace the counters and status on
            // selectedPost rather than adding to them.
            int commentNum = eventNeighbourNewsVoteUp.getCommentNums();
            int voteUp = eventNeighbourNewsVoteUp.getVoteUp();
            String voteUpStatus = eventNeighbourNewsVoteUp.getVoteUpStatus();
            selectedPost.setCommentCount(commentNum);
            selectedPost.setVoteUp(voteUp);
            selectedPost.setVoteUpStatus(voteUpStatus);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only builds the dialog and routes each submitted text to sendComment; the caller shows it.
     */
    public void showCommentDialog() {
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {

            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
    }
}
