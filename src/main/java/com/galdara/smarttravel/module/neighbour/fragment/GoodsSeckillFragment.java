package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.adapter.GoodsSeckillAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.adapter.ShopSecondTypeAdapter;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.module.neighbour.model.ShopSecondTimeEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class GoodsSeckillFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rv_department)
    public RecyclerView rvDepartment;
    public GoodsSeckillAdapter goodsAdapter;
    public ShopSecondTypeAdapter secondTypeAdapter;

    /**
     * Time slot in the form "start-end". For example "10:00:00-12:00:00" gives seckillStartTime
     * "10:00:00" and seckillEndTime "12:00:00".
     */
    public String activitySpot;
    /**
     * 0 means no shop filter; loadGoodsList then sends an empty string.
     */
    public int shopId;

    // 发起本页面的来源页面
    public String pageFrom;
    /**
     * One-based page that loadGoodsList requests: U resets it to 1, P adds one, and onRefreshError
     * takes one back after a failed load-more.
     */
    public int pageNum = 1;

    /**
     * Default slot covers the whole day; loadGoodsList also falls back to these values whenever a
     * time is empty.
     */
    public String seckillStartTime = "00:00:00";
    public String seckillEndTime = "23:59:59";

    public String currentLids;
    // 商品类型的ID
    public String typeId;

    // 列表的展现方式，1为条形列表；2为方形列表
    public int listType;

    public static GoodsSeckillFragment newInstance(String activitySpot, int shopId, String pageFrom, boolean showLeft, String typeId) {
        GoodsSeckillFragment goodsSeckillFragment = new GoodsSeckillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activitySpot", activitySpot);
        bundle.putInt("shopId", shopId);
        bundle.putString("pageFrom", pageFrom);
        bundle.putBoolean("showLeft", showLeft);
        bundle.putString("typeId", typeId);
        goodsSeckillFragment.setArguments(bundle);
        return goodsSeckillFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_goods_seckill2;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Without arguments the fields keep their defaults; showLeft also defaults to true when
        // the key is absent.
        if (getArguments() != null) {
            activitySpot = getArguments().getString("activitySpot");
            shopId = getArguments().getInt("shopId");
            pageFrom = getArguments().getString("pageFrom");
            showLeft = getArguments().getBoolean("showLeft", true);
            typeId = getArguments().getString("typeId");
        }

        // 活动时段格式为 开始时间-结束时间
        if (!TextUtils.isEmpty(activitySpot)) {
            String[] split = activitySpot.split("-");
            // With no "-" in the text the split yields one part, so the default times stay.
            if (split != null && split.length > 1) {
                seckillStartTime = split[0];
                seckillEndTime = split[1];
            }
        }

        // Read before loadShopTypes at the end of this method, which sends it as lids.
        currentLids = SPUtils.getInstance().getString("currentLids");

        refreshLayout.g(this);
        // goodsAdapter is only assigned further down. That is fine because loadGoodsList observes
        // its response on the main thread, so the handler cannot run before this method returns.
        refreshLayout.autoRefresh();

        // listType is 1 only after an onShopStoreListTypeEvent, so a fresh fragment (listType 0)
        // starts with the two-column grid.
        if (listType == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setAdapter(goodsAdapter = new GoodsSeckillAdapter());
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(b_4);
        rvDepartment.setLayoutManager(linearLayoutManager1);
        rvDepartment.setAdapter(secondTypeAdapter = new ShopSecondTypeAdapter());
        // The category column starts hidden; loadShopTypes fills it and then shows it.
        rvDepartment.setVisibility(View.GONE);
        // Clears every selection, marks the tapped category, stores its id in typeId and calls U,
        // which resets to page 1 and reloads with the new filter.
        secondTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CityShopTypeBean.Item) adapter.getData().get(i)).setSelect(false);
                }
                CityShopTypeBean.Item itemsBean = (CityShopTypeBean.Item) adapter.getData().get(position);
                itemsBean.setSelect(true);
                typeId = itemsBean.getId();
                adapter.notifyDataSetChanged();
                U(refreshLayout);
            }
        });

        loadShopTypes();
    }

    public boolean showLeft = true;

    /**
     * 加载次一级分类
     */
    private void loadShopTypes() {
        if (!showLeft) {
            return;
        }
        // Asks for every category in one page (pageSize 9999) for the stored lids and shopType 1.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_INDUSTRY_CATEGORY)
                .add("lids", currentLids)
                .add("page", "1")
                .add("shopType", "1")
                .add("pageSize", "9999")
                .asResponse(CityShopTypeBean.class)
                .to(RxLife.v(this))
                .e(goodsDetailList -> {
                    List<CityShopTypeBean.Item> itemList = goodsDetailList.getList();
                    List<CityShopTypeBean.Item> newList = new ArrayList<>();

                    // Prepended as the first, selected entry with id "", which matches the initial
                    // unfiltered state only while typeId is empty.
                    CityShopTypeBean.Item itemsBean = new CityShopTypeBean.Item();
                    itemsBean.setTypeName("全部");
                    itemsBean.setId("");
                    itemsBean.setSelect(true);

                    itemList.add(0, itemsBean);

                    secondTypeAdapter.replaceData(itemList);
                    // The column becomes visible only after data arrives; on failure it stays GONE
                    // and the error is only logged.
                    rvDepartment.setVisibility(View.VISIBLE);

                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    /**
     * pageNum is incremented before loadGoodsList reads it, and onRefreshError rolls it back on failure.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadGoodsList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Returning to page 1 makes the response handler replace the list instead of appending to
        // it.
        pageNum = 1;
        loadGoodsList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackToTopEvent(BackToTopEvent model) {
        if (model != null) {
            // Only index 1 scrolls this list; any exception from the scroll is swallowed.
            if (model.getIndex() == 1) {
                try {
                    recyclerView.scrollToPosition(0);
                } catch (Exception ex) {

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopSecondTimeEvent(ShopSecondTimeEvent model) {
        // dictName uses the same "start-end" form. If it is empty or has no "-", activitySpot
        // changes but the previous start and end times are kept. The list is reloaded either way.
        if (model != null) {
            activitySpot = model.getDictName();
            if (!TextUtils.isEmpty(activitySpot)) {
                String[] split = activitySpot.split("-");
                if (split != null && split.length > 1) {
                    seckillStartTime = split[0];
                    seckillEndTime = split[1];
                }
            }

            refreshLayout.autoRefresh();
        }
    }

    /**
     * Serves every page request. It shows the server message and ends the refresh or load-more as
     * failed.
     */
    public void onRefreshError(ErrorInfo error) throws Exception {
        error.show(R.string.esky_service_exception);
        // pageNum above 1 means a load-more failed, so the step P took is undone. For example, a
        // failed page 3 drops back to 2, and the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent model) {
        if (model != null) {
            // listType is stored even when the event is meant for another screen; it is applied
            // here only when both the activity class name and the tag match.
            listType = model.getShopListType();

            if (j0() == null) {
                return;
            }
            String localClassName = j0().getLocalClassName();
            if (TextUtils.equals(model.getActivityClassName(), localClassName)) {
                if (TextUtils.equals("SeckillShopContainFragment", model.getTag())) {

                    if (listType == 1) {
                        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(b_4);
                        recyclerView.setLayoutManager(linearLayoutManager1);
                    } else {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(gridLayoutManager);
                    }

                    // The adapter gets the same listType so its items match the new layout
                    // manager.
                    goodsAdapter.setDisplayMode(listType);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void loadGoodsList() {
        if (TextUtils.equals(pageFrom, "zhoubian")) {
        }
        // Lids are read fresh from SPUtils on every request rather than from the currentLids
        // field.
        String currentLids = SPUtils.getInstance().getString("currentLids");
        if (TextUtils.isEmpty(currentLids)) {
            currentLids = SPUtils.getInstance().getString("currentLids");
        }

        // Empty slot times fall back to the whole-day defaults. The pageSize of 20 must stay equal
        // to the 20 checked in the handler below, which detects the last page.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_GOODS_FLASH_SEAL_LIST)
                .add("communityId", SPUtils.getInstance().getString("communityId"))
                .add("lids", currentLids)
                .add("seckillStartTime", TextUtils.isEmpty(seckillStartTime) ? "00:00:00" : seckillStartTime)
                .add("seckillEndTime", TextUtils.isEmpty(seckillEndTime) ? "23:59:59" : seckillEndTime)
                .add("categoryId", typeId)
                .add("page", pageNum)
                .add("shopId", shopId == 0 ? "" : shopId)
                .add("pageSize", 20)
                .asResponse(GoodsSeckillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(goodsDetailList -> {
                    List<GoodsSeckillBean.ListDTO> itemList = goodsDetailList.getList();
                    // On page 1 the data is replaced, and an empty result also installs the
                    // empty-state layout.
                    if (pageNum == 1) {
                        if (itemList.size() == 0) {
                            goodsAdapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        goodsAdapter.replaceData(itemList);
                        refreshLayout.finishRefresh();
                    } else {
                        goodsAdapter.addData(itemList);
                        // A short page ends paging. For example, 13 items on page 2 means there is
                        // nothing left to load.
                        if (itemList.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                    // Also stops paging once the list holds the server's total, on any page. For
                    // example, with a total of 40, two full pages of 20 stop here even though the
                    // last page was full.
                    if (goodsAdapter.getData() != null && goodsAdapter.getData().size() >= goodsDetailList.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }, (OnError) this::onRefreshError);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        GoodsSeckillBean.ListDTO item = (GoodsSeckillBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        int state = Objects.requireNonNull(item).getState();
        switch (state) {
            case 0:
            case 2:
            case 3:
                bundle.putInt("shopSeckillId", item.getShopSeckillId());
                bundle.putString("state", "off");
                d.u(b_4, FlashSaleDetailActivity.class, bundle);
                //  跳转到详情页，并显示售罄状态 若没有库存则不显示购买信息
                break;
            case 1:
                //  跳转到详情页
                bundle.putInt("shopSeckillId", item.getShopSeckillId());
                if (item.getNumber() == 0) {
                    bundle.putString("state", "off");
                } else {
                    bundle.putString("state", "on");
                }
                d.u(b_4, FlashSaleDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        GoodsSeckillBean.ListDTO item = (GoodsSeckillBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.sbFlashSaleStatus || view.getId() == R.id.sbFlashSaleStatus1) {
            int state = Objects.requireNonNull(item).getState();
            switch (state) {
                case 0:
                    // 预约 预约提醒
                    toggleReservation(item, adapter);
                    break;
                case 2:
                case 3:
                    //  跳转到详情页，并显示售罄状态 若没有库存则不显示购买信息
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    bundle.putString("state", "off");
                    d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    //  跳转到详情页
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    if (item.getNumber() == 0) {
                        bundle.putString("state", "off");
                    } else {
                        bundle.putString("state", "on");
                    }
                    d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 预约或取消预约提醒
     */
    private void toggleReservation(GoodsSeckillBean.ListDTO item, BaseQuickAdapter adapter) {
        // The sign header is built from the stored appUserId. The request sends 0 when the item is
        // already reserved (subState 1) and 1 otherwise.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GOODS_SET_ORDER_AND_CANCEL_ORDER)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopSeckillId", item.getShopSeckillId())
                // 已预约则取消，否则预约
                .add("state", item.getSubState() == 1 ? 0 : 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    // Code 0 means success: subState is flipped locally and the list redrawn
                    // without reloading. Any other code shows the server's msg text and leaves the
                    // item unchanged.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        if (item.getSubState() == 1) {
                            ToastHelper.showShortToastText("预约提醒已取消，有可能抢不到呦！");
                            item.setSubState(0);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastHelper.showShortToastText("预约成功");
                            item.setSubState(1);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) GoodsSeckillFragment::showErrorMsg);
    }

    /**
     * Only shows the error text; unlike onRefreshError it touches neither pageNum nor the refresh
     * layout.
     */
    public static void showErrorMsg(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
}
