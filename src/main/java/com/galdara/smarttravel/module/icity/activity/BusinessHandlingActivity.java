/*
 * Lets the signed-in user file a request with a chosen department, including optional photos.
 * I(...) reads the user id, name, phone and saved default house from SPUtils and prefills the
 * contact fields. loadData() fetches the departments for the house's yardId, and the picker copies
 * the chosen department's centerId, centerType, centerTypeName and lids into fields. On submit,
 * onViewClick checks the form in order and then either uploads the selected images first or calls
 * submitAffair directly. The upload passes the comma-joined returned URLs on to submitAffair. The
 * progress dialog is shown before either path and dismissed when the upload fails or when the
 * submit request completes.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DepartmentInfoBean;
import com.galdara.smarttravel.module.adapter.DepartmentSelectAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import core.project.app.ui.adapter.PictureGridAdapter;
import app.icity.listener.BusinessHandlingErrorHandler;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

/**
 * Implements PictureGridAdapter.Callback because I(...) passes this activity to the image adapter,
 * and onAddImageClick below overrides that callback.
 */
public class BusinessHandlingActivity extends FastTitleActivity  implements PictureGridAdapter.Callback {


    @BindView(R.id.rl_select_department)
    RelativeLayout rlSelectDepartment;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * These form values are copied from the views only when submit passes validation, and
     * submitAffair reads them afterwards, so they must be set before it runs.
     */
    private String title;
    private String description;
    private String quizzerName;
    private String quizzerPhone;
    private String userId;
    private int yardId;
    /**
     * Stays null until a department item is tapped in the picker, which sets this together with
     * centerType, lids, centerTypeName and the department label.
     */
    private Integer centerId;
    private String centerType;
    private String lids;
    private String centerTypeName;
    private String house;

    private String userName,userPhone;

    private String departmentName;

    /**
     * The picker callback replaces this list as a whole, and its size at submit time decides
     * whether images are uploaded before submitting.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private PicturePicker pictureSelector;
    private PictureGridAdapter imageAdapter;
    /**
     * Filled by loadData(); the department picker opens only when this list is non-empty.
     */
    ArrayList<DepartmentInfoBean> departments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_business_handling;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The user id is later sent as quizzerId, while name and phone only prefill the contact
        // fields and can be edited before submit.
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        userPhone = SPUtils.getInstance().getString("phone");
        // The default house is stored as a JSON string and parsed with Gson; yardId filters the
        // department list and house is sent as quizzerSite.
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"),DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
        house = defaultHouseBean.getHouse();
        etName.setText(userName);
        etPhone.setText(userPhone);

        // Created here so onActivityResult can forward picker results to it; the null check there
        // covers results that arrive before this runs.
        pictureSelector = new PicturePicker(b_4);
        //选择照片
        GridLayoutManager layoutManager =
                new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(layoutManager);
        // Adds two 5dp spacing values, converted to pixels, between the cells of the 3-column
        // grid.
        rvImg.addItemDecoration(
                new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new PictureGridAdapter(b_4, this);
        rvImg.setAdapter(imageAdapter);
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("业务办理");
    }

    @Override
    public void onAddImageClick() {
        // Passes request code 1000 and the current selection; the callback swaps in the returned
        // list and redraws the whole grid with it.
        pictureSelector.reselectSixImages(1000, selectedMedia,
                (requestCode, result) -> {
                    selectedMedia = result;
                    //已选中的图片
                    imageAdapter.setData(result);
                    imageAdapter.notifyDataSetChanged();
                });
    }

    @Override
    public void loadData() {
        // Posts yardId to the department endpoint; on success the list is cleared before adding,
        // so a repeated load replaces entries instead of appending duplicates.
        RxHttp.postForm(Url.GET_GOV_DEPARTMENT)
                .add("yardId", yardId)
                .asResponseList(DepartmentInfoBean.class)
                .to(RxLife.v(this))
                .e(
                        departmentInfoBeans -> {
                            departments.clear();
                            departments.addAll(departmentInfoBeans);
                        },
                        BusinessHandlingErrorHandler.INSTANCE);
    }

