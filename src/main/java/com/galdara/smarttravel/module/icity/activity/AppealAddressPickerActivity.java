/*
 * Lets the user pick an address by walking down a tree of levels fetched from the server one level
 * at a time. Each tap in the list adds that item to selectedAddresses, shows the path as a
 * horizontal breadcrumb, and requests the children of the tapped item's id. When a level comes
 * back empty, the path so far is returned as "selectAddress" with RESULT_OK and the screen closes.
 * Tapping an earlier breadcrumb cuts the path back to that item and reloads its children without
 * ever closing the screen. currentId, selectedAddresses and both adapters are shared by these
 * handlers.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AppealAddressBean;
import com.galdara.smarttravel.module.adapter.AppealAddressAdapter;
import com.galdara.smarttravel.module.adapter.AppealAddressTitleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

import rxhttp.wrapper.param.RxHttp;

public class AppealAddressPickerActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_header)
    public RecyclerView rvHeader;
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;


    /**
     * Sent as the "id" parameter of every list request. It is set to the tapped item's id before
     * each request.
     */
    public String currentId = "";
    public String currentName = "";
    public ArrayList<AppealAddressBean> selectedAddresses = new ArrayList<>();

    public AppealAddressTitleAdapter titleAdapter;
    public AppealAddressAdapter addressAdapter;

    /**
     * Used by start and checked in AddAppealReportActivity.onActivityResult to find this picker's
     * result.
     */
    public static int REQUEST_CODE = 1011;

    /**
     * 启动方法
     *
     * @param activity 发起选择并接收结果的页面
     */
    public static void start(final Activity activity) {
        // Opened for a result, so the caller gets the picked path in onActivityResult.
        Intent intent = new Intent(activity, AppealAddressPickerActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int B() {
        return R.layout.activity_appeal_address_picker;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择地址");
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // 初始化顶部地址标题适配器
        rvHeader.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new AppealAddressTitleAdapter();
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppealAddressBean> datas = adapter.getData();
                // Tapping the last breadcrumb does nothing, because its children are already in
                // the list.
                if (position == datas.size() - 1) {
                    return;
                } else {
                    AppealAddressBean addressBean = datas.get(position);
                    currentId = addressBean.getId();
                    currentName = addressBean.getName();
                    selectedAddresses.clear();
                    // Keeps the path up to and including the tapped crumb. For example, with path
                    // [A, B, C], tapping position 1 leaves [A, B] and loads B's children.
                    for (int i = 0; i <= position; i++) {
                        selectedAddresses.add(datas.get(i));
                    }
                    titleAdapter.replaceData(selectedAddresses);

                    // Uses fetchAddressList, which shows an empty level as an empty list instead
                    // of closing the picker.
                    fetchAddressList();

                }
            }
        });
        rvHeader.setAdapter(titleAdapter);

        // 初始化地址列表适配器
        rvAddress.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
        rvAddress.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(1), ResourceUtils.getColor(R.color.color_f2f2f2)));
        addressAdapter = new AppealAddressAdapter();
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AppealAddressBean> datas = adapter.getData();
                // Marks only the tapped row as selected and clears the mark on all others.
                for (int i = 0; i < datas.size(); i++) {
                    AppealAddressBean bean = datas.get(i);
                    if (i == position) {
                        bean.setSelectStatus(true);
                    } else {
                        bean.setSelectStatus(false);
                    }
                }
                adapter.notifyDataSetChanged();

                AppealAddressBean address = datas.get(position);
                currentId = address.getId();
                currentName = address.getName();
                rvHeader.setVisibility(View.VISIBLE);
                // Appends the tapped item to the path before its children load. If that load
                // fails, the item stays in the path and a toast is shown.
                selectedAddresses.add(address);
                titleAdapter.replaceData(selectedAddresses);
                // Scrolls the breadcrumb row to its newest entry.
                rvHeader.smoothScrollToPosition(titleAdapter.getItemCount() - 1);

                // 重新加载地址数据
                loadAddressList();
            }
        });
        addressAdapter.setOnItemChildClickListener(this);
        rvAddress.setAdapter(addressAdapter);

    }

    @Override
    public void loadData() {
        // 加载地址数据
        loadAddressList();
    }

    private void fetchAddressList() {
        RxHttp.postForm(Url.GET_APPEAL_ADDRESS_LIST)
                .add("id", currentId)
                .asResponseList(AppealAddressBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                    // Replaces the list with whatever comes back, even an empty result.
                    addressAdapter.replaceData(result);
                }, throwable -> {
                    ToastUtils.showShort("加载失败");
                });
    }

    public void loadAddressList() {
        RxHttp.postForm(Url.GET_APPEAL_ADDRESS_LIST)
                .add("id", currentId)
                .asResponseList(AppealAddressBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                    // A non-empty reply means there are deeper levels to show. An empty or null
                    // reply means the last tapped item is the end of its path.
                    if (result != null && result.size() > 0) {
                        addressAdapter.replaceData(result);
                    } else {
                        //返回选中的地址列表
                        if (selectedAddresses.size() >= 1) {
                            Intent intent = new Intent();
                            intent.putExtra("selectAddress", selectedAddresses);
                            setResult(Activity.RESULT_OK, intent);
                        }
                        finish();
                    }
                }, throwable -> {
                    ToastUtils.showShort("加载失败");
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<AppealAddressBean> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            AppealAddressBean bean = datas.get(i);
            if (i == position) {
                bean.setSelectStatus(true);
            } else {
                bean.setSelectStatus(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
