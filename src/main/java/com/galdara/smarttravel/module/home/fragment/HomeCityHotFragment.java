package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CityHotArticleBean;
import com.galdara.smarttravel.bean.CityHotBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CityHotAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class HomeCityHotFragment extends a implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_hot)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_last_item)
    public LinearLayout llLastItem;

    public CityHotAdapter adapter;
    /**
     * Taken from the "type" argument that newInstance stores, and sent with every request.
     */
    public String type;
    public String userId;
    /**
     * Starts at 1 and is not changed in this class, so each load asks for the same page.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    // "1" selects the city system endpoint, anything else the default endpoint
    public String areaType = "2";

    @Override
    public int B() {
        return R.layout.fragment_home_city_hot;
    }

    /**
     * Failures are only logged, so the list and the empty and footer views keep their previous
     * state.
     */
    private void loadArticles() {
        // For example, areaType "1" prefixes the path with Url.baseSystemUrl, while the default
        // "2" or any other value takes the else branch.
        if (areaType.equals("1")) {
            RxHttp.postForm(Url.baseSystemUrl + Url.GET_CITY_ZONGZHI_ARTICLE)
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .add("type", type)
                    .add("userId", userId)
                    .asResponse(CityHotBean.class)
                    .to(RxLife.v(this))
                    .e(articleList -> {
                                List<CityHotArticleBean> records = articleList.getRecords();
                                // A null or empty page shows the empty view and hides the footer;
                                // rows from an earlier load are cleared from the adapter.
                                if (records == null || records.size() == 0) {
                                    adapter.setNewData(null);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    llLastItem.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    // replaceData swaps the whole list, so a reload replaces the
                                    // shown rows instead of appending to them.
                                    adapter.replaceData(records);
                                    llLastItem.setVisibility(View.VISIBLE);
                                }
                            }
                            , e -> LogUtils.e(e.getMessage())
                    );
        } else {
            // The path is passed without a base prefix, unlike the branch above.
            RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .add("type", type)
                    .add("userId", userId)
                    .asResponse(CityHotBean.class)
                    .to(RxLife.v(this))
                    .e(articleList -> {
                                // Same handling as the first branch, kept in step with it.
                                List<CityHotArticleBean> records = articleList.getRecords();
                                if (records == null || records.size() == 0) {
                                    adapter.setNewData(null);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    llLastItem.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    adapter.replaceData(records);
                                    llLastItem.setVisibility(View.VISIBLE);
                                }
                            }
                            , e -> LogUtils.e(e.getMessage())
                    );
        }
    }

    public static HomeCityHotFragment newInstance(String type) {
        HomeCityHotFragment fragment = new HomeCityHotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // getArguments is non-null only if the fragment was built through newInstance or given
        // arguments some other way.
        type = getArguments().getString("type");
        userId = SPUtils.getInstance().getString("appUserId");


        // The layout manager is set before the adapter so the list can lay out rows as soon as
        // data comes in.
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        //add divider
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int) i.f(R.dimen.dp_15),
                (int) i.f(R.dimen.dp_1),
                i.c(R.color.color_f2f2f2)));

        adapter = new CityHotAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data; the article id is appended straight to the
        // detail path, so id 42 gives baseUrl + detail path + "42".
        CityHotArticleBean articleBean = (CityHotArticleBean) adapter.getData().get(position);
        WebViewActivity.start(b_4, Url.baseUrl
                + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + articleBean.getId());
    }


    @Override
    public void r0(boolean isVisible) {
        // super.r0 runs first, and then each true value starts a new request with no caching.
        super.r0(isVisible);
        if (isVisible) {
            loadArticles();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        // areaType is set before reloading, so the reload already uses the endpoint the event
        // selected.
        areaType = event.getDiff();
        loadArticles();
    }
}
