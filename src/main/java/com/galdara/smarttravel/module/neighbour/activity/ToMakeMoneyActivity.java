/*
 * Builds a form for publishing a personal service: a title, a description, a price, a category
 * chosen in a three-level picker, required promotional images and optional qualification images.
 * loadData fetches the category list into classifyList, and the picker opens only after that list
 * has arrived. The picker's click listeners live in other classes and reach the selected levels
 * and adapters through the static accessors at the bottom. Submitting validates the form, uploads
 * the promotional images, then the qualification images if there are any, and finally posts the
 * service.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.adapter.SelectMakeMoneyClassifyAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MediaPickerHelper;
import app.neighbour.listener.ToMakeMoneyCategoryClickListener;
import app.neighbour.listener.ToMakeMoneyClassifyClickListener;
import app.neighbour.listener.ToMakeMoneyCloseClickListener;
import app.neighbour.listener.ToMakeMoneyConfirmClickListener;
import app.neighbour.listener.ToMakeMoneyItemClickListener;
import app.util.DecimalInputHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * description ：新增服务
 */
public class ToMakeMoneyActivity extends FastTitleActivity {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.rv_select_aptitude)
    public RecyclerView rvSelectAptitude;
    @BindView(R.id.rv_select_poster)
    public RecyclerView rvSelectPoster;
    @BindView(R.id.tv_classify)
    public TextView tvClassify;
    @BindView(R.id.tv_title_num)
    public TextView tvTitleNum;
    @BindView(R.id.tv_desc_num)
    public TextView tvDescNum;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * appUserId is read from preferences at start-up and later signs the submission request in
     * submitService.
     */
    public String appUserId;
    public String userId;
    public boolean isSubmitting;

    /**
     * One picker serves both image grids, and each grid passes its own request code (1000 for
     * qualifications, 1001 for promotion). onActivityResult must forward results to it.
     */
    public PicturePicker pictureHelper;
    /**
     * Promotional images: at least one is required to submit, and each is uploaded from its
     * compressed path.
     */
    public List<LocalMedia> posterImages = new ArrayList<>();
    /**
     * Qualification images: optional, and uploaded only when this list is non-empty.
     */
    public List<LocalMedia> aptitudeImages = new ArrayList<>();
    public MediaPickerHelper aptitudeImageAdapter;
    public MediaPickerHelper posterImageAdapter;

    public List<MakeMoneyClassifyBean> classifyList;//分类集合
    public SelectMakeMoneyClassifyAdapter levelOneAdapter;
    public SelectMakeMoneyClassifyAdapter levelTwoAdapter;
    public SelectMakeMoneyClassifyAdapter levelThreeAdapter;
    /**
     * Current choice in each level of the category picker, written and read by the picker's
     * listeners through the static accessors.
     */
    public MakeMoneyClassifyBean selectedLevelOne;
    public MakeMoneyClassifyBean selectedLevelTwo;
    public MakeMoneyClassifyBean selectedLevelThree;

    /**
     * Filled from the form on submit and from the upload results. They are held in fields because
     * submitService runs later, inside the asynchronous upload callbacks. The two image fields
     * hold comma-joined URLs.
     */
    public String title, introduce, price, aptitudeImage, propagationImage;
    /**
     * Submit is refused while this is null; this class only reads it.
     */
    public Integer classifyId;

    @Override
    public int B() {
        return R.layout.activity_to_make_money;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        pictureHelper = new PicturePicker(b_4);

        //资质图片选择器
        GridLayoutManager aptitudeLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectAptitude.setLayoutManager(aptitudeLayoutManager);
        rvSelectAptitude.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)));
        aptitudeImageAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.OnPickListener() {
            @Override
            public void onPick() {
                // The picker is reopened with the current list, and the list it returns replaces
                // the field. The adapter is therefore handed the new list object before being
                // redrawn.
                pictureHelper.reselectImages(1000, aptitudeImages, (requestCode, newImages) -> {
                    aptitudeImages = newImages;
                    aptitudeImageAdapter.setMediaList(aptitudeImages);
                    aptitudeImageAdapter.notifyDataSetChanged();
                });
            }
        });
        rvSelectAptitude.setAdapter(aptitudeImageAdapter);

        //推广图片选择器
        GridLayoutManager posterLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectPoster.setLayoutManager(posterLayoutManager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)));
        posterImageAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.OnPickListener() {
            @Override
            public void onPick() {
                pictureHelper.reselectImages(1001, posterImages, (requestCode, newImages) -> {
                    posterImages = newImages;
                    posterImageAdapter.setMediaList(posterImages);
                    posterImageAdapter.notifyDataSetChanged();
                });
            }
        });
        rvSelectPoster.setAdapter(posterImageAdapter);

        //输入限制
        DecimalInputHelper.bindDecimalLimit(etPrice);

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label shows the trimmed length, so surrounding spaces are not counted: "
                // trip " shows "4/30". The 30 is only displayed here, not enforced.
                int taskTitleLength = etTitle.getText().toString().trim().length();
                tvTitleNum.setText(taskTitleLength + "/" + 30);
            }
        });
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description gets the same trimmed count, shown against 200.
                int taskTitleLength = etDesc.getText().toString().trim().length();
                tvDescNum.setText(taskTitleLength + "/" + 200);
            }
        });
    }

    @Override
    public void R(TitleBarView b) {
        b.n1("发布个人服务");
    }


    @Override
    public void loadData() {
        // On failure classifyList stays null, and taps on the classify view are then ignored.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_CLASSIFY)
                .asResponseList(MakeMoneyClassifyBean.class)
                .to(RxLife.v(this))
                .e(list1 -> {
                    classifyList = list1;
                }, e -> ToastHelper.showShortToastText("分类加载失败，请稍后重试"));
    }

    @OnClick({R.id.tv_classify, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classify:
                // Tapping before the category list has loaded does nothing, because the picker's
                // first level is filled from classifyList.
                if (classifyList != null) {
                    showClassifyPicker();
                }
                break;
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // category, title, description, price, then at least one promotional image.
                if (classifyId == null) {
                    ToastHelper.showShortToastText("请选择服务分类");
                    return;
                }
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写服务标题");
                    return;
                }
                introduce = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(introduce)) {
                    ToastHelper.showShortToastText("请填写服务介绍");
                    return;
                }
                // The price field is bound to DecimalInputHelper in I; only emptiness is checked
                // here.
                price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastHelper.showShortToastText("请填写服务价格");
                    return;
                }
                if (posterImages.size() == 0) {
                    ToastHelper.showShortToastText("请上传宣传图片");
                    return;
                }
                // Starts the upload chain. Type "0" marks the promotional batch, whose success
                // either uploads the qualification batch or submits directly.
                uploadImages(posterImages, "0");
                break;
        }
    }

    private void showClassifyPicker() {
        c.b(b_4)
                .u0(R.layout.view_select_make_money_classify)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.CENTER)
                .e(layer -> {
                    RecyclerView rv1 = layer.p(R.id.rv_one);
                    RecyclerView rv2 = layer.p(R.id.rv_two);
                    RecyclerView rv3 = layer.p(R.id.rv_three);
                    ImageView ivClose = layer.p(R.id.iv_close);
                    TextView tvConfirm = layer.p(R.id.tv_confirm);
                    View vLine1 = layer.p(R.id.v_line1);
                    View vLine2 = layer.p(R.id.v_line2);

                    // The close and confirm listeners receive both the activity and the layer, so
                    // they can act on the form and the open dialog.
                    ivClose.setOnClickListener(new ToMakeMoneyCloseClickListener(this, layer));
                    tvConfirm.setOnClickListener(new ToMakeMoneyConfirmClickListener(this, layer));

                    rv1.setLayoutManager(new LinearLayoutManager(b_4));
                    rv2.setLayoutManager(new LinearLayoutManager(b_4));
                    rv3.setLayoutManager(new LinearLayoutManager(b_4));
                    // New adapters are created each time the picker opens, replacing the fields
                    // the static getters return. Listeners therefore always reach the adapters of
                    // the picker currently shown.
                    levelOneAdapter = new SelectMakeMoneyClassifyAdapter();
                    levelTwoAdapter = new SelectMakeMoneyClassifyAdapter();
                    levelThreeAdapter = new SelectMakeMoneyClassifyAdapter();

                    levelOneAdapter.setOnItemClickListener(new ToMakeMoneyCategoryClickListener(
                            this, vLine1));
                    rv1.setAdapter(levelOneAdapter);
                    // Only level one is filled here; levels two and three start empty.
                    levelOneAdapter.replaceData(classifyList);

                    // Each level's listener gets the divider view that follows that level: vLine1
                    // for level one, vLine2 for level two.
                    levelTwoAdapter.setOnItemClickListener(new ToMakeMoneyClassifyClickListener(
                            this, vLine2));
                    rv2.setAdapter(levelTwoAdapter);

                    levelThreeAdapter.setOnItemClickListener(new ToMakeMoneyItemClickListener(this));
                    rv3.setAdapter(levelThreeAdapter);
                }).L();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureHelper != null) {
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }
    }

    //图片上传
    private void uploadImages(List<LocalMedia> fileList, String type) {
        // Both URL fields are cleared at the start of each submission. This keeps an earlier
        // attempt's qualification URLs from being sent when the qualification list is now empty.
        if (type.equals("0")) {//宣传图片
            propagationImage = aptitudeImage = "";
        }
        List<File> imageList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            // Each file is built from the media's compressed path, not its original path.
            imageList.add(new File(fileList.get(i).getCompressPath()));
        }
        // All files go under one form field, and a list of stored paths comes back. The progress
        // dialog opens on subscribe and is closed only by this error handler or by submitService's
        // handlers.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", imageList)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(urls -> {
                    String photos = "";
                    // Each returned path is prefixed with Url.imageIp and joined with commas, with
                    // no trailing comma. For example, ["a.jpg","b.jpg"] becomes
                    // imageIp+"a.jpg,"+imageIp+"b.jpg", and an empty list gives "".
                    for (int i = 0; i < urls.size(); i++) {
                        String result = urls.get(i);
                        if (i == urls.size() - 1) {//拼接
                            photos += Url.imageIp + result;
                        } else {
                            photos += Url.imageIp + result + ",";
                        }
                    }
                    // Type "0" recurses once with type "1" when qualification images exist. Type
                    // "1" always ends the chain by submitting.
                    if (type.equals("0")) {//宣传图片
                        propagationImage = photos;
                        if (aptitudeImages.size() > 0) {//上传资质图片
                            uploadImages(aptitudeImages, "1");
                        } else {//直接提交
                            submitService();
                        }
                    } else if (type.equals("1")) {
                        aptitudeImage = photos;
                        submitService();
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    //添加接口
    private void submitService() {
        // The sign header is built from appUserId. communityId and lids are read from preferences
        // at send time, not when the activity starts.
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_MAKE_MONEY_SERVICE)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("classifyId", classifyId)
                .add("title", title)
                .add("introduce", introduce)
                .add("price", price)
                .add("aptitudeImage", aptitudeImage)
                .add("propagationImage", propagationImage)
                .add("communityId", SPUtils.getInstance().getString("communityId"))
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    // Only code 0 counts as success: it opens the success screen with "from" set
                    // to "0" and finishes this activity. Any other code only closes the progress
                    // dialog.
                    int code = new JSONObject(response).getInt("code");
                    if (code == 0) {//成功
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "0");
                        d.u(b_4, MakeMoneySubmitSuccessActivity.class, bundle);
                        finish();
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("提交失败，请重试");
                });
    }

    /**
     * These static accessors let listener classes outside this one read and change a given
     * activity's picker selections, adapters and submitting flag.
     */
    public static MakeMoneyClassifyBean getSelectedLevelThree(ToMakeMoneyActivity activity) {
        return activity.selectedLevelThree;
    }

    public static MakeMoneyClassifyBean getSelectedLevelTwo(ToMakeMoneyActivity activity) {
        return activity.selectedLevelTwo;
    }

    public static MakeMoneyClassifyBean getSelectedLevelOne(ToMakeMoneyActivity activity) {
        return activity.selectedLevelOne;
    }

    public static void setSelectedLevelThree(ToMakeMoneyActivity activity, MakeMoneyClassifyBean selectedLevelThree) {
        activity.selectedLevelThree = selectedLevelThree;
    }

    public static void setSelectedLevelTwo(ToMakeMoneyActivity activity, MakeMoneyClassifyBean selectedLevelTwo) {
        activity.selectedLevelTwo = selectedLevelTwo;
    }

    public static SelectMakeMoneyClassifyAdapter getLevelThreeAdapter(ToMakeMoneyActivity activity) {
        return activity.levelThreeAdapter;
    }

    public static void setSelectedLevelOne(ToMakeMoneyActivity activity, MakeMoneyClassifyBean selectedLevelOne) {
        activity.selectedLevelOne = selectedLevelOne;
    }

    public static SelectMakeMoneyClassifyAdapter getLevelTwoAdapter(ToMakeMoneyActivity activity) {
        return activity.levelTwoAdapter;
    }

    /**
     * This class never reads or writes the flag itself; it is reached only through these two
     * methods.
     */
    public static boolean isSubmitting(ToMakeMoneyActivity activity) {
        return activity.isSubmitting;
    }

    public static void setSubmitting(ToMakeMoneyActivity activity, boolean isSubmitting) {
        activity.isSubmitting = isSubmitting;
    }
}
