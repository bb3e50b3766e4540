/*
 * Lets a user add a house: pick a yard from a searchable list, then a building, unit and room
 * level by level, then a household identity, and finally enter a name and an 18-digit ID number.
 * Each bottom sheet creates its own views and adapters in its setup lambda, before its first
 * request fills them. Choices are held in public fields, which the static accessors at the bottom
 * also read and write. Submitting posts the application. On success four requests follow in
 * sequence: the resident id, the default house, community info and saving the yard lids, and the
 * last one closes the screen.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthParamsBean;
import com.galdara.smarttravel.bean.AuthRoomBean;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.BuildingBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.SelectHouseBean;
import com.galdara.smarttravel.bean.UnitListBean;
import com.galdara.smarttravel.module.adapter.AddHouseAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetSelectHouseAdapter;
import com.galdara.smarttravel.module.adapter.FlowTagAdapter;
import com.galdara.smarttravel.module.adapter.RoomListAdapter;
import com.galdara.smarttravel.module.adapter.SelectHouseTitleAdapter;
import com.galdara.smarttravel.module.adapter.UnitListAdapter;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.rxjava.rxlife.RxLife;
import app.home.listener.AddHouseErrorHandler;
import app.home.listener.AddHouseTextWatcher;
import app.home.listener.AddHouseYardItemClickListener;
import app.home.listener.AddHouseLevelItemClickListener;
import app.home.listener.HouseSelectItemClickListener;
import app.home.listener.AuthRoomSelectListener;
import app.home.listener.AuthTypeClickListener;
import app.home.listener.ResidentIdErrorHandler;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.IntegralUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;
import v.a.a.h;

/**
 * describe: 添加房屋
 */
public class AddHouseActivity5 extends FastTitleActivity {

