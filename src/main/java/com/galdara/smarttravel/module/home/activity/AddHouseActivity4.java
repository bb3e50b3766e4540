/*
 * Searches yards with lids and the area label read from SharedPreferences (currentLids,
 * currentAreaSsx), and lets the user drill from a tapped yard through buildings, units and rooms
 * in one bottom-sheet list. level, selectedHouses, selectedCell and the selected building, unit
 * and room are public state shared with AddHouseAreaItemClickListener and
 * AddHouseCascadeSelectListener, which reach it through the static accessors and loadHousesFor.
 * loadHouses fetches one level's list, stamps each item with that level and a display name, and
 * rebuilds the header tabs from selectedHouses plus a prompt tab. selectedCell must be set before
 * level 1 loads, and selectedBuilding or selectedUnit before levels 2 and 3.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BuildingBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.bean.UnitListBean;
import com.galdara.smarttravel.module.adapter.AddHouseAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetSelectHouseAdapter;
import com.galdara.smarttravel.module.adapter.RoomListAdapter;
import com.galdara.smarttravel.module.adapter.SelectHouseTitleAdapter;
import com.galdara.smarttravel.module.adapter.UnitListAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.home.listener.AddHouseAreaItemClickListener;
import app.home.listener.AddHouseCascadeSelectListener;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

/**
 * 选择房屋界面
 */
