/*
 * Loads one second-hand goods record from the "data" intent extra and fills an edit form with it.
 * The user can then change the trading type, the category, the texts and the image list, and
 * submit the record as an update keyed by its id. The three trading-type icons act as a single
 * choice through their activated state, which both the prefill and the click handler set. The
 * category list is filled asynchronously by loadData, so the category dialog can only open once
 * that request has returned. Picked images are uploaded first, and the URLs the server returns are
 * added to the adapter's list. Submit checks the fields in a fixed order, joins the image URLs
 * with commas, posts them, and on success opens the result screen and closes this one.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.ui.adapter.ImageSelectAdapter;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EditSecondHandGoodsActivity extends FastTitleActivity {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.rv_select_img)
    public RecyclerView rvSelectImg;
    @BindView(R.id.tv_classify)
    public TextView tvClassify;
    @BindView(R.id.tv_title_num)
    public TextView tvTitleNum;
    @BindView(R.id.tv_desc_num)
    public TextView tvDescNum;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.iv_type1)
    public ImageView ivType1;
    @BindView(R.id.iv_type2)
    public ImageView ivType2;
    @BindView(R.id.iv_type3)
    public ImageView ivType3;

    public String userId;
    public int tradingType;
    public String goodsType;
    public String title;
    public String desc;
    public String phone;
    public List<String> imageUrls = new ArrayList<>();
    public PicturePicker picker;
    public ImageSelectAdapter imageAdapter;
    public List<CompanyTypeBean> goodsTypes;
    public SecondHandBean.ListDTO goods;
    public Integer goodsId;
    public Integer districtType;

    /**
     * Supplies the layout resource that holds every view bound below.
     */
    @Override
    public int B() {
        return R.layout.activity_send_second_hand_goods;
    }

    @Override
    public void I(Bundle state) {
        // The extra must be present, because every following line reads from goods and a missing
        // record throws a NullPointerException here.
        goods = (SecondHandBean.ListDTO) getIntent().getSerializableExtra("data");
        goodsId = goods.getId();
        districtType = goods.getDistrictType();
        etTitle.setText(goods.getTitle());
        etDesc.setText(goods.getIntroduce());
        etPhone.setText(goods.getPhone());
        // Each known code turns on exactly one of the three icons. An unknown code leaves all
        // three off, so submit then asks the user to pick a trading type. A null trading value
        // throws, because switching on a null string does.
        switch (goods.getTrading()) {
            case "mm":
                ivType1.setActivated(true);
                ivType2.setActivated(false);
                ivType3.setActivated(false);
                break;
            case "zh":
                ivType1.setActivated(false);
                ivType2.setActivated(true);
                ivType3.setActivated(false);
                break;
            case "zy":
                ivType1.setActivated(false);
                ivType2.setActivated(false);
                ivType3.setActivated(true);
                break;
        }
        tvClassify.setText(goods.getDictName());
        // Taking the stored category means an unchanged record passes the category check on submit
        // without the dialog being opened.
        goodsType = goods.getGoodsType();
        String goodsImage = goods.getGoodsImage();
        // Splits the stored comma-joined image string back into a list, so "a,b,c" becomes three
        // entries and "a" becomes one.
        if (goodsImage.contains(",")) {
            String[] split = goodsImage.split(",");
            imageUrls = new ArrayList<>(split.length);
            Collections.addAll(imageUrls, split);
        } else {
            imageUrls = new ArrayList<>();
            imageUrls.add(goodsImage);
        }

        // Read from shared preferences and used only to build the sign header in submitGoods.
        userId = SPUtils.getInstance().getString("appUserId");
        picker = new PicturePicker(b_4);

        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectImg.setLayoutManager(layoutManager);
        rvSelectImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        imageAdapter = new ImageSelectAdapter(b_4, new ImageSelectAdapter.AddImageListener() {
            @Override
            public void onAddImage() {
                // Example: with 4 images already listed, the picker is allowed at most 9 - 4 = 5
                // more.
                int imgCount = imageAdapter.getData().size();
                // Up to 9 images in total
                picker.pickImages(9 - imgCount, 1000, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, List<LocalMedia> selectList) {
                        uploadMediaFiles(selectList);
                    }
                });
            }
        });
        rvSelectImg.setAdapter(imageAdapter);
        imageAdapter.setData(imageUrls);
        imageAdapter.notifyDataSetChanged();

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so " abc " shows "3/30". The counter only displays the
                // length and does not enforce the limit.
                int num = etTitle.getText().toString().trim().length();
                tvTitleNum.setText(num + "/30");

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
                int num = etDesc.getText().toString().trim().length();
                tvDescNum.setText(num + "/200");

            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("发布闲置");
    }

    @Override
    public void loadData() {
        // Fetches the "idle_goods_type" dictionary and converts it to the beans shown in the
        // category dialog. Until this returns, goodsTypes stays null and taps on the category view
        // are ignored.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "idle_goods_type")
                .asResponseList(DictDataBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .d(dictData -> {
                    goodsTypes = DictDataBean.toCompanyTypeBean(dictData);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.tv_classify, R.id.tv_submit, R.id.ll_type_1, R.id.ll_type_2, R.id.ll_type_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each trading-type container switches on its own icon and switches off the other two,
            // so at most one stays activated.
            case R.id.ll_type_1:
                ivType1.setActivated(true);
                ivType2.setActivated(false);
                ivType3.setActivated(false);
                break;
            case R.id.ll_type_2:
                ivType1.setActivated(false);
                ivType2.setActivated(true);
                ivType3.setActivated(false);
                break;
            case R.id.ll_type_3:
                ivType1.setActivated(false);
                ivType2.setActivated(false);
                ivType3.setActivated(true);
                break;
            case R.id.tv_classify:
                if (goodsTypes != null) {
                    showClassifyDialog();
                }
                break;
            case R.id.tv_submit:
                // Validation runs in a fixed order: trading type, category, title, description,
                // phone, images. The first failure shows a toast and breaks out of the switch, so
                // no request is sent.
                if (!ivType1.isActivated() && !ivType2.isActivated() && !ivType3.isActivated()) {
                    ToastHelper.showShortToastText("请选择交易方式");
                    break;
                }
                // If more than one icon were activated, the last check would win, giving 3 over 2
                // over 1.
                if (ivType1.isActivated()) {
                    tradingType = 1;
                }
                if (ivType2.isActivated()) {
                    tradingType = 2;
                }
                if (ivType3.isActivated()) {
                    tradingType = 3;
                }
                if (goodsType == null || goodsType.isEmpty()) {
                    ToastHelper.showShortToastText("请选择物品分类");
                    break;
                }
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题");
                    break;
                }
                desc = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    ToastHelper.showShortToastText("请填写描述");
                    break;
                }
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("请填写电话");
                    break;
                }
                if (imageUrls.size() == 0) {
                    ToastHelper.showShortToastText("请上传图片");
                    break;
                }
                // Joins the URLs with a comma between them and none at the end, so [a, b, c] gives
                // "a,b,c".
                String goodsImg = "";
                for (int i = 0; i < imageUrls.size(); i++) {
                    String url = imageUrls.get(i);
                    if (i == imageUrls.size() - 1) {
                        goodsImg += url;
                    } else {
                        goodsImg += url + ",";
                    }
                }
                submitGoods(goodsImg);
                break;
        }
    }

    private void showClassifyDialog() {
        new MaterialDialog.g(b_4)
                .l1("请选择分类")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .s1(getResources().getColor(R.color.color_1875ff))
                .f0(goodsTypes)
                .j0(0, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        tvClassify.setText(text);
                        // Stores the dictionary id of the chosen row, while the visible label
                        // takes the row text.
                        goodsType = goodsTypes.get(position).getDictId();
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel)
                .f1();
    }

    private void uploadMediaFiles(List<LocalMedia> selectList) {
        List<File> imagePaths = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // The compressed copy of each picked image is uploaded, not the original file.
            String realPath = selectList.get(i).getCompressPath();
            File file = new File(realPath);
            imagePaths.add(file);
        }
        // Sends all picked files in one multipart request under the "faceImages" field and expects
        // a list of path strings back.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", imagePaths)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> {
                    // The progress dialog opens when the request is subscribed, and both result
                    // lambdas dismiss it, so it closes on success and on failure alike.
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(imgUrls -> {
                    ProgressDialogHelper.dismissProgress();
                    List<String> strings = imageAdapter.getData();
                    for (int i = 0; i < imgUrls.size(); i++) {
                        String url = imgUrls.get(i);
                        // Each returned path is prefixed with Url.imageIp before it is appended to
                        // the adapter's data.
                        strings.add(Url.imageIp + url);
                    }
                    imageAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void submitGoods(String goodsImg) {
        // Posts the edited fields as JSON. The id marks which record is updated, and trading is
        // sent as the number 1, 2 or 3 set in onViewClicked.
        RxHttp.postJson(Url.baseMerchantUrl + Url.UPDATA_USER_SECOND_HAND)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("title", title)
                .add("introduce", desc)
                .add("goodsType", goodsType)
                .add("trading", tradingType)
                .add("phone", phone)
                .add("goodsImage", goodsImg)
                .add("id", goodsId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(resultInfo -> {
                    // Only a response code of 0 moves on to the result screen. Any other code
                    // leaves the form open and shows no message.
                    JSONObject jsonObject = new JSONObject(resultInfo);
                    if (jsonObject.getInt("code") == 0) {
                        Bundle b = new Bundle();
                        b.putInt("secondId", goodsId);
                        b.putInt("status", 0);
                        b.putInt("districtType", districtType);
                        // The result screen receives the record id, status 0 and the district type
                        // taken from the original record. This screen then closes.
                        ActivityNavigator.startActivity(b_4, SecondHandSendResultActivity.class, b);
                        finish();
                    }
                }, throwable -> {
                    // Covers request errors only; the server's own error text is not shown.
                    ToastHelper.showShortToastText("提交失败，请重试！");
                });
    }
}
