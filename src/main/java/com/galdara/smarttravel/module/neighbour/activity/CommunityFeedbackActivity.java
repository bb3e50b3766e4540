/*
 * Collects a community feedback report (title, content, contact name, phone, a house address and
 * optional photos), checks it, and posts it to the server. loadData asks for the user's default
 * house to fill in the address, yardId and roomId fields. Tapping the address opens
 * MyAuthHouseActivity, and onActivityResult writes the chosen house into the same three fields,
 * which submitFeedback later sends. On submit, selected photos are uploaded first by uploadImages,
 * and the joined paths it gets back are passed to submitFeedback; with no photos, submitFeedback
 * gets an empty path. A success reply posts a refresh event on EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import app.neighbour.listener.CommunityFeedbackErrorHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.PhotoAdapter;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 社区反馈
 */
public class CommunityFeedbackActivity extends FastTitleActivity implements PhotoAdapter.Callback {

    @BindView(R.id.et_report_title)
    public EditText etReportTitle;//反馈标题
    @BindView(R.id.et_report_content)
    public EditText etReportContent;//反馈内容
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;//上传图片
    @BindView(R.id.et_user_name)
    public EditText etUserName;//联系人
    @BindView(R.id.et_user_phone)
    public EditText etUserPhone;//联系电话
    @BindView(R.id.tv_address)
    public TextView tvAddress;//地址
    @BindView(R.id.btn_submit)
    public Button btnSubmit;//提交

