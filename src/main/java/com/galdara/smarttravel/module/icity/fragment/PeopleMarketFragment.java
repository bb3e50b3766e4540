package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PeopleMarketBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.adapter.PeopleMarketAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PeopleMarketFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public PeopleMarketAdapter adapter;

    public int page = 1;
    public int pageSize = 10;
    public static String personalPath = "message/personal";
    /**
     * The only parameter loadFunctions sends; it stays null when no arguments were given.
     */
    public String lids;
    public String userId;
    public String funcUrl;
    /**
     * Set only by checkFunctionState or openItem, from the data object of a reply with code 0.
     * funcEnabled stays false until such a reply arrives, and funcUrl becomes an empty string when
     * url is absent.
     */
    public boolean funcEnabled;
    public String benefitType;

    public static PeopleMarketFragment newInstance(String lids, String benefitType) {
        PeopleMarketFragment fragment = new PeopleMarketFragment();
        Bundle args = new Bundle();
        args.putString("lids", lids);
        args.putString("benefitThePeople", benefitType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_people_market;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
        }

        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        adapter = new PeopleMarketAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();

        // Runs alongside the refresh; a tap that comes before its reply sees funcEnabled false and
        // goes through openItem.
        checkFunctionState();
    }


    @Override

    public void P(@NonNull j_2 refreshLayout) {
        // Moves the counter forward and requests in append mode.
        loadFunctions(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts the counter for the refresh request.
        page = 1;
        loadFunctions(1, pageSize, true);
    }


    private void loadFunctions(int pageNo, int size, boolean isRefresh) {

        // Only lids goes into the request, so pageNo does not change what is fetched; isRefresh
        // and size only decide how the reply is applied.
        RxHttp.postJson(Url.API_HRESOURCE_FUNC_LIST)
                .add("lids", lids)
                .asResponseList(PeopleMarketBean.class)
                .to(RxLife.v(this))
                .e(
                        result -> {
                            if (isRefresh) {
                                // A null reply shows the empty view but keeps the adapter's
                                // current rows, while an empty list also clears them.
                                if (result == null) {
                                    refreshLayout.finishRefresh();
                                    llEmpty.setVisibility(View.VISIBLE);
                                } else if (result.size() == 0) {
                                    refreshLayout.finishRefresh();
                                    llEmpty.setVisibility(View.VISIBLE);
                                    adapter.replaceData(result);
                                } else {
                                    refreshLayout.finishRefresh();
                                    llEmpty.setVisibility(View.GONE);
                                    adapter.replaceData(result);
                                }
                            } else {
                                // With size 10, fewer than 10 rows marks the end. In both cases
                                // the rows replace the adapter contents rather than being
                                // appended.
                                if ((result.size()) < size) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                adapter.replaceData(result);
                            }
                        },
                        e -> {
                            // Refresh state is ended on any failure. After a failed load-more the
                            // counter also steps back, so the same page is asked for next time.
                            refreshLayout.finishRefresh();
                            if (!isRefresh) {
                                page--;
                                refreshLayout.finishLoadMore();
                            }
                            LogUtils.e(e.getMessage());
                        }
                );
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(this.userId)) {
            d.t(this.b_4, NewLoginActivity1.class);
            return;
        }
        PeopleMarketBean bean = (PeopleMarketBean) adapter.getItem(position);
        //业务已开通
        if (funcEnabled && bean != null) {
            // Example: item URL abc and user id 42 give abc?userId=42.
            String path = bean.getUrl() + "?userId=" + userId;
            WebViewActivity.start(this.b_4, path);
        } else {
            // Used both when the function is disabled and when the item is null; openItem decides
            // after a fresh state query.
            openItem(adapter, view, position);
        }
    }

    /**
     * Expects a JSON object with code and data. Only code 0 with a data object updates the cached
     * state; failures are ignored, so earlier values stay.
     */
    public void checkFunctionState() {
        RxHttp.postJson(Url.API_HRESOURCE_FUNC_CHECK)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(
                        result -> {
                            JSONObject object = new JSONObject(result);

                            String code = object.optString("code");
                            if (TextUtils.equals(code, "0") && object.optJSONObject("data") != null) {

                                JSONObject jsonObject = object.optJSONObject("data");
                                funcEnabled = jsonObject.optBoolean("state");
                                funcUrl = jsonObject.optString("url");
                            }
                        },
                        e -> {

                        }
                );
    }

    public void openItem(BaseQuickAdapter adapter, View view, int position) {
        RxHttp.postJson(Url.API_HRESOURCE_FUNC_CHECK)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(
                        result -> {
                            JSONObject object = new JSONObject(result);

                            String code = object.optString("code");
                            // Nothing opens unless the reply has code 0 and a data object.
                            if (TextUtils.equals(code, "0") && object.optJSONObject("data") != null) {

                                JSONObject jsonObject = object.optJSONObject("data");
                                funcEnabled = jsonObject.optBoolean("state");
                                funcUrl = jsonObject.optString("url");
                                PeopleMarketBean bean = (PeopleMarketBean) adapter.getItem(position);
                                // When enabled, opens the tapped item's URL; otherwise opens
                                // funcUrl from this reply. Both get userId appended.
                                String path = funcEnabled ? bean.getUrl() + "?userId=" + userId
                                        : funcUrl + "?userId=" + userId;
                                WebViewActivity.start(this.b_4, path);
                            }
                        },
                        e -> {

                        }
                );
    }
}
