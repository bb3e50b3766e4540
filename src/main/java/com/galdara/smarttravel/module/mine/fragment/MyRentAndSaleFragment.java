/*
 * Shows the entries that Url.MY_ARTICLE returns for the stored user in category 22, in pages of
 * 20, fetched by a form POST. initView sets up the adapter and the refresh layout, then fetches
 * page 1. P advances pageNum and fetches the next page, while U resets to page 1 and clears the
 * list first. Every response is appended to the shared items list that backs the adapter, and a
 * tap opens the entry's detail screen.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.smarttravel.bean.MyRentAndSaleBean;
import com.galdara.smarttravel.module.mine.activity.MyArticleDetailActivity;
import com.galdara.smarttravel.module.mine.adapter.MyRentAndSaleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class MyRentAndSaleFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, d, b {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_actives)
    public RecyclerView rvActives;

    /**
     * Page that loadArticles requests, starting at 1. P raises it before fetching, and the failure
     * handler lowers it again so a failed page is retried rather than skipped.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_rent_and_sale;
    }

    /**
     * Creates the fragment with an empty argument Bundle; initView ignores its bundle, so nothing
     * is read back from it.
     */
    public static MyRentAndSaleFragment newInstance() {
        Bundle args = new Bundle();
        MyRentAndSaleFragment fragment = new MyRentAndSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {
        rvActives.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built on the same items list that loadArticles appends to, so calling
        // notifyDataSetChanged after each change is what redraws the rows.
        adapter = new MyRentAndSaleAdapter(items);
        adapter.setOnItemClickListener(this);
        rvActives.setAdapter(adapter);
        smartLayout.j(this);
        smartLayout.i(this);
        // Load-more is enabled, so the pageNum > 1 branch in loadArticles matters once
        // pageNum has been advanced.
        smartLayout.setEnableLoadMore(true);
        // The first fetch runs with pageNum 1, so its result goes through the finishRefresh
        // branch.
        loadArticles();
    }

    /**
     * Fetches page pageNum of 20 entries and appends them to items. The value of pageNum when the
     * callback runs decides whether the refresh state or the load-more state of smartLayout is
     * finished.
     */
    private void loadArticles() {
        RxHttp.postForm(Url.MY_ARTICLE)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("categoryId", "22")
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .asResponse(MyRentAndSaleBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<MyRentAndSaleBean.ListDTO> list = response.getList();
                    // Appending instead of replacing relies on U clearing items before a page-1
                    // reload.
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The empty view follows the whole list, not this page, so an empty later page
                    // keeps the earlier rows on screen.
                    if (items.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(true);
                    } else {
                        // A later page shorter than 20 marks the end. For example, 13 entries on
                        // page 3 stop further loads, while 20 entries leave load-more open.
                        if (list.size() < 20) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes P's increment: if page 3 fails, pageNum goes back to 2 and the
                        // next P asks for 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    public MyRentAndSaleAdapter adapter;

    /**
     * Backing list shared with the adapter; U clears it and loadArticles appends to it.
     */
    public ArrayList<MyRentAndSaleBean.ListDTO> items = new ArrayList<>();
    public int pageSize;
    public String userLabel;
    public String categoryLabel;

    /**
     * Increments before fetching because loadArticles reads the field, not a parameter.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadArticles();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        // Clearing before the fetch is required because loadArticles only appends; without it,
        // page 1 would be added after the old rows.
        items.clear();
        adapter.notifyDataSetChanged();
        loadArticles();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the parameter named adapter hides the field.
        MyRentAndSaleBean.ListDTO item = this.adapter.getItem(position);

        Intent intent = new Intent(context, MyArticleDetailActivity.class);
        // Sends the entry id as articleId and a fixed position of 1 to the detail screen.
        intent.putExtra("articleId", item.getId());
        intent.putExtra("position",1);
        startActivity(intent);
    }
}
