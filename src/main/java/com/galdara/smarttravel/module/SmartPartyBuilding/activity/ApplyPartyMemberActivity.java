package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.adapter.VolunteerDictSelectAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.ArrayList;

import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * 申请成为党员界面
 */
public class ApplyPartyMemberActivity extends FastTitleActivity {
    /**
     * Sent as the dictType query value, and also used as the switch key in loadDictData and
     * showDictPicker, so both places must use this same constant.
     */
    public static final String DICT_TYPE_POLITICS = "politics";
    public PicturePicker pictureSelector;
    public String userId;
    /**
     * Filled only when the dictionary request succeeds. The picker shows whatever the list holds
     * at the moment it opens, so before the response arrives it is empty.
     */
    public ArrayList<VolunteerDictDataBean> dictList = new ArrayList<>();
    /**
     * Local compressed file that is uploaded. The server's returned path goes into photo, and that
     * is the value submitted.
     */
    public String localPhotoPath;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.rl_party_part)
    public RelativeLayout rlPartyPart;
    @BindView(R.id.tv_select_part)
    public TextView tvSelectPart;
    @BindView(R.id.riv_header)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_pass)
    public TextView tvPass;
    @BindView(R.id.tv_waitting)
    public TextView tvWaitting;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    public String userName;
    public String phone;
    public String identityCard;
    /**
     * -1 until an organization is picked. If the picker result lacks "id", getIntExtra yields 0
     * instead.
     */
    public int organizeId = -1;
    public String organizeName;
    /**
     * Set only after a successful upload. An empty value blocks submission.
     */
    public String photo;

    @Override
    public int B() {
        return R.layout.activity_apply_party_member;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");

        // Created here so onActivityResult can forward image results to it and so the header click
        // has a picker to use.
        pictureSelector = new PicturePicker(b_4);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("加入组织");
    }

    @Override
    public void loadData() {
        // The two requests are independent, and either response may arrive first.
        loadUserInfo(userId);
        loadDictData(DICT_TYPE_POLITICS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so that image-picker results sent
        // to this method do not overwrite the organization fields.
        if (resultCode == RESULT_OK && requestCode == PartyOrzPickerActivity1.requestCode) {
            organizeId = data.getIntExtra("id", 0);
            organizeName = data.getStringExtra("name");
            tvSelectPart.setText(organizeName);
        }
        // Every result is forwarded, including the organization result. The picker receives all
        // request codes and only acts on its own.
        if (pictureSelector != null) {
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.rl_political, R.id.rl_party_part, R.id.btn_apply, R.id.riv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_political://选择政治面貌
                // Passes the current dictList, which may still be empty if loadDictData has not
                // returned.
                showDictPicker(view, dictList, DICT_TYPE_POLITICS);
                break;
            case R.id.rl_party_part://选择组织
                PartyOrzPickerActivity1.start(this);
                break;
            case R.id.btn_apply://提交申请
                // Only the photo and the organization are checked, photo first. The name, phone
                // and ID fields come from loadUserInfo, and the politics label is not read at all.
                if (TextUtils.isEmpty(photo)) {
                    ToastHelper.showShortToastText("请上传照片");
                    return;
                }
                if (TextUtils.isEmpty(organizeName)) {
                    ToastHelper.showShortToastText("请选择组织");
                    return;
                }
                submitJoin();
                break;
            case R.id.riv_header://上传照片
                pictureSelector.pickSingleImage(1000, (requestCode, result) -> {
                    // Only the first picked item is used, and its compressed path is uploaded
                    // immediately.
                    LocalMedia image = result.get(0);
                    localPhotoPath = image.getCompressPath();
                    uploadPhoto(localPhotoPath);
                });
                break;
        }
    }


    private void loadDictData(String dict_type) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dict_type)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // A switch on the dictionary type lets one loader serve other types. Any
                    // unknown type discards its results.
                    switch (dict_type) {
                        case DICT_TYPE_POLITICS:
                            // Clearing before adding means a repeated load replaces the list
                            // instead of appending duplicates.
                            dictList.clear();
                            dictList.addAll(beans);
                            break;
                    }
                }, (OnError) ApplyPartyMemberActivity::logError);
    }

    private void loadUserInfo(String userId) {
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .asResponse(UserInfoBean.class)
                .to(RxLife.v(this))
                .e(userInfoBean -> {
                    // These three values are kept for submitJoin as well as shown. If this request
                    // fails, they stay null.
                    userName = userInfoBean.getName();
                    phone = userInfoBean.getMobile();
                    identityCard = userInfoBean.getIdentityNum();
                    tvName.setText(userName);
                    tvCardNum.setText(identityCard);
                    tvPhoneNum.setText(phone);
                }, (OnError) ApplyPartyMemberActivity::logError);
    }


    private void showDictPicker(View view, ArrayList<VolunteerDictDataBean> dictList, String dictType) {
        c.g(view)
                .u0(R.layout.view_volunteer_select_dict_type)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(manager -> {
                    RecyclerView rv_type = (RecyclerView) manager.p(R.id.rv_type);
                    rv_type.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerDictSelectAdapter dictAdapter = new VolunteerDictSelectAdapter();
                    rv_type.setAdapter(dictAdapter);
                    // Fills the popup's list from the list passed in, not from the field, so the
                    // data is whatever the caller held at that moment.
                    dictAdapter.replaceData(dictList);
                    dictAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        VolunteerDictDataBean bean = (VolunteerDictDataBean) adapter.getData().get(position);
                        switch (dictType) {
                            case DICT_TYPE_POLITICS:
                                // The chosen label is only displayed. It is not stored in a field,
                                // and submitJoin does not send it.
                                tvPolitical.setText(bean.getDictLabel());
                                break;
                        }
                        manager.j();
                    });
                }).L();
    }

    private void submitJoin() {
        // Sends the server-side photo path, not localPhotoPath, along with the organization id and
        // name from the picker result and the user details from loadUserInfo.
        RxHttp.postForm(Url.JOIN_PARTY_ORZ)
                .add("residentId", userId)
                .add("photo", photo)
                .add("name", userName)
                .add("identityCard", identityCard)
                .add("phone", phone)
                .add("organizeId", organizeId)
                .add("organizeName", organizeName)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    // Only code 0 counts as success and closes the screen. Any other code leaves
                    // the screen open and shows a failure message. getInt throws if "code" is missing.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("申请已提交！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("申请失败");
                    }
                });
    }

    private void uploadPhoto(String path) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(path))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // The response's "data" string becomes photo. If it is absent, getString
                    // throws and photo keeps its previous value.
                    photo = jsonObject.getString("data");
                    // Only the display URL gets the Url.imageIp prefix. For a returned path
                    // "p.jpg", the image loads from imageIp followed by "p.jpg", while photo stays
                    // "p.jpg" for submission.
                    Glide.with(ApplyPartyMemberActivity.this)
                            .load(Url.imageIp + photo).into(rivHeader);
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }


    /**
     * Error handler for loadUserInfo and loadDictData. It only logs, so the user sees the info
     * fields stay empty.
     */
    public static void logError(ErrorInfo info) throws Exception {
        LogUtils.e(info.getErrorMsg());
    }
}
