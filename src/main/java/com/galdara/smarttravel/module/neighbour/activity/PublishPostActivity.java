/*
 * Lets the user write an event report with an address, a title, body text and picked images, then
 * posts it as a multipart form. The image grid shows selectedMedia. The picker callback replaces
 * that list, and it is also read back from the saved state bundle under "selectorList". Tapping
 * the address row opens the address picker, and its result sets both the shown address and gridId.
 * The title bar listener checks the address, then the title, then the content before calling
 * publish. On a response code of 0, publish posts a refresh event on EventBus and closes the
 * screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.addresspicker.AddressBean1;
import com.galdara.smarttravel.module.addresspicker.AddressPickerSimpleActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.PhotoAdapter;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 信访
 */
public class PublishPostActivity extends FastTitleActivity implements PhotoAdapter.OnAddPicClickListener {
    @BindView(R.id.etPublishCon)
    public EditText etPublishCon;
    @BindView(R.id.rvSelectorImg)
    public RecyclerView recyclerView;
    @BindView(R.id.ftlSingle)
    public FlowTagLayout ftlSingle;
    @BindView(R.id.etInputTitle)
    public EditText etInputTitle;
    /**
     * Address row: publishing is blocked while its right-hand text is empty, and clicks on it
     * reach onViewClicked through the generated binding.
     */
    @BindView(R.id.stvPosition)
    public SuperTextView stvPosition;

    public String communityLids;
    /**
     * Current image selection; both the picker callback and state restoration replace the whole
     * list rather than editing it, and publish uploads whatever it holds.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public PicturePicker picker;
    public PhotoAdapter adapter;
    /**
     * Sort value of the deepest address level from the last address pick, sent as the gridId form
     * field; null until the first pick and reset to an empty string at the start of each pick.
     */
    public String gridId;


    @Override
    public int B() {
        return R.layout.activity_publish_post;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        picker = new PicturePicker(b_4);
        // Four columns per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        // The activity is passed as the adapter's OnAddPicClickListener, so the add tile in the
        // grid ends up in onAddPicClick.
        adapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(adapter);

        // After recreation the earlier selection is read back and handed to the adapter; if the
        // key is missing, the empty list from the field initialiser stays.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                selectedMedia = selectList;
                adapter.setList(selectedMedia);
            }
        }

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("信访")
                .I0("发表")
                .M0(Color.WHITE)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(stvPosition.getRightString())) {
                            ToastHelper.showShortToastText("请选择地址，这很重要！");
                            return;
                        }
                        if (TextUtils.isEmpty(etInputTitle.getText())) {
                            ToastHelper.showShortToastText("请填写事件标题，这很重要!");
                            return;
                        }
                        if (TextUtils.isEmpty(etPublishCon.getText())) {
                            ToastHelper.showShortToastText("请填写事件内容，这很重要!");
                            return;
                        }
                        publish(selectedMedia);
                    }
                });
    }


    /**
     * Builds one File per selected item from its compressed path, so the compressed copies are
     * uploaded under faceImages; with no images the list is empty and the form carries only the
     * text fields.
     */
    private void publish(List<LocalMedia> selectedMedia) {
        LogUtils.e(communityLids);
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            files.add(new File(selectedMedia.get(i).getCompressPath()));
        }

        // userId and username come from the default SPUtils store, and eventDescribe and title
        // come from the two inputs.
        RxHttp.postForm(Url.PUBLISH_POST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("username", SPUtils.getInstance().getString("userName"))
                .add("eventDescribe", etPublishCon.getText())
                .add("title", etInputTitle.getText())
                .add("gridId",gridId)
                .addFile("faceImages", files)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .onErrorReturnItem("")
                .to(RxLife.v(this))
                .d(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject root;
                    try {
                        root = new JSONObject(s);
                    } catch (JSONException e) {
                        ToastHelper.showShortToastText("事件上报失败");
                        return;
                    }
                    int code = root.getInt("code");
                    // Only code 0 counts as success; any other code leaves the screen open with
                    // its inputs intact.
                    if (code == 0) {
                        ToastHelper.showShortToastText("事件上报成功");
                        //通知前面页面刷新
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    }
                });


    }

    @Override
    public void onAddPicClick() {
        //拍照
        picker.reselectImages(1000, selectedMedia, (id, selectedList) -> {
            selectedMedia = selectedList;
            adapter.setList(selectedMedia);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择地址的回调
        if (requestCode == AddressPickerSimpleActivity1.requestCode && resultCode == RESULT_OK) {
            AddressBean1 provin = (AddressBean1) data.getSerializableExtra("one");
            AddressBean1 city = (AddressBean1) data.getSerializableExtra("two");
            AddressBean1 area = (AddressBean1) data.getSerializableExtra("three");
            AddressBean1 addressBean4 = (AddressBean1) data.getSerializableExtra("four");
            AddressBean1 addressBean5 = (AddressBean1) data.getSerializableExtra("five");
            String address = "";
            // Reset so that a pick with no province does not leave the gridId of an earlier pick.
            gridId ="";
            if (provin != null) {
                //一级
                address += provin.getName();
                gridId = provin.getSort();
                if (city != null) {
                    //二级
                    address += city.getName();
                    gridId = city.getSort();
                    if (area != null) {
                        //三级
                        address += area.getName();
                        gridId = area.getSort();
                        if (addressBean4 != null) {
                            //四级
                            address += addressBean4.getName();
                            gridId = addressBean4.getSort();
                            if (addressBean5 != null) {
                                //五级
                                address += addressBean5.getName();
                                gridId = addressBean5.getSort();
                            }
                        }
                    }

                }
            }

            stvPosition.L0(address);
            LogUtils.e(address);
            LogUtils.e(gridId);
        }

        //拍照和相册选择的回调
        if (this.picker != null) {
            this.picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.stvPosition)
    public void onViewClicked() {
        // The chosen address comes back in onActivityResult under
        // AddressPickerSimpleActivity1.requestCode.
        AddressPickerSimpleActivity1.startForResult(this);
    }
}
