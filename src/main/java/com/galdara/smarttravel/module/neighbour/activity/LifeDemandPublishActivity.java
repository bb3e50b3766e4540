/*
 * Collects a life-demand post (category, title, description, price, contact name and phone,
 * photos) and posts it to the merchant service, either as a new entry or as an edit when launched
 * with pageFrom UPDATE_LIFE_SERVICE and a positive id. Setup runs through C, which reads the
 * launch extras, then I, which wires the photo grid and the length counters, and loadData, which
 * fetches the category tree and, in edit mode, the stored post. The category dialog's listener
 * classes read and write the chosen levels and ids through the static accessors at the end of the
 * class. On submit, the fields are checked in order, photos that have a compressed file are
 * uploaded first, and the comma-joined URL string is sent with the form; a LifeDemandEvent
 * reporting success closes the screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.adapter.SelectMakeMoneyClassifyAdapter;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.ui.adapter.MediaPickerHelper;
import app.neighbour.listener.LifeDemandCategoryClickListener;
import app.neighbour.listener.LifeDemandCategoryItemClickListener;
import app.neighbour.listener.LifeDemandDismissListener;
import app.neighbour.listener.LifeDemandConfirmListener;
import app.neighbour.listener.LifeDemandClassifyClickListener;
import app.util.DecimalInputHelper;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import vendor.ui.layer.LayerDialog;

/**
 * 发布我的需求
 */
public class LifeDemandPublishActivity extends FastTitleActivity {

    /**
     * Launch value for a new post. Only UPDATE_LIFE_SERVICE is compared in this class: together
     * with id > 0 it turns on edit mode in loadData and uploadPhotos.
     */
    public static final String ADD_LIFE_SERVICE = "add_life_service";
    public static final String UPDATE_LIFE_SERVICE = "update_life_service";

