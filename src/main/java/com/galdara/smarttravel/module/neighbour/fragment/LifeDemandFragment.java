package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandDetailActivity;
import com.galdara.smarttravel.module.neighbour.adapter.LifeDemandListAdapter;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

public class LifeDemandFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout empty;
    private String communityId;
    /**
     * Holds the item last opened by onItemClick; onItemChildClick uses its own local variable of
     * the same name.
     */
    private LifeDemandListBean.Item selectedItem;
    private Button cancelButton, phoneButton;
    private m.s.d.i.f.f.a callDialog;
    private LifeDemandListAdapter adapter;
    private static final String NEWS_TAG = "NEWS";
    /**
     * pageNum is the page last requested: P raises it before loading, U resets it to 1, and a
     * failed load more rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String keyword = "";
    private String userId;
    private String categoryId;
    private int type;
    private String communityLids;
    private String categoryKey;

    public static LifeDemandFragment newInstance(String categoryKey, int type) {
        LifeDemandFragment fragment = new LifeDemandFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryKey);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Gives PhoneCallClickListener access to b_4 to pass on to AlipayHelper.runWithPermission.
     */
    public static Activity getHostActivity(LifeDemandFragment fragment) {
        return fragment.b_4;
    }

    /**
     * Static entry point that lets CallPermissionCallback reach the private dial method.
     */
    public static void callPhone(LifeDemandFragment fragment, String phone) {
        fragment.dial(phone);
    }

    @Override
    public int B() {
        return R.layout.fragment_life_steward_service;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            type = getArguments().getInt("type");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new LifeDemandListAdapter();
        // The adapter gets the type from the arguments; LifeDemandContainFragment always passes 0.
        adapter.setStatus(type);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Loads the next page, so after page 1 this requests page 2; loadList restores the counter
        // if the request fails.
        pageNum++;
        loadList(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts from page 1, and loadList then replaces the adapter data instead of appending.
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the tv_contact view act; the item is looked up in the adapter data by
        // position.
        LifeDemandListBean.Item selectedItem = (LifeDemandListBean.Item) adapter.getData().get(position);
        if (view.getId() == R.id.tv_contact) {
            showCallDialog(selectedItem.getPhone());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = SPUtils.getInstance().getString("appUserId");
        if(TextUtils.isEmpty(userId)){
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        selectedItem = (LifeDemandListBean.Item) adapter.getItem(position);
        Intent intent = new Intent(b_4, LifeDemandDetailActivity.class);
        intent.putExtra("id", selectedItem.getId());
        startActivity(intent);
    }

    /**
     * 发起电话通话
     */
    private void dial(String phone) {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission; in this code it is
        // reached only through CallPermissionCallback.onSuccess.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * 加载数据
     *
     * @param pageNum     当前页码
     * @param pageSize    每页条数
     * @param needRefresh 是否需要刷新
     */
    private void loadList(int pageNum, int pageSize, boolean needRefresh) {
        // Sends the community lids, the category as classifyOne (empty for the 全部 tab), the search
        // keyword as title, and the page and page size, with a sign header built from userId.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_LIST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("lids", communityLids)
                .add("classifyOne", categoryId)
                .add("title", keyword)
                .add("page", pageNum)
                .add("pageSize", pageSize)
                .asResponse(LifeDemandListBean.class)
                .to(RxLife.v(this))
                .e(resultBean -> {
                    List<LifeDemandListBean.Item> data = resultBean.getList();
                    if (needRefresh) {
                        refreshLayout.finishRefresh();
                        // The empty view reflects only the first page: it shows when the refresh
                        // returns no items and hides otherwise.
                        if(data.size()==0){
                            empty.setVisibility(View.VISIBLE);
                        }else {
                            empty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(data);
                    } else {
                        // A short page ends paging: with pageSize 20, 13 items calls
                        // finishLoadMoreWithNoMoreData, while exactly 20 calls finishLoadMore so
                        // another page can be requested.
                        if (data.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(data);
                    }

                }, error -> {
                    LogUtils.e(error.getMessage());
                    if (needRefresh) {
                        // A failed refresh only stops the indicator; the old data and empty view
                        // stay as they were.
                        refreshLayout.finishRefresh();
                    } else {
                        // The parameter hides the field, hence this.pageNum: a failed request for
                        // page 3 sets the counter back to 2, so the next P asks for page 3 again.
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 显示打电话dialog
     */
    private void showCallDialog(String phoneNum) {
        // Each call builds a new dialog and replaces the callDialog and button fields.
        callDialog = new m.s.d.i.f.f.a(b_4);
        callDialog.setContentView(R.layout.dialog_call_phone);
        View view = callDialog.f();
        cancelButton = view.findViewById(R.id.btn_cancel);
        phoneButton = view.findViewById(R.id.btn_phone_num);

        phoneButton.setText(phoneNum);
        // Cancel only dismisses; the number button starts the permission-checked call flow in
        // PhoneCallClickListener.
        cancelButton.setOnClickListener((v) -> callDialog.dismiss());
        phoneButton.setOnClickListener(new PhoneCallClickListener(this, phoneNum));

        callDialog.show();
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test", "onVisibleChanged");
        // Each time the page becomes visible it reloads from page 1 through U.
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }
    /**
     * The keyword is sent as title by every later loadList call until changed; an empty key lists
     * without a title filter value.
     */
    public void searchByKeyword(String key){
        keyword=key;
        U(refreshLayout);
    }
}
