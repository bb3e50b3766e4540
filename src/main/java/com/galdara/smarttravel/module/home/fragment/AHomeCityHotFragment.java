/*
 * Shows articles of one type for the selected area as a single page. The list is fetched again
 * whenever the fragment becomes visible or a city-change event arrives. The type and the area come
 * from the arguments set by newInstance and are read back by C(). I() derives baseUrl from the
 * area, and both the list request and item clicks build their URLs on that baseUrl.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AChangeCityEvent;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.CityHotArticleBean;
import com.galdara.smarttravel.bean.CityHotBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CityHotAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.kit.utils.common.ResourceUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class AHomeCityHotFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_hot)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String type;
    public ChangeAreaBean areaBean;
    /**
     * This is the root for both the list request and the detail page URL. It is set in I() and
     * again on each city-change event, so both always use the latest area.
     */
    public String baseUrl;
    /**
     * Nothing here changes this value, so every request asks for page 1 with pageSize records.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public CityHotAdapter adapter;
    public String userId;

    @Override
    public int B() {
        return R.layout.fragment_home_city_hot;
    }

    /**
     * The type and area travel in the arguments Bundle, which Android restores when it re-creates
     * the fragment.
     */
    public static AHomeCityHotFragment newInstance(String type, ChangeAreaBean areaBean) {
        AHomeCityHotFragment fragment = new AHomeCityHotFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("data", areaBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void C() {

        // Assumes the fragment was built by newInstance. Without arguments, getArguments() returns
        // null and the next line throws.
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        areaBean = (ChangeAreaBean) arguments.getSerializable("data");
    }

    /**
     * Runs on the main thread for each AChangeCityEvent. It swaps the area, rebuilds baseUrl and
     * refetches the list, while type and pageNum stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(AChangeCityEvent event) {
        areaBean = event.getBean();
        // Repeats the port test from I(), so that a city change builds baseUrl the same way setup
        // does.
        if (areaBean.getPort().equals("8896")) {
            baseUrl = "http://" + areaBean.getCountyIp() + ":8896/yard2/";
        } else {
            baseUrl = "https://test.server.example:2030/yard/";
        }
        Log.e("test", "切换区县刷新数据" + baseUrl + "=================");
        requestArticles();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        String countyIp = areaBean.getCountyIp();
        // A matching port builds an http URL from the county IP; any other port falls back to the
        // fixed server address.
        if (areaBean.getPort().equals("8896")) {
            baseUrl = "http://" + countyIp + ":8896/yard2/";
        } else {
            baseUrl = "https://test.server.example:2030/yard/";
        }

        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_15),
                (int) ResourceUtils.getDimension(R.dimen.dp_1), ResourceUtils.getColor(R.color.color_f2f2f2)));
        adapter = new CityHotAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item by position and appends its id to baseUrl plus the detail path. Because
        // baseUrl is read at click time, items already shown open against the most recent area.
        CityHotArticleBean item = (CityHotArticleBean) adapter.getData().get(position);
        WebViewActivity.start(context, baseUrl + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + item.getId());
    }

    /**
     * Each change to visible triggers a fresh request, and becoming hidden does nothing.
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        if (isVisible) {
            requestArticles();
        }
    }

    /**
     * Posts pageNum, pageSize, type and userId to the article endpoint under the current baseUrl.
     * An error is only logged, and the previous list stays in place.
     */
    private void requestArticles() {
        RxHttp.postForm(baseUrl + Url.GET_ZONGZHI_ARTICLE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", type)
                .add("userId", userId)
                .asResponse(CityHotBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeNextOrError(res -> {
                    List<CityHotArticleBean> records = res.getRecords();
                    // A null record list counts as empty for the empty view, and the adapter data
                    // is then replaced with it.
                    if (records == null || records.size() == 0)
                        llEmpty.setVisibility(View.VISIBLE);
                    else
                        llEmpty.setVisibility(View.GONE);
                    adapter.replaceData(records);
                }, err -> LogUtils.e(err.getMessage()));
    }
}
