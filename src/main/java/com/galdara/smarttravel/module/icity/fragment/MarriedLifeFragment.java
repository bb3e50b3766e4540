/*
 * Lists articles of one category chosen by a type code, with pull-to-refresh, load-more and an
 * empty-state view. The adapter is built over dataList and shows that same list, so every reload
 * changes dataList and then notifies the adapter. Refresh resets pageNum and empties the list
 * before calling loadData. Load-more raises pageNum first. loadData appends the response and
 * closes the refresh or load-more. Tapping a row opens the article detail by its id.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BlindDateLifeBean;
import com.galdara.smarttravel.module.home.activity.NewArticleDetailsActivity;
import com.galdara.smarttravel.module.icity.adapter.MarriedLifeAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;
import app.util.UserSession;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class MarriedLifeFragment extends a {


    @BindView(R.id.rv_my_consulting)
    public RecyclerView mRvMyConsulting;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout mSmartLayout;
    /**
     * List the adapter shows. It is cleared on refresh and extended by each response, but never
     * swapped for another list.
     */
    public ArrayList<BlindDateLifeBean.ListDTO> dataList = new ArrayList<>();
    public int pageNum = 1;
    /**
     * Type code from the arguments: "0", "1" and "2" each pick a type and category pair in
     * loadData.
     */
    public String type;
    public MarriedLifeAdapter adapter;

    public static MarriedLifeFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MarriedLifeFragment fragment = new MarriedLifeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_married_life;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments, setup stops here and leaves the adapter, list and refresh callbacks
        // unset.
        if (bundle == null) {
            return;
        }
        type = bundle.getString("type");
        adapter = new MarriedLifeAdapter(dataList);
        mRvMyConsulting.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMyConsulting.addItemDecoration(new SpacingItemDecoration(e.c(12f), e.c(12f)));
        mRvMyConsulting.setAdapter(adapter);

        // U empties the list before loading page 1, so the response is not appended to old rows. P
        // asks for the following page.
        mSmartLayout.g(new m.n.a.b.g.e() {
            @Override
            public void U(@NonNull j_2 refreshLayout) {
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void P(@NonNull j_2 refreshLayout) {
                pageNum++;
                loadData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes dataList directly, which works because the adapter shows
                // that same list.
                String id = String.valueOf(dataList.get(position).getId());
                NewArticleDetailsActivity.start(getContext(), id);
            }
        });
    }


    @Override
    public void loadData() {
        i.d(this);
        RxHttpFormParam http = RxHttp.postForm(Url.GET_ARTICLE_FIND_TYPE_NEW)
                .add("lids", UserSession.getPreferredLids());
        // A type outside "0", "1" and "2" sends no type or category.
        if (type.equals("0")) {
            http.add("type", "hysh_type");
            http.add("category", "hysh_zzzx");
        } else if (type.equals("1")) {
            http.add("type", "hysh_type");
            http.add("category", "hysh_xqhd");
        } else if (type.equals("2")) {
            http.add("type", "yjhx_type");
            http.add("category", "yihx_yjhx");
        }
        // The page size of 20 sent here is also the threshold used below to detect the last page.
        http.add("pageNum", pageNum)
                .add("pageSize", "20")
                .asResponse(BlindDateLifeBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<BlindDateLifeBean.ListDTO> resultList = response.getList();
                    // Page one is appended as well, which works because the refresh handler
                    // already emptied dataList.
                    dataList.addAll(resultList);
                    adapter.notifyDataSetChanged();
                    if (dataList.size() > 0) {
                        mLlEmpty.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(true);
                    } else {
                        // Fewer than 20 rows ends load-more: 15 rows means no more data, while 20
                        // leaves it open.
                        if (resultList.size() < 20) {
                            mSmartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mSmartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    onRequestError(error);
                    // A failed load-more lowers pageNum so the next attempt asks for the same page
                    // again. A failed first page only marks the refresh as failed.
                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        mSmartLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Only logs the error text. The caller's error lambda resets the refresh layout.
     */
    public static void onRequestError(ErrorInfo e) throws Exception {
        LogUtils.e("http——error" + e.getErrorMsg());
    }
}
