package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.module.adapter.MineCollectionAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyArticleCollectFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public int pageNum = 1;
    public int pageSize = 20;
    public MineCollectionAdapter adapter;
    public String userId;
    public int yardId = 0; //取默认小区

    public static MyArticleCollectFragment newInstance() {
        return new MyArticleCollectFragment();
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        // A missing or empty preference skips parsing, so yardId keeps 0.
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MineCollectionAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadCollectList(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadCollectList(pageNum, pageSize, true);
    }

    /**
     * 获取用户收藏的话题
     *
     * @param isLoadNew 是否为第一页
     */
    private void loadCollectList(int pageNum, int pageSize, boolean isLoadNew) {
        // Form-posts the page, the size, the user id and the yard id. The reply's records are the
        // rows shown.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_COLLECT_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappuserId", userId)
                .add("yardId", yardId)
                .asResponse(MineCollectionBean.class)
                .to(RxLife.v(this))
                .e(mineCollectionBean -> {
                    // On a reload, the empty layout is shown only when the first page has no
                    // records.
                    if (isLoadNew) {
                        if (mineCollectionBean.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // A first page that is non-empty but shorter than pageSize, for example 5
                        // of 20, is also the last page. No-more-data is signalled at once and the
                        // empty layout stays hidden.
                        if (mineCollectionBean.getRecords().size() > 0 && mineCollectionBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(mineCollectionBean.getRecords());
                    } else {
                        // On later pages, a short page such as 12 of 20 ends loading. A full page
                        // of 20 keeps loading possible, so a total that is a multiple of 20 takes
                        // one more request that returns nothing.
                        if (mineCollectionBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(mineCollectionBean.getRecords());
                    }
                }, throwable -> {
                    if (isLoadNew) {
                        // Passing false marks the refresh as unsuccessful, and the page counter
                        // stays at 1.
                        smartLayout.finishRefresh(false);
                    } else {
                        // The parameter shadows the field, hence this.pageNum. Stepping it back
                        // makes the next attempt request the same page again.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    //删除收藏
    private void removeCollect(String articleId) {
        // The progress dialog appears when the request is subscribed and is dismissed on both the
        // success path and the error path.
        RxHttp.postForm(Url.REMOVE_ARTICLE_COLLECT)
                .add("articleId", articleId)
                .add("rappuserId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The reply is parsed as JSON, and only code 0 counts as success. Success
                    // reloads from page 1 through U, which also resets pageNum.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        U(smartLayout);
                    }
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record's id is the article id that the detail screen reads from the "articleId" key.
        MineCollectionBean.RecordsBean recordsBean = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        String articleId = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("articleId", articleId);//帖子id
        m.c.a.a.p.d.u(b_4, BBSArticleDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        MineCollectionBean.RecordsBean recordsBean = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        // Asks for confirmation before deleting. The handler that calls removeCollect uses the
        // record from the pressed row, captured above.
        new MaterialDialog.g(b_4)
                .C("确定要删除该收藏吗?")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    removeCollect(recordsBean.getId());
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> dialog.dismiss())
                .f1();

        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_focus;
    }
}
