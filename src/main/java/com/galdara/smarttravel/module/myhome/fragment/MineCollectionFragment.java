/*
 * Shows the favorites of the user whose id was passed to newInstance, paged ten at a time, and
 * lets a long press remove an entry. C copies userId out of the arguments, and both the list
 * request and the removal request use it, so it stays null if no arguments were set. The page and
 * pageSize fields are shared by P, U and loadCollections. After a successful removal,
 * cancelCollect reloads from page 1, and tapping an entry opens PostingDetailActivity1 with its
 * id.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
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

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能：我的收藏，进入页面时就开启刷新
 */
public class MineCollectionFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;
    /**
     * pageSize sets the request size and is also the threshold under which a reply counts as the
     * final page.
     */
    public int page=1,pageSize=10;
    public MineCollectionAdapter adapter;
    public String userId;

    public static MineCollectionFragment newInstance(String userId) {
        MineCollectionFragment fragment = new MineCollectionFragment();
        Bundle args = new Bundle();
        args.putString("userId",userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void C() {
        if (getArguments() != null) {
            // 得到传入的 userId
            userId = getArguments().getString("userId");

        }
    }

    @Override
    public void I(Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MineCollectionAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();

    }

    @Override
    public int B() {
        return R.layout.fragment_mine_collection;
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // page is incremented before the call. A failed load-more undoes the increment.
        loadCollections(++page,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page 1 with isRefresh true makes the reply replace the whole list.
        page = 1;
        loadCollections(page,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record id is already a String and is passed under the key "id".
        String id = ((MineCollectionBean.RecordsBean) adapter.getItem(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        m.c.a.a.p.d.u(b_4, PostingDetailActivity1.class,bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is captured before the dialog opens, so the lambda below removes the entry
        // that was long-pressed.
        MineCollectionBean.RecordsBean item = (MineCollectionBean.RecordsBean) adapter.getItem(position);
        //长按弹出确认删除对话框
        new MaterialDialog.g(b_4)
                .C("确定要删除该收藏吗？")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    // cancelCollect runs before the dialog is dismissed, using the long-pressed
                    // record's id.
                    cancelCollect(item.getId());
                    dialog.dismiss();
                })
                .H0("否")
                .Q0((dialog, which) -> dialog.dismiss())
                .f1();


        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }


    //取消收藏
    private void cancelCollect(String id){
        // Posts the removal with type "favorite" and the fragment's userId, and shows a progress
        // dialog on subscribe.
        RxHttp.postForm(Url.CANCEL_COLLECT)
                .add("id",id)
                .add("type","favorite")
                .add("userId",userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(str ->{
                    // The progress dialog is closed on both outcomes: here before the reply is
                    // parsed, and in the throwable lambda.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object =  new JSONObject(str);
                    // A JSON code of 0 triggers a reload from page 1, so the removed entry
                    // disappears. Any other code leaves the list as it is.
                    if (object.getInt("code")==0){
                        U(smartLayout);
                    }

                }, throwable -> ProgressDialogHelper.dismissProgress());

    }

    //请求收藏列表
    private void loadCollections(int page ,final int pageSize,final boolean isRefresh){
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_COLLECT_LIST)
                .add("pageNum",page)
                .add("pageSize",pageSize)
                .add("userId",userId)
                .asResponse(MineCollectionBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // On refresh, zero records show the empty view. A count from 1 up to pageSize
                    // minus one, for example 3, also turns off load-more. A full page of 10 leaves
                    // load-more on, and replaceData then swaps in the records.
                    if (isRefresh){
                        //空视图判空
                        if (response.getRecords().size()== 0){
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        if (response.getRecords().size() > 0 && response.getRecords().size() < pageSize ){
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        //更新数据
                        adapter.replaceData(response.getRecords());
                    }else {
                        //若返回的数据小于分页数,告知没有更多数据
                        if(response.getRecords().size() < pageSize)
                            smartLayout.finishLoadMoreWithNoMoreData();
                        //更新数据
                        smartLayout.finishLoadMore();
                        adapter.addData(response.getRecords());
                    }
                }, throwable -> {
                    // The false argument ends the refresh or load-more as failed. Only load-more
                    // rolls page back, through the qualified field, because the parameter page
                    // shadows it.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        MineCollectionFragment.this.page--;
                        smartLayout.finishLoadMore(false);
                    }
                });

    }
}
