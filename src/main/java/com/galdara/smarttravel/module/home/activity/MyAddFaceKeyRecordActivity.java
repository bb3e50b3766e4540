/*
 * Shows a paged, pull-to-refresh list of face-key records for one house and lets the user switch
 * house, add a record or open a record's photo. The house starts from JSON stored under
 * defaultHouseData and can be replaced by the result of MyAuthHouseActivity. Either way, yardId
 * and floorRoomId decide what loadFaceKeyList requests. U resets to page one and replaces the
 * adapter's rows, while P advances the shared pageNum and appends. A house change or an
 * AddOtherFacekeyEventBean reruns U, and tapping a row opens an edit flow only for records the
 * current user operated.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddOtherFacekeyEventBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.FacekeyListBean;
import com.galdara.smarttravel.module.adapter.HouseFaceKeyListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MyAuthHouseActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.home.listener2.AddFaceKeyDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyAddFaceKeyRecordActivity extends FastTitleActivity implements e {
    @BindView(R.id.tv_house_name)
    public TextView tvHouseName;
    @BindView(R.id.clPop)
    public ConstraintLayout clPop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Parsed from the stored defaultHouseData JSON; it stays null when nothing is stored.
     */
    public DefaultHouseBean defaultHouse;
    /**
     * Both ids go into every list request and stay 0 until a house is loaded or picked.
     */
    public int yardId, floorRoomId;//需要传过去的id
    /**
     * Page most recently requested, starting at 1; P increments it before requesting, and a failed
     * load-more decrements it again.
     */
    public int pageNum = 1;
    /**
     * Rows per request; any page shorter than this marks the end of the list.
     */
    public int pageSize = 10;
    public HouseFaceKeyListAdapter adapter;
    /**
     * Passed to the add dialog and, as text, to the edit screen.
     */
    public int houseId;
    public String houseName,userId;

    @Override
    public int B() {
        // Layout whose views the view binding class assigns to the fields above.
        return R.layout.activity_my_add_facekey_record;
    }

    @Override
    public void g(Bundle bundle) {
        // 获取当前房屋信息
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        // With nothing stored, the empty view is shown at once and the house fields keep their
        // defaults of 0 and null.
        if (TextUtils.isEmpty(defaultHouseData)) {
            empty.setVisibility(View.VISIBLE);
        } else {
            defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
            // 门牌
            floorRoomId = defaultHouse.getFloorroomId();
            houseId = defaultHouse.getId();
            houseName = defaultHouse.getHouse();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled. The picked house's extras replace all four house fields,
        // with missing ints read as 0, and the list reloads from page one.
        if (resultCode == 1) {// 选择房屋后返回
            houseName = data.getStringExtra("house");
            floorRoomId = data.getIntExtra("floorroom_id", 0);
            houseId = data.getIntExtra("id", 0);
            yardId = data.getIntExtra("yard_id", 0);
            tvHouseName.setText(houseName);
            U(refreshLayout);
        }
    }

    /**
     * Requests one page for the current yard and the given room. When isRefreshOrMore is true the
     * rows replace the list, and when it is false they are appended. The pageNum parameter shadows
     * the field, which is why the failure path writes this.pageNum.
     */
    private void loadFaceKeyList(int floorRoomId, int pageNum, int pageSize, boolean isRefreshOrMore) {
        RxHttp.postForm(Url.GET_HOUSE_FACK_KEY_LIST_NEW)
                .add("yardId", yardId)
                .add("floorRoomId", floorRoomId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(FacekeyListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<FacekeyListBean.RecordsBean> records = bean.getRecords();
                    if (isRefreshOrMore) {
                        if (records.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // With pageSize 10, a refresh returning 7 rows ends with no more data and
                        // 10 rows leaves load-more open. Returning 0 rows shows the empty view
                        // and, failing the size > 0 test, also leaves load-more open.
                        if (records.size() > 0 && records.size() < pageSize) {
                            refreshLayout.setNoMoreData(true);//设置没有更多数据
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.setNoMoreData(false);
                            refreshLayout.finishRefresh();
                        }
                        adapter.replaceData(records);
                    } else {
                        // On load-more, any page shorter than pageSize ends further loading,
                        // including an empty one; for example, 4 rows on page 3 closes the list.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(records);
                    }
                }, throwable -> {
                    // On failure the list keeps its current rows, the refresh or load indicator
                    // is stopped, and a failed load-more steps the page counter back.
                    if (isRefreshOrMore) {
                        refreshLayout.finishRefresh();
                    } else {
                        // For example, a failed page 3 falls back to 2, so the next P requests
                        // page 3 again instead of skipping it.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房屋人员列表")
                .I0("添加")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the add dialog from the current house name and id at click time,
                        // so it follows whichever house was last chosen, and shows it under the
                        // tag SCAN.
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        AddFaceKeyDialog mDialog = AddFaceKeyDialog.newInstance(
                                getScanActivity(MyAddFaceKeyRecordActivity.this),
                                getHouseName(MyAddFaceKeyRecordActivity.this),
                                getHouseId(MyAddFaceKeyRecordActivity.this));
                        mDialog.show(supportFragmentManager, "SCAN");
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // houseName is set only when a house has been loaded; with none, the label keeps its
        // layout text.
        if (!TextUtils.isEmpty(houseName)) {
            tvHouseName.setText(houseName);
        }
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseFaceKeyListAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Load-more starts disabled and is reopened only when a refresh returns a full page.
        refreshLayout.setNoMoreData(true);//设置没有更多数据了
        // Starts a refresh in code, which loads the first page without a pull gesture.
        refreshLayout.autoRefresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FacekeyListBean.RecordsBean> data = adapter.getData();
                FacekeyListBean.RecordsBean recordsBean = data.get(position);
                String facePhoto = recordsBean.getFacePhoto();
                String residentId = recordsBean.getResidentId();
                String operator = recordsBean.getOperator();
                recordsBean.getModeling();
                // 本人添加的记录可以修改照片，否则只查看照片
                if (getUserId(MyAddFaceKeyRecordActivity.this).equals(operator)){
                    new MaterialDialog.g(getDialogActivity(MyAddFaceKeyRecordActivity.this))
                            .C("确定要修改人脸照片吗？")
                            .Z0("是")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0(new MaterialDialog.k() {
                                @Override
                                public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("facePhoto", facePhoto);
                                    bundle.putString("houseId", "" + getHouseId(MyAddFaceKeyRecordActivity.this));
                                    bundle.putString("residentId", "" + residentId);
                                    d.u(MyAddFaceKeyRecordActivity.this, ReAddOtherFaceKeyActivity.class, bundle);
                                }
                            })
                            .H0("否")
                            .Q0(new MaterialDialog.k() {
                                @Override
                                public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .f1();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("facePhoto", facePhoto);
                    d.u(MyAddFaceKeyRecordActivity.this, FacePhotoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances the page before requesting; loadFaceKeyList undoes this if the request fails.
        pageNum++;
        loadFaceKeyList(floorRoomId, pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page one makes the result replace the list rather than extend it.
        pageNum = 1;
        loadFaceKeyList(floorRoomId, pageNum, pageSize, true);
    }

    @OnClick(R.id.clPop)
    public void onViewClicked(View view) {
        // Opens the house picker with request code 5 and addressFlag 1. Its answer arrives in
        // onActivityResult, which checks only the result code.
        Intent intent = new Intent(this, MyAuthHouseActivity.class);
        intent.putExtra("addressFlag", "1");
        startActivityForResult(intent, 5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(AddOtherFacekeyEventBean eventBus) {
        Log.e("test", "+++++++++收到刷新++++++++");
        U(refreshLayout);
    }

    /**
     * Static accessors used from the anonymous listeners; getDialogActivity and getScanActivity
     * both return the same inherited b_4 field.
     */
    public static Activity getDialogActivity(MyAddFaceKeyRecordActivity activity) {
        return activity.b_4;
    }
    public static String getUserId(MyAddFaceKeyRecordActivity activity) {
        return activity.userId;
    }
    public static int getHouseId(MyAddFaceKeyRecordActivity activity) {
        return activity.houseId;
    }
    public static String getHouseName(MyAddFaceKeyRecordActivity activity) {
        return activity.houseName;
    }
    public static Activity getScanActivity(MyAddFaceKeyRecordActivity activity) {
        return activity.b_4;
    }
}
