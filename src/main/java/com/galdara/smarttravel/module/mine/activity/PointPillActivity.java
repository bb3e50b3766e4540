package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;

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
import com.galdara.smarttravel.bean.PointPillBean;
import com.galdara.smarttravel.module.adapter.PointPillAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class PointPillActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;
    /**
     * pageNum is the 1-based page last requested.
     */
    public PointPillAdapter pillAdapter;
    public int pageNum=1;
    /**
     * pageSize 10 also serves as the last-page test, since a page with fewer records than this
     * means there is no more data.
     */
    public int pageSize=10;

    @Override
    public int B() {
        return R.layout.activity_point_pill;
    }
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("积分账单");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        recyclerview.setLayoutManager(new LinearLayoutManager(b_4));
        pillAdapter=new PointPillAdapter();
        pillAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(pillAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 获取积分账单列表
     */
    private void loadScoreList(int pageNum,int pageSize,boolean isFresh){
        // userId comes from the default SPUtils store, and an absent key yields an empty string.
        RxHttp.postForm(Url.GET_SCORE_LIST)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(PointPillBean.class)
                .to(RxLife.v(this))
                .e(list -> {

                    if(isFresh){
                        // An empty first page shows the empty view. Any non-empty first page
                        // hides it.
                        if (list.getRecords().size()==0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // A first page of 1 to 9 records is also the last, so load-more is closed.
                        // A full page of 10 leaves it open, and an empty page skips this check.
                        if(list.getRecords().size()>0&&list.getRecords().size()<pageSize){
                            smartLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        // A refresh replaces the whole list, discarding any pages appended
                        // earlier.
                        pillAdapter.replaceData(list.getRecords());

                    }else{
                        // A short load-more page, empty included, ends paging. For example, if
                        // page 3 returns 4 records, no more data is marked, and those 4 records
                        // are still appended.
                        if(list.getRecords().size()<pageSize){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        pillAdapter.addData(list.getRecords());
                    }

                }, throwable -> {
                    if(isFresh){
                        smartLayout.finishRefresh();
                    }else{
                        // For example, if load-more for page 3 fails, pageNum returns to 2 and the
                        // next P call asks for page 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is incremented before the request is sent, goes back one if it fails, and to 1 on refresh.
        loadScoreList(++pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // After this reset, the next P call requests page 2.
        pageNum=1;
        loadScoreList(pageNum,pageSize,true);
    }
}
