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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.bean.RangeAreaBean;
import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import com.galdara.smarttravel.module.adapter.SelectMakeMoneyClassifyAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.adapter.MediaPickerHelper;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Describe：发布闲置
 */
public class SendSecondHandGoodsActivity extends FastTitleActivity {


    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_phone)
    EditText etPhone;//联系人电话
    @BindView(R.id.rv_select_img)
    RecyclerView rvSelectImg;//选择的二手物品照片


    @BindView(R.id.tv_classify)
    TextView tvClassify;//选择的分类
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;//标题已输入的字数
    @BindView(R.id.tv_desc_num)
    TextView tvDescNum;//描述已输入的字数

    @BindView(R.id.tv_submit)
    TextView tvSubmit;//提交

    @BindView(R.id.iv_type1)
    ImageView ivType1;//交易方式1
    @BindView(R.id.iv_type2)
    ImageView ivType2;//交易方式2
    @BindView(R.id.iv_type3)
    ImageView ivType3;//交易方式3


    /**
     * Photos currently chosen. The picker callback replaces the whole list, and both the
     * empty-image check on submit and uploadImages read it.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    private PicturePicker pictureHelper;
    private MediaPickerHelper photoAdapter;
    /**
     * Dictionary id of the chosen classification. It stays null until the classification dialog
     * reports a selection, and while it is null submit is refused.
     */
    private String goodsType;//二手物品分类
    private String title;//标题
    private String introduce;//描述
    /**
     * Set only on submit, from whichever trade-mode icon is activated; submitGoods maps 1, 2 and 3
     * to the request codes.
     */
    private int tradingType;//交易的方式 1.mm 2.zh 3.zy
    private String appUserId;//userId
    private String userId;
    private String phone;//联系方式

    private String communityId;//社区id
    private String communityName;//当前社区的名称
    /**
     * Region id of the range picked in the range dialog, sent to the server as lids.
     */
    private String lids;//行政区划id
    private String currentAreaName;//当前地域名字

    /**
     * Filled asynchronously by loadData and null until that request succeeds; the classification
     * tap does nothing while it is null.
     */
    public List<CompanyTypeBean> classifyList;
    /**
     * Holds two entries in fixed order, the community at index 0 and the county at index 1, which
     * submitGoods relies on when mapping districtIndex.
     */
    private ArrayList<RangeAreaBean> rangeAreaList;
    private List<MakeMoneyClassifyBean> classifyBeans;

    private MediaPickerHelper secondPhotoAdapter;//二手商品

    private SelectMakeMoneyClassifyAdapter classifyAdapter;


    private SelectMakeMoneyClassifyAdapter typeAdapter;
    private SelectMakeMoneyClassifyAdapter rangeAdapter;
    /**
     * Position picked in the range dialog. The request sends community for 0 and county for
     * anything else, and the index is also passed to the result screen.
     */
    private int districtIndex;
    private MakeMoneyClassifyBean selectedClassify, selectedCategory, selectedSubcategory;
    private boolean submitting;

    private Integer sendStatus;

    public SendSecondHandGoodsActivity() {
    }


    @Override
    public int B() {
        return R.layout.activity_send_second_hand_goods;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read from SPUtils storage; appUserId is sent as both userId and appUserId in the publish
        // request and also builds its sign header.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");


        pictureHelper = new PicturePicker(b_4);


        // Three-column grid with 4dp spacing between photo cells.
        GridLayoutManager manager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectImg.setLayoutManager(manager);
        rvSelectImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        // Tapping the add cell opens the picker with the current selection. The returned list
        // replaces selectedImages and is pushed into the adapter before the refresh, so the grid
        // shows the same list that will later be uploaded.
        photoAdapter = new MediaPickerHelper(b_4, () -> {
            pictureHelper.pickImages(1000, selectedImages, (media, path) -> {
                selectedImages = path;
                photoAdapter.setImageList(selectedImages);
                photoAdapter.notifyDataSetChanged();
            });

        });
        rvSelectImg.setAdapter(photoAdapter);


        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so surrounding spaces are not counted: for "  ab " the
                // counter reads 2/20. The watcher only displays the count and does not cut the
                // input.
                int length = etTitle.getText().toString().trim().length();
                tvTitleNum.setText(length + "/20");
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
                // Same trimmed count for the description, shown against 200.
                int length = etDesc.getText().toString().trim().length();
                tvDescNum.setText(length + "/200");
            }
        });

        // Both range options come from stored community and current-area values. Their names wrap
        // the stored names in the labels the range dialog shows, and their lids become the
        // request's lids.
        rangeAreaList = new ArrayList<>();
        RangeAreaBean communityArea = new RangeAreaBean();
        communityArea.setLids(SPUtils.getInstance().getString("communityLids"));
        communityArea.setName("本社区（" + SPUtils.getInstance().getString("communityName") + "）");
        RangeAreaBean currentArea = new RangeAreaBean();
        currentArea.setLids(SPUtils.getInstance().getString("currentLids"));
        currentArea.setName("本区县（" + SPUtils.getInstance().getString("currentAreaName") + "）");
        rangeAreaList.add(communityArea);
        rangeAreaList.add(currentArea);


    }


    @Override
    public void R(TitleBarView titleBar) {
        //设置标题
        titleBar.n1("发布闲置");
    }

    @Override
    public void loadData() {
        // Fetches the idle goods dictionary and converts it to classification entries. On failure
        // only the error is logged, so classifyList stays null and the classification tap does
        // nothing.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "idle_goods_type")
                .asResponseList(DictDataBean.class)
                .to(RxLife.v(this))
                .e(list -> classifyList = DictDataBean.toCompanyTypeBean(list), throwable -> LogUtils.e(throwable.getMessage()));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to the helper. The null check is needed because pictureHelper is
        // only created during setup.
        if (pictureHelper != null)
            pictureHelper.onPickResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_classify, R.id.ll_type_1, R.id.ll_type_2, R.id.ll_type_3, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The three trade-mode rows act as a radio group: each tap activates its own icon and
            // clears the other two, so at most one icon is active.
            case R.id.ll_type_1://交易方式一
                ivType1.setActivated(true);
                ivType2.setActivated(false);
                ivType3.setActivated(false);
                break;
            case R.id.ll_type_2://交易方式二
                ivType1.setActivated(false);
                ivType2.setActivated(true);
                ivType3.setActivated(false);
                break;
            case R.id.ll_type_3://交易方式三
                ivType1.setActivated(false);
                ivType2.setActivated(false);
                ivType3.setActivated(true);
                break;
            case R.id.tv_submit://提交


                // Checks run in a fixed order: trade mode, classification, title, description,
                // phone, then at least one photo. The first failure shows a toast and returns, so
                // only a fully valid form reaches the range dialog.
                if (!ivType1.isActivated() && !ivType2.isActivated() && !ivType3.isActivated()) {
                    ToastHelper.showShortToastText("请选择交易方式");
                    return;
                }
                // Row clicks keep at most one icon active and the check above ensures one is, so
                // exactly one of these assignments applies.
                if (ivType1.isActivated()) tradingType = 1;
                if (ivType2.isActivated()) tradingType = 2;
                if (ivType3.isActivated()) tradingType = 3;


                if (goodsType == null || classifyList.isEmpty()) {
                    ToastHelper.showShortToastText("请选择物品分类");
                    return;
                }
                // Each check also stores the trimmed text in its field, so submitGoods later sends
                // exactly what passed validation.
                if (TextUtils.isEmpty((title = etTitle.getText().toString().trim()))) {
                    ToastHelper.showShortToastText("请填写标题");
                    return;
                }

                if (TextUtils.isEmpty((introduce = etDesc.getText().toString().trim()))) {
                    ToastHelper.showShortToastText("请填写描述");
                    return;
                }

                if (TextUtils.isEmpty((phone = etPhone.getText().toString().trim()))) {
                    ToastHelper.showShortToastText("请填写电话");
                    return;
                }

                if (selectedImages.size() == 0) {
                    ToastHelper.showShortToastText("请上传图片");
                    return;
                }


                //选择发布范围
                showRangeDialog();

                break;
            case R.id.tv_classify://选择分类

                // Ignores taps until loadData has delivered the classification list.
                if (classifyList == null)
                    return;

                //选择分类的弹窗
                showClassifyDialog();

                break;
            default:
                break;
        }
    }


    private void uploadImages(List<LocalMedia> selectList) {
        List<File> files = new ArrayList<>();
        // Uploads the compressed copy of each photo, not the original path.
        for (int i = 0; i < selectList.size(); i++) {
            files.add(new File(selectList.get(i).getCompressPath()));
        }

        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(imagePath -> {
                    // Joins the returned paths, each prefixed with Url.imageIp, into one
                    // comma-separated string with no trailing comma. For example, paths [a.jpg,
                    // b.jpg] give imageIp+a.jpg,imageIp+b.jpg. The progress dialog opened on
                    // subscribe stays up until submitGoods gets its response.
                    String stringBuilder = "";
                    for (int i = 0; i < imagePath.size(); i++) {
                        String path = imagePath.get(i);
                        if (i == imagePath.size() - 1) {
                            stringBuilder = stringBuilder + Url.imageIp + path;
                        } else {
                            stringBuilder = stringBuilder + Url.imageIp + path + ",";
                        }
                    }

                    //图片上传成功之后发布闲置信息
                    submitGoods(stringBuilder);
                }, throwable -> {
                    // An upload failure closes the progress dialog here, because submitGoods never
                    // runs.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });


    }


    private void submitGoods(String appImg) {

        String strType = "";
        // Maps the trade mode to the code sent to the server. A value outside 1 to 3 would send an
        // empty string.
        switch (tradingType) {
            case 1:
                strType = "mm";
                break;
            case 2:
                strType = "zh";
                break;
            case 3:
                strType = "zy";
                break;
        }

        // Sends the stored community id and name, read at submit time, together with lids and
        // districtType taken from the range dialog.
        RxHttp.postJson(Url.SEND_SECOND_HAND_GOODS)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("userId", appUserId)
                .add("appUserId", appUserId)
                .add("title", title)
                .add("introduce", introduce)
                .add("goodsType", goodsType)
                .add("trading", strType)
                .add("districtType", districtIndex == 0 ? "community" : "county")
                .add("phone", phone)
                .add("goodsImage", appImg)
                .add("communityId", SPUtils.getInstance().getString("communityId"))
                .add("communityName", SPUtils.getInstance().getString("communityName"))
                .add("lids", lids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();

                    //说明请求成功
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {//请求成功
                        int secondId = jsonObject.getInt("data");
                        // The result screen receives the new id, a status of 0 and the range
                        // index.
                        Bundle bundle = new Bundle();
                        bundle.putInt("secondId", secondId);//详情id
                        bundle.putInt("status", 0);
                        bundle.putInt("districtType", districtIndex);

                        //服务状态跳转
                        d.u(b_4, SecondHandSendResultActivity.class, bundle);

                        // Closes the form so that going back from the result screen does not
                        // return to it.
                        finish();
                    } else {
                        ToastHelper.showShortToastText("" + jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });


    }


    //选择分类的弹窗
    private void showClassifyDialog() {
        // Single-choice dialog over classifyList with the first entry marked at start. The label
        // and goodsType change only inside onSelection.
        new MaterialDialog.Builder(b_4)
                .l1("请选择分类")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .s1(getResources().getColor(R.color.color_1875ff))
                .items(classifyList)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tvClassify.setText(text);

                        // Stores the dictionary id of the chosen row, not its text, as the goods
                        // type.
                        goodsType = classifyList.get(which).getDictId();

                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel)
                .f1();
    }


    //选择发布范围的弹窗
    private void showRangeDialog() {
        // Shown only after validation passes. The upload, and with it the publish request, starts
        // only from this dialog's onSelection.
        new MaterialDialog.Builder(b_4)
                .l1("发布范围")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .s1(getResources().getColor(R.color.color_1875ff))
                .items(rangeAreaList)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                        RangeAreaBean item = rangeAreaList.get(which);

                        // The range index and lids must be set before uploadImages, because the
                        // chained submitGoods reads them.
                        districtIndex = which;
                        //用行政区域id
                        lids = item.getLids();


                        //上传已经选择的图片
                        uploadImages(selectedImages);


                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel)
                .f1();
    }
}
