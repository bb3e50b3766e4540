/*
 * Edits an existing personal service. The serializable "data" extra fills the title, description,
 * price and category text and both image grids, and the edited values are posted back as JSON with
 * a sign header. Aptitude images (up to 3) and poster images (up to 9) are chosen through
 * PicturePicker and uploaded as a form; the returned paths, prefixed with Url.imageIp, are
 * appended to the matching adapter's list. loadData fetches the category list into classifies, and
 * only after that does a tap on tvClassify open the three-level picker, whose selections sit in
 * fields reachable through the static accessors at the end. A tap on tvSubmit validates the input
 * and then calls submitService, which joins both image lists into comma-separated strings.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.adapter.SelectMakeMoneyClassifyAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.adapter.ImageSelectAdapter;
import app.neighbour.listener.MakeMoneyCloseListener;
import app.neighbour.listener.MakeMoneyCategoryConfirmListener;
import app.neighbour.listener.MakeMoneyCategoryClickListener;
import app.neighbour.listener.MakeMoneyClassifyItemClickListener;
import app.neighbour.listener.ToEditMakeMoneyCategoryClickListener;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class ToEditMakeMoneyActivity extends FastTitleActivity {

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
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * The service being edited, read from the "data" extra; its id is kept in serviceId and sent
     * as "id" on submit.
     */
    public LifeStewardServiceListBean.ListDTO service;
    public Integer serviceId;
    public String userId;
    public String appUserId;
    /**
     * title, introduce and price are filled from the edit texts in onViewClicked just before
     * submitService; the two image strings are rebuilt inside submitService on every call.
     */
    public String title, introduce, price, aptitudeImages, propagationImages;
    public PicturePicker pictureHelper;
    /**
     * Only read and written through the static getLoadingFlag and setLoadingFlag below.
     */
    public boolean loadingFlag;
    public List<String> posterList = new ArrayList<>(), aptitudeList = new ArrayList<>();
    public ImageSelectAdapter posterAdapter, aptitudeAdapter;
    /**
     * Starts as the service's own classifyId. onViewClicked refuses to submit while it is null.
     */
    public Integer classifyId;

    @Override
    public int B() {
        return R.layout.activity_to_make_money;
    }

    @Override
    public void R(TitleBarView view) {
        view.n1("编辑个人服务");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        service = (LifeStewardServiceListBean.ListDTO) getIntent().getSerializableExtra("data");
        serviceId = service.getId();
        etTitle.setText(service.getTitle());
        etDesc.setText(service.getIntroduce());
        etPrice.setText(service.getPrice() + "");
        tvClassify.setText(service.getClassifyHierarchy());
        classifyId = service.getClassifyId();
        // A comma-separated value such as "a.jpg,b.jpg" becomes the entries [a.jpg, b.jpg]; a
        // value without a comma becomes a one-entry list.
        String propagationImage = service.getPropagationImage();
        if (propagationImage.contains(",")) {
            String[] images = propagationImage.split(",");
            posterList = new ArrayList<>(images.length);
            Collections.addAll(posterList, images);
        } else {
            posterList.add(propagationImage);
        }
        // A null or empty aptitude value leaves aptitudeList empty; any other value is split the
        // same way as the posters.
        String aptitudeImage = service.getAptitudeImage();
        if (!TextUtils.isEmpty(aptitudeImage)) {
            if (aptitudeImage.contains(",")) {
                String[] aptitudes = aptitudeImage.split(",");
                aptitudeList = new ArrayList<>(aptitudes.length);
                Collections.addAll(aptitudeList, aptitudes);
            } else {
                aptitudeList.add(aptitudeImage);
            }
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Both grids share this picker, each call passing its own request code (1000 for aptitude,
        // 1001 for posters), so onActivityResult has to forward results to it.
        pictureHelper = new PicturePicker(b_4);
        GridLayoutManager aptitudeLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectAptitude.setLayoutManager(aptitudeLayoutManager);
        // Both spacing arguments are 4 dp converted to pixels.
        rvSelectAptitude.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        aptitudeAdapter = new ImageSelectAdapter(b_4, new ImageSelectAdapter.AddImageListener() {
            @Override
            public void onAddClick() {
                // Requests 3 minus the images already shown, so 2 when one aptitude image is
                // present; position 0 routes the uploaded paths into this adapter.
                int oldSize = aptitudeAdapter.getData().size();
                pictureHelper.pickImages(3 - oldSize, 1000, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        uploadImages(result, 0);
                    }
                });
            }
        });
        rvSelectAptitude.setAdapter(aptitudeAdapter);
        GridLayoutManager selectLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectPoster.setLayoutManager(selectLayoutManager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        posterAdapter = new ImageSelectAdapter(b_4, new ImageSelectAdapter.AddImageListener() {
            @Override
            public void onAddClick() {
                // Same as above with a cap of 9: with 4 posters shown, 5 more are requested;
                // position 1 routes the uploads here.
                int oldSize = posterAdapter.getData().size();
                pictureHelper.pickImages(9 - oldSize, 1001, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        uploadImages(result, 1);
                    }
                });
            }
        });
        rvSelectPoster.setAdapter(posterAdapter);
        // The initial lists are handed over only after both adapters are attached; later uploads
        // append to getData() directly.
        posterAdapter.setData(posterList);
        posterAdapter.notifyDataSetChanged();
        aptitudeAdapter.setData(aptitudeList);
        aptitudeAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on title, introduce, price and classifyId having been set by onViewClicked. Both
     * image strings are reset first so that a repeated submit does not append to the previous
     * join.
     */
    private void submitService() {
        propagationImages = "";
        aptitudeImages = "";
        List<String> posterData = posterAdapter.getData();
        List<String> aptitudeData = aptitudeAdapter.getData();
        // Image urls are sent as comma-separated lists
        for (int i = 0; i < posterData.size(); i++) {
            String image = posterData.get(i);
            // A comma follows every image except the last, so [a, b, c] becomes "a,b,c" and an
            // empty list gives "".
            if (i == posterData.size() - 1) {
                propagationImages += image;
            } else {
                propagationImages += image + ",";
            }
        }
        // Same join for the aptitude images, which may be empty because submit does not require
        // them.
        for (int i = 0; i < aptitudeData.size(); i++) {
            String image = aptitudeData.get(i);
            if (i == aptitudeData.size() - 1) {
                aptitudeImages += image;
            } else {
                aptitudeImages += image + ",";
            }
        }
        // The body is read as a raw string and parsed here, so the success callback decides
        // between success and failure by the "code" field, not by HTTP status.
        RxHttp.postJson(Url.baseMerchantUrl + Url.EDIT_MAKE_MONEY_SERVICE)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", serviceId)
                .add("classifyId", classifyId)
                .add("title", title)
                .add("introduce", introduce)
                .add("price", price)
                .add("aptitudeImage", aptitudeImages)
                .add("propagationImage", propagationImages)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    // The body must be a JSON object with an int "code" field.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 0 leaves this screen. It opens the success page with from = "1"
                    // and closes the editor. Other codes show a toast and stay on this screen.
                    if (code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "1");
                        d.u(b_4, MakeMoneySubmitSuccessActivity.class, bundle);
                        finish();
                    } else {
                        ToastHelper.showShortToastText("编辑失败，请重试");
                    }
                }, e -> {
                    // Error callback: dismisses the progress dialog and shows the same toast as a
                    // non-zero code.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("编辑失败，请重试");
                });
    }

    private void uploadImages(List<LocalMedia> result, int position) {
        List<File> filesImages = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            File file = new File(result.get(i).getCompressPath());
            filesImages.add(file);
        }
        // All files are sent under the single form field "faceImages" and the reply is read as a
        // list of string paths. The progress dialog is shown on subscribe and dismissed in both
        // callbacks.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", filesImages)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(images -> {
                    ProgressDialogHelper.dismissProgress();
                    if (position == 0) {
                        // Appends straight into the adapter's own data list before
                        // notifyDataSetChanged. For example, a returned path p is stored as
                        // Url.imageIp + p.
                        List<String> data = aptitudeAdapter.getData();
                        for (int i = 0; i < images.size(); i++) {
                            String pic = images.get(i);
                            data.add(Url.imageIp + pic);
                        }
                        aptitudeAdapter.notifyDataSetChanged();
                    } else {
                        List<String> data = posterAdapter.getData();
                        for (int i = 0; i < images.size(); i++) {
                            String pic = images.get(i);
                            data.add(Url.imageIp + pic);
                        }
                        posterAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // The toast shows the throwable's own message.
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void loadData() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_CLASSIFY)
                .asResponseList(MakeMoneyClassifyBean.class)
                .to(RxLife.v(this))
                .e(list -> classifies = list, e -> ToastHelper.showShortToastText("分类加载失败，请稍后重试"));
    }

    private void showClassifyPicker() {
        // Built from view_select_make_money_classify; the lambda passed to e wires the close and
        // confirm views and the three lists.
        c.b(b_4)
                .u0(R.layout.view_select_make_money_classify)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.CENTER)
                .e(anyLayer -> {
                    RecyclerView rvOne = (RecyclerView) anyLayer.p(R.id.rv_one);
                    RecyclerView rvTwo = (RecyclerView) anyLayer.p(R.id.rv_two);
                    RecyclerView rvThree = (RecyclerView) anyLayer.p(R.id.rv_three);
                    ImageView ivClose = (ImageView) anyLayer.p(R.id.iv_close);
                    TextView tvConfirm = (TextView) anyLayer.p(R.id.tv_confirm);
                    View vLine1 = anyLayer.p(R.id.v_line1);
                    View vLine2 = anyLayer.p(R.id.v_line2);
                    ivClose.setOnClickListener(new MakeMoneyCloseListener(ToEditMakeMoneyActivity.this, anyLayer));
                    tvConfirm.setOnClickListener(new MakeMoneyCategoryConfirmListener(ToEditMakeMoneyActivity.this, anyLayer));
                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    rvTwo.setLayoutManager(new LinearLayoutManager(b_4));
                    rvThree.setLayoutManager(new LinearLayoutManager(b_4));
                    // New adapters are made on every opening and stored in the fields, so
                    // getSecondLevelAdapter and getThirdLevelAdapter return the adapters of the
                    // latest picker.
                    firstLevelAdapter = new SelectMakeMoneyClassifyAdapter();
                    secondLevelAdapter = new SelectMakeMoneyClassifyAdapter();
                    thirdLevelAdapter = new SelectMakeMoneyClassifyAdapter();
                    // vLine1 and vLine2 go to the first- and second-level click listeners; the
                    // third-level listener gets only the activity.
                    firstLevelAdapter.setOnItemClickListener(new MakeMoneyCategoryClickListener(ToEditMakeMoneyActivity.this, vLine1));
                    rvOne.setAdapter(firstLevelAdapter);
                    // Only the first level is filled here; the second and third lists start empty.
                    firstLevelAdapter.replaceData(classifies);
                    secondLevelAdapter.setOnItemClickListener(new MakeMoneyClassifyItemClickListener(ToEditMakeMoneyActivity.this, vLine2));
                    rvTwo.setAdapter(secondLevelAdapter);
                    thirdLevelAdapter.setOnItemClickListener(new ToEditMakeMoneyCategoryClickListener(ToEditMakeMoneyActivity.this));
                    rvThree.setAdapter(thirdLevelAdapter);
                })
                .L();
    }


    /**
     * The category list from loadData, the three picker adapters and the item chosen at each
     * level; all start null.
     */
    public List<MakeMoneyClassifyBean> classifies;
    public SelectMakeMoneyClassifyAdapter firstLevelAdapter;
    public SelectMakeMoneyClassifyAdapter secondLevelAdapter;
    public SelectMakeMoneyClassifyAdapter thirdLevelAdapter;
    public MakeMoneyClassifyBean selectedOne;
    public MakeMoneyClassifyBean selectedTwo;
    public MakeMoneyClassifyBean selectedThree;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureHelper != null) {
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_classify, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classify:
                if (classifies != null) {
                    showClassifyPicker();
                }
                break;
            case R.id.tv_submit:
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
                price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastHelper.showShortToastText("请填写服务价格");
                    return;
                }
                if (posterAdapter.getData().size() == 0) {
                    ToastHelper.showShortToastText("请上传宣传图片");
                    return;
                }
                submitService();
                break;
            default:
                break;
        }
    }

    /**
     * These static accessors take the activity as an explicit argument and read or write a single
     * field each: the three selections, the loading flag, and the second- and third-level
     * adapters.
     */
    public static void setSelectedOne(ToEditMakeMoneyActivity activity, MakeMoneyClassifyBean selectedOne) {
        activity.selectedOne = selectedOne;
    }

    public static MakeMoneyClassifyBean getSelectedOne(ToEditMakeMoneyActivity activity) {
        return activity.selectedOne;
    }

    public static void setLoadingFlag(ToEditMakeMoneyActivity activity, boolean loadingFlag) {
        activity.loadingFlag = loadingFlag;
    }

    public static SelectMakeMoneyClassifyAdapter getSecondLevelAdapter(ToEditMakeMoneyActivity activity) {
        return activity.secondLevelAdapter;
    }

    public static void setSelectedTwo(ToEditMakeMoneyActivity activity, MakeMoneyClassifyBean selectedTwo) {
        activity.selectedTwo = selectedTwo;
    }

    public static void setSelectedThree(ToEditMakeMoneyActivity activity, MakeMoneyClassifyBean selectedThree) {
        activity.selectedThree = selectedThree;
    }

    public static SelectMakeMoneyClassifyAdapter getThirdLevelAdapter(ToEditMakeMoneyActivity activity) {
        return activity.thirdLevelAdapter;
    }

    public static MakeMoneyClassifyBean getSelectedTwo(ToEditMakeMoneyActivity activity) {
        return activity.selectedTwo;
    }

    public static boolean getLoadingFlag(ToEditMakeMoneyActivity activity) {
        return activity.loadingFlag;
    }

    public static MakeMoneyClassifyBean getSelectedThree(ToEditMakeMoneyActivity activity) {
        return activity.selectedThree;
    }
}
