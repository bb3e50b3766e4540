/*
 * Lists the security devices in the default house's room in a pull-to-refresh list, toggles a
 * device between two states after a confirm dialog, and opens a detail screen for each device.
 * Every load goes through loadSecurityList. The list loads when initView calls autoRefresh,
 * whenever the fragment becomes visible, and when an EventBean arrives with an empty house. A
 * successful state change reloads the list directly. The header view is added once, the first time
 * a non-empty list arrives.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.MySecurityBean;
import com.galdara.smarttravel.module.adapter.MySecurityAdapter;
import com.galdara.smarttravel.module.myhome.activity.DeviceDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MySecurityFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View emptyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public MySecurityAdapter securityAdapter;
    /**
     * Created in initView. It is shown when a state-change request subscribes and dismissed in
     * both the result and error branches.
     */
    public e progressDialog;
    /**
     * Re-parsed from the stored JSON on each load when the flag is set, and on each EventBean with
     * an empty house.
     */
    public DefaultHouseBean defaultHouse;

    public static MySecurityFragment newInstance() {
        return new MySecurityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        progressDialog = n_2.k(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        securityAdapter = new MySecurityAdapter();
        securityAdapter.setOnItemClickListener(this);
        securityAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(securityAdapter);
        // Load-more is turned off here, and refresh stays enabled. The listener is set before
        // autoRefresh so the first load reaches onRefresh.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(this);
        smartLayout.autoRefresh();
    }

    private void loadSecurityList() {
        // The boolean "defaultHouse" flag, not the JSON string, decides whether a house exists.
        // When it is false, the empty view shows and the refresh ends without a request.
        boolean defaultHouseb = SPUtils.getInstance().getBoolean("defaultHouse");
        if (defaultHouseb) {
            defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            RxHttp.postForm(Url.GET_DEVICE_LOCATION)
                    .add("roomId", defaultHouse.getFloorroomId())
                    .asResponseList(MySecurityBean.class)
                    .to(RxLife.v(this))
                    .e(securityBeans -> {
                        if (securityBeans.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            // The header is added only while the adapter has none, so repeated
                            // loads don't stack headers. A later empty result leaves the existing
                            // header in place.
                            if (securityAdapter.getHeaderLayoutCount() == 0) {
                                securityAdapter.addHeaderView(createHeaderView());
                            }
                        }
                        // Runs for both empty and non-empty results, so an empty reply clears the
                        // old rows. The throwable branch only ends the refresh.
                        securityAdapter.replaceData(securityBeans);
                        smartLayout.finishRefresh();

                    }, throwable -> {
                        smartLayout.finishRefresh();
                    });
        } else {
            emptyView.setVisibility(View.VISIBLE);
            smartLayout.finishRefresh();
        }

    }

    private View createHeaderView() {
        // Passing the RecyclerView's parent supplies layout params, and attachToRoot is false
        // because addHeaderView attaches the header.
        View header = getLayoutInflater().inflate(R.layout.header_my_security, (ViewGroup) recyclerView.getParent(), false);
        return header;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadSecurityList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean eventBean) {
        // Only an EventBean whose house is null or empty causes a reload; events that carry a
        // house name are ignored.
        String house = eventBean.getHouse();
        if (TextUtils.isEmpty(house)) {
            defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            onRefresh(smartLayout);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog text and the requested state both flip the current state. A device in "撤防" is
        // offered and sent "布防", and a device in any other state is sent "撤防".
        MySecurityBean mySecurityBean = (MySecurityBean) adapter.getItem(position);
        new MaterialDialog.Builder(activity)
                .C("确定要" + (mySecurityBean.getState().equals("撤防") ? "布防吗，布防后能大大提升安全性" : "撤防吗，撤防后可能存在安全隐患"))
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog, which) -> {
                    if (mySecurityBean.getState().equals("撤防")) {
                        setDeviceState("布防", mySecurityBean.getDevno());
                    } else {
                        setDeviceState("撤防", mySecurityBean.getDevno());
                    }
                    dialog.dismiss();
                }).H0("否")
                .Q0((dialog, which) -> {
                    dialog.dismiss();
                }).f1();
    }

    private void setDeviceState(String state, String devno) {
        // "布防" selects the open URL, and any other value selects the close URL.
        String url = state.equals("布防") ? Url.SET_DEVICE_STATE_OPEN : Url.SET_DEVICE_STATE_CLOSE;
        RxHttp.postForm(url)
                .add("deviceid", devno)
                .asString()
                .doOnSubscribe(disposable -> {
                    // The progress text follows the same state check as the URL, and the dialog
                    // shows when the request subscribes.
                    progressDialog.b(state.equals("布防") ? "正在布防" : "正在撤防");
                    progressDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 shows the server's msg and reloads; any other code shows the msg or a failure notice.
                    if (code == 0) {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                        // Calls loadSecurityList directly rather than autoRefresh, so the list
                        // reloads without the pull-down animation.
                        loadSecurityList();
                    } else {
                        String msg = jsonObject.optString("msg");
                        ToastHelper.showShortToastText(TextUtils.isEmpty(msg) ? "操作失败" : msg);
                    }

                }, throwable -> {
                    progressDialog.dismiss();
                    ToastHelper.showShortToastText("操作失败");
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen receives the row's id under the key "id".
        MySecurityBean mySecurityBean = (MySecurityBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", mySecurityBean.getId());
        ActivityNavigator.startActivity(activity, DeviceDetailActivity.class, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads each time the fragment becomes visible to the user. It calls onRefresh
            // directly, so no refresh animation plays.
            onRefresh(smartLayout);
        }

    }
}
