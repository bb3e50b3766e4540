package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.module.adapter.MineCollectionAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MineCollectActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public int currentPage = 1;
    public int pageSize = 10;
    public String yardId = "";
    public String userId;

    public MineCollectionAdapter collectAdapter;

    @Override
    public int B() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Read once here and reused by every list and delete request.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        collectAdapter = new MineCollectionAdapter();
        collectAdapter.setOnItemClickListener(this);
        collectAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(collectAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * 加载收藏列表
     */
    private void loadCollectList(int currentPage, int pageSize, boolean isRefresh) {
        // The parameter currentPage hides the field, which is why the error handler below names
        // MineCollectActivity.this.currentPage to roll the field back.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_COLLECT_LIST)
                .add("pageNum", currentPage)
                .add("pageSize", pageSize)
                .add("rappuserId", userId)
                .add("yardId", yardId)
                .asResponse(MineCollectionBean.class)
                .to(RxLife.v(MineCollectActivity.this))
                .e(mineCollectionBean -> {
                    // Only a refresh decides the empty view: 0 records shows it, and 4 records
                    // hides it.
                    if (isRefresh) {
                        if (mineCollectionBean.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // A first page that is non-empty but shorter than pageSize, e.g. 4 of 10,
                        // is the whole list, so loading more is switched off. A result of 0
                        // records does not match here and leaves loading more enabled.
                        if (mineCollectionBean.getRecords().size() > 0 && mineCollectionBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        // replaceData drops the rows of earlier pages, so after a refresh only
                        // what page 1 returns is shown.
                        collectAdapter.replaceData(mineCollectionBean.getRecords());
                    } else {
                        // Any short page ends paging, e.g. 7 records on page 3 with pageSize 10. A
                        // full page of 10 keeps loading more possible, so a list that is an exact
                        // multiple of 10 needs one more request to end.
                        if (mineCollectionBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        collectAdapter.addData(mineCollectionBean.getRecords());

                    }


                }, throwable -> {
                    // A failed refresh keeps the old rows; currentPage is already 1, so there is
                    // nothing to roll back.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment P made so the next load-more asks for the same page
                        // again: page 2 fails, the cursor returns to 1, and the next P requests 2.
                        MineCollectActivity.this.currentPage--;
                        smartLayout.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void R(TitleBarView title) {
        title.n1("我的收藏");
    }

    /*
     * 下拉刷新
     * */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        currentPage = 1;
        loadCollectList(currentPage, pageSize, true);
    }

    /*
     * 上滑加载
     * */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        currentPage++;
        loadCollectList(currentPage, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineCollectionBean.RecordsBean item = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        String articleId = item.getId();
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);
        d.u(b_4, BBSArticleDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineCollectionBean.RecordsBean item = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        MaterialDialog.g gd = new MaterialDialog.g(b_4)
                .C("确定要删除该收藏吗?")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    // item was captured when the long press happened, so this handler deletes that
                    // record by its id.
                    deleteCollect(item.getId());
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> dialog.dismiss());
        gd.f1();
        // Returning true reports the long press as handled.
        return true;
    }

    private void deleteCollect(String id) {
        RxHttp.postForm(Url.REMOVE_ARTICLE_COLLECT)
                .add("articleId", id)
                .add("rappuserId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(MineCollectActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 triggers the reload from page 1. Any other code leaves the list
                    // unchanged with no message, and a body without an integer code makes the
                    // parse throw after the dialog has already been dismissed.
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }


}
