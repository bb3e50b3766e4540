package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FlashSaleTimeBean;
import com.galdara.smarttravel.module.neighbour.adapter.ShopSecondTimeTypeAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.SeckillShopContainFragment;
import com.galdara.smarttravel.module.neighbour.model.ShopSecondTimeEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class GoodsSeckillActivity extends FastTitleActivity {


    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.aivGoBack)
    public AppCompatImageView aivGoBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.at_title)
    public AppCompatTextView atTitle;

    public String pageFrom;
    public String title;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Cached so that repeated loadData calls reuse the container fragment instead of adding
     * another one.
     */
    public SeckillShopContainFragment shopContainFragment;
    /**
     * Defaults to 0 when the intent has no "shopId" extra, and is passed unchanged to the
     * container fragment.
     */
    public int shopId;

    @BindView(R.id.rv_time)
    public RecyclerView rvTime;
    public ShopSecondTimeTypeAdapter adapter;
    /**
     * Holds the dictName of the last tapped slot and stays null until a slot is tapped, even
     * though the prepended whole-day entry is drawn as selected.
     */
    public String selectedTime;

    public static String getSelectedTime(GoodsSeckillActivity activity) {

        return activity.selectedTime;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static String setSelectedTime(GoodsSeckillActivity activity, String timeType) {
        activity.selectedTime = timeType;
        return timeType;
    }

    /**
     * Error callback for the time-slot request, which shows the ErrorInfo message as a short
     * toast.
     */
    public static void showErrorMsg(ErrorInfo errorInfo) throws Exception {

        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public int B() {
        return R.layout.activity_goods_seckill;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivGoBack})
    public void onClick(View v) {
        if (v.getId() == R.id.aivGoBack) {
            finish();
        }
    }
    @Override
    public void I(Bundle bundle) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        int statusBarHeight = StatusBarUtil.d();
        // Gives the statusBar view the full parent width and the height returned by
        // StatusBarUtil.d().
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        shopId = getIntent().getIntExtra("shopId", 0);
        title = getIntent().getStringExtra("title");
        // A null or empty title leaves the text set in the layout in place.
        if (!TextUtils.isEmpty(title)) {
            atTitle.setText(title);
        }
        fragmentManager = getSupportFragmentManager();
        // The transaction is begun here but committed only in loadData, and only when no container
        // fragment exists yet.
        fragmentTransaction = fragmentManager.beginTransaction();

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvTime.setLayoutManager(layoutManager);
        adapter = new ShopSecondTimeTypeAdapter();
        rvTime.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every slot is deselected before the tapped one is selected, so exactly one ends
                // up selected. For example, with three slots and position 2 tapped, the flags
                // become false, false, true, and then notifyDataSetChanged redraws all rows.
                FlashSaleTimeBean data = (FlashSaleTimeBean) adapter.getData().get(position);

                for (int i = 0; i < adapter.getData().size(); i++) {
                    FlashSaleTimeBean bean = (FlashSaleTimeBean) adapter.getData().get(i);
                    bean.setSelect(false);
                }

                data.setSelect(true);
                setSelectedTime(GoodsSeckillActivity.this, data.getDictName());
                adapter.notifyDataSetChanged();
                // Subscribers receive the slot's dictName, for example "00:00:00-23:59:59" when
                // the prepended first entry is tapped.
                EventBus.getDefault().post(new ShopSecondTimeEvent(getSelectedTime(GoodsSeckillActivity.this)));

            }
        });

    }

    @Override
    public void loadData() {
        // Checks first for a fragment already attached to fl_container, such as one the
        // FragmentManager restored after the activity was recreated, so that a second copy is not
        // added.
        if (shopContainFragment == null) {
            shopContainFragment = (SeckillShopContainFragment) fragmentManager.findFragmentById(R.id.fl_container);
        }
        if (shopContainFragment == null) {
            // Created with an empty first argument and the shop id taken from the intent.
            shopContainFragment = SeckillShopContainFragment.newInstance("", shopId);
            fragmentTransaction.add(R.id.fl_container, shopContainFragment).commit();
        }
        loadFlashSaleTimes();
    }


    private void loadFlashSaleTimes() {
        // Requests the slot list with a fixed "name" query value and delivers the results on the
        // main thread. Failures are cast to OnError and handled by showErrorMsg.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_FLASH_SALE_TIME_SIGN)
                .add("name", "秒杀场次")
                .asResponseList(FlashSaleTimeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(beans -> {
                    // Prepend an "all periods" entry selected by default
                    FlashSaleTimeBean bean = new FlashSaleTimeBean();
                    bean.setDictDescribe("全部时段");
                    bean.setDictName("00:00:00-23:59:59");
                    bean.setSelect(true);
                    // Inserting at index 0 puts the whole-day entry first and shows it as
                    // selected, and replaceData then replaces the adapter's list with the full
                    // result.
                    beans.add(0, bean);
                    adapter.replaceData(beans);
                }, (OnError) GoodsSeckillActivity::showErrorMsg);
    }

}
