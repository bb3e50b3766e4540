/*
 * Shows the merchants that the logged-in user follows as a paged list. A custom title bar gives a
 * keyword search, and a popup gives a two-level type picker. The coordinates come from the launch
 * Intent and the user id from preferences, and every list request sends both. A search or a
 * small-type pick calls U, which resets pageIndex to 1 and reloads in refresh mode, while P moves
 * to the next page and appends. keyword and selectedDictValue hold the current filter and are read
 * when each request is built, so they must be set before U runs.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsDictDataTypeBean;
import com.galdara.smarttravel.bean.SurroundMerchantsBean;
import com.galdara.smarttravel.module.adapter.FocusMerchantsAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsBigTypeAdapter;
import com.galdara.smarttravel.module.adapter.SelectMerchantsTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * 关注的商家界面
 */
public class MyFocusMerchantActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    RecyclerView rvMerchants;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * pageIndex is the last page requested and U sets it back to 1; pageSize is both the request
     * size and the threshold that decides whether more pages remain.
     */
    private int pageIndex,pageSize=20;//当前的分页数   每页20条
    /**
     * Sent as param; a small-type pick clears it, but a search keeps the selected type, so search
     * results stay inside the chosen type.
     */
    private String keyword="";

    private FocusMerchantsAdapter focusAdapter;
    private String userId;
    /**
     * latitude and longitude fall back to 0 when the launch Intent lacks lat or lng.
     */
    private double latitude;//当前定位的纬度
    private double longitude;

    //以下是标题栏及选择分类
    private ImageView ivBack;
    private TextView tvSearch;
    private EditText etSearch;
    private SelectMerchantsBigTypeAdapter bigTypeAdapter;
    private SelectMerchantsTypeAdapter smallTypeAdapter;
    /**
     * dictValue of the chosen small type, sent as industrySonType; it stays null until a small
     * type is picked.
     */
    private String selectedDictValue;
    private ArrayList<MerchantsDictDataTypeBean> typeList = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_my_focus_merchants;
    }

    @Override
    public void C() {
        // Coordinates are read here once and reused for every page request.
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("lat", 0);
        longitude = intent.getDoubleExtra("lng", 0);
    }

    @Override
    public void I(Bundle bundle) {
        // Read once from preferences key appUserId and sent with each list request.
        userId = SPUtils.getInstance().getString("appUserId");

        rvMerchants.setLayoutManager(new LinearLayoutManager(b_4));
        focusAdapter = new FocusMerchantsAdapter();
        // Item taps go to onItemClick, which opens the merchant detail screen.
        focusAdapter.setOnItemClickListener(this);
        rvMerchants.setAdapter(focusAdapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {

        // The layout is inflated without a parent, so its layout params are set by hand before it
        // is put in the title bar.
        View layout = View.inflate(b_4, R.layout.layout_my_focus_merchants_title_bar, null);
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, h.a(56f)));

        titleBarView.C0(false);
        titleBarView.n1("");
        titleBarView.e(titleBarView.new ViewAction(layout)).G0(0);
        titleBarView.e1(i.c(R.color.white));
        titleBarView.setBackgroundColor(i.c(R.color.white));
        titleBarView.b0(0);

        ivBack = (ImageView) layout.findViewById(R.id.iv_back);
        tvSearch = (TextView) layout.findViewById(R.id.tv_search);
        etSearch = (EditText) layout.findViewById(R.id.et_search);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text becomes the filter, and the reload starts again from page 1 so
                // new results are not appended to the old query's pages.
                keyword = etSearch.getText().toString().trim();
                U(smartLayout);
            }
        });
    }

    @OnClick({R.id.tv_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_type:
                //弹出选择分类
                c.g(llSelectType)
                        .u0(R.layout.view_select_merchant_type_new)
                        .w0(DragLayout.DragStyle.None)
                        .m0()
                        .U0(true)
                        .e(dialog -> {
                            RecyclerView rvBigType = (RecyclerView) dialog.p(R.id.rv_type_big);
                            rvBigType.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
                            // bigTypeAdapter is assigned before loadBigTypes runs below, because
                            // that request's callback writes into this field; the adapters are
                            // recreated each time the popup opens.
                            bigTypeAdapter = new SelectMerchantsBigTypeAdapter();
                            rvBigType.setAdapter(bigTypeAdapter);

                            // Single select: every big type is cleared, the tapped one is marked,
                            // and then the small types for its dictCode are fetched into the
                            // small-type list.
                            bigTypeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                                List<MerchantsDictDataTypeBean> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelect(false);
                                }
                                MerchantsDictDataTypeBean bigTypeBean = data.get(position);
                                bigTypeBean.setSelect(true);
                                adapter.notifyDataSetChanged();

                                loadSmallTypes(bigTypeBean.getDictCode());
                            });

                            RecyclerView rvSmallType = (RecyclerView) dialog.p(R.id.rv_type_small);
                            rvSmallType.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false));
                            smallTypeAdapter = new SelectMerchantsTypeAdapter();
                            rvSmallType.setAdapter(smallTypeAdapter);
                            // Picking a small type sets selectedDictValue, clears the keyword and
                            // reloads from page 1 with the new filter.
                            smallTypeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                                List<MerchantsDictDataTypeBean> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelect(false);
                                }
                                MerchantsDictDataTypeBean smallTypeBean = data.get(position);
                                smallTypeBean.setSelect(true);
                                adapter.notifyDataSetChanged();
                                selectedDictValue = smallTypeBean.getDictValue();
                                keyword = "";
                                dialog.j();
                                U(smartLayout);
                            });

                            //加载大类
                            loadBigTypes();
                        })
                        .L();
                break;
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageIndex is incremented before the call, and on failure loadFocusMerchants decrements
        // it. For example, with pages 1 and 2 loaded it asks for page 3, and after an error
        // pageIndex is back at 2, so the next attempt asks for page 3 again.
        loadFocusMerchants(++pageIndex, pageSize, false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // isRefresh true makes the response replace the adapter data instead of being appended.
        pageIndex = 1;
        loadFocusMerchants(pageIndex, pageSize, true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //关注的商家item项被点击
        SurroundMerchantsBean.RecordsBean bean = (SurroundMerchantsBean.RecordsBean) adapter.getData().get(position);
        Integer shopId = bean.getShopId();
        Integer distance = bean.getDistance();
        // shopId and distance are passed to MerchantDetailActivity in the Bundle under the keys id
        // and distance.
        Bundle bundle = new Bundle();
        bundle.putInt("id", shopId);
        bundle.putInt("distance", distance);//附近的商家距离
        d.u(b_4, MerchantDetailActivity.class,bundle);
    }

    /**
     * 加载关注的商家
     */
    private void loadFocusMerchants(int pageIndex, int pageSize, boolean isRefresh) {
        // The pageIndex parameter shadows the field, which is why the error branch writes
        // this.pageIndex to roll back the field.
        RxHttp.get(Url.GET_FOCUS_MERCHANT_LIST)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .add("param", keyword)
                .add("industrySonType", selectedDictValue)
                .add("userId", userId)
                .add("lat", latitude)
                .add("lng", longitude)
                .asResponse(SurroundMerchantsBean.class)
                .to(RxLife.v(this))
                .e(surroundMerchantsBean -> {
                    List<SurroundMerchantsBean.RecordsBean> records = surroundMerchantsBean.getRecords();
                    // On refresh, an empty or null record list shows llEmpty and hides the list;
                    // any records do the reverse. The adapter data is then replaced.
                    if (isRefresh) {
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMerchants.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvMerchants.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        focusAdapter.replaceData(records);
                    } else {
                        // A short page ends paging: 7 records with pageSize 20 marks no more data,
                        // while exactly 20 leaves load-more enabled.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        focusAdapter.addData(records);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed refresh only stops the indicator and keeps the old rows; a failed
                    // load-more also undoes the page increment made in P.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        this.pageIndex--;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    /**
     * 商家的大分类
     */
    private void loadBigTypes() {
        // dictType is fixed to shop_info_small_type, and the result replaces the big-type list in
        // the open popup.
        RxHttp.get(Url.GET_MERCHANT_BIG_TYPE)
                .add("dictType", "shop_info_small_type")
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    bigTypeAdapter.replaceData(list);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 根据商家的大分类，获取其对应的小分类
     */
    private void loadSmallTypes(String bigTypeDictCode) {
        // On failure the error is only logged and the previous small-type list stays visible.
        RxHttp.get(Url.GET_MERCHANT_SMALL_TYPE)
                .add("dictCode", bigTypeDictCode)
                .asResponseList(MerchantsDictDataTypeBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    smallTypeAdapter.replaceData(list);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

}
