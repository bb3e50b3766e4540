/*
 * Lets the user pick which notice types they keep, using two five-column grids: one for the user's
 * chosen types and one for all types. Both grids are driven by the shared lists myNoticeTypes and
 * allNoticeTypes, and membership is mirrored by the isChecked flag on the beans in allNoticeTypes.
 * loadData fills both lists from two GET requests. Each click handler edits the lists and then
 * pushes both lists into their adapters. The title-bar button sends the chosen ids back with
 * submitNoticeTypes.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.adapter.EditNoticeTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class HomeNoticeSettingActivity extends FastTitleActivity {

    @BindView(R.id.rv_all_notice_type)
    public RecyclerView rvAllNoticeType;
    @BindView(R.id.rv_my_notice_type)
    public RecyclerView rvMyNoticeType;

    /**
     * Shows myNoticeTypes, which is handed to replaceData after every change rather than edited
     * through the adapter.
     */
    public EditNoticeTypeAdapter myNoticeAdapter;
    public ArrayList<ServiceMenuBean> myNoticeTypes = new ArrayList<>();
    public EditNoticeTypeAdapter allNoticeAdapter;
    public ArrayList<ServiceMenuBean> allNoticeTypes = new ArrayList<>();
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_home_notice_setting;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read once here and reused as the userId field of all three requests below.
        userId = SPUtils.getInstance().getString("appUserId");

        GridLayoutManager myNoticeRvLayoutManager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvMyNoticeType.setLayoutManager(myNoticeRvLayoutManager);
        myNoticeAdapter = new EditNoticeTypeAdapter();
        rvMyNoticeType.setAdapter(myNoticeAdapter);
        myNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ServiceMenuBean> data = adapter.getData();
                // The check uses the adapter's own data, so the last remaining type cannot be
                // removed from this grid: with [A, B] shown, tapping A proceeds, and with [A]
                // shown, it only toasts.
                if (data.size() <= 1) {
                    ToastHelper.showShortToastText("至少保留一项！");
                    return;
                }
                String id = data.get(position).getId();
                // Matching is by id, and the break means that only the first bean with that id is
                // removed if ids repeat.
                for (int i = 0; i < myNoticeTypes.size(); i++) {
                    ServiceMenuBean bean = myNoticeTypes.get(i);
                    if (id.equals(bean.getId())) {
                        myNoticeTypes.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < allNoticeTypes.size(); i++) {
                    ServiceMenuBean bean = allNoticeTypes.get(i);
                    if (id.equals(bean.getId())) {
                        // Setting the flag to 1 on the bean in the full list keeps the other grid
                        // consistent with the removal.
                        bean.setIsChecked(1);
                        break;
                    }
                }
                // Both adapters are refreshed because one tap changes both lists.
                myNoticeAdapter.replaceData(myNoticeTypes);
                allNoticeAdapter.replaceData(allNoticeTypes);
            }
        });

        GridLayoutManager allNoticeRvLayoutManager = new GridLayoutManager(b_4, 5, RecyclerView.VERTICAL, false);
        rvAllNoticeType.setLayoutManager(allNoticeRvLayoutManager);
        allNoticeAdapter = new EditNoticeTypeAdapter();
        rvAllNoticeType.setAdapter(allNoticeAdapter);

        allNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ServiceMenuBean> data = adapter.getData();
                String id = data.get(position).getId();

                for (int i = 0; i < allNoticeTypes.size(); i++) {
                    ServiceMenuBean bean = allNoticeTypes.get(i);
                    if (id.equals(bean.getId())) {
                        // isChecked 0 means the type is currently in the user's own list
                        if (bean.getIsChecked() == 0) {
                            // Removing a type from the full grid obeys the same at-least-one rule
                            // as the other grid, but here it is checked on myNoticeTypes itself.
                            if (myNoticeTypes.size() <= 1) {
                                ToastHelper.showShortToastText("至少保留一项！");
                                return;
                            }
                            bean.setIsChecked(1);
                            for (int j = 0; j < myNoticeTypes.size(); j++) {
                                ServiceMenuBean mBean = myNoticeTypes.get(j);
                                if (id.equals(mBean.getId())) {
                                    myNoticeTypes.remove(j);
                                    break;
                                }
                            }
                        } else {
                            bean.setIsChecked(0);
                            // The same bean object now sits in both lists, so its flag is shared;
                            // it is appended, so newly picked types go to the end of the user's
                            // grid and of the submitted ids.
                            myNoticeTypes.add(bean);
                        }
                        break;
                    }
                }
                myNoticeAdapter.replaceData(myNoticeTypes);
                allNoticeAdapter.replaceData(allNoticeTypes);
            }
        });
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("服务提醒设置").I0("保存").M0(i.c(R.color.color_1875ff)).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNoticeTypes();
            }
        });
    }

    private void loadMyNoticeTypes() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "fwtx")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // myNoticeTypes gains the returned beans by appending, so it is expected to be
                    // empty here; the grid is filled from the returned list.
                    myNoticeTypes.addAll(beans);
                    myNoticeAdapter.replaceData(beans);
                }, error -> ToastHelper.showShortToastText("加载失败！"));
    }

    private void loadAllNoticeTypes() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "fwtx")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // The same appending rule applies; the grid is filled from allNoticeTypes,
                    // whose isChecked flags decide how each tap in it is handled.
                    allNoticeTypes.addAll(beans);
                    allNoticeAdapter.replaceData(allNoticeTypes);
                }, error -> {});
    }

    /**
     * Joins the ids with commas and no trailing comma. For example, ids 3, 7 and 9 give "3,7,9".
     * An empty list, as left by a failed load, is not sent.
     */
    private void submitNoticeTypes() {
        int size = myNoticeTypes.size();
        if (size == 0) {
            ToastHelper.showShortToastText("至少保留一项！");
            return;
        }
        String ids = "";
        for (int i = 0; i < size; i++) {
            ServiceMenuBean bean = myNoticeTypes.get(i);
            String id = bean.getId();
            if (i == size - 1) {
                ids += id;
            } else {
                ids += id + ",";
            }
        }
        // The comma-joined ids go as a form field, together with the same userId and classify
        // values used for loading.
        RxHttp.postForm(Url.baseSystemUrl + Url.USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "fwtx")
                .add("ids", ids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // Only code 0 shows the success toast, posts the refresh event and closes the
                    // screen. Any other code leaves the screen open with a failure message.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        // The String event is posted before finish(), so EventBus subscribers
                        // taking a String can tell from its value that the settings changed.
                        EventBus.getDefault().post("REFRESH_NOTICE_TYPE_SETTING");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("保存失败！");
                    }
                }, error -> ToastHelper.showShortToastText("保存失败！"));
    }

    @Override
    public void loadData() {
        // The two requests run independently and either may finish first; each one only touches
        // its own list and grid.
        loadMyNoticeTypes();
        loadAllNoticeTypes();
    }
}
