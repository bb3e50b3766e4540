/*
 * Lets the user pick a membership package and pay for it. loadData fetches the packages,
 * preselects the first one, copies its id, price, deduction, points and discount into fields, and
 * fetches its benefits. Tapping another package updates the same fields and fetches benefits
 * again. Tapping tv_recode with the agreement box checked creates a top-up order, requests payment
 * parameters for it and hands them to PayManager. A ShopVipPayEvent then reports the outcome; on
 * success the screen posts a CityVipPayEvent and closes. Every request is tied to the activity's
 * lifecycle through RxLifecycleHelper.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.CityVipPackageAdapter;
import com.galdara.smarttravel.module.Shop.adapter.CityVipPackageContentAdapter;
import com.galdara.smarttravel.module.Shop.bean.CityVipPackageContentListBean;
import com.galdara.smarttravel.module.Shop.bean.CityVipPackageListBean;
import com.galdara.smarttravel.module.Shop.bean.CityVipPayEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.pay.PayManager;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CityVipOpenActivity
  extends FastTitleActivity
{
  @BindView(R.id.cb_agree)
  public CheckBox cbAgree;
  /**
   * Adapter for the benefit list; loadProducts replaces its data each time the selection changes.
   */
  public CityVipPackageContentAdapter contentAdapter;
  /**
   * These five values mirror the selected package: loadPackages copies them from the first package
   * and the package click handler copies them from the tapped one. loadProducts reads packageId,
   * discount, deduction and points, while createTopUpOrder sends packageId and packagePrice.
   */
  public double deduction;
  public double discount;
  public CityVipPackageAdapter packageAdapter;
  public int packageId;
  public double packagePrice;
  public double points;
  @BindView(R.id.rvVip)
  public RecyclerView rvVip;
  @BindView(R.id.rvVipContent)
  public RecyclerView rvVipContent;
  public int selectedIndex;
  /**
   * Optional intent extra, used only by R for the title bar.
   */
  public String title;
  @BindView(R.id.tv_rule)
  public TextView tvRule;
  @BindView(R.id.tv_vip_content)
  public TextView tvVipContent;
  public String userId;
  
  /**
   * Creates the top-up record for the selected package, then hands the returned order number to
   * requestPayment. Non-zero codes show the server's msg; transport errors are only logged, so the
   * user sees nothing.
   */
  private void createTopUpOrder()
  {
    RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/addTopUpRecord").addHeader("sign", SignHelper.buildSignJson(userId)).add("userId", userId).add("lids", SPUtils.getInstance().getString("currentLids")).add("packageId", Integer.valueOf(packageId)).add("amount", Double.valueOf(packagePrice)).asString().to(RxLifecycleHelper.bindLifecycle(this)).subscribe(response ->
    {
      JSONObject result = new JSONObject(response);
      // optInt returns 0 when code is absent, so a response without code follows the success
      // branch.
      if (result.optInt("code") == 0) {
        // orderNum falls back to 0 when data lacks it.
        requestPayment(result.optJSONObject("data").optLong("orderNum", 0L));
      } else {
        ToastHelper.showShortToastText(result.optString("msg"));
      }
    }, throwable -> LogUtils.e(throwable.getMessage()));
  }
  
  /**
   * Fetches all packages in one page (pageSize 9999). A non-empty list has its first entry
   * preselected, and its values copied into the selection fields, before the adapter receives it.
   * A null or empty list only shows a toast.
   */
  private void loadPackages()
  {
    RxHttp.postJson(Url.baseMerchantUrl + "zc/memberPackage/selectPackage").addHeader("sign", SignHelper.buildSignJson(userId)).add("page", Integer.valueOf(1)).add("pageSize", Integer.valueOf(9999)).asResponse(CityVipPackageListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(packageListBean ->
    {
      List<CityVipPackageListBean.ListDTO> packageList = packageListBean.getList();
      if ((packageList != null) && (packageList.size() != 0))
      {
        rvVip.setVisibility(View.VISIBLE);
        if ((packageList != null) && (packageList.size() > 0))
        {
          CityVipPackageListBean.ListDTO firstPackage = packageList.get(0);
          // Marked before replaceData so the first item already renders as selected.
          firstPackage.setSelect(true);
          packageId = firstPackage.getId();
          packagePrice = firstPackage.getPackagePrice();
          deduction = firstPackage.getDeduction();
          points = firstPackage.getPoints();
          discount = firstPackage.getDiscount();
          tvVipContent.setText(firstPackage.getMemberGrade() + "享受赠送权益");
          // Must follow the packageId assignment, because the benefit request sends packageId.
          loadProducts();
        }
        if (packageAdapter != null) {
          packageAdapter.replaceData(packageList);
        }
        return;
      }
      rvVip.setVisibility(View.VISIBLE);
      ToastHelper.showShortToastText("当前不支持加入会员");
    }, throwable -> LogUtils.e(throwable.getMessage()));
  }
  
  /**
   * Loads the products of packageId, appends three local benefit entries built from the selection
   * fields, then replaces the benefit adapter's data. Example: discount 9.5, deduction 20 and
   * points 100 yield prices "9.5折", "20.0元" and "100.0", since each double is concatenated as
   * text.
   */
  private void loadProducts()
  {
    RxHttp.postJson(Url.baseMerchantUrl + "zc/memberPackage/getProduct").addHeader("sign", SignHelper.buildSignJson(userId)).add("id", Integer.valueOf(packageId)).asResponseList(CityVipPackageContentListBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(contentList ->
    {
      if ((contentList != null) && (contentList.size() != 0)) {
        rvVipContent.setVisibility(View.VISIBLE);
      } else {
        rvVipContent.setVisibility(View.VISIBLE);
      }
      // An empty list still gets the three fixed entries; only a null list gets none.
      if (contentList != null)
      {
        // Fixed benefits shown after the package's products: discount, coupon and points
        CityVipPackageContentListBean discountItem = new CityVipPackageContentListBean();
        discountItem.setLocalUrl(R.mipmap.icon_city_open_vip_bottom_content_zk);
        discountItem.setLocalIcon(true);
        discountItem.setProductName("享受指定");
        discountItem.setPrice(discount + "折");
        contentList.add(discountItem);
        CityVipPackageContentListBean couponItem = new CityVipPackageContentListBean();
        couponItem.setLocalUrl(R.mipmap.icon_city_open_vip_bottom_content_zcj);
        couponItem.setLocalIcon(true);
        couponItem.setProductName("赠送智城劵");
        couponItem.setPrice(deduction + "元");
        contentList.add(couponItem);
        CityVipPackageContentListBean pointsItem = new CityVipPackageContentListBean();
        pointsItem.setLocalUrl(R.mipmap.icon_city_open_vip_bottom_content_jf);
        pointsItem.setLocalIcon(true);
        pointsItem.setProductName("赠送积分");
        pointsItem.setPrice("" + points);
        contentList.add(pointsItem);
      }
      if (contentAdapter != null) {
        contentAdapter.replaceData(contentList);
      }
    }, throwable ->
    {
      if (rvVipContent != null) {
        // INVISIBLE keeps the list's space in the layout. The null check covers a failure
        // delivered after the view field was cleared.
        rvVipContent.setVisibility(View.INVISIBLE);
      }
      LogUtils.e(throwable.getMessage());
    });
  }
  
  /**
   * Asks the server for payment parameters for orderNum and passes notify_url, orderInfo and
   * orderId to PayManager.payVip. Missing keys fall back to the opt getters' defaults, so orderId
   * becomes 0 when absent. Failures show the server's msg or are only logged.
   */
  private void requestPayment(long orderNum)
  {
    RxHttp.postJson(Url.baseMerchantUrl + "zhiCheng/top/up/payment").addHeader("sign", SignHelper.buildSignJson(userId)).add("orderNum", Long.valueOf(orderNum)).asString().to(RxLifecycleHelper.bindLifecycle(this)).subscribe(response ->
    {
      JSONObject result = new JSONObject(response);
      if (result.optInt("code") == 0)
      {
        JSONObject data = result.optJSONObject("data");
        String notifyUrl = data.optString("notify_url");
        String orderInfo = data.optString("orderInfo");
        long orderId = data.optLong("orderId");
        PayManager.getInstance().payVip(this, orderId, orderInfo, notifyUrl, 0, 0);
      }
      else
      {
        ToastHelper.showShortToastText(result.optString("msg"));
      }
    }, throwable -> LogUtils.e(throwable.getMessage()));
  }
  
  /**
   * Returns the layout resource for this screen.
   */
  @Override
  public int B()
  {
    return R.layout.activity_city_vip_open;
  }
  
  /**
   * Reads userId and title, then sets up both horizontal lists with their adapters and spacing
   * (16dp between packages, 25dp between benefits) and resets the agreement box.
   */
  @Override
  public void I(Bundle bundle)
  {
    userId = SPUtils.getInstance().getString("appUserId");
    title = getIntent().getStringExtra("title");
    // Orientation 0 is LinearLayoutManager.HORIZONTAL; false keeps the item order unreversed.
    LinearLayoutManager packageLayoutManager = new LinearLayoutManager(b_4, 0, false);
    rvVip.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(16.0F), SizeUtils.dp2px(0.0F)));
    rvVip.setLayoutManager(packageLayoutManager);
    packageAdapter = new CityVipPackageAdapter();
    packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
    {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position)
      {
        CityVipPackageListBean.ListDTO item = (CityVipPackageListBean.ListDTO)adapter.getData().get(position);
        // Tapping the already-selected package re-copies its values but neither redraws the list
        // nor reloads benefits.
        if (item.isSelect())
        {
          ToastHelper.showShortToastText("当前套餐已选中");
          packageId = item.getId();
          packagePrice = item.getPackagePrice();
          deduction = item.getDeduction();
          points = item.getPoints();
          discount = item.getDiscount();
        }
        else
        {
          List<CityVipPackageListBean.ListDTO> data = CityVipOpenActivity.this.packageAdapter.getData();
          int index = 0;
          // Clears every flag so only the tapped package stays selected; the whole list is redrawn
          // afterwards because several items may change.
          while (index < data.size())
          {
            data.get(index).setSelect(false);
            index += 1;
          }
          item.setSelect(true);
          packageId = item.getId();
          packagePrice = item.getPackagePrice();
          deduction = item.getDeduction();
          points = item.getPoints();
          discount = item.getDiscount();
          CityVipOpenActivity.this.packageAdapter.notifyDataSetChanged();
          CityVipOpenActivity.this.tvVipContent.setText(item.getMemberGrade() + "享受赠送权益");
          // Benefits are reloaded for the new packageId, using the values just copied.
          CityVipOpenActivity.this.loadProducts();
        }
      }
    });
    rvVip.setAdapter(packageAdapter);
    LinearLayoutManager contentLayoutManager = new LinearLayoutManager(b_4, 0, false);
    rvVipContent.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(25.0F), SizeUtils.dp2px(0.0F)));
    rvVipContent.setLayoutManager(contentLayoutManager);
    contentAdapter = new CityVipPackageContentAdapter();
    contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
    {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position)
      {
        
      }
    });
    rvVipContent.setAdapter(contentAdapter);
    // Starts unchecked, so onViewClicked refuses to create an order until the user ticks it.
    cbAgree.setChecked(false);
    cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked)
      {
        
      }
    });
  }
  
  /**
   * Uses the intent title, or the default heading when it is null or empty, and sets a back icon
   * whose listener finishes the activity; the bar background is made transparent.
   */
  @Override
  public void R(TitleBarView titleBar)
  {
    String titleText = title;
    if (TextUtils.isEmpty(titleText)) {
      titleText = "智城会员";
    }
    titleBar.n1(titleText).r1(ResourceUtils.getColor(R.color.color_E6BE9B)).q0(R.drawable.icon_shop_store_open_vip_left_arrow1).E0(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        CityVipOpenActivity.this.finish();
      }
    }).Z(0).setBackgroundColor(Color.TRANSPARENT);
  }
  
  /**
   * Handles pay results on the main thread, and ignores a null event. Success shows a toast, posts
   * a CityVipPayEvent with openVipSuccess true for other subscribers and closes the screen.
   * Failure only shows a toast and leaves the screen open.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void getEventBus(ShopVipPayEvent event)
  {
    if (event != null) {
      if (event.isPaySuccess())
      {
        ToastHelper.showShortToastText("开通成功");
        CityVipPayEvent payEvent = new CityVipPayEvent();
        payEvent.setOpenVipSuccess(true);
        EventBus.getDefault().post(payEvent);
        finish();
      }
      else
      {
        ToastHelper.showShortToastText("开通失败");
      }
    }
  }
  
  /**
   * Shows the loading indicator and starts the package request; the benefits request follows only
   * from that request's success.
   */
  @Override
  public void loadData()
  {
    ActivityLoadingUtils.showLoading(this);
    loadPackages();
  }
  
  @OnClick({2131300090, 2131300121})
  public void onViewClicked(View view)
  {
    new Bundle();
    // tv_rule opens the rules screen; tv_recode creates an order only when the agreement box is
    // checked; any other id does nothing.
    int id = view.getId();
    if (id != R.id.tv_recode)
    {
      if (id == R.id.tv_rule) {
        ActivityNavigator.startActivity(b_4, CityVipRulerActivity.class);
      }
    }
    else if (!cbAgree.isChecked()) {
      ToastHelper.showShortToastText("请阅读并同意会员须知");
    } else {
      createTopUpOrder();
    }
  }
}
