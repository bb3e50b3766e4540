/*
 * Lets a resident submit a community message made up of a title, a description, a personnel
 * category and a message category chosen from server dictionary lists, optional pictures and an
 * agreement checkbox. I() reads the app user id, the resident id and the yard id from SPUtils,
 * then sets up the picture grid and the agreement link. On submit, onViewClick validates the
 * fields in a fixed order. With pictures, uploadImagesThenSubmit uploads them first and passes the
 * comma-joined URLs to submitMessage; without pictures, submitMessage runs with an empty string. A
 * progress dialog opened before either request is closed inside submitMessage, or on upload
 * failure.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DepartmentInfoBean;
import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import app.main.common.ui.adapter.ImageAdapter;
import app.neighbour.listener.PeopleTypeSelectListener;
import app.neighbour.listener.SuggestTypeSelectListener;
import app.util.IntegralUtils;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.MaxLengthFilter;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class CommunityMessageBoardActivity extends FastTitleActivity
        implements ImageAdapter.OnPickListener {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.tv_people_type)
    public TextView tvPeopleType;
    @BindView(R.id.tv_suggest_type)
    public TextView tvSuggestType;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.tvAgreement)
    public TextView tvAgreement;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    /**
     * Holds the current picks. onPickImages replaces the whole list, and its size decides whether
     * submit uploads pictures first.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    public String peopleTypeName;
    public String suggestTypeName;
    public String userId;
    public String title;
    public String description;
    public String pictureUrls;

    // 人员分类
    public String personnelCategory;
    // 留言分类
    public String messageBoardCategory;

    // 联系人姓名
    public String contactName;
    // 联系电话
    public String contactPhone;

    public PicturePicker mediaPicker;
    public ArrayList<DepartmentInfoBean> departments = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public String appUserId;
    public String peopleTypeLabel;
    public String suggestTypeLabel;
    public String agreementText;
    public Integer pendingValue;
    public int yardId;
    public String remark;

    /**
     * 提交请求
     *
     * @param pictureUrls
     */
    private void submitMessage(String pictureUrls) {
        // Every field is sent as a form value. yardId is 0 when no default house was stored, and
        // the picture value is empty when no images were chosen.
        RxHttp.postForm(Url.ADD_NEW_MESSAGE)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("title", title)
                .add("content", description)
                .add("picture", pictureUrls)
                .add("contactName", contactName)
                .add("personnelCategory", personnelCategory)
                .add("messageBoardCategory", messageBoardCategory)
                .add("contactPhone", contactPhone)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The reply is read as raw JSON. Code 0 means success; any other code shows
                    // the server's msg text and leaves the screen open for another try.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if(code==0) {
                        ToastHelper.showShortToastText("提交成功！");
                        // On success the integral request is made before finish() closes the
                        // screen.
                        IntegralUtils.requestIntegral(this, "84");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    // The progress dialog is dismissed on both paths, because both callers leave
                    // it showing when they call here.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }


    /**
     * 设置协议文本
     */
    private void setupAgreementText() {
        SpannableStringBuilder spb = new SpannableStringBuilder();
        // Span offsets 7 to 23 run from the character after 《 to the end of this 23-character
        // text, so the link and the color cover the title and the closing bracket. Changing the
        // wording means recomputing both offset pairs.
        spb.append("我已阅读同意《智城我家APP社区留言管理条例》");
        // Tapping the linked part passes LeaveMessageRulesActivity to d.t, and the underline is
        // turned off so that only the color marks the link.
        spb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                d.t(b_4, LeaveMessageRulesActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置下滑线显示
                ds.setUnderlineText(false);
            }
        }, 7, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 前景颜色Span
        spb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)), 7, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; without it the text
        // would only show the color.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spb);
    }

    /**
     * 展示选择人员分类对话框
     */
    private void showPeopleTypeDialog() {
        // The dictionary is fetched again each time the row is tapped, using dictType
        // mbp_category, and a failure only shows a toast.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "mbp_category")
                .asResponseList(DictDataBean.class)
                .to(RxLife.v(this))
                .e(dictTypeList -> {
                    new MaterialDialog.g(b_4)
                            .l1("选择人员分类")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(dictTypeList)
                            .j0(0, new PeopleTypeSelectListener(CommunityMessageBoardActivity.this, dictTypeList))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    /**
     * 展示选择谏言类型对话框
     */
    private void showSuggestTypeDialog() {
        // Same flow as the personnel dialog, but it uses dictType mb_category and a different
        // dialog title.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "mb_category")
                .asResponseList(DictDataBean.class)
                .to(RxLife.v(this))
                .d(dictTypeList -> {
                    new MaterialDialog.g(b_4)
                            .l1("选择谏言分类")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(dictTypeList)
                            .j0(0, new SuggestTypeSelectListener(CommunityMessageBoardActivity.this, dictTypeList))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                });
    }

    /**
     * 上传文件
     */
    private void uploadImagesThenSubmit() {
        List<File> files = new ArrayList<>();
        // Each picked item contributes its compressed file path, not its original one.
        for (int i = 0; i < selectedImages.size(); i++) {
            String compressPath = selectedImages.get(i).getCompressPath();
            File file = new File(compressPath);
            files.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(urlList -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the URLs with commas and no trailing separator. For example, [a, b, c]
                    // gives "a,b,c", a single URL gives just that URL, and an empty list gives an
                    // empty string.
                    for (int i = 0; i < urlList.size(); i++) {
                        String s = urlList.get(i);
                        if (i == urlList.size() - 1) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(s);
                            stringBuilder.append(",");
                        }
                    }
                    submitMessage(stringBuilder.toString());
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @OnClick({R.id.cl_people_type, R.id.cl_suggest_type, R.id.btn_submit, R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cl_people_type:
                showPeopleTypeDialog();
                break;
            case R.id.cl_suggest_type:
                showSuggestTypeDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // The checks run in the order title, personnel category, message category,
                // description, length and agreement, and each check stops at the first failure
                // with its own toast.
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题！");
                    return;
                }
                if (TextUtils.isEmpty(personnelCategory)) {
                    ToastHelper.showShortToastText("请选择人员分类");
                    return;
                }
                if (TextUtils.isEmpty(messageBoardCategory)) {
                    ToastHelper.showShortToastText("请选择谏言分类");
                    return;
                }
                description = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    ToastHelper.showShortToastText("请填写描述！");
                    return;
                }
                // The length is counted after trimming, so 14 visible characters are rejected even
                // if spaces surround them.
                if (description.length() < 15) {
                    ToastHelper.showShortToastText("描述不能小于15个字符！");
                    return;
                }
                if (cbAgree.isChecked()) {
                    // 判断是否包含图片
                    if (selectedImages.size() > 0) {
                        uploadImagesThenSubmit();
                    } else {
                        // Without pictures the dialog must be opened here, because submitMessage
                        // dismisses it but never shows it.
                        ProgressDialogHelper.showProgress(b_4);
                        submitMessage("");
                    }
                } else {
                    ToastHelper.showShortToastText("请阅读并同意《智城我家APP社区谏言管理条例》");
                }
                break;
        }
    }

    @Override
    public int B() {
        return R.layout.activity_community_message_board;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void R(TitleBarView view) {
        view.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle bundle) {
        // When StatusBarUtil.i() returns false, the window is made fullscreen before
        // StatusBarUtil.o runs and the status bar is sized.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // defaultHouseData holds stored JSON. With no entry, the default empty string is parsed,
        // and yardId keeps its default of 0 unless a bean comes back.
        String yardStr = SPUtils.getInstance().getString("defaultHouseData", "");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(yardStr, DefaultHouseBean.class);
        if (defaultHouseBean != null) {
            yardId = defaultHouseBean.getYardId();
        }
        mediaPicker = new PicturePicker(b_4);

        // Shows picked images in three columns, with dp_3 spacing on both axes.
        GridLayoutManager dishLoveLayoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(dishLoveLayoutManager);
        rvImg.addItemDecoration(new SpacingItemDecoration(((int) i.f(R.dimen.dp_3)),
                ((int) i.f(R.dimen.dp_3))));
        imageAdapter = new ImageAdapter(b_4, CommunityMessageBoardActivity.this);
        rvImg.setAdapter(imageAdapter);
        setupAgreementText();
        // Caps the description input at 1000 through MaxLengthFilter, while the lower bound of 15
        // is checked only on submit.
        etDesc.setFilters(new InputFilter[]{new MaxLengthFilter(1000)});
    }

    @Override
    public void onPickImages() {
        // Passes the current selection so the picker starts from it; the resulting list replaces
        // selectedImages and is pushed to the adapter.
        mediaPicker.reselectSixImages(1000, selectedImages, new PicturePicker.OnPickageResultListener() {
            @Override
            public void onPickageResult(int requestCode, List<LocalMedia> medias) {
                selectedImages = medias;
                imageAdapter.setData(medias);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mediaPicker is created in I(), so results are forwarded only once it exists.
        if (null != mediaPicker) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * These static setters are the only writers of the two category fields that submit validation
     * and submitMessage read.
     */
    public static void setPersonnelCategory(CommunityMessageBoardActivity activity, String personnelCategory) {
        activity.personnelCategory = personnelCategory;
    }

    public static void setMessageBoardCategory(CommunityMessageBoardActivity activity, String messageBoardCategory) {
        activity.messageBoardCategory = messageBoardCategory;
    }
}