public class AddHouseActivity4 extends FastTitleActivity implements View.OnKeyListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.etSearchHouse)
    public EditText etSearchHouse;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shows the stored area name read in I.
     */
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    public AddHouseAdapter houseAdapter;
    public String countyId = "";//区县id
    public String countyName;//区县名称
    public String searchText = "";//搜索文字
    public String lids = "";

    public BuildingBean building;
    public UnitListBean unit;
    //单元，房间
    public UnitListAdapter unitAdapter;
    public RoomListAdapter roomAdapter;

    @Override
    public int B() {
        return R.layout.activity_add_house4;
    }

    /* 加载搜索数据 */
    private void searchCells() {
        // Both the Enter key and the cleared-box path search with the box's current trimmed text
        // as name.
        searchText = etSearchHouse.getText().toString().trim();
        RxHttp.get(Url.GET_IN_USED_YARD_LIST)
                .add("lids", lids)
                .add("name", searchText)
                .asResponseList(CellListBean.class)
                .to(RxLife.v(this))
                .e(achieveDragString -> {
                    // An empty result still replaces the list, so yards from a previous search are
                    // removed while the empty view appears.
                    if (achieveDragString.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    houseAdapter.replaceData(achieveDragString);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // On failure the list is replaced with an empty one and the empty view shown,
                    // so old results are not taken as matches.
                    houseAdapter.replaceData(new ArrayList<>());
                    empty.setVisibility(View.VISIBLE);
                    ToastHelper.showShortToastText("搜索失败，请稍后重试");
                });
    }

    /**
     * Kept as a field so loadHouses can scroll the header to its last tab after each load.
     */
    public RecyclerView headerView;
    /**
     * Shows the items of the current level and is replaced on every loadHouses call.
     */
    public BottomSheetSelectHouseAdapter sheetAdapter;
    public SelectHouseTitleAdapter headerAdapter;
    public SelectHouseBean selectedBuilding;//点选的楼栋
    public SelectHouseBean selectedUnit;//点选的单元（背景变色）
    public SelectHouseBean selectedRoom;//点选的房间（背景变色）
    /**
     * Copied ahead of the prompt tab each time the header is rebuilt; cleared when a yard is
     * tapped and in the sheet's a callback.
     */
    public ArrayList<SelectHouseBean> selectedHouses = new ArrayList<>();//点选的每一级
    /**
     * Header tab list, rebuilt as selectedHouses plus one prompt entry with id -999.
     */
    public ArrayList<SelectHouseBean> houseList = new ArrayList<>();//标题栏显示的层级列表
    public CellListBean selectedCell;//选中的小区、花园

    /**
     * Level handed to loadHouses when the sheet opens: 1 loads buildings, 2 units and 3 rooms.
     * onItemClick resets it to 1.
     */
    public int level = 1;

    //显示选择房屋的BottomSheet
    private void showAreaSheet() {
        c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h layer) {
                        // Resets the level and the picks, so the next sheet starts at buildings
                        // with an empty header.
                        level = 1;
                        selectedHouses.clear();
                    }

                    @Override
                    public void b(h layer) {

                    }
                })
                .e(layer -> {
                    headerView = (RecyclerView) layer.p(R.id.rv_header);
                    RecyclerView rvOne = (RecyclerView) layer.p(R.id.rv_area);
                    // The header is horizontal so the picked levels read left to right, ending
                    // with the prompt tab.
                    headerView.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
                    headerAdapter = new SelectHouseTitleAdapter();

                    // Header taps are handled by AddHouseAreaItemClickListener, which gets this
                    // activity so it can use the shared state.
                    headerAdapter.setOnItemClickListener(new AddHouseAreaItemClickListener(AddHouseActivity4.this));

                    headerView.setAdapter(headerAdapter);

                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    sheetAdapter = new BottomSheetSelectHouseAdapter();

                    // List taps are handled by AddHouseCascadeSelectListener, which also gets the
                    // layer.
                    sheetAdapter.setOnItemClickListener(new AddHouseCascadeSelectListener(AddHouseActivity4.this, layer));
                    rvOne.setAdapter(sheetAdapter);
                    // The first load uses the current level, which onItemClick has just set to 1.
                    loadHouses(level);
                })
                .L();
    }

    // 按层级加载楼栋、单元、房间
    private void loadHouses(int mLevel) {
        // Level 1 requests the buildings of selectedCell, so the yard must be set first. A level
        // other than 1, 2 or 3 sends no request.
        if (mLevel == 1) {
            RxHttp.postForm(Url.BUILDING_LIST).add("yardId", selectedCell.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(achieveDragString -> {
                        // Only level 1 checks for an empty result; with none, a toast shows and
                        // the sheet and header keep their previous contents.
                        if (achieveDragString.size() > 0) {
                            // The header is rebuilt from scratch as the picks so far plus a prompt
                            // tab, so it always ends on the level still to be chosen.
                            houseList.clear();
                            houseList.addAll(selectedHouses);
                            SelectHouseBean bean = new SelectHouseBean();
                            bean.setId(-999);
                            bean.setName("请选择");
                            houseList.add(bean);
                            // Each building gets the level and has its buildingName copied into
                            // name, so one adapter can show buildings, units and rooms by name.
                            for (int i = 0; i < achieveDragString.size(); i++) {
                                SelectHouseBean cur = achieveDragString.get(i);
                                cur.setLevel(mLevel);
                                cur.setName(cur.getBuildingName());
                            }
                            sheetAdapter.replaceData(achieveDragString);
                            headerAdapter.replaceData(houseList);
                            // Scrolls to the last tab; for example, two picks plus the prompt make
                            // three tabs, so it scrolls to position 2.
                            headerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                        } else {
                            ToastHelper.showShortToastText("暂无该地区数据！");
                        }
                    });
        } else if (mLevel == 2) {
            // Level 2 needs selectedBuilding. An empty unit list is shown as an empty list while
            // the header still ends on the prompt tab.
            RxHttp.postForm(Url.UNIT_LIST).add("buildingId", selectedBuilding.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(achieveDragString -> {
                        houseList.clear();
                        houseList.addAll(selectedHouses);
                        SelectHouseBean bean = new SelectHouseBean();
                        bean.setId(-999);
                        bean.setName("请选择");
                        houseList.add(bean);
                        for (int i = 0; i < achieveDragString.size(); i++) {
                            SelectHouseBean cur = achieveDragString.get(i);
                            cur.setLevel(mLevel);
                            // Units display their unitName.
                            cur.setName(cur.getUnitName());
                        }
                        sheetAdapter.replaceData(achieveDragString);
                        headerAdapter.replaceData(houseList);
                        headerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                    });
        } else if (mLevel == 3) {
            // Level 3 needs selectedUnit; rooms display their roomNum as the name.
            RxHttp.postForm(Url.ROOM_LISE).add("unitId", selectedUnit.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(achieveDragString -> {
                        houseList.clear();
                        houseList.addAll(selectedHouses);
                        SelectHouseBean bean = new SelectHouseBean();
                        bean.setId(-999);
                        bean.setName("请选择");
                        houseList.add(bean);
                        for (int i = 0; i < achieveDragString.size(); i++) {
                            SelectHouseBean cur = achieveDragString.get(i);
                            cur.setLevel(mLevel);
                            cur.setName(cur.getRoomNum());
                        }
                        sheetAdapter.replaceData(achieveDragString);
                        headerAdapter.replaceData(houseList);
                        headerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                    });
        }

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

        // Pull-refresh and load-more are off, so only searches change the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        etSearchHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reruns the search with an empty name; non-empty text waits for
                // Enter.
                if (TextUtils.isEmpty(s)) {
                    searchCells();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The area label and the lids filter both come from SharedPreferences, so this screen
        // searches within the stored current area.
        tvAreaName.setText(SPUtils.getInstance().getString("currentAreaSsx"));//当前地区的省市县
        lids = SPUtils.getInstance().getString("currentLids");

    }

    @Override
    public void loadData() {

        // Runs one yard search with lids and whatever the box holds.
        searchCells();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started with code 1000 returns RESULT_OK, this screen closes as well.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Resets level and picks and stores the yard before showAreaSheet, because the level 1
        // load reads selectedCell.
        CellListBean selectedCell = (CellListBean) adapter.getItem(position);
        level = 1;
        selectedHouses.clear();
        this.selectedCell = selectedCell;
        showAreaSheet();
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter on key-down searches, and only with non-blank text; blank text gets a toast.
        // Returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (etSearchHouse.getText().toString().trim().length() != 0) {
                searchCells();
            } else {
                ToastHelper.showShortToastText("请输入搜索内容");
            }
        }
        return false;
    }

    /**
     * These static accessors let the listener classes read and write the selection fields. The
     * setters only assign, with no checks.
     */
    public static void setSelectedBuilding(AddHouseActivity4 activity, SelectHouseBean selectedBuilding) {
        activity.selectedBuilding = selectedBuilding;
    }

    public static void setSelectedUnit(AddHouseActivity4 activity, SelectHouseBean selectedUnit) {
        activity.selectedUnit = selectedUnit;
    }

    public static void setSelectedRoom(AddHouseActivity4 activity, SelectHouseBean selectedRoom) {
        activity.selectedRoom = selectedRoom;
    }

    /**
     * Returns the live list rather than a copy, so changes a caller makes show up in the next
     * header rebuild.
     */
    public static ArrayList<SelectHouseBean> getSelectedHouses(AddHouseActivity4 activity) {
        return activity.selectedHouses;
    }

    public static SelectHouseBean getSelectedBuilding(AddHouseActivity4 activity) {
        return activity.selectedBuilding;
    }

    public static SelectHouseBean getSelectedUnit(AddHouseActivity4 activity) {
        return activity.selectedUnit;
    }

    public static SelectHouseBean getSelectedRoom(AddHouseActivity4 activity) {
        return activity.selectedRoom;
    }

    /**
     * loadHouses is private, so this is how outside code asks for a level's list; the matching
     * selection must already be set.
     */
    public static void loadHousesFor(AddHouseActivity4 activity, int mLevel) {
        activity.loadHouses(mLevel);
    }

    /**
     * Returns the activity's b_4 field as an Activity.
     */
    public static Activity getActivity(AddHouseActivity4 activity) {
        return activity.b_4;
    }

    /**
     * Returns the yard stored by onItemClick, or null before any yard has been tapped.
     */
    public static CellListBean getCell(AddHouseActivity4 activity) {
        return activity.selectedCell;
    }
}