    @OnClick({R.id.rl_select_department,  R.id.btn_submit})
    public void onViewClick(View view) {

                switch (view.getId()) {
                    case R.id.rl_select_department:
                        // Until loadData() has returned at least one department, tapping the row
                        // does nothing.
                        if(departments!=null && departments.size()!=0){
                            showDepartmentPicker(rlSelectDepartment,departments);
                        }
                        break;
                    case R.id.btn_submit:
                        //校验参数
                        departmentName = tvDepartment.getText().toString().trim();
                        if (TextUtils.isEmpty(departmentName)) {
                            ToastHelper.showShortToastText("请选择部门！");
                            return;
                        }
                        title = etTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(title)) {
                            ToastHelper.showShortToastText("请填写标题！");
                            return;
                        }
                        description = etDesc.getText().toString().trim();
                        if (TextUtils.isEmpty(description)) {
                            ToastHelper.showShortToastText("请填写描述！");
                            return;
                        }

                        quizzerName = etName.getText().toString().trim();
                        if (TextUtils.isEmpty(quizzerName)) {
                            ToastHelper.showShortToastText("请填写联系人姓名！");
                            return;
                        }

                        quizzerPhone = etPhone.getText().toString().trim();
                        if (TextUtils.isEmpty(quizzerPhone)) {
                            ToastHelper.showShortToastText("请填写联系人电话！");
                            return;
                        }

                        // Runs only for a non-empty phone, so an empty field and a badly formed
                        // number get different messages.
                        boolean validPhone = PhoneUtil.isValidPhone(quizzerPhone);
                        if (!validPhone) {
                            ToastHelper.showShortToastText("请输入正确的手机号");
                            return;
                        }

                        // With images, uploadPictures shows the dialog when its request is
                        // subscribed; without images, the dialog is shown here and the picture
                        // parameter is an empty string.
                        if (selectedMedia.size() > 0) {
                            uploadPictures();
                        } else {
                            ProgressDialogHelper.showProgress(b_4);
                            submitAffair("");
                        }
                        break;
                }
    }



    /**
     * Builds a layer on the given view and, in its callback, binds a DepartmentSelectAdapter
     * holding the departments list to the RecyclerView found by R.id.rv_department.
     */
    private void showDepartmentPicker(View view, ArrayList<DepartmentInfoBean> departments) {
        c.g(view)
                .u0(R.layout.view_select_department)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(
                        anyLayer -> {
                            //部门名称
                            RecyclerView rvDepartment = anyLayer.p(R.id.rv_department);

                            rvDepartment.setLayoutManager(new LinearLayoutManager(b_4));
                            BaseQuickAdapter departmentAdapter = new DepartmentSelectAdapter();
                            rvDepartment.setAdapter(departmentAdapter);
                            // The adapter is created and filled again each time the picker opens,
                            // so it always shows the current departments list.
                            departmentAdapter.replaceData(departments);
                            //条目点击
                            departmentAdapter.setOnItemClickListener(
                                    (adapter, view1, position) -> {
                                        // Copies the tapped department's fields and sets its name
                                        // as the label, the text that submit validation checks.
                                        DepartmentInfoBean departmentInfoBean =
                                                (DepartmentInfoBean) adapter.getData().get(position);
                                        centerId = departmentInfoBean.getCenterId();
                                        centerType = departmentInfoBean.getCenterType();
                                        centerTypeName = departmentInfoBean.getCenterTypeName();
                                        lids = departmentInfoBean.getLids();
                                        tvDepartment.setText(centerTypeName);
                                        anyLayer.j();
                                    });
                        })
                .L();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //系统相册提供的
        if (pictureSelector != null) {
            // Every result is forwarded without filtering; the picker receives the request code,
            // result code and data as they are.
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }


    //上传图片
    private void uploadPictures() {
        // Each file is built from the media item's compressed path, and all files go into one
        // request under the field "faceImages".
        List<File> pictureFiles = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getCompressPath());
            pictureFiles.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", pictureFiles)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(
                        strings -> {
                            // Joins the returned URLs with commas and no trailing comma, e.g.
                            // ["u1","u2","u3"] gives "u1,u2,u3", one URL gives "u1" and an empty
                            // list gives "". The dialog stays open into submitAffair, which
                            // dismisses it.
                            String faces = "";
                            for (int i = 0; i < strings.size(); i++) {
                                String url = strings.get(i);
                                if (i == strings.size() - 1) {
                                    faces += url;
                                } else {
                                    faces += (url + ",");
                                }
                            }
                            submitAffair(faces);
                        },
                        throwable -> {
                            // When the upload fails, the dialog closes and the error text is
                            // shown, and submitAffair is not called.
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText(throwable.getMessage());
                        });
    }

    //提交诉求
    private void submitAffair(String pictureUrl) {
        // Sends every form and department field, the house as quizzerSite, and a fixed type of
        // "1"; pictureUrl is the joined list or an empty string.
        RxHttp.postForm(Url.ADD_CENTER_AFFAIRS)
                .add("quizzerId", userId)
                .add("title", title)
                .add("content", description)
                .add("picture", pictureUrl)
                .add("quizzerName", quizzerName)
                .add("quizzerPhone", quizzerPhone)
                .add("quizzerSite", house)
                .add("centerType", centerType)
                .add("centerTypeName", centerTypeName)
                .add("type", "1")
                .add("centerId", centerId)
                .add("lids", lids)
                .asString()
                .to(RxLife.v(this))
                .e(
                        response -> {
                            ProgressDialogHelper.dismissProgress();
                            // The response is parsed as raw JSON, and only code 0 shows the
                            // success toast and closes the screen; any other code leaves the form
                            // open once the dialog is dismissed.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                ToastHelper.showShortToastText("提交成功！");
                                finish();
                            }
                        },
                        throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText(throwable.getMessage());
                        });
    }

    /**
     * Logs the error's message at error level after a run of plus signs.
     */
    public static void logError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }



}
