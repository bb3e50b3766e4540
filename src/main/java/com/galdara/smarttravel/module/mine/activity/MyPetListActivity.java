package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PetListBean;
import com.galdara.smarttravel.module.adapter.MyPetListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;

import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class MyPetListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener,
        e {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_pet)
    public RecyclerView rvPet;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.btn_add_pet)
    public Button btnAddPet;

    /**
     * Pages are 1-based, and pageNum holds the last page requested.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String appUserId;
    public MyPetListAdapter petAdapter;

    @Override
    public void I(Bundle save) {
        addStatus();
        RoundedCornerTransform mTransform = new RoundedCornerTransform(b_4, 15f);

        mTransform.setCorners(true, true, true, true);
        new RequestOptions().transform(new CenterCrop(), mTransform);

        // Read once from shared preferences and sent with every page request.
        appUserId = SPUtils.getInstance().getString("appUserId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvPet.setLayoutManager(layoutManager);
        // Adds 15dp spacing around items, drawn in a transparent colour.
        rvPet.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(15), i.c(R.color.transparent)));
        petAdapter = new MyPetListAdapter();
        petAdapter.setOnItemClickListener(this);
        rvPet.setAdapter(petAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView bar) {
        bar.setVisibility(View.GONE);
    }

    @Override
    public int B() {
        return R.layout.activity_my_pet_list;
    }

    /**
     * Sizes the statusBar placeholder to the height from StatusBarUtil.d(), so the content stays
     * below the system bar. FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
     */
    private void addStatus() {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
    }


    @Override
    public void loadData() {

    }

    /**
     * Back closes the screen. The add button opens AddPetActivity, and the list reloads when the
     * user returns, through onResume.
     */
    @OnClick({R.id.iv_back, R.id.btn_add_pet})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_pet:
                //添加宠物
                d.t(b_4, AddPetActivity.class);
                break;
        }
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadPets(1, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Advanced before the request so that it asks for the next page: after pages 1 and 2 are
        // shown, pageNum becomes 3.
        pageNum++;
        loadPets(pageNum, pageSize, false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id is passed to PetDetailActivity under the key "id".
        PetListBean.RowsBean item = (PetListBean.RowsBean) adapter.getData().get(position);
        String id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        d.u(b_4, PetDetailActivity.class,bundle);

    }

    /**
     * isRefresh chooses between replacing the list, with the empty view shown when no rows come
     * back, and appending a page. A page shorter than pageSize marks the end: with pageSize 20, a
     * page of 7 rows stops further loading. On load-more a null rows list counts as empty, so it
     * also ends paging.
     */
    private void loadPets(int pageNumber,int pageSize,boolean isRefresh){
        RxHttp.postForm(Url.GET_MY_PET_LIST)
                .add("appUserId",appUserId)
                .add("pageNum",pageNumber)
                .add("pageSize",pageSize)
                .asResponse(PetListBean.class)
                .to(RxLife.v(this))
                .e(petListBean -> {
                    List<PetListBean.RowsBean> petList = petListBean.getRows();
                    if (isRefresh){
                        if (petList==null||petList.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                            rvPet.setVisibility(View.GONE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                            rvPet.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        petAdapter.replaceData(petList);
                    }else {
                        if (petList==null){
                            petList=new ArrayList<>();
                        }
                        if (petList.size()<pageSize){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        petAdapter.addData(petList);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh){
                        smartLayout.finishRefresh();
                    }else {
                        // Undoes the increment from P so the next load-more asks for the same page
                        // again: a failed page 3 leaves pageNum at 2.
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the front, for example after adding
        // a pet.
        smartLayout.autoRefresh();
    }
}
