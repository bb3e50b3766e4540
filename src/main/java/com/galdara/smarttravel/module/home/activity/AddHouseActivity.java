/*
 * Lets the user pick a house by narrowing from county and street to a yard, then to building, unit
 * and room, and passes the result to AuthonRoomActivity. loadData fetches the user's profile for a
 * county id, then runs a yard search filtered by the shared lids string and the search box text.
 * Picking a county or street from a bottom sheet replaces lids and reruns the search. Tapping a
 * yard fetches its buildings and opens a three-column sheet where each pick fills the next column.
 * The room pick reads selectedBuilding and selectedUnit, so building, unit and room must be picked
 * in that order.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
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

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthParamsBean;
import com.galdara.smarttravel.bean.BuildingBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.CountryAndStreetBean;
import com.galdara.smarttravel.bean.RoomListBean;
import com.galdara.smarttravel.bean.UnitListBean;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.module.adapter.AddHouseAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetCountryOrStreetAdapter;
import com.galdara.smarttravel.module.adapter.RoomListAdapter;
import com.galdara.smarttravel.module.adapter.UnitListAdapter;
import com.galdara.smarttravel.module.mine.activity.AuthonRoomActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.List;

import com.rxjava.rxlife.RxLife;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * 选择房屋
 */
public class AddHouseActivity extends FastTitleActivity implements View.OnKeyListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * Shown instead of the yard list when a search returns nothing or fails.
     */
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.etSearchHouse)
    public EditText etSearchHouse;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.stvCountyBelong)
    public SuperTextView stvCountyBelong;
    @BindView(R.id.stvStreetBelong)
    public SuperTextView stvStreetBelong;
    /**
     * Holds the yard search results; taps on its rows go to onItemClick.
     */
    public AddHouseAdapter houseAdapter;
    /**
     * loadStreets needs this set; empty means no county known yet. It is filled from the user
     * profile in loadData or from the county sheet.
     */
    public String countyId = "";//区县id
    /**
     * Set by the street sheet and cleared whenever a new county is picked.
     */
    public String streetId = "";//街道id
    public String countyName;//区县名称
    public String streetName;//街道名称
    public String searchText = "";//搜索文字
    /**
     * Area filter sent with every yard search. It is overwritten by whichever county or street was
     * picked last, and stays empty until then.
     */
    public String lids = "";

    /**
     * Set by the building column and read in the room handler for the yard id, building id and
     * building name.
     */
    public BuildingBean selectedBuilding;//点选的楼栋
    /**
     * Set by the unit column and read in the room handler for the unit id and name.
     */
    public UnitListBean selectedUnit;//点选的单元（背景变色）
    //单元，房间
    public UnitListAdapter unitAdapter;
    public RoomListAdapter roomAdapter;

    /**
     * Returns this screen's layout resource id.
     */
    @Override
    public int B() {
        return R.layout.activity_add_house;
    }

    /* 加载搜索数据 */
    private void searchCells() {
        // The box is read here so both the Enter key path and the cleared-box path search with the
        // current trimmed text, sent as name alongside lids.
        searchText = etSearchHouse.getText().toString().trim();
        RxHttp.get(Url.GET_IN_USED_YARD_LIST)
                .add("lids", lids)
                .add("name", searchText)
                .asResponseList(CellListBean.class)
                .to(RxLife.v(this))
                .e(achieveDragString -> {
                    // An empty result still replaces the adapter data, so yards from an earlier
                    // search are removed as the empty view appears.
                    if (achieveDragString.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    houseAdapter.replaceData(achieveDragString);
                }, throwable -> {
                    // On failure the list is emptied and the empty view shown, so old results are
                    // not mistaken for matches to the new query.
                    ProgressDialogHelper.dismissProgress();
                    houseAdapter.getData().clear();
                    houseAdapter.notifyDataSetChanged();
                    empty.setVisibility(View.VISIBLE);
                    ToastHelper.showShortToastText("搜索失败，请重试");
                });
    }

    /* 显示楼栋、单元、房间的BottomSheet */
    private void showBuildingSheet(List<BuildingBean> beanList, String yardName) {
        // rvOne lists the buildings in beanList, rvTwo the units and rvThree the rooms. The last
        // two start empty and are filled by loadUnits and loadRooms as the user picks.
        c.b(this)
                .u0(R.layout.view_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView rvOne = (RecyclerView) layer.p(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) layer.p(R.id.rvTwo);
                    RecyclerView rvThree = (RecyclerView) layer.p(R.id.rvThree);
                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    BottomSheetAdapter sheetAdapter = new BottomSheetAdapter();
                    sheetAdapter.replaceData(beanList);
                    rvOne.setAdapter(sheetAdapter);
                    sheetAdapter.setOnItemClickListener((adapter, view, position) -> {
                        selectedBuilding = (BuildingBean) adapter.getItem(position);
                        // Clears every building's flag before setting the tapped one, so only one
                        // row is marked; for example, tapping the third of five leaves only index
                        // 2 true.
                        for (int i = 0; i < beanList.size(); i++) {
                            beanList.get(i).setSelect(false);
                        }
                        selectedBuilding.setSelect(true);
                        sheetAdapter.notifyDataSetChanged();//楼栋点击事件结束
                        // loadUnits also empties the room column, so rooms from the previous
                        // building cannot be picked alongside the new building.
                        loadUnits(selectedBuilding.getId());
                    });

                    //下面是单元和房间
                    rvTwo.setLayoutManager(new LinearLayoutManager(b_4));
                    // Stored in the field because loadUnits fills it later from its callback.
                    unitAdapter = new UnitListAdapter();
                    rvTwo.setAdapter(unitAdapter);
                    unitAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<UnitListBean> unitList = adapter.getData();
                        // Same single-selection rule as the building column, applied to the units
                        // currently shown.
                        for (int i = 0; i < unitList.size(); i++) {
                            unitList.get(i).setSelected(false);
                        }
                        selectedUnit = (UnitListBean) adapter.getItem(position);
                        selectedUnit.setSelected(true);
                        unitAdapter.notifyDataSetChanged();//单元点击事件结束
                        // Fills the room column for this unit; a room tap can only happen after
                        // this, which guarantees selectedUnit is set.
                        loadRooms(selectedUnit.getId());
                    });

                    rvThree.setLayoutManager(new LinearLayoutManager(b_4));
                    roomAdapter = new RoomListAdapter();
                    rvThree.setAdapter(roomAdapter);
                    roomAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<RoomListBean> unitList = adapter.getData();
                        // Clears every room's flag so only the tapped room shows as selected.
                        for (int i = 0; i < unitList.size(); i++) {
                            unitList.get(i).setSelected(false);
                        }
                        RoomListBean selectedRoom = (RoomListBean) adapter.getItem(position);
                        selectedRoom.setSelected(true);
                        roomAdapter.notifyDataSetChanged();//房间点击事件结束
                        Bundle bundle = new Bundle();
                        // The yard name comes from the tapped yard row, passed in by onItemClick.
                        // The ids are converted with String.valueOf because AuthParamsBean takes
                        // strings here.
                        bundle.putSerializable("params", new AuthParamsBean(String.valueOf(selectedBuilding.getYardId()), yardName,
                                String.valueOf(selectedBuilding.getId()), selectedBuilding.getBuildingName(),
                                String.valueOf(selectedUnit.getId()), selectedUnit.getUnitName(),
                                String.valueOf(selectedRoom.getId()),
                                selectedRoom.getFloorNum(),
                                selectedRoom.getRoomNum()));
                        Intent intent = new Intent(AddHouseActivity.this, AuthonRoomActivity.class);
                        intent.putExtras(bundle);
                        // Request code 1000 is matched in onActivityResult, which closes this
                        // screen when the next one returns RESULT_OK.
                        startActivityForResult(intent, 1000);
                        layer.j();//关闭弹窗
                    });
                })
                .L();
    }

    /* 显示区县BottomSheet */
    private void showCountySheet(List<CountryAndStreetBean> countyList) {
        // A county pick takes that county's lids and id, clears streetId and resets the street
        // label to its prompt, so a street from another county is not kept. It then reruns the
        // search.
        c.b(this)
                .u0(R.layout.view_country_select_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView rvCountry = (RecyclerView) layer.p(R.id.rvCountry);
                    rvCountry.setLayoutManager(new LinearLayoutManager(b_4));
                    BaseQuickAdapter adapter = new BottomSheetCountryOrStreetAdapter();
                    adapter.replaceData(countyList);
                    rvCountry.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        CountryAndStreetBean selectedCounty = (CountryAndStreetBean) adapter1.getItem(position);
                        lids = selectedCounty.getLids();
                        countyId = selectedCounty.getId();
                        countyName = selectedCounty.getName();
                        streetId="";
                        stvStreetBelong.L0("点击选择街道/乡");
                        stvCountyBelong.L0(countyName);
                        // The search runs after lids changes, so the results match the newly
                        // picked county.
                        searchCells();
                        layer.j();
                    });
                })
                .L();
    }

    /* 显示街道BottomSheet */
    private void showStreetSheet(List<CountryAndStreetBean> streetList) {
        // A street pick replaces lids with the street's own value and reruns the search; countyId
        // is left as it was.
        c.b(this)
                .u0(R.layout.view_street_select_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView rvStreet = (RecyclerView) layer.p(R.id.rvStreet);
                    rvStreet.setLayoutManager(new LinearLayoutManager(b_4));
                    BaseQuickAdapter adapter = new BottomSheetCountryOrStreetAdapter();
                    adapter.replaceData(streetList);
                    rvStreet.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        CountryAndStreetBean selectedStreet = (CountryAndStreetBean) adapter1.getItem(position);
                        lids = selectedStreet.getLids();
                        streetId = selectedStreet.getId();
                        streetName = selectedStreet.getName();
                        stvStreetBelong.L0(streetName);
                        searchCells();
                        layer.j();
                    });
                })
                .L();
    }

    /* 加载房间列表 */
    private void loadRooms(int unitId) {
        // Replaces the room column with the rooms of the given unit; only called from the unit
        // click, after roomAdapter has been created.
        RxHttp.postForm(Url.ROOM_LISE)
                .add("unitId", unitId)
                .asResponseList(RoomListBean.class)
                .to(RxLife.v(this))
                .d(achieveDragString -> {
                    roomAdapter.replaceData(achieveDragString);
                });
    }

    /* 加载单元列表 */
    private void loadUnits(int buildingId) {
        // Replaces the unit column for the given building and clears the room column, so it never
        // shows rooms from another building's unit.
        RxHttp.postForm(Url.UNIT_LIST).add("buildingId", buildingId)
                .asResponseList(UnitListBean.class)
                .to(RxLife.v(this))
                .d(achieveDragString -> {
                    unitAdapter.replaceData(achieveDragString);
                    if (roomAdapter != null) {
                        roomAdapter.getData().clear();
                        roomAdapter.notifyDataSetChanged();
                    }
                });
    }

    /* 加载区县数据 */
    private void loadCountries() {
        // Shows a progress dialog when the request starts and dismisses it in both handlers, so a
        // failure does not leave it on screen; on success it opens the county sheet.
        RxHttp.postForm(Url.GET_COUNTRY_LIST)
                .asResponseList(CountryAndStreetBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(countryAndStreetBeans -> {
                    ProgressDialogHelper.dismissProgress();
                    showCountySheet(countryAndStreetBeans);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });
    }

    /* 加载街道数据 */
    private void loadStreets() {
        // Street lists are requested by county id, so without one this stops with a toast and
        // sends no request.
        if (TextUtils.isEmpty(countyId)){
            ToastHelper.showShortToastText("请先选择区县！");
            return;
        }
        RxHttp.postForm(Url.GET_STREET_LIST).add("countyId", countyId)
                .asResponseList(CountryAndStreetBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(countryAndStreetBeans -> {
                    ProgressDialogHelper.dismissProgress();
                    // A null or empty list gets a toast instead of an empty sheet.
                    if (countryAndStreetBeans == null || countryAndStreetBeans.size() <= 0) {
                        ToastHelper.showShortToastText("暂无该区县街道数据！");
                        return;
                    }
                    showStreetSheet(countryAndStreetBeans);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Sets the title bar text for this screen.
        titleBar.n1("添加房屋");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Enter on the search box goes to onKey, and taps on yard rows go to onItemClick.
        etSearchHouse.setOnKeyListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new AddHouseAdapter();
        houseAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(houseAdapter);

        // Pull-refresh and load-more are both off, so only searches change the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        
        etSearchHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reruns the search with an empty name, which brings back the
                // yards for the current lids. Non-empty text waits for Enter in onKey.
                if (TextUtils.isEmpty(s)) {
                    searchCells();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the profile for the stored userId and takes its county id, so the street sheet works
     * without first opening the county sheet. On error the message is only logged and no search
     * runs.
     */
    @Override
    public void loadData() {
        //加载个人中心的区县信息数据
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .asResponse(UserInfoBean.class)
                .to(RxLife.v(this))
                .e(userInfoBean -> {
                    String countyName = userInfoBean.getAddressCounty();
                    countyId = userInfoBean.getAddressCountyId();
                    // The label is updated only when the profile has a county name, so the
                    // layout's prompt text stays otherwise.
                    if (!TextUtils.isEmpty(countyName)) {
                        stvCountyBelong.L0(countyName);
                    }
                    // The first yard search runs only after the profile has arrived.
                    searchCells();
                }, (OnError) AddHouseActivity::logError);
    }

    /**
     * Logs the error message; used as the profile request's error handler.
     */
    public static void logError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e(errorInfo.getErrorMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the authorisation screen started with code 1000 returns RESULT_OK, this screen
        // closes as well.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped yard is saved as JSON under initYardData in SharedPreferences before its
        // buildings are requested.
        CellListBean selectedCell = (CellListBean) adapter.getItem(position);
        String cellModel = GsonUtils.toJson(selectedCell);//当前点击的小区对象
        SPUtils.getInstance().put("initYardData", cellModel);
        RxHttp.postForm(Url.BUILDING_LIST)
                .add("yardId", selectedCell.getId())
                .asResponseList(BuildingBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(buildingBeans -> {
                    ProgressDialogHelper.dismissProgress();
                    // A null or empty building list gets a toast and no sheet.
                    if (buildingBeans == null || buildingBeans.size() <= 0) {
                        ToastHelper.showShortToastText("暂无该地区数据！");
                        return;
                    }
                    // The yard name is passed along because the room handler needs it for
                    // AuthParamsBean.
                    showBuildingSheet(buildingBeans, selectedCell.getYardName());
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter on key-down searches, and only with non-blank text; blank text gets a toast.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (etSearchHouse.getText().toString().trim().length() != 0) {
                searchCells();
            } else {
                ToastHelper.showShortToastText("请输入搜索内容");
            }
        }
        // Returning false leaves the key event unconsumed, so the EditText's own handling still
        // runs.
        return false;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.stvCountyBelong, R.id.stvStreetBelong})
    public void onViewClicked(View view) {
        // A tap on the county label loads and shows counties; a tap on the street label loads
        // streets for the current county.
        switch (view.getId()) {
            case R.id.stvCountyBelong:
                loadCountries();
                break;
            case R.id.stvStreetBelong:
                loadStreets();
                break;
        }
    }
}