    /**
     * These fields are filled by ButterKnife binding from the layout, so they are null until
     * binding has run.
     */
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    @BindView(R.id.cl_select_yard)
    public ConstraintLayout clSelectYard;
    @BindView(R.id.tv_yard_name)
    public TextView tvYardName;
    @BindView(R.id.cl_select_house)
    public ConstraintLayout clSelectHouse;
    @BindView(R.id.tv_house_name)
    public TextView tvHouseName;
    @BindView(R.id.cl_select_auth_type)
    public ConstraintLayout clSelectAuthType;
    @BindView(R.id.tv_auth_type)
    public TextView tvAuthType;
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.cl_select_card_type)
    public ConstraintLayout clSelectCardType;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.tv_next_step)
    public TextView tvNextStep;

    /**
     * These sheet views and adapters are assigned only inside the setup lambdas of showYardSheet,
     * showAreaSheet and showAuthTypeSheet. loadYardList, loadHouseItems and loadIdentityTypes use
     * them without a null check, so each loader needs its sheet to have been set up first.
     */
    public BottomSheetSelectHouseAdapter areaAdapter;
    public RecyclerView headerRecyclerView;
    public EditText searchEditText;
    public RecyclerView yardRecyclerView;
    public AddHouseAdapter yardAdapter;
    public TextView confirmView;
    public FlowTagLayout flowTagLayout;
    public FlowTagAdapter flowTagAdapter;
    public SelectHouseTitleAdapter headerAdapter;
    public String countyId = "";
    public String searchText = "";
    public String searchName = "";
    public String lids = "";
    /**
     * The path of levels chosen so far in the house sheet. It is cleared by that sheet's a
     * callback and exposed through getHeaderItems.
     */
    public ArrayList<SelectHouseBean> headerItems = new ArrayList<>();
    /**
     * Rebuilt on every level load as a copy of headerItems plus one placeholder entry with id -999
     * and name 请选择. This copy, not headerItems, is what the header list shows.
     */
    public ArrayList<SelectHouseBean> headerItemsWithPrompt = new ArrayList<>();
    /**
     * Current depth in the house sheet: 1 loads buildings, 2 loads units and 3 loads rooms. Any
     * other value makes loadHouseItems do nothing.
     */
    public int level = 1;

    /**
     * Each level's request sends its parent's id. So selectedYard must be set before the house
     * sheet opens, selectedBuilding before level 2 and selectedUnit before level 3.
     */
    public CellListBean selectedYard;
    public SelectHouseBean selectedBuilding;
    public SelectHouseBean selectedUnit;
    public SelectHouseBean selectedRoom;

    /**
     * Set from the stored default-house JSON in setDefaultHouse and sent by fetchCommunityInfo. If
     * that JSON yields no bean, it keeps its previous value, which starts at 0.
     */
    public int yardId;
    public String savedLids;
    /**
     * authParams supplies yardId and floorroomId for the application, and authRoom supplies the
     * identity dict_value. In this class both are assigned only through their static setters.
     */
    public AuthParamsBean authParams;
    public AuthRoomBean authRoom;
    public BuildingBean building;
    public UnitListBean unitList;
    public UnitListAdapter unitAdapter;
    public RoomListAdapter roomAdapter;


    @Override
    public int B() {
        return R.layout.activity_add_house5;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("添加房屋");
    }


    /**
     * Shows the stored area name and loads lids for the yard search. SPUtils returns an empty
     * string for either key when it is absent.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        tvAreaName.setText(SPUtils.getInstance().getString("currentAreaSsx"));
        lids = SPUtils.getInstance().getString("currentLids");
    }


    /**
     * Handles the five clickable views. The next-step branch checks yard, house, identity, name
     * and ID number in that order. It stops with a toast at the first gap, so only one message
     * appears at a time.
     */
    @OnClick({R.id.tv_next_step, R.id.cl_select_yard, R.id.cl_select_house, R.id.cl_select_card_type, R.id.cl_select_auth_type})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_select_yard://选择小区
                showYardSheet();
                break;
            case R.id.cl_select_house://选择房屋
                // The house sheet's first request sends selectedYard's id, so the sheet cannot
                // open before a yard is chosen.
                if (selectedYard == null) {
                    ToastHelper.showShortToastText("请先选择小区！");
                    return;
                }
                showAreaSheet();
                break;
            case R.id.cl_select_auth_type://选择身份
                showAuthTypeSheet();
                break;
            case R.id.tv_next_step://下一步

                if (selectedYard == null) {
                    ToastHelper.showShortToastText("请选择小区！");
                    return;
                }

                // authParams holds the chosen room; without it there is no floorroomId or yardId
                // to send.
                if (authParams == null) {
                    ToastHelper.showShortToastText("请选择房屋！");
                    return;
                }

                if (authRoom == null) {
                    ToastHelper.showShortToastText("请选择身份！");
                    return;
                }

                String userName = etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastHelper.showShortToastText("请填写姓名！");
                    return;
                }
                String cardNum = etCardNum.getText().toString().trim();
                if (TextUtils.isEmpty(cardNum)) {
                    ToastHelper.showShortToastText("请填写身份证号！");
                    return;
                }
                // Only 18-character ID numbers pass this check; a 15-digit number is rejected
                // here.
                if (!RegexUtils.isIDCard18(cardNum)) {
                    ToastHelper.showShortToastText("请填写正确的身份证号码！");
                    return;
                }
                //验证身份
                Map<String, Object> params = new HashMap<>();
                // userId in this request is the appUserId preference. The separate userId
                // preference is written later by fetchResidentId.
                params.put("userId", SPUtils.getInstance().getString("appUserId"));
                params.put("relationHousehole", authRoom.getDict_value());
                params.put("identityNum", cardNum);
                params.put("name", userName);
                params.put("yardId", authParams.getYardId());
                params.put("roomId", authParams.getFloorroomId());
                // The progress dialog opens on subscribe and is closed by the response handler or
                // the error handler.
                RxHttp.postForm(Url.APPLY_ROOM)
                        .addAll(params)
                        .asString()
                        .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                        .to(RxLife.v(this))
                        .e(response -> {
                            ProgressDialogHelper.dismissProgress();
                            // A body that is not JSON, or that lacks "code", throws here and ends
                            // in the error handler below.
                            JSONObject object = new JSONObject(response);
                            // Only code 0 continues the chain. Any other code shows the server's
                            // msg and leaves the screen open for another try.
                            if (object.getInt("code") == 0) {
                                IntegralUtils.requestIntegral(AddHouseActivity5.this, "79");//认证发送
                                ToastHelper.showShortToastText("添加成功！");
                                String appUserId = SPUtils.getInstance().getString("appUserId");
                                // Starts the follow-up chain: fetchResidentId, then
                                // setDefaultHouse, then fetchCommunityInfo, then saveYardLids,
                                // whose success closes the screen.
                                fetchResidentId(appUserId);
                            } else {
                                ToastHelper.showShortToastText(object.getString("msg"));
                            }
                        }, throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText("添加失败，请稍后重试！");
                        });
                break;

        }
    }

    /**
     * 验证身份获取用户id
     */
    private void fetchResidentId(String appUserId) {
        // Looks up the resident id for the app user and stores it under the userId preference
        // before using it to set the default house. A reply with a non-zero code ends the chain
        // here without a message.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        String userId = object.optString("data");
                        SPUtils.getInstance().put("userId", userId);
                        // authParams is read again at reply time, so it must still hold the
                        // submitted room when this response arrives.
                        setDefaultHouse(authParams.getFloorroomId(), userId);
                    }
                }, ResidentIdErrorHandler.INSTANCE);
    }


    /**
     * 加载选择身份类型
     */
    private void loadIdentityTypes() {
        // Adds the identity types from the relationHousehole dictionary to flowTagAdapter. It must
        // run after showAuthTypeSheet has created that adapter, which is why the sheet setup calls
        // it last.
        RxHttp.postForm(Url.SELECT_IDENTITY)
                .add("dictType", "relationHousehole")
                .asResponseList(AuthRoomBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(authRoomBeanList -> {
                    ProgressDialogHelper.dismissProgress();
                    flowTagAdapter.addTags(authRoomBeanList);
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("加载身份类型失败！");
                });

    }

    /**
     * 显示选择身份底部弹窗
     */
    private void showAuthTypeSheet() {
        // Builds the identity sheet. On each opening the setup lambda finds the views and creates
        // a fresh FlowTagAdapter before requesting the list, so tags from an earlier opening never
        // pile up.
        c.b(b_4)
                .u0(R.layout.view_select_auth_type_bottom_sheet)// 设置弹窗布局
                .k0(R.color.color_33c0c0c0)// 弹窗以外的区域颜色
                .D0(Gravity.BOTTOM)// 弹窗里面控件显示的位置
                .w0(DragLayout.DragStyle.Bottom)// 弹窗从底部往顶部显示
                .w(
                        R.id.iv_close,
                        R.id.tv_confirm
                )
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {

                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(dialog -> {
                    confirmView = (TextView) dialog.p(R.id.tv_confirm);
                    flowTagLayout = (FlowTagLayout) dialog.p(R.id.ftlSingle);
                    flowTagAdapter = new FlowTagAdapter(b_4);
                    flowTagLayout.q(flowTagAdapter);
                    flowTagLayout.E(1);
                    // Tag selection and the confirm button go to separate listener objects that
                    // receive this activity; the confirm listener also receives the dialog so it
                    // can act on it.
                    flowTagLayout.w(new AuthRoomSelectListener(this));
                    confirmView.setOnClickListener(new AuthTypeClickListener(this, dialog));
                    loadIdentityTypes();
                })
                .L();
    }

    /**
     * Builds the house sheet with two lists: a horizontal header list showing the path chosen so
     * far, and a vertical list for the current level. It then loads the level held in the level
     * field.
     */
    private void showAreaSheet() {
        c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)// 设置弹窗布局
                .k0(R.color.color_33c0c0c0)// 弹窗以外的区域颜色
                .D0(Gravity.BOTTOM)// 弹窗里面控件显示的位置
                .w0(DragLayout.DragStyle.Bottom)// 弹窗从底部往顶部显示
                .w(
                        R.id.iv_close
                )
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        // After this reset, the next setup of the sheet calls loadHouseItems with
                        // level 1 and an empty path, so it starts again at buildings.
                        level = 1;
                        headerItems.clear();
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(dialog -> {
                    headerRecyclerView = (RecyclerView) dialog.p(R.id.rv_header);
                    RecyclerView recyclerView = (RecyclerView) dialog.p(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    headerAdapter = new SelectHouseTitleAdapter();
                    // Header taps and row taps go to listeners that receive this activity; the row
                    // listener also receives the dialog.
                    headerAdapter.setOnItemClickListener(new AddHouseLevelItemClickListener(this));
                    headerRecyclerView.setAdapter(headerAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    areaAdapter = new BottomSheetSelectHouseAdapter();
                    areaAdapter.setOnItemClickListener(new HouseSelectItemClickListener(this, dialog));
                    recyclerView.setAdapter(areaAdapter);

                    // On a first opening level still holds its initial value 1, so the sheet
                    // starts with the building list.
                    loadHouseItems(level);

                })
                .L();
    }

    /**
     * Requests one level's list and shows it. Each branch sends the id of the item chosen one
     * level up and stamps every returned item with the level. It also copies the building name,
     * unit name or room number into name, so items from all three levels carry their label in the
     * same field.
     */
    private void loadHouseItems(int level) {
        if (level == 1) {
            RxHttp.postForm(Url.BUILDING_LIST)
                    .add("yardId", selectedYard.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(list -> {
                        // An empty building list leaves both lists as they were and shows a toast
                        // instead.
                        if (list.size() > 0) {
                            headerItemsWithPrompt.clear();
                            headerItemsWithPrompt.addAll(headerItems);
                            SelectHouseBean selectHouseBean = new SelectHouseBean();
                            selectHouseBean.setId(-999);
                            selectHouseBean.setName("请选择");
                            headerItemsWithPrompt.add(selectHouseBean);
                            for (int i = 0; i < list.size(); i++) {
                                SelectHouseBean mBean = list.get(i);
                                mBean.setLevel(level);
                                mBean.setName(mBean.getBuildingName());
                            }
                            areaAdapter.replaceData(list);
                            headerAdapter.replaceData(headerItemsWithPrompt);
                            // Example: if headerItems holds two chosen levels, the header shows
                            // three entries, the last being the -999 placeholder, and it scrolls
                            // to position 2.
                            headerRecyclerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                        } else {
                            ToastHelper.showShortToastText("暂无该地区数据！");
                        }
                    });
        } else if (level == 2) {
            // Same steps as level 1, keyed by selectedBuilding's id. An empty reply is shown as an
            // empty list.
            RxHttp.postForm(Url.UNIT_LIST)
                    .add("buildingId", selectedBuilding.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(list -> {
                        headerItemsWithPrompt.clear();
                        headerItemsWithPrompt.addAll(headerItems);
                        SelectHouseBean selectHouseBean = new SelectHouseBean();
                        selectHouseBean.setId(-999);
                        selectHouseBean.setName("请选择");
                        headerItemsWithPrompt.add(selectHouseBean);
                        for (int i = 0; i < list.size(); i++) {
                            SelectHouseBean mBean = list.get(i);
                            mBean.setLevel(level);
                            mBean.setName(mBean.getUnitName());
                        }
                        areaAdapter.replaceData(list);
                        headerAdapter.replaceData(headerItemsWithPrompt);
                        headerRecyclerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                    });
        } else if (level == 3) {
            // Keyed by selectedUnit's id; rooms are labelled by their room number.
            RxHttp.postForm(Url.ROOM_LISE)
                    .add("unitId", selectedUnit.getId())
                    .asResponseList(SelectHouseBean.class)
                    .to(RxLife.v(this))
                    .d(list -> {
                        headerItemsWithPrompt.clear();
                        headerItemsWithPrompt.addAll(headerItems);
                        SelectHouseBean selectHouseBean = new SelectHouseBean();
                        selectHouseBean.setId(-999);
                        selectHouseBean.setName("请选择");
                        headerItemsWithPrompt.add(selectHouseBean);
                        for (int i = 0; i < list.size(); i++) {
                            SelectHouseBean mBean = list.get(i);
                            mBean.setLevel(level);
                            mBean.setName(mBean.getRoomNum());
                        }
                        areaAdapter.replaceData(list);
                        headerAdapter.replaceData(headerItemsWithPrompt);
                        headerRecyclerView.smoothScrollToPosition(headerAdapter.getItemCount() - 1);
                    });
        }
    }

    /**
     * 显示选择小区底部弹窗
     */
    private void showYardSheet() {
        // Builds the yard sheet: a search box whose text watcher receives this activity, and a
        // yard list whose item listener also receives the dialog. The first load runs once both
        // exist.
        c.b(b_4)
                .u0(R.layout.view_select_yard_bottom_sheet)// 设置弹窗布局
                .k0(R.color.color_33c0c0c0)// 弹窗以外的区域颜色
                .D0(Gravity.BOTTOM)// 弹窗里面控件显示的位置
                .w0(DragLayout.DragStyle.Bottom)// 弹窗从底部往顶部显示
                .w(
                        R.id.iv_close
                )
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                    }

                    @Override
                    public void b(h popupDialog) {
                    }
                })
                .e(dialog -> {
                    searchEditText = (EditText) dialog.p(R.id.etSearchHouse);
                    yardRecyclerView = (RecyclerView) dialog.p(R.id.recyclerView);
                    searchEditText.addTextChangedListener(new AddHouseTextWatcher(this));
                    yardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    yardAdapter = new AddHouseAdapter();
                    yardAdapter.setOnItemClickListener(new AddHouseYardItemClickListener(this, dialog));
                    yardRecyclerView.setAdapter(yardAdapter);
                    //加载小区列表
                    loadYardList();
                })

                .L();
    }

    /**
     * 加载小区列表
     */
    private void loadYardList() {
        // Reads the current search text, so it works only after showYardSheet has set
        // searchEditText. An empty box sends an empty name along with lids. reloadYardList calls
        // this from outside the class.
        searchName = searchEditText.getText().toString().trim();
        RxHttp.get(Url.GET_IN_USED_YARD_LIST)
                .add("lids", lids)
                .add("name", searchName)
                .asResponseList(CellListBean.class)
                .to(RxLife.v(this))
                .e(cellListBeans -> {
                    yardAdapter.replaceData(cellListBeans);
                }, throwable -> {
                    // On failure the list is emptied rather than left showing results from an
                    // earlier search.
                    ProgressDialogHelper.dismissProgress();
                    yardAdapter.replaceData(new ArrayList<>());
                    ToastHelper.showShortToastText("搜索失败，请重试");
                });
    }

    /**
     * Sends the default house's lids for the app user. A successful reply closes the screen;
     * failures go to AddHouseErrorHandler.
     */
    private void saveYardLids(String defaultLids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", defaultLids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                    finish();
                }, AddHouseErrorHandler.INSTANCE);
    }

    /**
     * 设置默认房屋
     */
    private void setDefaultHouse(String floorroomId, String userId) {
        // Makes the given room the resident's default house. It continues only on code 0 with a
        // data value that is neither empty nor {}. It then stores data as defaultHouseData, posts
        // two events, and takes lids and yardId from that data for the last two requests.
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", userId)
                .add("houseId", floorroomId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        String data = object.optString("data");
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            Log.e("test727", data);
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", data);
                            SPUtils.getInstance().put("defaultHouse", true);
                            EventBus.getDefault().post(new EventBean(0, "", new EventFamilyCircle()));
                            EventBus.getDefault().post(new AuthSuccessEvent());
                            // defaultLids comes from this reply and is the value saveYardLids
                            // finally sends.
                            DefaultHouseBean houseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                            String defaultLids = houseBean.getLids();
                            // Reads back the JSON just stored to get yardId for
                            // fetchCommunityInfo.
                            String string = SPUtils.getInstance().getString("defaultHouseData");
                            if (!TextUtils.isEmpty(string)) {
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(string, DefaultHouseBean.class);
                                if (defaultHouseBean != null) {
                                    yardId = defaultHouseBean.getYardId();
                                }
                                fetchCommunityInfo(defaultLids);
                            } else {
                                EventBus.getDefault().post(new HouseEvent(1));
                                saveYardLids(defaultLids);
                            }
                        }
                    }
                }, throwable -> {
                    // A failed request ends here with a toast, and the screen stays open.
                    ToastHelper.showShortToastText("设置默认房屋失败！");
                });
    }

    /**
     * Loads the community's name, id and lids and the township's lids and name for yardId, stores
     * them as preferences, then posts HouseEvent(1) and saves the lids. The error branch performs
     * the same two final steps, so a failed lookup still closes the screen once the lids are
     * saved.
     */
    private void fetchCommunityInfo(String defaultLids) {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(communityInfoBean -> {
                    String showName = communityInfoBean.getShowName();
                    String communityId = communityInfoBean.getCommunityId();
                    // This local lids shadows the field of the same name, so the yard search
                    // filter is not changed here.
                    String lids = communityInfoBean.getLids();
                    SPUtils.getInstance().put("communityId", communityId);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", lids);
                    String townshipLids = communityInfoBean.getTownshipLids();
                    String townshipName = communityInfoBean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townshipLids);
                    SPUtils.getInstance().put("townShipName", townshipName);
                    EventBus.getDefault().post(new HouseEvent(1));
                    saveYardLids(defaultLids);
                }, throwable -> {
                    EventBus.getDefault().post(new HouseEvent(1));
                    saveYardLids(defaultLids);
                });
    }

    /**
     * Static accessors that read and write this activity's state; each setter returns the value it
     * stored. reloadYardList and reloadHouseItems reach the private loaders.
     */
    public static int setLevel(AddHouseActivity5 addHouseActivity5, int level) {
        addHouseActivity5.level = level;
        return level;
    }

    public static ArrayList getHeaderItems(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.headerItems;
    }

    public static void reloadYardList(AddHouseActivity5 addHouseActivity5) {
        addHouseActivity5.loadYardList();
    }

    public static AuthRoomBean getAuthRoom(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.authRoom;
    }

    public static AuthRoomBean setAuthRoom(AddHouseActivity5 addHouseActivity5, AuthRoomBean authRoom) {
        addHouseActivity5.authRoom = authRoom;
        return authRoom;
    }

    public static FlowTagAdapter getFlowTagAdapter(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.flowTagAdapter;
    }

    /**
     * The level passed here is used as given and does not update the level field. That field
     * changes only through setLevel or the house sheet's reset.
     */
    public static void reloadHouseItems(AddHouseActivity5 addHouseActivity5, int level) {
        addHouseActivity5.loadHouseItems(level);
    }

    public static SelectHouseBean getSelectedBuilding(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.selectedBuilding;
    }

    public static SelectHouseBean setSelectedBuilding(AddHouseActivity5 addHouseActivity5,SelectHouseBean selectedBuilding) {
        addHouseActivity5.selectedBuilding = selectedBuilding;
        return selectedBuilding;
    }

    public static SelectHouseBean getSelectedUnit(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.selectedUnit;
    }

    public static SelectHouseBean setSelectedUnit(AddHouseActivity5 addHouseActivity5,SelectHouseBean selectedUnit) {
        addHouseActivity5.selectedUnit = selectedUnit;
        return selectedUnit;
    }

    public static SelectHouseBean getSelectedRoom(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.selectedRoom;
    }

    public static SelectHouseBean setSelectedRoom(AddHouseActivity5 addHouseActivity5,SelectHouseBean selectedRoom) {
        addHouseActivity5.selectedRoom = selectedRoom;
        return selectedRoom;
    }

    public static AuthParamsBean getAuthParams(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.authParams;
    }

    public static AuthParamsBean setAuthParams(AddHouseActivity5 addHouseActivity5,AuthParamsBean authParams) {
        addHouseActivity5.authParams = authParams;
        return authParams;
    }

    public static CellListBean getSelectedYard(AddHouseActivity5 addHouseActivity5) {
        return addHouseActivity5.selectedYard;
    }

    public static CellListBean setSelectedYard(AddHouseActivity5 addHouseActivity5,CellListBean selectedYard) {
        addHouseActivity5.selectedYard = selectedYard;
        return selectedYard;
    }

    /**
     * 请求错误
     */
    public static void logRequestError(ErrorInfo t) throws Exception {
        // Writes the error message to the log after a row of plus signs; logCallError does the
        // same.
        LogUtils.e("+++++++++++" + t.getErrorMsg());
    }

    /**
     * 请求错误
     */
    public static void logCallError(ErrorInfo t) throws Exception {
        LogUtils.e("+++++++++++" + t.getErrorMsg());
    }

}
