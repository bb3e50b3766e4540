/*
 * Shows four short lists on one screen: the ntcp, njnj and nzgx product lists and the xznz list.
 * Each list comes from its own endpoint and is filtered by the area id held in lids. initView
 * reads pageFrom from the arguments, sets up the four RecyclerViews with adapters that all report
 * clicks to this fragment, and then sets lids from shared preferences. loadData sends the four
 * requests, and each response switches its list against the list's empty placeholder. A login
 * event reruns loadData, a town-change event replaces lids and refetches, and the "more" links
 * pass lids on to the full list screens.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.RuralNtcpListBean;
import com.galdara.smarttravel.bean.RuralXznzListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.adapter.RuralNtcpAdapter;
import com.galdara.smarttravel.module.adapter.RuralNzgxAdapter;
import com.galdara.smarttravel.module.adapter.RuralXznzAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.neighbour.activity.RuralGoodsListActivity;
import com.galdara.smarttravel.module.neighbour.activity.RuralXZNZListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import lib.widgets.support.utils.WidgetUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Describe : 乡村消费
 */
public class RuralConsumeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    //农特产品
    @BindView(R.id.rv_ntcp)
    public RecyclerView rvNtcp;
    /**
     * Adapter for the three-column ntcp grid. The njnj list uses the same adapter class and the
     * same row type, so onItemClick handles both as product rows.
     */
    public RuralNtcpAdapter ntcpAdapter;
    //纳金纳捐
    @BindView(R.id.rv_njnj)
    public RecyclerView rvNjnj;
    /**
     * Filled from responses parsed as RuralNtcpListBean, just like ntcpAdapter.
     */
    public RuralNtcpAdapter njnjAdapter;
    //农资供销
    @BindView(R.id.rv_nzgx)
    public RecyclerView rvNzgx;
    /**
     * Its rows are also RuralNtcpListBean.RowsDTO (see loadNzgxList), so a click on it opens
     * product detail.
     */
    public RuralNzgxAdapter nzgxAdapter;

    //乡镇奶昔
    @BindView(R.id.rv_xznz)
    public RecyclerView rvXznz;
    /**
     * Holds RuralXznzListBean rows. Of the four adapters, it is the only one that reaches the else
     * branch of onItemClick.
     */
    public RuralXznzAdapter xznzAdapter;

    /**
     * Each empty layout is shown in place of its RecyclerView when that list's request returns
     * zero rows or fails.
     */
    @BindView(R.id.ll_empty_ntcp)
    public LinearLayout llEmptyNtcp;
    @BindView(R.id.ll_empty_njnj)
    public LinearLayout llEmptyNjnj;
    @BindView(R.id.ll_empty_nzgx)
    public LinearLayout llEmptyNzgx;
    @BindView(R.id.ll_empty_xznz)
    public LinearLayout llEmptyXznz;

    public String pageFrom;
    /**
     * Area id sent with every list request and handed to the "more" screens. initView sets it, and
     * refreshData replaces it.
     */
    public String lids;


    /**
     * Puts pageFrom into the arguments, which initView reads back with getArguments(). A fragment
     * built without this factory has no arguments, and that read fails.
     */
    public static RuralConsumeFragment newInstance(String pageFrom) {
        RuralConsumeFragment fragment = new RuralConsumeFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rural_consume;
    }

    /**
     * 重构view data
     */
    public void reloadData() {
        // Goes through loadData, so it also attaches the loading indicator and refetches all four
        // lists.
        loadData();
    }


    @Override
    public void initView(Bundle state) {

        pageFrom = getArguments().getString("pageFrom");

        //初化农特产品列表
        WidgetUtils.initGridRecyclerView(rvNtcp, 3, DensityUtils.dp2px(10));
        // The grid set up above has three columns and 10dp spacing. Every adapter's click listener
        // is this fragment.
        ntcpAdapter = new RuralNtcpAdapter();
        rvNtcp.setAdapter(ntcpAdapter);
        ntcpAdapter.setOnItemClickListener(this);
        //纳金纳捐
        WidgetUtils.initGridRecyclerView(rvNjnj, 3, DensityUtils.dp2px(10));
        njnjAdapter = new RuralNtcpAdapter();
        rvNjnj.setAdapter(njnjAdapter);
        njnjAdapter.setOnItemClickListener(this);

        //农资供销
        WidgetUtils.initRecyclerView(rvNzgx);
        // The nzgx list is vertical, with a 1dp divider in color_f4f4f5 between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext());
        rvNzgx.setLayoutManager(linearLayoutManager);
        rvNzgx.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(1), ResourceUtils.getColor(R.color.color_f4f4f5)));
        nzgxAdapter = new RuralNzgxAdapter();
        rvNzgx.setAdapter(nzgxAdapter);
        nzgxAdapter.setOnItemClickListener(this);


        //乡镇奶昔
        LinearLayoutManager xznzLayoutManager = new LinearLayoutManager(getHostContext());
        // The xznz list uses the same vertical layout and divider as nzgx.
        rvXznz.setLayoutManager(xznzLayoutManager);
        rvXznz.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(1), ResourceUtils.getColor(R.color.color_f4f4f5)));
        xznzAdapter = new RuralXznzAdapter();
        rvXznz.setAdapter(xznzAdapter);
        xznzAdapter.setOnItemClickListener(this);


        //获取当前所在小区
        String houseInfo = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(houseInfo)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseInfo, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                lids = defaultHouseBean.getLids();
            }
        }
        //还为空获取证明当前暂未选择小区，获取小区定位的所在区lids
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("communityLids");
        }
        //还为空获取城市的所在区lids
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        lids = SPUtils.getInstance().getString("currentLids");
    }

    @Override
    public void loadData() {
        // The loading indicator is attached before the four requests go out. The requests are
        // independent, so the lists may fill in any order, and a failure in one leaves the others
        // as they are.
        ActivityLoadingUtils.attach(this);
        //加载农特产品列表
        loadNtcpList();
        //加载纳金纳捐列表
        loadNjnjList();

        //加载农资供销表
        loadNzgxList();

        //加载乡镇奶昔列表
        loadXznzList();

    }

    private void loadNtcpList() {
        // Fetches only the first page of three items, which fills one row of the grid. The full
        // list is reached through tv_more_ntcp.
        RxHttp.get(Url.GET_RURAL_NTCP_LIST)
                .add("lids", lids)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(RuralNtcpListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(ruralNtcpListBean -> {
            List<RuralNtcpListBean.RowsDTO> rows = ruralNtcpListBean.getRows();
            // Zero rows hides the grid and shows the placeholder. Otherwise replaceData replaces
            // the rows the adapter held before. In the empty case the old rows are kept but
            // hidden.
            if (rows.size() == 0) {
                rvNtcp.setVisibility(View.GONE);
                llEmptyNtcp.setVisibility(View.VISIBLE);
            } else {
                rvNtcp.setVisibility(View.VISIBLE);
                llEmptyNtcp.setVisibility(View.GONE);
                ntcpAdapter.replaceData(rows);
            }

        }, throwable -> {
            // An error is shown in the same way as an empty result.
            rvNtcp.setVisibility(View.GONE);
            llEmptyNtcp.setVisibility(View.VISIBLE);
        });
    }


    private void loadNjnjList() {
        // Same flow as loadNtcpList, against the njnj endpoint, with three items.
        RxHttp.get(Url.GET_RURAL_NJNJ_LIST)
                .add("lids", lids)
                .add("pageNum", 1)
                .add("pageSize", 3)
                .asResponse(RuralNtcpListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(ruralNtcpListBean -> {
            List<RuralNtcpListBean.RowsDTO> rows = ruralNtcpListBean.getRows();
            if (rows.size() == 0) {
                rvNjnj.setVisibility(View.GONE);
                llEmptyNjnj.setVisibility(View.VISIBLE);
            } else {
                rvNjnj.setVisibility(View.VISIBLE);
                llEmptyNjnj.setVisibility(View.GONE);
                njnjAdapter.replaceData(rows);
            }

        }, throwable -> {
            rvNjnj.setVisibility(View.GONE);
            llEmptyNjnj.setVisibility(View.VISIBLE);
        });
    }


    private void loadNzgxList() {
        // Asks for five items and parses them as RuralNtcpListBean, which is why nzgx clicks go to
        // product detail.
        RxHttp.get(Url.GET_RURAL_NZGX_LIST)
                .add("lids", lids)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(RuralNtcpListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(ruralNtcpListBean -> {
            List<RuralNtcpListBean.RowsDTO> rows = ruralNtcpListBean.getRows();
            if (rows.size() == 0) {
                rvNzgx.setVisibility(View.GONE);
                llEmptyNzgx.setVisibility(View.VISIBLE);
            } else {
                rvNzgx.setVisibility(View.VISIBLE);
                llEmptyNzgx.setVisibility(View.GONE);
                nzgxAdapter.replaceData(rows);
            }

        }, throwable -> {
            rvNzgx.setVisibility(View.GONE);
            llEmptyNzgx.setVisibility(View.VISIBLE);
        });
    }


    private void loadXznzList() {
        // Asks for five items with its own bean type, RuralXznzListBean.
        RxHttp.get(Url.GET_RURAL_XZNZ_LIST)
                .add("lids", lids)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(RuralXznzListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(ruralXznzListBean -> {
            List<RuralXznzListBean.RowsDTO> rows = ruralXznzListBean.getRows();
            if (rows.size() == 0) {
                rvXznz.setVisibility(View.GONE);
                llEmptyXznz.setVisibility(View.VISIBLE);
            } else {
                rvXznz.setVisibility(View.VISIBLE);
                llEmptyXznz.setVisibility(View.GONE);
                xznzAdapter.replaceData(rows);
            }

        }, throwable -> {
            rvXznz.setVisibility(View.GONE);
            llEmptyXznz.setVisibility(View.VISIBLE);
        });


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty appUserId, or one equal to "-1", counts as logged out. In that case every item
        // click opens login and goes no further.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)||appUserId.equals("-1")) {
            //未登录
            ActivityNavigator.startActivity(hostActivity, NewLoginActivity1.class);
            return;
        }
        //农特产品去商品详情
        if (adapter instanceof RuralNtcpAdapter || adapter instanceof RuralNzgxAdapter) {
            // The cast holds for the ntcp, njnj and nzgx lists, because their adapters all hold
            // RuralNtcpListBean.RowsDTO rows.
            RuralNtcpListBean.RowsDTO rowsDTO = (RuralNtcpListBean.RowsDTO) adapter.getData().get(position);
            //跳转到商品详情
            Bundle bundle = new Bundle();
            // The detail screen gets the row's productId under "id", not the row id, together with
            // pageFrom "goods".
            bundle.putInt("id", rowsDTO.getProductId());
            bundle.putString("pageFrom", "goods");
            ActivityNavigator.startActivityWithBundle(hostActivity, ShopGoodsDetailActivity1.class, bundle);
        } else {
            //乡镇奶昔 去二手详情
            RuralXznzListBean.RowsDTO rowsDTO1 = (RuralXznzListBean.RowsDTO) adapter.getData().get(position);
            // putInt unboxes this Integer, so a row with a null id throws here.
            Integer id = rowsDTO1.getId();
            Bundle bundle = new Bundle();
            bundle.putInt("secondId", id);
            ActivityNavigator.startActivityWithBundle(hostActivity, SecondHandDetailActivity.class, bundle);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Any non-null LoginEvent triggers a full reload, loading indicator included.
        if (event != null) {
            //登入成功后重构view data
            reloadData();
        }
    }

    @OnClick({R.id.tv_more_ntcp, R.id.tv_more_njnj, R.id.tv_more_nzgx, R.id.tv_more_xznz})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // The three product sections open the same list screen and are told apart by the "type"
        // key. xznz opens its own screen with only lids.
        switch (view.getId()) {
            //农特产品-更多
            case R.id.tv_more_ntcp:
                bundle.putString("type", "ntcp");
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithBundle(hostActivity, RuralGoodsListActivity.class, bundle);
                break;
            //纳金纳捐-更多
            case R.id.tv_more_njnj:
                bundle.putString("type", "njnj");
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithBundle(hostActivity, RuralGoodsListActivity.class, bundle);
                break;

            //农资供销-更多
            case R.id.tv_more_nzgx:
                bundle.putString("type", "nzgx");
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithBundle(hostActivity, RuralGoodsListActivity.class, bundle);
                break;

            //乡镇奶昔
            case R.id.tv_more_xznz:
                bundle.putString("lids", lids);
                ActivityNavigator.startActivityWithBundle(hostActivity, RuralXZNZListActivity.class, bundle);
                break;
        }
    }


    //切换小区刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeTownEvent changeTownEvent) {
        if (changeTownEvent != null) {
            // When isChangeTown is true, the town's lids comes from the event. Otherwise lids
            // falls back to currentLids from preferences. Unlike loadData, this path attaches no
            // loading indicator.
            if (changeTownEvent.isChangeTown()) {
                lids = changeTownEvent.getTown_lids();
            } else {
                lids = SPUtils.getInstance().getString("currentLids");
            }
            //加载农特产品列表
            loadNtcpList();
            //加载纳金纳捐列表
            loadNjnjList();

            //加载农资供销表
            loadNzgxList();

            //加载乡镇奶昔列表
            loadXznzList();
        }


    }

}