    @BindView(R.id.tv_classify)
    public TextView tvClassify;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.rv_select_poster)
    public RecyclerView rvSelectPoster;
    @BindView(R.id.tv_title_num)
    public TextView tvTitleNum;
    @BindView(R.id.tv_desc_num)
    public TextView tvDescNum;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public PicturePicker pictureSelector;
    public MediaPickerHelper posterAdapter;
    /**
     * Photos shown in the grid. Each picker result replaces this list entirely. In edit mode it is
     * prefilled with id -999 entries that hold an already uploaded URL as path and have no
     * compressed path.
     */
    public List<LocalMedia> selectedPhotos = new ArrayList<>();
    /**
     * Second upload batch, run with typeId "1" after the first batch finishes and only when the
     * list is non-empty. Its URLs go to extraPhotoPaths.
     */
    public List<LocalMedia> pendingPhotos = new ArrayList<>();
    public String appUserId;
    public List<MakeMoneyClassifyBean> classifyList;//需求分类列表

    public SelectMakeMoneyClassifyAdapter classifyAdapterOne;
    public SelectMakeMoneyClassifyAdapter classifyAdapterTwo;
    public SelectMakeMoneyClassifyAdapter classifyAdapterThree;
    public MakeMoneyClassifyBean selectedLevelOne;//选择一级分类
    public MakeMoneyClassifyBean selectedLevelTwo;//选择二级分类
    public MakeMoneyClassifyBean selectedLevelThree;//选择三级分类
    public boolean flagSecondary;
    /**
     * Top-level category id, sent as "classifyOne". It is set through setClassifyOne by the dialog
     * listeners or from the loaded detail.
     */
    public int classifyOne;
    /**
     * Chosen category id. 0 means nothing is picked yet, and submit stops at the first check.
     */
    public int classifyId;
    public String title;
    public String price;
    public String details;
    public String contactName;
    public String contactPhone;
    /**
     * Comma-separated image URLs sent as "photo". A first-batch upload (typeId "0") resets it to
     * "" before rebuilding it.
     */
    public String photoPaths;
    public String extraPhotoPaths;
    /**
     * Stays -1 when the "id" extra is absent, which keeps the screen in new-post mode. The value
     * is sent as "id" on every submit.
     */
    public int id = -1;
    public String pageFrom;//页面来源
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_life_demand_publish;
    }

    /**
     * Reads the launch extras. A missing "id" gives -1, so the edit-mode checks (id > 0) fail.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        pageFrom = intent.getStringExtra("pageFrom");
        id = intent.getIntExtra("id", -1);
    }

    /**
     * Reads the stored user ids, creates the photo picker and a three-column grid whose add tile
     * reopens the picker, restricts the price input, and attaches live length counters to the
     * title and description.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        pictureSelector = new PicturePicker(b_4);

        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectPoster.setLayoutManager(layoutManager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)));

        posterAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.Callback() {
            @Override
            public void onAddClick() {
                // The picker is seeded with the current selection so earlier picks stay selected.
                // The returned list then replaces selectedPhotos and the grid is redrawn.
                pictureSelector.reselectImages(1001, selectedPhotos, (requestCode, result) -> {
                    selectedPhotos = result;
                    posterAdapter.setData(selectedPhotos);
                    posterAdapter.notifyDataSetChanged();
                });
            }
        });
        rvSelectPoster.setAdapter(posterAdapter);

        //输入框限定输入数字的范围
        DecimalInputHelper.bindDecimalLimit(etPrice);

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are not counted. For
                // example, "  taxi " shows "4/30". The text only shows the count against 30.
                int count = etTitle.getText().toString().trim().length();
                tvTitleNum.setText(count + "/30");
            }
        });

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Same trimmed count as the title, shown against 200.
                int count = etDesc.getText().toString().trim().length();
                tvDescNum.setText(count + "/200");
            }
        });
    }

    /**
     * The category list arrives asynchronously. Until it does, classifyList is null and tapping
     * the category field does nothing. In edit mode the stored post is also fetched to prefill the
     * form.
     */
    @Override
    public void loadData() {
        //  获取服务分类
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_CLASSIFY)
                .asResponseList(MakeMoneyClassifyBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> classifyList = bean);

        //更新需求回显详情
        if (id > 0 && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
            loadLifeDemandDetail();
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("发布我的需求");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureSelector != null) {
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only a success event closes the screen. The isFinishing check keeps finish from being called
     * on a screen that is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeEvent(LifeDemandEvent result) {
        if (result == null) {
            return;
        }
        if (result.isDemandSuccess()) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    /**
     * Submit checks category, title, description, price, name and phone in that order. The first
     * empty one shows a toast and stops. If photos are selected they go through uploadPhotos,
     * which submits when done; otherwise the form is sent at once with photoPaths as it stands.
     */
    @OnClick({R.id.tv_classify, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classify:
                //选择需求分类
                if (classifyList != null) {
                    showClassifyDialog();
                }
                break;
            case R.id.tv_submit:
                //提交发布
                if (classifyId == 0) {
                    ToastHelper.show("请选择需求分类");
                    return;
                }
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.show("请填写需求标题");
                    return;
                }
                details = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(details)) {
                    ToastHelper.show("请填写需求介绍");
                    return;
                }
                price = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastHelper.show("请填写价格");
                    return;
                }
                contactName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(contactName)) {
                    ToastHelper.show("请填写联系人姓名");
                    return;
                }
                contactPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastHelper.show("请填写联系人电话");
                    return;
                }
                if (selectedPhotos.size() > 0) {
                    uploadPhotos(selectedPhotos, "0");
                } else {
                    submitLifeDemand();
                }
                break;
        }
    }

    //显示选择分类对话框
    private void showClassifyDialog() {
        LayerDialog.with(b_4)
                .layoutId(R.layout.view_select_make_money_classify)
                .backgroundColorRes(R.color.color_33c0c0c0)
                .gravity(Gravity.CENTER)
                .onBind(holder -> {
                    RecyclerView mRvOne = (RecyclerView) holder.findViewById(R.id.rv_one);
                    RecyclerView mRvTwo = (RecyclerView) holder.findViewById(R.id.rv_two);
                    RecyclerView mRvThree = (RecyclerView) holder.findViewById(R.id.rv_three);
                    ImageView mIvClose = (ImageView) holder.findViewById(R.id.iv_close);
                    TextView mTvConfirm = (TextView) holder.findViewById(R.id.tv_confirm);

                    View v_line1 = holder.findViewById(R.id.v_line1);
                    View v_line2 = holder.findViewById(R.id.v_line2);

                    // The close and confirm listeners get the layer so they can act on the open
                    // dialog.
                    mIvClose.setOnClickListener(new LifeDemandDismissListener(this, holder.layer));
                    mTvConfirm.setOnClickListener(new LifeDemandConfirmListener(this, holder.layer));
                    mRvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    mRvTwo.setLayoutManager(new LinearLayoutManager(b_4));
                    mRvThree.setLayoutManager(new LinearLayoutManager(b_4));
                    classifyAdapterOne = new SelectMakeMoneyClassifyAdapter();
                    classifyAdapterTwo = new SelectMakeMoneyClassifyAdapter();
                    classifyAdapterThree = new SelectMakeMoneyClassifyAdapter();

                    classifyAdapterOne.setOnItemClickListener(new LifeDemandClassifyClickListener(this, v_line1));
                    mRvOne.setAdapter(classifyAdapterOne);
                    classifyAdapterOne.replaceData(classifyList);

                    classifyAdapterTwo.setOnItemClickListener(new LifeDemandCategoryClickListener(this, v_line2));
                    mRvTwo.setAdapter(classifyAdapterTwo);

                    classifyAdapterThree.setOnItemClickListener(new LifeDemandCategoryItemClickListener(this));
                    mRvThree.setAdapter(classifyAdapterThree);

                }).show();
    }

    //发布需求接口
    private void submitLifeDemand() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_LIFE_BUTLER)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .add("classifyOne", classifyOne)
                .add("classifyId", classifyId)
                .add("title", title)
                .add("details", details)
                .add("price", price)
                .add("name", contactName)
                .add("phone", contactPhone)
                .add("photo", photoPaths)
                .add("lids",SPUtils.getInstance().getString("communityLids"))
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    // Only "code" is read from the body. optInt yields 0 when the key is missing,
                    // which counts as success.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        ActivityNavigator.startActivity(b_4, LifeDemandPublishFinishActivity.class, bundle);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("id", id);
                        bundle.putInt("classifyOne", classifyOne);
                        bundle.putInt("classifyId", classifyId);
                        bundle.putString("title", title);
                        bundle.putString("details", details);
                        bundle.putString("price", price);
                        bundle.putString("name", contactName);
                        bundle.putString("phone", contactPhone);
                        bundle.putString("photo", photoPaths);
                        ActivityNavigator.startActivity(b_4, LifeDemandPublishFinishActivity.class, bundle);
                    }
                }, throwable -> {
                    ToastHelper.show("发布失败，请稍后重试");
                });
    }

    //圖片上傳接口
    private void uploadPhotos(List<LocalMedia> photos, String typeId) {
        if (typeId.equals("0")) {
            photoPaths = "";
            extraPhotoPaths = "";
        }
        //待上传的图片
        List<File> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            String compressPath = photos.get(i).getCompressPath();
            if (!TextUtils.isEmpty(compressPath)) {
                File file = new File(compressPath);
                files.add(file);
            }
        }
        // Nothing to upload, for example when only stored photos remain. A comma follows each kept
        // path unless it is the last item of the whole list. So three stored URLs a, b and c give
        // "a,b,c". If the last item is not a stored photo, a trailing comma stays.
        if (files.size() == 0) {
            if (id > 0 && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
                for (int i = 0; i < photos.size(); i++) {
                    LocalMedia media = photos.get(i);
                    if (media.getId() == -999 && TextUtils.isEmpty(media.getCompressPath())) {
                        String path = media.getPath();
                        if (i == photos.size() - 1) {
                            photoPaths += path;
                        } else {
                            photoPaths += path + ",";
                        }
                    }
                }
            }
            submitLifeDemand();
            return;
        }
        // All files go in one form request under "faceImages", and the reply is a list of paths.
        // The progress dialog appears on subscribe and is dismissed on each exit below.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.show(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    // Prefixes each returned path with Url.imageIp and joins them with commas. For
                    // example, ["a.jpg","b.jpg"] gives imageIp+"a.jpg,"+imageIp+"b.jpg", with no
                    // comma at the end.
                    String paths = "";
                    for (int i = 0; i < response.size(); i++) {
                        String url = response.get(i);
                        if (i == response.size() - 1) {
                            paths += Url.imageIp + url;
                        } else {
                            paths += Url.imageIp + url + ",";
                        }
                    }

                    // Stored URLs are appended after the new ones. A comma is added only when
                    // paths is non-empty and does not already end with one, so new uploads come
                    // first and kept photos follow.
                    if (id > 0 && TextUtils.equals(pageFrom, UPDATE_LIFE_SERVICE)) {
                        //更新请求
                        for (int i = 0; i < photos.size(); i++) {
                            LocalMedia media = photos.get(i);
                            if (media.getId() == -999 && TextUtils.isEmpty(media.getCompressPath())) {
                                String path = media.getPath();
                                if (!TextUtils.isEmpty(paths) && !paths.endsWith(",")) {
                                    paths += ",";
                                }
                                paths += path;
                            }
                        }
                    }

                    // Batch "0" stores its result in photoPaths. If pendingPhotos has items, it
                    // chains batch "1" with the dialog still showing; otherwise it closes the
                    // dialog and submits. Batch "1" stores into extraPhotoPaths and then submits.
                    if (typeId.equals("0")) {
                        photoPaths = paths;
                        if (pendingPhotos.size() > 0) {
                            uploadPhotos(pendingPhotos, "1");
                        } else {
                            ProgressDialogHelper.dismiss();
                            submitLifeDemand();
                        }
                    } else if (typeId.equals("1")) {
                        extraPhotoPaths = paths;
                        ProgressDialogHelper.dismiss();
                        submitLifeDemand();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.show(throwable.getMessage());
                });
    }

    //回显需求数据
    private void loadLifeDemandDetail() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asResponse(LifeDemandDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    if (bean != null) {
                        classifyOne = bean.getClassifyOne();
                        classifyId = bean.getClassifyId();
                        if (!TextUtils.isEmpty(bean.getClassifyHierarchy())) {
                            String classifyHierarchy = bean.getClassifyHierarchy();
                            if (classifyHierarchy.startsWith("-") && classifyHierarchy.length() > 1) {
                                tvClassify.setText(classifyHierarchy.substring(1));
                            }
                        } else {
                            tvClassify.setText(bean.getClassifyHierarchy());
                        }

                        etTitle.setText(bean.getTitle());
                        etDesc.setText(bean.getDetails());
                        etPrice.setText(bean.getPrice());
                        etName.setText(bean.getName());
                        etPhone.setText(bean.getPhone());

                        // Each non-empty comma-separated URL becomes a LocalMedia with id -999 and
                        // no compressed path, which is how uploadPhotos recognises a photo to keep
                        // rather than upload. Empty pieces, such as the middle of "a,,b", are
                        // skipped.
                        String photo = bean.getPhoto();
                        String[] salePhotos = photo.split(",");
                        if (salePhotos != null && salePhotos.length > 0) {
                            for (int i = 0; i < salePhotos.length; i++) {
                                if (!TextUtils.isEmpty(salePhotos[i])) {
                                    //id 为 -999 表示已上传的网络图片
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(salePhotos[i]);
                                    media.setId(-999);
                                    selectedPhotos.add(media);
                                }
                            }

                            posterAdapter.setData(selectedPhotos);
                            posterAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Static accessors used by the category dialog's listener classes to read and write the
     * selection state on this activity.
     */
    public static boolean isFlagSecondary(LifeDemandPublishActivity activity) {
        return activity.flagSecondary;
    }

    public static MakeMoneyClassifyBean getSelectedLevelThree(LifeDemandPublishActivity activity) {
        return activity.selectedLevelThree;
    }

    public static MakeMoneyClassifyBean getSelectedLevelTwo(LifeDemandPublishActivity activity) {
        return activity.selectedLevelTwo;
    }

    public static MakeMoneyClassifyBean getSelectedLevelOne(LifeDemandPublishActivity activity) {
        return activity.selectedLevelOne;
    }

    public static void setSelectedLevelOne(LifeDemandPublishActivity activity, MakeMoneyClassifyBean selectedLevelOne) {
        activity.selectedLevelOne = selectedLevelOne;
    }

    public static void setClassifyId(LifeDemandPublishActivity activity, int classifyId) {
        activity.classifyId = classifyId;
    }

    public static void setClassifyOne(LifeDemandPublishActivity activity, int classifyOne) {
        activity.classifyOne = classifyOne;
    }

    public static void setFlagSecondary(LifeDemandPublishActivity activity, boolean flagSecondary) {
        activity.flagSecondary = flagSecondary;
    }

    /**
     * Lets a listener reach the level-two list, which showClassifyDialog leaves empty.
     */
    public static SelectMakeMoneyClassifyAdapter getClassifyAdapterTwo(LifeDemandPublishActivity activity) {
        return activity.classifyAdapterTwo;
    }

    public static void setSelectedLevelTwo(LifeDemandPublishActivity activity, MakeMoneyClassifyBean selectedLevelTwo) {
        activity.selectedLevelTwo = selectedLevelTwo;
    }

    public static void setSelectedLevelThree(LifeDemandPublishActivity activity, MakeMoneyClassifyBean selectedLevelThree) {
        activity.selectedLevelThree = selectedLevelThree;
    }

    /**
     * Lets a listener reach the level-three list, which showClassifyDialog also leaves empty.
     */
    public static SelectMakeMoneyClassifyAdapter getClassifyAdapterThree(LifeDemandPublishActivity activity) {
        return activity.classifyAdapterThree;
    }
}
