/*
 * Shows the current user's saved favorites for the default home room as a paged, pull-to-refresh
 * list, and lets a long press delete a favorite the user owns. Every load reads the default house
 * from SPUtils to get the room id, posts the page request, and then either replaces the list for
 * page 1 or appends to it. pageNum is shared between the refresh and load-more paths: U resets it
 * to 1, P advances it before requesting, and a failed load-more steps it back. A successful
 * delete, any EventBean event and becoming visible each call U, reloading from page 1.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.module.adapter.MineCollectionAdapter;
import com.galdara.smarttravel.module.neighbour.activity.PostingDetailActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class FamilyCollectFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    /**
     * Current page, counted from 1; written by U and P and rolled back by the load-more error
     * handler.
     */
    public int pageNum = 1;
    /**
     * Also serves as the last-page test: a response with fewer records than this ends paging.
     */
    public int pageSize = 10;
    /**
     * Overwritten from the stored default house at the start of every load, so the request always
     * uses the house saved at that moment.
     */
    public int roomId;
    public DefaultHouseBean defaultHouse;

    public MineCollectionAdapter adapter;

    public static FamilyCollectFragment newInstance() {
        return new FamilyCollectFragment();
    }

    //取消收藏
    private void cancelCollect(String ids) {
        // Sends the favorite id with type favorite and the stored userId. The progress dialog
        // opens on subscribe and is dismissed on success and on error, and only a response whose
        // code is 0 triggers a reload from page 1.
        RxHttp.postForm(Url.CANCEL_COLLECT)
                .add("id", ids)
                .add("type", "favorite")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(j -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(j);
                    if (jsonObject.getInt("code") == 0) {
                        U(smartLayout);
                    }
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }

    //收藏列表
    private void loadCollectList(int pageNum, int pageSize, boolean isRefresh) {
        // Re-read on each call so that a change of default house takes effect on the next load.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        roomId = defaultHouse.getFloorroomId();
        RxHttp.postForm(Url.FAMILY_COLLECT_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("roomId", roomId)
                .asResponse(MineCollectionBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // Refresh path: sets the empty view from the record count, then replaces the
                    // whole list.
                    if (isRefresh) {
                        if (response.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // With pageSize 10, for example, 0 records shows the empty view, 4 records
                        // marks no more data and hides the empty view, and 10 records does not
                        // mark the end.
                        if (response.getRecords().size() > 0 && response.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(response.getRecords());
                    } else {
                        // Load-more path: any page shorter than pageSize, including an empty one,
                        // marks the end before its records are appended.
                        if (response.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(response.getRecords());
                    }
                }, throwable -> {
                    // The refresh indicator is stopped on any failure. For load-more, pageNum is
                    // stepped back because P had already advanced it, so the next attempt asks for
                    // the same page again; a failed page 3, for example, leaves pageNum at 2.
                    smartLayout.finishRefresh();
                    if (!isRefresh) {
                        this.pageNum -= 1;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean eventBean) {
        // An event whose house is "2" only reloads; any other event first re-reads the default
        // house and room id, then reloads from page 1.
        if ("2".equals(eventBean.getHouse())) {
            LogUtils.e(eventBean.getHouse() + "====");
            U(smartLayout);
        } else {
            defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            roomId = defaultHouse.getFloorroomId();
            U(smartLayout);
        }
    }

    //布局
    @Override
    public int B() {
        return R.layout.fragment_family_collect;
    }

    //初始化
    @Override
    public void I(Bundle savedInstanceState) {
        // The adapter must exist before any load result arrives, because both success paths call
        // replaceData or addData on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MineCollectionAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void C() {
    }

    //加载更多
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances the page before the request; the error handler in loadCollectList undoes this
        // if the request fails.
        pageNum += 1;
        loadCollectList(pageNum, pageSize, false);
    }

    //下拉刷新
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page 1 makes the response replace the list instead of being appended.
        pageNum = 1;
        loadCollectList(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Packs the tapped record's id under the key "id" and hands it, together with
        // PostingDetailActivity1, to d.u.
        MineCollectionBean.RecordsBean recordsBean = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        m.c.a.a.p.d.u(b_4, PostingDetailActivity1.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineCollectionBean.RecordsBean recordsBean = (MineCollectionBean.RecordsBean) adapter.getItem(position);

        new MaterialDialog.g(b_4)
                .C("确定要删除该收藏吗？")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .Z0("是")
                .S0((dialog, which) -> {
                    // The delete is only sent when the stored userId equals the record's owner;
                    // otherwise a toast is shown. The dialog closes in both cases.
                    if (SPUtils.getInstance().getString("userId").equals(recordsBean.getUserId())) {
                        cancelCollect(recordsBean.getId());
                    } else {
                        ToastHelper.showShortToastText("只有自己的收藏才能删除");
                    }
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> {
                    dialog.dismiss();
                }).f1();

        // Returning true consumes the long press, so the regular item click does not also run for
        // it.
        return true;
    }

    //可见时刷新
    @Override
    public void r0(boolean visible) {
        // Lets the base class handle the change first, then reloads from page 1 each time the
        // fragment becomes visible.
        super.r0(visible);
        if (visible) {
            U(smartLayout);
        }
    }
}