    //图片选择
    public PhotoAdapter imageAdapter;
    public PicturePicker picker;
    /**
     * Current photo selection, shared with the adapter and handed to the picker. It is replaced as
     * a whole on each pick result and on state restore, never edited in place here.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public String remark = "";

    /**
     * Set only when the default-house reply carries a non-zero floorroomId.
     */
    public DefaultHouseBean defaultHouse;
    /**
     * Both start at 0 and stay 0 until a default house loads or a house is picked; they are sent
     * as they stand.
     */
    public int yardId = 0, roomId = 0;
    /**
     * The submit check reads this field, not the TextView, so the "select a location" prompt text
     * never counts as an address.
     */
    public String address = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_community_report;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("社区反馈");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        picker = new PicturePicker(mContext);
        // Four thumbnails per row, with 5dp spacing on both axes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new PhotoAdapter(mContext, this);
        recyclerView.setAdapter(imageAdapter);
        // Restores a selection stored under "selectorList" if the bundle has one; otherwise the
        // empty list set at declaration stays.
        if (savedInstanceState != null) {
            List<LocalMedia> medias = savedInstanceState.getParcelableArrayList("selectorList");
            if (medias != null) {
                selectedMedia = medias;
                imageAdapter.setImages(selectedMedia);
            }
        }
    }

    @Override
    public void onAddImageClick() {
        // Called by PhotoAdapter when its add tile is tapped. The current selection goes to the
        // picker with request code 1000, and the callback swaps in the picker's result list and
        // redraws the whole grid.
        picker.reselectImages(1000, selectedMedia, (resultCode, result) -> {
            selectedMedia = result;
            imageAdapter.setImages(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void loadData() {
        // The user id comes from the default SharedPreferences store through SPUtils, under the
        // key "userId".
        String uid = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", uid)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The reply is parsed by hand. Only code 0 is acted on, so any other code
                    // leaves the address text and fields as they were.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        int floorroom_id = data.getInt("floorroomId");
                        // A floorroomId of 0 means no default house. The prompt is shown, address
                        // stays empty, and submit is blocked until a house is picked.
                        if (floorroom_id != 0) {
                            defaultHouse = GsonUtil.fromJson(data.toString(), DefaultHouseBean.class);
                            address = defaultHouse.getHouse();
                            yardId = defaultHouse.getYardId();
                            roomId = defaultHouse.getFloorroomId();
                            tvAddress.setText(address);
                        } else {
                            tvAddress.setText("请选择位置！");
                        }
                    }
                }, CommunityFeedbackErrorHandler.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 is taken as an address choice whatever the request code was. The ids
        // fall back to 0 when their extras are absent.
        if (resultCode == 1) {//选择地址
            address = data.getStringExtra("house");
            yardId = data.getIntExtra("yard_id", 0);
            roomId = data.getIntExtra("floorroom_id", 0);
            tvAddress.setText(address);
        }
        // The same result is then passed to the picker, so it can act on its own request code; the
        // address branch above does not stop this.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String feedbackTitle = etReportTitle.getText().toString().trim();
                String feedbackContent = etReportContent.getText().toString().trim();
                String userName = etUserName.getText().toString().trim();
                String userPhone = etUserPhone.getText().toString().trim();
                // Checks run in this order, and the first one that fails shows its toast and
                // returns. The phone must be non-empty and must then pass PhoneUtil.isValidPhone.
                if (TextUtils.isEmpty(feedbackTitle)) {
                    ToastHelper.showShortToastText("请填写反馈标题！");
                    return;
                }
                if (TextUtils.isEmpty(feedbackContent)) {
                    ToastHelper.showShortToastText("请填写反馈内容！");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastHelper.showShortToastText("请填写联系人！");
                    return;
                }

                if (TextUtils.isEmpty(userPhone)) {
                    ToastHelper.showShortToastText("请填写联系人电话！");
                    return;
                }
                if (!PhoneUtil.isValidPhone(userPhone)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastHelper.showShortToastText("请选择地址！");
                    return;
                }
                // For example, two selected photos take the upload path first, while zero photos
                // submit at once with remark "".
                if (selectedMedia.size() > 0) {
                    uploadImages();
                } else {
                    submitFeedback("");
                }
                break;
            case R.id.tv_address:
                // Asks MyAuthHouseActivity for a house with addressFlag "1" and request code 5.
                // Its answer comes back through onActivityResult.
                Intent intent = new Intent(this, MyAuthHouseActivity.class);
                intent.putExtra("addressFlag", "1");
                startActivityForResult(intent, 5);
                break;
        }
    }

    private void uploadImages() {
        LogUtils.e("上传图片");
        List<File> fileList = new ArrayList<>();
        // Each entry is uploaded from its compressed path, not its original file.
        for (int i = 0; i < selectedMedia.size(); i++) {
            fileList.add(new File(selectedMedia.get(i).getCompressPath()));
        }
        // All files go in one multipart form under the single field name "faceImages", and the
        // progress dialog appears when the request is subscribed.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", fileList)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    String path = "";
                    // Joins the returned paths with commas and no trailing comma. For example,
                    // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and an empty list gives "".
                    for (int i = 0; i < response.size(); i++) {
                        String img = response.get(i);
                        if (i == response.size() - 1) {
                            path += img;
                        } else {
                            path += img + ",";
                        }
                    }
                    // The dialog is not dismissed here. submitFeedback shows it again and
                    // dismisses it when its own request ends.
                    submitFeedback(path);

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 提交反馈
     *
     * @param path 图片地址，多张以逗号分隔
     */
    private void submitFeedback(String path) {
        // Reads the fields again and trims them the same way, so the values match what
        // onViewClicked just checked.
        String feedbackTitle = etReportTitle.getText().toString().trim();
        String feedbackContent = etReportContent.getText().toString().trim();
        String userName = etUserName.getText().toString().trim();
        String userPhone = etUserPhone.getText().toString().trim();
        String userId = SPUtils.getInstance().getString("userId");
        // Posts one form with the user's id, the four text fields, the joined image paths as
        // remark, the yard and room ids, and the fixed type "sq".
        RxHttp.postForm(Url.REPAIR_EVENT_ADD)
                .add("userId", userId)
                //反馈内容标题
                .add("title", feedbackTitle)
                //反馈内容
                .add("content", feedbackContent)
                //用户名称
                .add("username", userName)
                //联系电话
                .add("phone", userPhone)
                //图片地址，逗号分隔
                .add("remark", path)
                //小区id
                .add("yardId", yardId)
                //住房id
                .add("roomId", roomId)
                //事件分类，社区反馈为sq
                .add("type", "sq")
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The dialog is dismissed before parsing. A non-zero code gives no toast and
                    // leaves the screen open with its input kept.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("反馈成功");
                        // A plain String event; only subscribers that take String and match this
                        // text will react.
                        EventBus.getDefault().post("REFRESH_FEEDBACK_LIST");
                        finish();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * Error handler of the default-house request (CommunityFeedbackErrorHandler): shows the message.
     */
    public static void handleError(ErrorInfo errorInfo) throws Exception {
        // Passes the error's own message to its show method.
        errorInfo.show(errorInfo.getErrorMsg());
    }
}
