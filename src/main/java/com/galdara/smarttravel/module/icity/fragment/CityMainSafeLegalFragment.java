package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RegualtionBean;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.InformationAdapter;
import com.galdara.smarttravel.module.icity.activity.RegulationDetailActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class CityMainSafeLegalFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    public List<RegualtionBean.RecordsBean> records = new ArrayList<>();
    /**
     * Last page requested. U sets it to 1, P bumps it before requesting, and a failed load-more
     * steps it back. After a failure on page 3, the next load-more asks for page 3 again.
     */
    public int pageNum = 1;
    /**
     * Rows per request. A load-more that returns fewer rows than this ends paging.
     */
    public int pageSize = 10;
    public InformationAdapter informationAdapter;

    public String lids;
    public EditText searchInput;
    public ImageView searchIcon;
    /**
     * Sent as the title filter. When it is non-empty, it changes the empty-view text and makes
     * each refresh also call addIntegral.
     */
    public String searchTitle;

    /**
     * Posts the stored appUserId with rule id 13. Both callbacks are empty, so the outcome never
     * affects the list.
     */
    private void addIntegral() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "13")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, e -> {

                });
    }

    /**
     * page and limit go straight into the request, and isRefresh picks how the returned records
     * are applied.
     */
    private void loadArticles(int page, int limit, boolean isRefresh) {
        RxHttp.postForm(Url.GET_SAFE_AND_LEGAL_ARTICLE)
                .add("title",searchTitle)
                .add("pageNum", page)
                .add("pageSize", limit)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(zhengwuzhengceBean -> {
                    List<ZhengwuzhengceBean.RecordsBean> records = zhengwuzhengceBean.getRecords();
                    if (isRefresh) {
                        // A null or empty first page shows the empty view, and its text depends on
                        // whether a search title is set.
                        if (records == null || records.size() == 0){
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(searchTitle)){
                                tvEmpty.setText("暂无内容");
                            } else {
                                tvEmpty.setText("未搜索到相关内容");
                            }
                        }else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                        }
                        informationAdapter.replaceData(records);
                        // Only a refresh with a non-empty search title triggers addIntegral; plain
                        // refreshes and load-mores do not.
                        if (!TextUtils.isEmpty(searchTitle)){
                            addIntegral();
                        }
                    } else {
                        // With pageSize 10, a page of 7 rows signals that there is no more data. A
                        // full page of 10 leaves load-more enabled, even if the next page turns
                        // out empty.
                        if (records.size() < limit){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        informationAdapter.addData(records);
                    }

                }, throwable -> {
                    // The error path ends the refresh or load-more and logs the message.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    public static CityMainSafeLegalFragment newInstance(String lids) {
        CityMainSafeLegalFragment fragment = new CityMainSafeLegalFragment();
        Bundle args = new Bundle();
        args.putString("lids", lids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_city_main_safe_legal;
    }

    @Override
    public void I(Bundle bundle) {
        // Without arguments, lids stays null and setup continues anyway.
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        informationAdapter = new InformationAdapter();
        informationAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(informationAdapter);
        refreshLayout.g(this);
        // Comes after the adapter is set up, since loadArticles writes into informationAdapter.
        refreshLayout.autoRefresh();
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadArticles(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are ZhengwuzhengceBean records, the type that loadArticles puts into the adapter.
        ZhengwuzhengceBean.RecordsBean recordsBean = (ZhengwuzhengceBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putString("type","pingAnFaZhi");
        d.u(b_4,RegulationDetailActivity1.class,bundle);
    }
}
