package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.VisitorRecordBean;
import com.galdara.smarttravel.module.adapter.VisitorRecordListAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.pop.HouseListPop;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.mine.callback.VisitorRecordErrorHandler;
import app.mine.callback.VisitorRecordErrorHandler2;
import app.mine.callback.VisitorRecordErrorHandler3;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class VisitorRecordActivity extends FastTitleActivity implements d {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.iv_show_status)
    public ImageView ivShowStatus;
    @BindView(R.id.tv_yard)
    public TextView tvYard;
    @BindView(R.id.clPop)
    public ConstraintLayout clPop;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    public EditText etSearch;
    public MineHouseBean mineHouse;
    public DefaultHouseBean defaultHouse;
    /**
     * yardId and floorroomId are the house keys sent with list and search requests and passed on
     * to the add-visitor screen; g fills them from saved JSON and a MineHouseBean event replaces
     * them, and both stay 0 if neither has run.
     */
    public int yardId;
    public int floorroomId;
    public String yardName;
    public String houseName;
    public String residentId;
    /**
     * In state 1, U needs rows already in the adapter. With an empty list it sends no request and
     * just finishes the refresh.
     */
    public int showStatus = 0; //0隐藏状态 1显示状态
    /**
     * Created on the first clPop tap and reused after that.
     */
    public HouseListPop houseListPop;
    /**
     * Every success handler swaps its rows wholesale with replaceData; in show mode U also reads
     * the ids to send from it.
     */
    public VisitorRecordListAdapter recordAdapter;


    @Override
    public int B() {
        return R.layout.activity_visitor_record;
    }

    @Override
    public void I(Bundle bundle) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(lp);
        // houseName is filled by g from saved JSON, and stays null when no default house was
        // saved.
        tvYard.setText(houseName);
        residentId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new VisitorRecordListAdapter();
        recyclerView.setAdapter(recordAdapter);
        refreshLayout.j(this);
        // The requests carry no page parameters, so only pull-to-refresh is left on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        recordAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is captured here, so the confirm action deletes this record's id
                // whatever the list holds when it is tapped.
                VisitorRecordBean bean = (VisitorRecordBean) adapter.getItem(position);
                new MaterialDialog.g(b_4)
                        .C("确定要删除该条访客记录？")
                        .Z0("是")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            deleteVisitorRecord(bean.getId());
                            dialog.dismiss();
                        }).H0("否")
                        .Q0((dialog, which) -> {
                            dialog.dismiss();
                        }).f1();
                // Returning true marks the long press as handled.
                return true;
            }
        });
        // 软键盘回车搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false, leaving their default handling in place. A
                // blank keyword still posts the search event but sends no request and keeps the
                // current rows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_SEARCH_CLILCK.getKey());
                    params.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_SEARCH_CLILCK.getValue());
                    params.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(VisitorRecordActivity.this, params);
                    String keyword = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        loadSearchResults(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        // 埋点
        HashMap<String, String> params = new HashMap<>();
        params.put("type", EventTypeEnum.MY_HOME_VISITOR_BUTTON_CLICK.getKey());
        params.put("operation", EventTypeEnum.MY_HOME_VISITOR_BUTTON_CLICK.getValue());
        params.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, params);

    }

    @Override
    public void R(TitleBarView titleBar) {
        // The layout provides its own back button and status-bar spacer in place of the framework
        // title bar.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        if (showStatus == 0) {//隐藏状态
            RxHttp.postForm(Url.GET_VISITOR_RECORD_LIST)
                    .add("residentId", residentId)
                    .add("yardId", yardId)
                    .add("formId", floorroomId)
                    .asResponseList(VisitorRecordBean.class)
                    .doOnSubscribe(disposable -> {
                        ProgressDialogHelper.showProgress(this);
                    })
                    .to(RxLife.v(this))
                    .e(data -> {
                        ProgressDialogHelper.dismissProgress();
                        // Rows from the server replace the old ones, and finishing the refresh
                        // stops the pull indicator.
                        recordAdapter.replaceData(data);
                        refreshLayout.finishRefresh();
                    }, VisitorRecordErrorHandler3.INSTANCE);
        } else {//显示状态
            List<VisitorRecordBean> beans = recordAdapter.getData();
            int size = beans.size();
            if (size > 0) {
                // The ids are joined with commas and no leading comma; rows with ids 5, 9 and 12
                // give "5,9,12", and a single row with id 5 gives "5".
                String ids = "";
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        ids = ids + beans.get(i).getId();
                    } else {
                        ids = ids + "," + beans.get(i).getId();
                    }
                }
                RxHttp.postForm(Url.GET_DECODE)//调取数据，传入以下参数
                        .add("type", "fkjl")
                        .add("ids", ids)
                        .asResponseList(VisitorRecordBean.class)
                        .to(RxLife.v(this))
                        .e(data -> {
                            ProgressDialogHelper.dismissProgress();
                            recordAdapter.replaceData(data);
                            refreshLayout.finishRefresh();
                        }, error -> {
                            // Passing false ends the refresh as failed, and the rows shown stay as
                            // they were.
                            refreshLayout.finishRefresh(false);
                        });
            } else {
                // With no rows there is nothing to send, so only the refresh indicator is closed.
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void g(Bundle savedInstanceState) {
        String json = SPUtils.getInstance().getString("defaultHouseData");
        if (TextUtils.isEmpty(json)) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            defaultHouse = GsonUtil.fromJson(json, DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
            floorroomId = defaultHouse.getFloorroomId();
            yardName = defaultHouse.getYardName();
            houseName = defaultHouse.getHouse();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        if (msg.equals("REFRESH_VISITOR_RECORD")) {
            U(refreshLayout);
        }
    }

    /**
     * Searches by visitor name with the same request as mode 0 plus a name parameter, whatever
     * showStatus is. The keyword itself is reported as the event operation, and the results
     * replace the adapter rows.
     */
    private void loadSearchResults(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_SEARCH_CONTENT.getKey());
        params.put("operation", keyword);
        params.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, params);
        Log.e("test", residentId);
        Log.e("test", yardId + "");
        Log.e("test", keyword);
        RxHttp.postForm(Url.GET_VISITOR_RECORD_LIST)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("formId", floorroomId)
                .add("name", keyword)
                .asResponseList(VisitorRecordBean.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(data -> {
                    ProgressDialogHelper.dismissProgress();
                    recordAdapter.replaceData(data);
                    refreshLayout.finishRefresh();
                }, VisitorRecordErrorHandler.INSTANCE);
    }

    /**
     * Deletes one record by id and reads the reply as JSON. Code 0 shows a toast and reloads
     * through U in the current mode; any other code shows the server's msg text and keeps the
     * list.
     */
    private void deleteVisitorRecord(int id) {
        RxHttp.postForm(Url.DEL_VISITOR_RECORD_BY_ID)
                .add("id", id)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(data -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("删除成功！");
                        U(refreshLayout);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, VisitorRecordErrorHandler2.INSTANCE);
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_show_status, R.id.clPop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // The new-visitor screen gets the current house keys under yardId, floorroomId and
                // houseName.
                Bundle bundle = new Bundle();
                bundle.putInt("yardId", yardId);
                bundle.putInt("floorroomId", floorroomId);
                bundle.putString("houseName", houseName);
                Log.e("test2", yardId + "");
                Log.e("test2", floorroomId + "");
                Log.e("test2", houseName + "");
                m.c.a.a.p.d.u(this, VisitorRegistrationInfoActivity.class, bundle);
                break;
            case R.id.iv_show_status:
                // Flips between modes 0 and 1, updates the icon, then reloads. Switching to 1 with
                // an empty list only ends the refresh.
                if (showStatus == 0) {
                    showStatus = 1;
                    ivShowStatus.setImageResource(R.mipmap.icon_show);
                } else {
                    showStatus = 0;
                    ivShowStatus.setImageResource(R.mipmap.icon_hide);
                }
                U(refreshLayout);
                break;
            case R.id.clPop:
                if (houseListPop == null) {
                    houseListPop = new HouseListPop(this);
                }
                houseListPop.t1(view);

                // 埋点
                HashMap<String, String> params = new HashMap<>();
                params.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_LIST.getKey());
                params.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_LIST.getValue());
                params.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, params);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(MineHouseBean mineHouse) {
        this.mineHouse = mineHouse;
        yardId = mineHouse.getYard_id();
        floorroomId = mineHouse.getFloorroom_id();
        houseName = mineHouse.getHouse();
        String house=mineHouse.getHouse();
        Log.e("test1", yardId + "");
        Log.e("test1", floorroomId + "");
        Log.e("test1", house + "");
        tvYard.setText(house);
        etSearch.setText("");
        showStatus = 0;
        ivShowStatus.setImageResource(R.mipmap.icon_hide);
        U(refreshLayout);
    }

    /**
     * ignoreError and ignoreErrorAlt do nothing with the error; logError, below, writes its
     * message through LogUtils.
     */
    public static void ignoreError(ErrorInfo errorInfo) throws Exception {
    }

    public static void ignoreErrorAlt(ErrorInfo errorInfo) throws Exception {
    }

    public static void logError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e(errorInfo.getErrorMsg());
    }
}
