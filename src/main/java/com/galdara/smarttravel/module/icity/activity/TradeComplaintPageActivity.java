/*
 * Business-complaint form. The user enters a title, a description, a contact name and a phone
 * number, optionally picks images, and submits. Pressing submit validates the fields in order.
 * With images, it uploads them first and passes the returned strings into postComplaint; without
 * images, it calls postComplaint directly with an empty array. The validated values are kept in
 * fields between the click and the post, and selectedMedia is shared by the picker callback, the
 * adapter and the upload.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.module.adapter.ImagePickAdapter;
import app.util.IntegralUtils;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 营商投诉
 */
public class TradeComplaintPageActivity extends FastTitleActivity implements ImagePickAdapter.OnAddClickListener {


    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    /**
     * Read from SharedPreferences in I(). userName and phone prefill the contact name and phone
     * boxes.
     */
    public String userId;
    public String userName;
    public String phone;

    public PicturePicker picker;
    /**
     * Starts empty and is replaced, not changed in place, by each picker result. Its size decides
     * whether submit uploads images first.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public ImagePickAdapter imageAdapter;

    /**
     * Copied from the form in onViewClick before any request starts, so postComplaint sends the
     * values that passed validation.
     */
    public String title;
    public String content;
    public String linkmanName;
    public String linkmanPhone;

    /**
     * Sends everything as JSON, with the image strings under the key attachements. The user id and
     * lids are read from the SharedPreferences keys appUserId and currentLids at send time, not
     * from the userId field. Callers must already have shown the progress dialog, because both
     * outcomes here dismiss it.
     */
    private void postComplaint(String[] images) {

        RxHttp.postJson(Url.TRADE_COMPLAINT)
                .add("attachements",images)
                .add("title",title)
                .add("content",content)
                .add("linkmanName",linkmanName)
                .add("linkmanPhone",linkmanPhone)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    // The response body is parsed as JSON. Code 0 means the complaint was
                    // accepted; any other code shows the server's msg and keeps the form open for
                    // another try.
                    if (object.getInt("code")==0){
                        ToastHelper.showShortToastText("提交成功！");
                        finish();
                        IntegralUtils.requestIntegral(this,"91");
                    }else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TradeComplaintPageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_trade_complaint_page;
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        phone = SPUtils.getInstance().getString("phone");

        etName.setText(userName);
        etPhone.setText(phone);

        picker = new PicturePicker(b_4);
        // Shows the picked images in a three-column vertical grid, spaced by dp_3 in both
        // directions.
        rvImg.setLayoutManager(new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false));
        rvImg.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3)));
        imageAdapter = new ImagePickAdapter(b_4, this);
        rvImg.setAdapter(imageAdapter);


    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("营商投诉");
    }

    /**
     * Checks stop at the first failure: each one shows a toast and breaks out of the switch, so no
     * request starts. The order is title, description, contact name, contact phone, and then the
     * phone format via PhoneUtil.isMobile. All values are trimmed, so spaces alone count as empty.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)){
                    ToastHelper.showShortToastText("请填写标题！");
                    break;
                }
                content = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(content)){
                    ToastHelper.showShortToastText("请填写描述！");
                    break;
                }
                linkmanName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(linkmanName)){
                    ToastHelper.showShortToastText("请填写联系人姓名！");
                    break;
                }
                linkmanPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(linkmanPhone)){
                    ToastHelper.showShortToastText("请填写联系人电话！");
                    break;
                }
                if (!PhoneUtil.isMobile(linkmanPhone)){
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    break;
                }
                // For example, with two picked images the flow goes through uploadImages, which
                // opens the dialog itself. With zero images the dialog is opened here, because
                // postComplaint expects it to be showing.
                if (selectedMedia.size()>0){
                    uploadImages();
                }else {
                    ProgressDialogHelper.showProgress(b_4);
                    postComplaint(new String[]{});
                }
                break;
        }
    }

    /**
     * Uploads the compressed copy of each picked image, in selection order, as a form under
     * faceImages and expects a list of strings back. On success the dialog stays open and the list
     * becomes the attachment array for postComplaint. On failure the dialog closes and the
     * complaint is not sent.
     */
    private void uploadImages() {
        List<File> fileList = new ArrayList<>();
        for (int i=0;i<selectedMedia.size();i++){
            fileList.add(new File(selectedMedia.get(i).getCompressPath()));
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", fileList)
                .asResponseList(String.class)
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    postComplaint(s.toArray(new String[]{}));
                },e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    @Override
    public void onAddClick() {
        // The callback swaps in the picker's result list and redraws the whole grid. The value
        // 1000 and the current selection are passed through unchanged.
        picker.reselectSixImages(1000, selectedMedia, (code, result) -> {
            selectedMedia = result;
            imageAdapter.setData(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the picker so its callback from onAddClick can run. picker is
        // set only in I(), hence the null check.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }
}
