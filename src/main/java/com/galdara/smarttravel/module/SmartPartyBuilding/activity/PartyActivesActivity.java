package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.module.adapter.PartyActiveListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyActivesActivity extends FastTitleActivity implements d,
        BaseQuickAdapter.OnItemClickListener,e {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_actives)
    public RecyclerView rvActives;
    public PartyActiveListAdapter adapter;
    public String appUserId;
    public String userId;
    public String pageFrom;
    public String yardId;
    public int reserved;
    /**
     * Last page requested: 1 after U, raised by P, and lowered again if that page fails.
     */
    public int pageNum=1;
    public int pageSize=20;


    /**
     * Posts the filters and paging as JSON and binds the request to this activity's lifecycle
     * through RxLife. The first lambda gets the parsed PartyActiveListBean and either replaces the
     * list (isRefresh) or appends to it. The second gets the error and only ends the layout's
     * refresh or load-more state.
     */
    private void loadList(int page,int size, boolean isRefresh){

        RxHttp.postJson(Url.GET_PARTY_ACTIVE_LIST1)
                .add("key",pageFrom)
                .add("appUserId",appUserId)
                .add("residentId",userId.equals("-1")?"":userId)
                .add("yardId",yardId)
                .add("pageNum",page)
                .add("pageSize",size)
                .asResponse(PartyActiveListBean.class)
                .to(RxLife.v(this))
                .e(data->{
                    List<PartyActiveListBean.RowsDTO>rows= data.getRows();
                    // On refresh the empty view follows whether the first page had rows, and a
                    // null rows list becomes an empty list so replaceData still clears old items.
                    if (isRefresh){
                        if (rows==null||rows.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(rows==null?new ArrayList<>():rows);
                    }else {
                        // A short page ends paging: with pageSize 20, a page of 12 rows calls
                        // finishLoadMoreWithNoMoreData, while exactly 20 rows leave load-more open
                        // even if the next page turns out empty.
                        if (rows==null||rows.size()<size){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                        if (rows!=null){
                            adapter.addData(rows);
                        }
                    }
                    // Runs after both branches, so a refresh indicator is also closed on the
                    // load-more path.
                    smartLayout.finishRefresh();
                },throwable->{
                    if (isRefresh){
                        smartLayout.finishRefresh();
                    }else {
                        // Undoes P's increment: a failed load of page 3 leaves pageNum at 2, so
                        // the next load-more asks for page 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });

    }

    @Override
    public int B(){
        return R.layout.activity_party_actives;
    }


    @Override
    public void R(TitleBarView titleBar){
        titleBar.n1("党建活动");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout){
        // Resets the counter before reloading page 1, so the next P continues from page 2.
        pageNum=1;
        loadList(1,pageSize,true);
    }

    @Override
    public void I(Bundle savedInstanceState){
        pageFrom=getIntent().getStringExtra("pageFrom");
        appUserId= SPUtils.getInstance().getString("appUserId");
        userId=SPUtils.getInstance().getString("userId");
        // yardId comes from the stored default house only for the community entry.
        if ("community".equals(pageFrom)){
            DefaultHouseBean bean= GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"),
                    DefaultHouseBean.class);
            // Appending "" turns the numeric yard id into text; for any other pageFrom, yardId
            // stays null and is sent as such.
            yardId=bean.getYardId()+"";
        }


        rvActives.setLayoutManager(new LinearLayoutManager(b_4));
        adapter=new PartyActiveListAdapter();
        adapter.setOnItemClickListener(this);
        rvActives.setAdapter(adapter);
        // The activity implements d and e, and is passed here to the layout's g.
        smartLayout.g(this);
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger P.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The first page is not loaded by a direct loadList call; autoRefresh starts the layout's
        // refresh.
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout){
        // Increments before the request; loadList's failure branch reverts it.
        pageNum+=1;
        loadList(pageNum,pageSize,false);
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter,View view,int position){
        PartyActiveListBean.RowsDTO itemData=
                (PartyActiveListBean.RowsDTO) adapter.getData().get(position);
        // The row comes from the clicked adapter's data at the given position.
        Integer entityId=itemData.getId();
        Bundle bundle=new Bundle();
        // The id goes into the bundle as text under "id", so the receiving screen has to read it
        // as a String.
        bundle.putString("id",entityId+"");
        m.c.a.a.p.d.u(b_4, PartyActiveDetailsActivity.class,bundle);
    }

}
