/*
 * Lists the entries the user has collected, in pages of 20, filtered by the stored user id and by
 * the yard id of the saved default house. initView reads both ids from SPUtils, sets up the
 * adapter listeners and calls smartLayout.autoRefresh. U reloads page 1 and replaces the adapter
 * data; P fetches the next page and appends it. A long press asks for confirmation and posts a
 * removal, calling autoRefresh again if the server answers code 0; a tap opens the entry's detail
 * screen.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MineDynamicCollectionBean;
import com.galdara.smarttravel.module.adapter.MineDynamicCollectionAdapter;
import com.galdara.smarttravel.module.neighbour.activity.TopicArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyTopicDynamicCollectFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * pageNum is the last page requested. pageSize 20 is both the request size and the threshold
     * for spotting the last page.
     */
    public int pageNum = 1, pageSize = 20;
    public String userId;
    public MineDynamicCollectionAdapter adapter;
    /**
     * Stays 0 unless saved defaultHouseData JSON is present; it is sent with every list request.
     */
    public int yardId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_focus;
    }

    public static MyTopicDynamicCollectFragment newInstance() {
        return new MyTopicDynamicCollectFragment();
    }

    @Override
    public void initView(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        // The house JSON is parsed only when present, so a user without a saved default house
        // still loads, with yardId 0.
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MineDynamicCollectionAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadCollectedTopics(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging to 1; the old rows stay visible until replaceData swaps in the new ones on
        // success.
        pageNum = 1;
        loadCollectedTopics(pageNum, pageSize, true);
    }

    /**
     * The parameters hide the fields of the same name, so the request uses the values passed in,
     * while the failure path must use this.pageNum to undo the field's increment.
     */
    private void loadCollectedTopics(int pageNum, int pageSize, boolean isRefresh) {

        RxHttp.postForm(Url.baseSystemUrl + Url.GET_USER_COLLECT_TOPIC_DYNAMIC)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .add("yardId", yardId)
                .asResponse(MineDynamicCollectionBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (isRefresh) {
                        if (bean.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // With 1 to 19 records, the first page ends paging at once. With exactly
                        // 20, load-more stays open; with 0, the empty view shows and no end is
                        // marked.
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        // replaceData drops the previous rows, so a reload after a removal shows
                        // only the server's current list.
                        adapter.replaceData(bean.getRecords());
                    } else {
                        // For example, 7 records on page 4 mark the end; finishLoadMore still runs
                        // after that check in every case.
                        if (bean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment made before this load so the next attempt asks for
                        // the same page. A refresh has nothing to undo because it always sends
                        // page 1.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the RecordsBean rows that loadCollectedTopics puts into the adapter.
        MineDynamicCollectionBean.RecordsBean recordsBean = (MineDynamicCollectionBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();

        Bundle bundle = new Bundle();
        // The detail screen receives the record id under the key id.
        bundle.putString("id", id);

        ActivityNavigator.startActivity(context, TopicArticleDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineDynamicCollectionBean.RecordsBean recordsBean = (MineDynamicCollectionBean.RecordsBean) adapter.getItem(position);

        // The prompt asks the user to confirm deleting this saved entry. One lambda removes the
        // entry and dismisses the dialog; the other only dismisses it.
        new MaterialDialog.g(context)
                .C("确定要删除该收藏吗?")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    removeCollect(recordsBean.getId());
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> {
                    dialog.dismiss();
                })
                .f1();
        // Returning true reports the long press as handled.
        return true;
    }

    /**
     * Posts the removal with type 1 and parses the raw reply as JSON. Only code 0 triggers a
     * reload, so with any other code the row stays on screen.
     */
    private void removeCollect(String id) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL)
                .add("articleId", id)
                .add("userId", userId)
                .add("type", "1")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Reloading from the server instead of dropping the row locally keeps the
                        // list and the paging in step with the server.
                        smartLayout.autoRefresh();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }
}
