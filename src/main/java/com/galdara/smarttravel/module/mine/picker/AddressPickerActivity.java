/*
 * Fetches the address hierarchy one level at a time from a single form-POST endpoint and feeds it
 * into the PickerView inherited from BasePickerActivity. The view calls loadOneLevel once while it
 * is being built. Afterwards it calls loadTwoLevel, loadThreeLevel or loadFourLevel with the id of
 * the entry just picked. Each of these posts that id as parentId, decodes the JSON list with Gson,
 * converts it through toPickerBeans and hands it back to the matching setXxxLevelData on the view.
 * When the view reports a finished pick, the callback bound in bindResultCallback returns the
 * picked levels to the caller and closes the screen.
 */
package com.galdara.smarttravel.module.mine.picker;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.galdara.smarttravel.bean.SSQAddressBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.mine.picker.QuintupleCallback;
import app.mine.picker.SSQAddressBeanTypeToken;
import app.mine.picker.SSQAddressListTypeToken;
import app.mine.picker.SSQAddressPickerTypeToken;
import app.mine.picker.SSQAddressTypeToken;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 配置四级地址选择器示例
 *
 */
public class AddressPickerActivity extends BasePickerActivity {

    /**
     * Request code passed to startActivityForResult in start; the calling activity compares it in
     * onActivityResult to recognise this picker's result.
     */
    public static int requestCode = 1010;
    /**
     * One Gson instance shared by every level loader to decode the response lists.
     */
    public Gson gson = new Gson();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddressPickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Maps each server bean to a PickerBean carrying its id, sort and name, with false as the
     * fourth constructor argument, and keeps the list order. An empty list gives an empty list; a
     * null list throws on size().
     */
    private List<PickerBean> toPickerBeans(List<SSQAddressBean> data) {
        List<PickerBean> plus = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SSQAddressBean ssqAddressBean = data.get(i);
            String id = ssqAddressBean.getId();
            String sort = ssqAddressBean.getSort();
            String name = ssqAddressBean.getName();
            plus.add(new PickerBean(id, sort, name, false));
        }
        return plus;
    }

    @Override
    public void loadOneLevel() {
        // Top-level request: parentId 0 asks for the roots of the hierarchy. The subscription is
        // bound to this activity's lifecycle through RxLifecycleHelper, and an error is shown as a
        // short toast with its message.
        RxHttp.postForm(Url.GET_SSQ_ADDRESS_DATA)
                .add("parentId", 0)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The raw response is logged before it is parsed.
                    LogUtils.e(s);

                    JSONObject object = new JSONObject(s);

                    // Only the data field of the response is decoded; if the field is missing,
                    // getString throws JSONException.
                    String data = object.getString("data");
                    List<PickerBean> areaBeans = toPickerBeans(gson.fromJson(data, new SSQAddressTypeToken(this).getType()));

                    pickerView.setOneLevelData(areaBeans);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void loadTwoLevel(String pid) {
        // Same request as loadOneLevel, but keyed by the id of the picked level-one entry, and the
        // result goes to setTwoLevelData.
        RxHttp.postForm(Url.GET_SSQ_ADDRESS_DATA)
                .add("parentId", pid)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    LogUtils.e(s);

                    JSONObject object = new JSONObject(s);

                    String data = object.getString("data");
                    List<PickerBean> areaBeans = toPickerBeans(gson.fromJson(data, new SSQAddressListTypeToken(this).getType()));

                    pickerView.setTwoLevelData(areaBeans);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void bindResultCallback() {
        pickerView.setPickerResultCallBack(new QuintupleCallback<PickerBean>() {
            @Override
            public void onValues(PickerBean values1, PickerBean values2, PickerBean values3, PickerBean values4,  PickerBean values5) {
                // The extras one, two and three hold the first three picked beans. Levels the view
                // did not reach arrive as null, because the view passes null for them when a next
                // level comes back empty.
                Intent intent = new Intent();
                intent.putExtra("one", values1);
                intent.putExtra("two", values2);
                intent.putExtra("three", values3);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadThreeLevel(String pid) {
        // Keyed by the picked level-two id; the decoded list becomes the third tab.
        RxHttp.postForm(Url.GET_SSQ_ADDRESS_DATA)
                .add("parentId", pid)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    LogUtils.e(s);

                    JSONObject object = new JSONObject(s);

                    String data = object.getString("data");
                    List<PickerBean> areaBeans = toPickerBeans(gson.fromJson(data, new SSQAddressBeanTypeToken(this).getType()));

                    pickerView.setThreeLevelData(areaBeans);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void loadFourLevel(String pid) {
        // Keyed by the picked level-three id; here the entries are read from the list field of the
        // response rather than data.
        RxHttp.postForm(Url.GET_SSQ_ADDRESS_DATA)
                .add("parentId", pid)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    LogUtils.e(s);

                    JSONObject object = new JSONObject(s);

                    String data = object.getString("list");
                    List<PickerBean> areaBeans = toPickerBeans(gson.fromJson(data, new SSQAddressPickerTypeToken(this).getType()));

                    pickerView.setFourLevelData(areaBeans);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }
}
