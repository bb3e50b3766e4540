/*
 * Base class for screens that show a paged, vertical list inside a SmartRefreshLayout. A subclass
 * supplies the item layout, binds each item in convertItem, fetches a page in loadPage and hands
 * the result back through dispatchData. The base then appends the page to dataList, ends the
 * refresh or load-more state and redraws the adapter. pageNum and dataList are the shared paging
 * state: one listener callback advances the page, and the other resets to page 1 and empties the
 * list before reloading.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

public abstract class GenericListsActivity <D> extends FastTitleActivity{
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    @BindView(R.id.mSmar)
    public SmartRefreshLayout mMsmar;
    public BaseQuickAdapter<D,BaseViewHolder> adapter;
    /**
     * Pages start at 1. The callback also uses 1 to tell a first or reset load from a following
     * page.
     */
    public int pageNum=1;

    public int pageSize = 20;

    public ArrayList<D> dataList = new ArrayList<>();

    public DataCallback dataCallback;
    @Override
    public void I(Bundle savedInstanceState) {
        // Runs first so a subclass can set its own fields before the first loadPage call uses
        // them.
        initParams();
        dataCallback = new DataCallback<D>() {
            @Override
            public void onDataLoaded(List<D> data) {
                dataList.addAll(data);
                // The empty view is set only when the whole accumulated list, not just this page,
                // has no items.
                if (dataList.size() <= 0) adapter.setEmptyView(R.layout.empty_layout, mMrec);
                if (pageNum==1) mMsmar.finishRefresh();
                else {
                    // A following page shorter than 20 items marks the end. For example, page 3
                    // returning 7 items finishes load-more with no more data, while 20 items
                    // leaves loading enabled. This 20 is fixed here and does not follow pageSize.
                    if(data.size()<20) {
                        mMsmar.finishLoadMoreWithNoMoreData();
                    }else {
                        mMsmar.finishLoadMore();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
        initRecycler();
        // Must come after initRecycler, because it attaches the click listener to adapter, which
        // initRecycler creates.
        initListener();
    }

    private void initListener(){
        mMsmar.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                // Advances pageNum before requesting, so loadPage receives the next number, for
                // example 2 after the first page.
                pageNum++;
                loadPage(pageNum,pageSize);
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                pageNum = 1;
                // Clearing and redrawing before the request keeps old rows from mixing with the
                // new page 1 when it is appended.
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadPage(pageNum,pageSize);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item at the clicked position from the adapter's data and casts it to D
                // for the subclass.
                GenericListsActivity.this.onItemClicked((D) adapter.getData().get(position));
            }
        });
    }


    /**
     * 创建适配器，每一项交给 convertItem 绑定
     */
    private BaseQuickAdapter<D,BaseViewHolder> createAdapter() {
        // The adapter is built over dataList, the same list the callback appends to before calling
        // notifyDataSetChanged.
        return new BaseQuickAdapter<D, BaseViewHolder>(getItemLayoutId(), getDataList()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, D item) {
                convertItem(helper,item);
            }
        };
    }

    private void initRecycler() {
        adapter = createAdapter();
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        mMrec.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(10)));
        mMrec.setAdapter(adapter);
        loadPage(pageNum,pageSize);
    }

    /**
     * 回调
     * @param <T>
     */
    public interface DataCallback<T> {
        void onDataLoaded(List<T> data);
    }

    @Override
    public void R(TitleBarView titleBar) {
        // A null title is shown as an empty string.
        titleBar.n1(getTitleText()==null?"":getTitleText());
    }

    @Override
    public int B() {
        return R.layout.activity_generic_lists;
    }

    public ArrayList<D> getDataList() {
        return dataList;
    }

    public void dispatchData(List<D> data) {
        dataCallback.onDataLoaded(data);
    }

    public abstract int getItemLayoutId();
    public abstract void convertItem(BaseViewHolder helper,D item);

    public abstract void loadPage(int pageNum, int pageSize);

    public abstract String getTitleText();
    public abstract void initParams();
    public abstract void onItemClicked(D itemData);
}
