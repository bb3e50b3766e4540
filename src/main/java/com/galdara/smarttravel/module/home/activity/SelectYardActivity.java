/*
 * Shows yards that can be picked, filtered by an area string lids and by the text typed in
 * etSearchHouse, and saves the picked yard before moving on. loadYards is the single fetch path:
 * it runs from loadData, on each non-empty text change, on Enter, and after a county or street is
 * picked in a bottom sheet. loadCountries fills the county sheet and loadStreets the street sheet,
 * which needs countyId from an earlier county pick. Picking a yard stores it as JSON and chooses
 * the next screen from the stored userId; the title bar action runs logout.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BuildingBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.CountryAndStreetBean;
import com.galdara.smarttravel.module.adapter.BottomSheetCountryOrStreetAdapter;
import com.galdara.smarttravel.module.adapter.SelectYardAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/** 选择小区 */
public class SelectYardActivity extends FastTitleActivity
    implements View.OnKeyListener, BaseQuickAdapter.OnItemClickListener {

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.empty)
  public View empty;
  @BindView(R.id.etSearchHouse)
  public EditText etSearchHouse;
  @BindView(R.id.stvCountyBelong)
  public SuperTextView stvCountyBelong;
  @BindView(R.id.stvStreetBelong)
  public SuperTextView stvStreetBelong;

  public SelectYardAdapter yardAdapter;

  public BuildingBean building;
  /**
   * Id of the picked county; empty until a county is chosen, and loadStreets refuses to run while
   * it is empty.
   */
  public String countyId = "";
  public String streetId = "";

  /**
   * Area filter sent as the lids parameter of every yard query; replaced by the lids of whichever
   * county or street was picked last, and empty at start, so the first query sends an empty value.
   */
  public String lids = "";

  public String countyName;
  public String streetName;
  /**
   * Trimmed search text, refreshed from etSearchHouse at the start of each loadYards call.
   */
  public String searchName = "";

  /**
   * 选择区县
   *
   * @param countryAndStreets
   */
  private void showCountySheet(List<CountryAndStreetBean> countryAndStreets) {
    // Builds a bottom sheet for the given counties; the lambda passed to e fills its rvCountry
    // list with them and handles a pick.
    c.b(this)
        .u0(R.layout.view_country_select_bottom_sheet)
        .k0(R.color.color_33c0c0c0)
        .D0(Gravity.BOTTOM)
        .w0(DragLayout.DragStyle.Bottom)
        .w(R.id.tv_dialog_no)
        .e(
            dialog -> {
              RecyclerView rvCountry = (RecyclerView) dialog.p(R.id.rvCountry);
              rvCountry.setLayoutManager(new LinearLayoutManager(b_4));
              BaseQuickAdapter countryOrStreetAdapter =
                  new BottomSheetCountryOrStreetAdapter();
              countryOrStreetAdapter.replaceData(countryAndStreets);
              rvCountry.setAdapter(countryOrStreetAdapter);
              countryOrStreetAdapter.setOnItemClickListener(
                  (adapter, view, position) -> {
                    CountryAndStreetBean item = (CountryAndStreetBean) adapter.getItem(position);
                    // A county pick replaces countyId and lids and clears streetId, so a street
                    // chosen under the previous county no longer applies; stvStreetBelong is
                    // passed the street prompt again, the yards are reloaded with the county's
                    // lids, and only then is dialog.j() called.
                    countyId = item.getId();
                    lids = item.getLids();
                    countyName = item.getName();
                    streetId = "";
                    stvStreetBelong.L0("点击选择街道/乡");
                    stvCountyBelong.L0(countyName);
                    loadYards();
                    dialog.j();
                  });
            })
        .L();
  }

  /**
   * 选择街道
   *
   * @param countryAndStreets
   */
  private void showStreetSheet(List<CountryAndStreetBean> countryAndStreets) {
    // Same steps as showCountySheet, except a pick changes only the street fields and lids;
    // countyId stays, so the street list can be opened again for the same county.
    c.b(this)
        .u0(R.layout.view_street_select_bottom_sheet)
        .k0(R.color.color_33c0c0c0)
        .D0(Gravity.BOTTOM)
        .w0(DragLayout.DragStyle.Bottom)
        .w(R.id.tv_dialog_no)
        .e(
            dialog -> {
              RecyclerView rvStreet = (RecyclerView) dialog.p(R.id.rvStreet);
              rvStreet.setLayoutManager(new LinearLayoutManager(b_4));
              BaseQuickAdapter countryOrStreetAdapter =
                  new BottomSheetCountryOrStreetAdapter();
              countryOrStreetAdapter.replaceData(countryAndStreets);
              rvStreet.setAdapter(countryOrStreetAdapter);
              countryOrStreetAdapter.setOnItemClickListener(
                  (adapter, view, position) -> {
                    CountryAndStreetBean item = (CountryAndStreetBean) adapter.getItem(position);
                    streetId = item.getId();
                    lids = item.getLids();
                    streetName = item.getName();
                    stvStreetBelong.L0(streetName);
                    loadYards();
                    dialog.j();
                  });
            })
        .L();
  }

  @Override
  public int B() {
    return R.layout.activity_select_yard;
  }

  @Override
  public void I(Bundle savedInstanceState) {
    // The key listener lets the Enter key start a search through onKey.
    etSearchHouse.setOnKeyListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    yardAdapter = new SelectYardAdapter();
    yardAdapter.setOnItemClickListener(this);
    recyclerView.setAdapter(yardAdapter);
    // Pull-to-refresh and load-more are both turned off; the list content is only replaced by
    // loadYards.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(false);

    etSearchHouse.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Each edit that leaves text in the box runs a new query; an edit that empties the box
            // runs none, so the previous results stay on screen.
            if (!TextUtils.isEmpty(s)) triggerSearch(SelectYardActivity.this);
          }
        });
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar
        .n1("选择小区")
        .E0(
            v -> {
              // The lambda given to the title bar runs logout through the static helper.
              triggerLogout(SelectYardActivity.this);
            });
  }

  @Override
  public void loadData() {
    loadYards();
  }

  @OnClick({R.id.stvCountyBelong, R.id.stvStreetBelong})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.stvCountyBelong: //选择区县
        // Clicks that isFastClick reports as too quick are dropped, so a second request and sheet
        // are not started.
        if (DoubleClickUtil.isFastClick()) return;
        loadCountries();
        break;
      case R.id.stvStreetBelong: //选择街道/乡
        if (DoubleClickUtil.isFastClick()) return;
        loadStreets();
        break;
    }
  }

  /** 保存所选小区，并进入主页或初始化服务设置页 */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The yard item is turned into JSON with Gson and stored under initYardData, replacing any
    // earlier choice.
    CellListBean cellListBean = (CellListBean) adapter.getItem(position);
    String initYardData = GsonUtils.toJson(cellListBean);
    SPUtils.getInstance().put("initYardData", initYardData);
    String userId = SPUtils.getInstance().getString("userId");
    // An empty userId or the value "-1" selects InitServiceSettingActivity for d.t, any other
    // value MainActivity; the activity then finishes so Back does not return here.
    if (TextUtils.isEmpty(userId) || userId.equals("-1"))
      d.t(b_4, InitServiceSettingActivity.class);
    else d.t(b_4, MainActivity.class);
    finish();
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only the key-down of Enter is handled, so the key-up of the same press does not search
    // again; a blank box gets a prompt instead of a query.
    if (keyCode == KeyEvent.KEYCODE_ENTER) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if (etSearchHouse.getText().toString().trim().length() == 0) {
          ToastHelper.show("请输入搜索内容");
        } else {
          loadYards();
        }
      }
    }
    // Returning false leaves the key event unconsumed, so the EditText still gets its normal Enter
    // handling.
    return false;
  }

  /** 清除登录信息并返回登录页 */
  private void logout() {
    String phone = SPUtils.getInstance().getString("phone");
    String alias = SPUtils.getInstance().getString("alias");
    // The server alias is removed only when both phone and alias are stored; local data is cleared
    // only when that call returns code 0, otherwise its msg is shown and nothing is cleared.
    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(alias)) {
      RxHttp.postForm(Url.DELETE_ALIAS)
          .add("phone", phone)
          .add("alias", alias)
          .asString()
          .to(RxLife.v(this))
          .e(
              response -> {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("code") == 0) {
                  JPushInterface.deleteAlias(App.getInstance(), 1);
                  // accounts is read before clear() and written back after it, so it is the one
                  // preference kept across logout.
                  String accounts = SPUtils.getInstance().getString("accounts");
                  SPUtils.getInstance().clear();
                  SPUtils.getInstance().put("accounts", accounts);
                  Intent intent = new Intent(b_4, NewLoginActivity1.class);
                  // CLEAR_TASK together with NEW_TASK starts the login screen as the only activity
                  // of a fresh task, removing this screen and any under it.
                  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  startActivity(intent);
                } else ToastHelper.show(jsonObject.getString("msg"));
              },
              (OnError) SelectYardActivity::showError);
    } else {
      // Without a phone or alias no server call is made; JPush alias deletion with sequence 1
      // still runs when an alias exists, and local data is cleared the same way.
      if (!TextUtils.isEmpty(alias)) JPushInterface.deleteAlias(App.getInstance(), 1);
      String accounts = SPUtils.getInstance().getString("accounts");
      SPUtils.getInstance().clear();
      SPUtils.getInstance().put("accounts", accounts);
      Intent intent = new Intent(b_4, NewLoginActivity1.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    }
  }

  /** 获取区县列表信息 */
  private void loadCountries() {
    // The progress dialog opens when the request is subscribed and is dismissed in both the list
    // handler and the OnError handler, before the sheet or the error is shown.
    RxHttp.postForm(Url.GET_COUNTRY_LIST)
        .asResponseList(CountryAndStreetBean.class)
        .doOnSubscribe(disposable -> ProgressDialogHelper.show(this))
        .to(RxLife.v(this))
        .e(
            countries -> {
              ProgressDialogHelper.dismiss();
              // The county sheet is opened even when the list is empty.
              showCountySheet(countries);
            },
            (OnError)
                errorInfo -> {
                  ProgressDialogHelper.dismiss();
                  showError(errorInfo);
                });
  }

  /** 根据区县id，获取街道列表信息 */
  private void loadStreets() {
    // Streets are requested per county, so a county must have been picked first.
    if (TextUtils.isEmpty(countyId)) {
      ToastHelper.show("请先选择区县！");
      return;
    }
    RxHttp.postForm(Url.GET_STREET_LIST)
        .add("countyId", countyId)
        .asResponseList(CountryAndStreetBean.class)
        .doOnSubscribe(disposable -> ProgressDialogHelper.show(this))
        .to(RxLife.v(this))
        .e(
            countries -> {
              ProgressDialogHelper.dismiss();
              // A null or empty street list shows a message instead of an empty sheet.
              if (null != countries && countries.size() > 0) {
                showStreetSheet(countries);
              } else {
                ToastHelper.show("暂无该区县街道数据！");
              }
            },
            (OnError)
                errorInfo -> {
                  ProgressDialogHelper.dismiss();
                  showError(errorInfo);
                });
  }

  /** 获取已经使用的小区列表 */
  private void loadYards() {
    // The query always uses the current lids and the trimmed box text together.
    searchName = etSearchHouse.getText().toString().trim();
    RxHttp.get(Url.GET_IN_USED_YARD_LIST)
        .add("lids", lids)
        .add("name", searchName)
        .asResponseList(CellListBean.class)
        .to(RxLife.v(this))
        .e(
            datas -> {
              // The empty view is visible exactly when the returned list has no items.
              if (datas.size() == 0) empty.setVisibility(View.VISIBLE);
              else empty.setVisibility(View.GONE);
              yardAdapter.replaceData(datas);
            },
            (OnError)
                errorInfo -> {
                  // On failure the list is emptied and the empty view shown, so results of an
                  // earlier query are not left on screen.
                  ProgressDialogHelper.dismiss();
                  yardAdapter.replaceData(new ArrayList<>());
                  empty.setVisibility(View.VISIBLE);
                  showError(errorInfo);
                });
  }

  /**
   * Static entry points used by the text watcher and the title bar lambda.
   */
  public static void triggerSearch(SelectYardActivity activity) {
    activity.loadYards();
  }

  public static void triggerLogout(SelectYardActivity activity) {
    activity.logout();
  }

  /**
   * Passes the failed request's error message to j_2.o.
   */
  public static void showError(ErrorInfo errorInfo) throws Exception {
    j_2.o(errorInfo.getErrorMsg());
  }
}
