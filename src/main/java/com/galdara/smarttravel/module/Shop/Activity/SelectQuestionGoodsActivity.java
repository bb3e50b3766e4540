package com.galdara.smarttravel.module.Shop.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.SelectGoodListBean;
import com.galdara.smarttravel.module.adapter.SelectGoodsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * 选择商品
 */
public class SelectQuestionGoodsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.et_search_key)
    public EditText etSearchKey;
    public SelectGoodsAdapter goodsAdapter;
    public String shopId;
    @Override
    public int B() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_select_question_goods;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择商品");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shopId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, m.s.d.h.d.a(10.0F)));
        goodsAdapter = new SelectGoodsAdapter();
        // The activity itself receives row taps through onItemClick.
        goodsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(goodsAdapter);
        refreshLayout.j(this);
        // Load-more is switched off because each request returns the whole matching list, so
        // refresh is the only loading gesture.
        refreshLayout.setEnableLoadMore(false);
        // Triggers the first load as soon as the screen opens, without the user pulling to
        // refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadSearchResults();
    }

    private void loadSearchResults() {
        // The search text is read again on every load, so a refresh after editing the field uses
        // the new text. Surrounding spaces are removed before it is sent.
        String searchKey = etSearchKey.getText().toString().trim();
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/selectProductListByName")
                .add("shopId", shopId)
                .add("productName", searchKey)
                .asResponseList(SelectGoodListBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // Switches between the empty placeholder and the list depending on whether any
                    // goods matched. replaceData still runs on an empty result, so rows from an
                    // earlier search disappear.
                    if (beans.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    goodsAdapter.replaceData(beans);
                    // finishRefresh runs in both the success and the error branch.
                    refreshLayout.finishRefresh();
                }, throwable -> {
                    // Ends the refresh marked as unsuccessful. The list and placeholder keep
                    // whatever they showed before the failed request.
                    refreshLayout.finishRefresh(false);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the returned bean is the one shown in
        // the tapped row.
        SelectGoodListBean selectGoodListBean = (SelectGoodListBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("data", selectGoodListBean);
        // The caller reads the selection from the "data" extra. finish closes this screen straight
        // away so the result is delivered.
        setResult(RESULT_OK, intent);
        finish();
    }
}
