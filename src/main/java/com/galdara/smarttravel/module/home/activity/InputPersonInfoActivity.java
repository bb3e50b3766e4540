/*
 * Collects a person's avatar, both sides of an ID card, name, ID number, sex and addresses, and
 * posts them as a multipart form to Url.UPDATE_LOAD_PERSONINFO. Image taps go through
 * PicturePicker, whose callbacks store compressed file paths that the submit step reads later. The
 * picker sees results only because onActivityResult forwards them. The title bar's submit listener
 * validates inputs in a fixed order before sending. On a response with code 0, the returned id and
 * name are saved to SPUtils and the activity closes.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import app.home.listener.InputPersonInfoErrorHandler;
import app.util.PicturePicker;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class InputPersonInfoActivity extends FastTitleActivity {
    @BindView(R.id.rivAvatar)
    public RadiusImageView rivAvatar;
    @BindView(R.id.edit)
    public EditText edit;
    @BindView(R.id.stvSex)
    public SuperTextView stvSex;
    @BindView(R.id.stvIDType)
    public SuperTextView stvIDType;
    @BindView(R.id.stvPersonType)
    public SuperTextView stvPersonType;
    @BindView(R.id.etInputNum)
    public EditText etInputNum;
    @BindView(R.id.etInputAddress)
    public EditText etInputAddress;
    @BindView(R.id.etInputCurrentAdr)
    public EditText etInputCurrentAdr;
    @BindView(R.id.ivPositive)
    public ImageView ivPositive;
    @BindView(R.id.ivNegative)
    public ImageView ivNegative;
    public PicturePicker imagePicker;
    public UIProgressDialog progressDialog;
    /**
     * An empty path means that image has not been picked yet, and submit refuses to send while any
     * of the three is empty.
     */
    public String avatarPath = "";
    public String frontPath = "";
    public String backPath = "";

    @Override
    public int B() {
        return R.layout.activity_input_person_info;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        imagePicker = new PicturePicker(b_4);
        // The dialog is shown when the upload subscribes and dismissed in the success callback.
        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).P();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("完善个人信息").I0("提交").M0(Color.WHITE).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order avatar, front, back, name, ID number, and the first
                // failure shows a toast and returns. submitPersonInfo therefore runs only with all
                // three paths set, a name, and a number that passes RegexUtils.isIDCard18.
                if (TextUtils.isEmpty(avatarPath)) {
                    ToastHelper.showShortToastText("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(frontPath)) {
                    ToastHelper.showShortToastText("请上传身份证国徽面，这很重要！");
                    return;
                }
                if (TextUtils.isEmpty(backPath)) {
                    ToastHelper.showShortToastText("请上传身份证人头面，这很重要！");
                    return;
                }
                if (TextUtils.isEmpty(edit.getText())) {
                    ToastHelper.showShortToastText("请输入姓名，这很重要");
                    return;
                }
                // An empty number and a malformed one get different toasts; only a number that
                // passes the 18-character ID check reaches submit.
                if (!TextUtils.isEmpty(etInputNum.getText())) {
                    if (RegexUtils.isIDCard18(etInputNum.getText())) {
                        submitPersonInfo();
                    } else {
                        ToastHelper.showShortToastText("请输入有效的身份证号");
                    }
                } else {
                    ToastHelper.showShortToastText("请输入身份证号");
                }
            }
        });
    }

    /**
     * Lists R.array.array_id_type, and the callback hands the chosen text to stvIDType.
     * submitPersonInfo does not read that view and always sends identityType IDCARD.
     */
    private void showIdTypeDialog() {
        new MaterialDialog.g(b_4)
                .l1("证件类型")
                .e0(R.array.array_id_type)
                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                .j0(0, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
                        stvIDType.L0(text);
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel).f1();
    }

    /**
     * The chosen text ends up in stvSex. Submit later sends 0 only when getRightString() equals 男,
     * so 女 or any other value is sent as 1.
     */
    private void showSexDialog() {
        new MaterialDialog.g(b_4)
                .l1("性别选择")
                .e0(R.array.array_sex_select)
                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                .j0(0, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
                        stvSex.L0(text);
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel).f1();
    }

    /**
     * Reads every field at call time, and the mobile number comes from the "phone" entry in
     * SPUtils rather than from this form.
     */
    private void submitPersonInfo() {
        RxHttp.postForm(Url.UPDATE_LOAD_PERSONINFO)
                .add("name", edit.getText())
                .add("mobile", SPUtils.getInstance().getString("phone"))
                .add("sex", stvSex.getRightString().equals("男") ? 0 : 1)
                .add("identityType", "IDCARD")
                .add("identityNum", etInputNum.getText())
                .add("domicile", etInputAddress.getText())
                .add("addressCity", etInputCurrentAdr.getText())
                .add("domicileType", "HJ")
                .addFile("idcardfront", new File(frontPath))
                .addFile("idcardreverse", new File(backPath))
                .addFile("facePhoto", new File(avatarPath))
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(body -> {
                    // The dialog is dismissed before the body is parsed, so it closes whatever
                    // code the server returns.
                    progressDialog.dismiss();
                    JSONObject object = new JSONObject(body);
                    int code = object.getInt("code");
                    // Only code 0 counts as success; any other code leaves the screen open with no
                    // message.
                    if (code == 0) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // The saved id and name are taken from the response's data object, not
                        // from the form.
                        SPUtils.getInstance().put("userId", jsonObject.getString("id"));
                        SPUtils.getInstance().put("userName", jsonObject.getString("name"));
                        ToastHelper.showShortToastText("信息已提交完成");
                        finish();
                    }
                }, InputPersonInfoErrorHandler.INSTANCE);
    }

    public static void handleError(ErrorInfo info) throws Exception {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is what makes PicturePicker's callbacks fire; without it the three image
        // paths would never be set.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.rivAvatar, R.id.stvSex, R.id.stvIDType, R.id.stvPersonType, R.id.ivPositive, R.id.ivNegative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivAvatar:
                // Request codes 111, 112 and 113 keep the avatar, front and back picks apart, and
                // each callback writes its own path field.
                imagePicker.pickSingleImage(111, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        // Only the first picked item is used, and its compressed path is what is
                        // later uploaded.
                        avatarPath = (result.get(0).getCompressPath());
                        a.d(avatarPath, rivAvatar);
                    }
                });
                break;
            case R.id.stvIDType:
                showIdTypeDialog();
                break;
            case R.id.stvSex:
                showSexDialog();
                break;
            case R.id.stvPersonType:
                // Built the same way as the other two dialogs, but inline; the chosen person type
                // is shown in stvPersonType and is not part of the submitted form.
                new MaterialDialog.g(b_4)
                        .l1("人口类型")
                        .e0(R.array.array_people_type)
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new MaterialDialog.l() {
                            @Override
                            public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
                                stvPersonType.L0(text);
                                return true;
                            }
                        })
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel).f1();
                break;
            case R.id.ivPositive:
                imagePicker.pickSingleImage(112, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        frontPath = (result.get(0).getCompressPath());
                        a.k(frontPath, ivPositive, 5.0F);
                    }
                });
                break;
            case R.id.ivNegative:
                imagePicker.pickSingleImage(113, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        backPath = (result.get(0).getCompressPath());
                        a.k(backPath, ivNegative, 5.0F);
                    }
                });
                break;
            default:
                break;
        }
    }
}
