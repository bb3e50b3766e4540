package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 党史文献列表
 */
public class PartyHistoryDocActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {


    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.rv_docs)
    public RecyclerView rvDocs;

    public PartyHistoryDocListAdapter adapter;

    public int pageTotal;

    public String pageFrom;

    /**
     * Stays empty unless pageFrom is "community", and is sent as is with every request.
     */
    public String yardId = "";
    public String dataRange ;
    public String appUserId;
    public String userId;
    public String lids;
    public boolean changeTown;
    @Override
    public int B() {
        return R.layout.activity_party_history_doc;
    }

    /**
     * Current page, starting at 1; U resets it and P advances it before each request.
     */
    public int pageNum = 1;
    /**
     * Page size sent with each request, and also the threshold loadDocs uses to detect the last
     * page.
     */
    public int pageSize =20;

    @Override
    public void I(Bundle savedInstanceState) {
        String data = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        dataRange = getIntent().getStringExtra("dataRange");
        changeTown = getIntent().getBooleanExtra("changeTown",false);
        lids = getIntent().getStringExtra("lids");
        // Falls back to the stored "currentLids" when the intent carries no lids or an empty
        // value.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (pageFrom.equals("community")) {
            // Parses the stored default-house JSON and takes its yard id; concatenating with ""
            // turns the id into text.
            yardId = "" + GsonUtil.fromJson(data, DefaultHouseBean.class).getYardId();
        }
        rvDocs.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyHistoryDocListAdapter();
        adapter.setOnItemClickListener(this);
        rvDocs.setAdapter(adapter);

        rvDocs.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(8)));
        smartLayout.g(this);
        // With this off, load-more is not offered while the list is shorter than the screen.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // pageNum is advanced before the request; a failed load-more rolls it back in loadDocs.
        pageNum++;
        loadDocs(pageNum,pageSize,false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("\u515a\u53f2\u6587\u732e");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadDocs(pageNum,pageSize,true);
    }

    private void loadDocs(int page,int size,boolean reset){

        // changeTown overrides the dataRange extra with "township"; all other parameters come from
        // the fields set in I.
        RxHttp.postJson(Url.GET_PARTY_HISTORY_DOC)
                .add("dataRange",changeTown?"township":dataRange)
                .add("lids",lids)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", page)
                .add("pageSize", size)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
               .e(bean->{
                   List<PartyHistoryDocListBean.RecordsDTO> docsList = bean.getRecords();
                   // Reset mode replaces the whole list and shows the empty view only when page 1
                   // returns no records.
                   if (reset) {
                       if (docsList.size()==0) {
                           llEmpty.setVisibility(View.VISIBLE);
                       } else {
                           llEmpty.setVisibility(View.GONE);
                       }
                       adapter.replaceData(docsList);
                   } else {
                       // Example: with pageSize 20, a page of 7 records marks the end so load-more
                       // stops; a full page of 20 leaves it enabled, even if no further records
                       // exist.
                       if (docsList.size()<size) {
                           smartLayout.finishLoadMoreWithNoMoreData();
                       } else {
                           smartLayout.finishLoadMore();
                       }
                       adapter.addData(docsList);
                   }
                   // Called in both modes so the refresh indicator always stops after a successful
                   // response.
                   smartLayout.finishRefresh();
               }, throwable -> {
                   if (reset) {
                       smartLayout.finishRefresh();
                   } else {
                       // Undoes the increment from P, so after a failure on page 3 the next
                       // load-more asks for page 3 again rather than page 4.
                       pageNum--;
                       smartLayout.finishLoadMore();
                   }
               });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding RecordsDTO items, which is what loadDocs puts
        // into it; the id is passed on as a string extra.
        PartyHistoryDocListBean.RecordsDTO docBean = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",""+docBean.getId());
        m.c.a.a.p.d.u(b_4, PartyHistoryDocDetailActivity.class, bundle);
    }

}
