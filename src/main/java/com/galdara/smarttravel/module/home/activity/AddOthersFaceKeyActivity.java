/*
 * Adds a face key for another person to a house, in one of three ways chosen from the launching
 * intent and the resident record it carries. I() reads the intent and fills either a read-only
 * resident panel or an entry form. It then creates the loading dialog, picture helper and handler,
 * and starts loading the relation list. onViewClicked validates input on the submit button and
 * picks one of three form posts to the same URL, using the relation lists, relationIndex and
 * imagePath that the dialogs and picker fill in first. A response with code 0 posts a finish task
 * to the handler after two seconds.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddFaceRelationBean;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.ResidentInfoBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.module.neighbour.activity.MyAuthHouseActivity;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PicturePicker;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.io.File;
import java.util.ArrayList;

import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import app.home.listener.AddOthersFaceKeyClickListener;
import app.home.listener.AddOthersFaceKeyFinishTask;
import app.home.listener.AddOthersFaceKeyFinishTask2;
import app.home.listener.AddOthersFaceKeyFinishTask3;

/**
 * 人脸钥匙添加界面
 */
public class AddOthersFaceKeyActivity extends FastTitleActivity {

    @BindView(R.id.ll_have_data)
    public LinearLayout llHaveData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    @BindView(R.id.tv_data_name)
    public TextView tvDataName;
    @BindView(R.id.tv_data_sex)
    public TextView tvDataSex;
    @BindView(R.id.tv_data_card_num)
    public TextView tvDataCardNum;
    @BindView(R.id.tv_data_domicle)
    public TextView tvDataDomicle;
    @BindView(R.id.tv_data_person_type)
    public TextView tvDataPersonType;

    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_domicle_address)
    public TextView tvDomicleAddress;
    @BindView(R.id.tv_house_name)
    public TextView tvHouseName;
    @BindView(R.id.tv_person_type)
    public TextView tvPersonType;
    @BindView(R.id.ll_select_domicile)
    public LinearLayout llSelectDomicile;
    @BindView(R.id.ll_select_domicile_type)
    public LinearLayout llSelectDomicileType;
    @BindView(R.id.tvExample)
    public TextView tvExample;
    @BindView(R.id.ivExample)
    public ImageView ivExample;
    @BindView(R.id.ll_select_house)
    public LinearLayout llSelectHouse;

    @BindView(R.id.rivUpload)
    public ImageView rivUpload;

    @BindView(R.id.et_true_name)
    public EditText etTrueName;

    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;

    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;

    @BindView(R.id.et_domicile_detail)
    public EditText etDomicileDetail;
    @BindView(R.id.tv_relation)
    public TextView tvRelation;
    @BindView(R.id.ll_relation)
    public LinearLayout llRelation;
    @BindView(R.id.add_face_key)
    public SuperButton addFaceKey;

    //是否有实名认证信息标志
    public boolean hasResidentData;

    //获取性别参数
    public int genderCode = 0;

    //房屋名称和id
    public String houseName;
    /**
     * Defaults to 0 when the intent has no houseId extra; replaced when the house list returns a
     * choice in onActivityResult.
     */
    public int houseId;

    //添加时的参数
    public String cardNumber;
    public String trueName;
    /**
     * Sent as the domicileType form field for a new resident; in this class it is changed only
     * through setDomicileType, not by the person type check in onViewClicked.
     */
    public String domicileType;
    public String domicileAddress;
    public String remark;

    /**
     * Parsed with Gson from the intent's data extra; stays null when that extra is empty, which is
     * exactly when hasResidentData is false.
     */
    public ResidentInfoBean residentInfo;

    //上传的本地图片路径和人口id
    public String imagePath;
    /**
     * Taken from residentInfo in I() and sent by the two known-resident submits; the new-resident
     * post has no residentId.
     */
    public String residentId;

    //人脸关系设置
    public String relationName;
    /**
     * Parallel to faceRelations: both are rebuilt in the same order in loadFaceRelations, so a
     * position chosen in the relation dialog picks the matching dict value. Null until that
     * request succeeds.
     */
    public ArrayList<String> relationLabels;
    public ArrayList<AddFaceRelationBean> faceRelations;


    /**
     * Created at the end of I(); shown when a submit subscribes and dismissed here only on an
     * error or a non-zero code, so it stays visible during the two-second finish delay.
     */
    public e loadingDialog;
    //图片处理帮助类
    public PicturePicker pictureHelper;
    /**
     * Built from imagePath just before each multipart post and reassigned on every image submit.
     */
    public File imageFile;
    //选中的关系下标
    public int relationIndex = 0;

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_add_others_have_info_face_key;
    }

    /**
     * Dispatches taps by view id. For submit, the known-resident path uses hasFacePhoto to choose
     * between the relation-only post and the image post. The new-resident path checks image, name,
     * gender, domicile address, person type and relation in that order, stopping at the first
     * missing one with a message.
     */
    @OnClick({R.id.rivUpload, R.id.ll_select_domicile_type, R.id.add_face_key, R.id.ll_relation, R.id.ll_select_house, R.id.ll_select_domicile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivUpload:
                //上传图片，已有人脸照片时不可更换
                if (hasFacePhoto) {
                    return;
                }
                // Only the first result is used: its compressed path becomes imagePath and is
                // previewed in the same view that was tapped.
                pictureHelper.captureSquareCroppedImage(1000, (requestCode, result) -> {
                    final LocalMedia localMedia = result.get(0);
                    imagePath = localMedia.getCompressPath();
                    Glide.with(this)
                            .load(imagePath)
                            .into(rivUpload);
                });
                break;
            case R.id.ll_select_domicile_type:
                showDomicileTypeDialog();
                break;
            case R.id.ll_select_house:
                //跳转到已认证房屋列表，选择房屋
                Intent authIntent = new Intent(this, MyAuthHouseActivity.class);
                authIntent.putExtra("addressFlag", "1");
                // Request code 5 opens the house list; onActivityResult recognises the reply by
                // result code 1, not by this request code.
                startActivityForResult(authIntent, 5);
                break;
            case R.id.ll_relation:
                //关系数据加载完成后才能选择
                if (relationLabels != null && relationLabels.size() > 0) {
                    showRelationDialog();
                }
                break;
            case R.id.add_face_key:
                if (hasResidentData) {
                    //已有实名人口信息,判断人口是否已经有人脸照片
                    if (hasFacePhoto) {
                        // The relation text stays empty until a choice is made in the relation
                        // dialog, so this check stops a submit that would otherwise send the
                        // default relationIndex 0 without a user choice.
                        relationName = tvRelation.getText().toString().trim();
                        if (TextUtils.isEmpty(relationName)) {
                            j_2.o("请选择与添加人关系！");
                            return;
                        }
                        //已有人脸照片，就直接提交，传houseId，residentId和关系即可
                        submitWithRelationOnly();
                    } else {
                        //没有人脸照片，需要上传人脸照片
                        if (TextUtils.isEmpty(imagePath)) {
                            //未选择人脸照片
                            ToastHelper.showShortToastText("请先点击上方图片位置添加人脸照片！");
                            return;
                        }
                        relationName = tvRelation.getText().toString().trim();
                        if (TextUtils.isEmpty(relationName)) {
                            j_2.o("请选择与添加人关系！");
                            return;
                        }
                        //人口已在人口库中，直接添加人脸钥匙，上传人脸照片和关系
                        submitWithImage();
                    }
                } else {
                    //该人口不是人口库中的数据，需要填写基本信息
                    if (TextUtils.isEmpty(imagePath)) {
                        //未选择人脸照片
                        ToastHelper.showShortToastText("请先点击上方图片位置添加人脸照片！");
                        return;
                    }

                    //获取姓名
                    trueName = etTrueName.getText().toString().trim();
                    if (TextUtils.isEmpty(trueName)) {
                        ToastHelper.showShortToastText("请填写姓名！");
                        return;
                    }

                    //获取性别
                    switch (rgSex.getCheckedRadioButtonId()) {
                        case R.id.rb_male:
                            genderCode = 0;
                            break;
                        case R.id.rb_female:
                            genderCode = 1;
                            break;
                    }

                    //获取户籍地址
                    domicileAddress = etDomicileDetail.getText().toString().trim();
                    if (TextUtils.isEmpty(domicileAddress)) {
                        ToastHelper.showShortToastText("请填写户籍地址");
                        return;
                    }

                    // Only the displayed person type text is checked here; the value actually
                    // posted is the domicileType field.
                    String personType = tvPersonType.getText().toString().trim();
                    if (TextUtils.isEmpty(personType)) {
                        ToastHelper.showShortToastText("请选择人口类型！");
                        return;
                    }
                    //获取与添加人的关系
                    relationName = tvRelation.getText().toString().trim();
                    if (TextUtils.isEmpty(relationName)) {
                        j_2.o("请选择与添加人关系！");
                        return;
                    }
                    //人口不在人口库中，需要提交信息添加人脸钥匙
                    submitNewResident();
                }
                break;
        }
    }

    /**
     * These static accessors let code outside this class set relationIndex and domicileType and
     * read loadingDialog; each setter returns the value it stores.
     */
    public static int setRelationIndex(AddOthersFaceKeyActivity activity, int relationIndex) {
        activity.relationIndex = relationIndex;
        return relationIndex;
    }

    public static String setDomicileType(AddOthersFaceKeyActivity activity, String domicileType) {
        activity.domicileType = domicileType;
        return domicileType;
    }

    public static e getLoadingDialog(AddOthersFaceKeyActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Reads houseName, houseId, cardNum, data and scanResult from the launching intent. An empty
     * data extra selects the entry form; otherwise the resident record drives the read-only panel
     * and decides hasFacePhoto.
     */
    @Override
    public void I(Bundle bundle) {
        //获取传递过来的信息
        Intent intent = getIntent();
        //房屋名和id
        houseName = intent.getStringExtra("houseName");
        houseId = intent.getIntExtra("houseId", 0);

        //实名认证信息
        String data = intent.getStringExtra("data");
        //扫描结果
        String scanResult = intent.getStringExtra("scanResult");

        cardNumber = intent.getStringExtra("cardNum");

        // With no resident record both flags are false, so submit takes the new-resident path and
        // the upload image can be changed.
        if (TextUtils.isEmpty(data)) {
            hasResidentData = false;
            hasFacePhoto = false;
            llHaveData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            //填写实名认证用户信息
            if (TextUtils.isEmpty(scanResult)) {
                //没有扫描结果，默认选中男
                RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                radioButton.setChecked(true);
            } else {
                // Keys are read with opt, so a missing key gives null. Any sex other than exactly
                // 男, including null, checks the radio group's child at index 2 and sets genderCode
                // to 1. A malformed string is only printed, which leaves no sex button checked.
                try {
                    JSONObject object = new JSONObject(scanResult);
                    String cardNumber = (String) object.opt("cardNumber");
                    String name = (String) object.opt("name");
                    String sex = (String) object.opt("sex");
                    String address = (String) object.opt("address");
                    etTrueName.setText(name);
                    if ("男".equals(sex)) {
                        RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                        radioButton.setChecked(true);
                        genderCode = 0;
                    } else {
                        RadioButton radioButton = (RadioButton) rgSex.getChildAt(2);
                        radioButton.setChecked(true);
                        genderCode = 1;
                    }
                    etDomicileDetail.setText(address);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This is the intent's cardNum extra, the same value later posted as identityNum for a
            // new resident.
            tvCardNum.setText(cardNumber);
            tvHouseName.setText(houseName);
        } else {
            hasResidentData = true;
            llHaveData.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            residentInfo = GsonUtils.fromJson(data, ResidentInfoBean.class);

            String name =  residentInfo.getName();

            //初始化人口id
            residentId = residentInfo.getId();

            if (!TextUtils.isEmpty(name)) {
                tvDataName.setText(name);
            }
            String sex = residentInfo.getSex();
            if (!TextUtils.isEmpty(sex)) {
                // Sex codes 0 and 1 map to the two labels and any other non-empty code shows the
                // unknown label; an empty code leaves the view as laid out.
                if(sex.equals("0")){
                    tvDataSex.setText("男");
                }else if (sex.equals("1")) {
                    tvDataSex.setText("女");
                }else {
                    tvDataSex.setText("未知");
                }
            }
            String identityNum = residentInfo.getIdentityNum();
            if (!TextUtils.isEmpty(identityNum)) {
                tvDataCardNum.setText(identityNum);
            }
            String domicile = residentInfo.getDomicile();
            if (!TextUtils.isEmpty(domicile)) {
                tvDataDomicle.setText(domicile);
            }
            residentInfo.getDomicileType();
            String appDomicileType = residentInfo.getAppDomicileType();
            if (!TextUtils.isEmpty(appDomicileType)) {
                tvDataPersonType.setText(appDomicileType);
            }
            String facePhoto = residentInfo.getFacePhoto();
            // hasFacePhoto decides both whether the upload image can be replaced and which submit
            // path runs.
            if (TextUtils.isEmpty(facePhoto)) {
                //人脸照片为空
                hasFacePhoto = false;
            }else{
                //人脸照片不为空
                hasFacePhoto = true;
                // Values containing http are loaded as given. Others are prefixed with
                // Url.imageIp, so a value such as /face/1.jpg loads from imageIp followed by that
                // path.
                if (facePhoto.contains("http")) {
                    Glide.with(this)
                            .load(facePhoto)
                            .into(rivUpload);
                } else {
                    Glide.with(this)
                            .load(Url.imageIp + facePhoto)
                            .into(rivUpload);
                }
            }

            tvHouseName.setText(houseName);
        }

        // These objects are created only after the panels are set up. The submit methods and the
        // image tap use them without null checks, while onActivityResult checks pictureHelper
        // first.
        loadingDialog = n_2.l(b_4, "上传中...");
        pictureHelper = new PicturePicker(b_4);
        handler = new Handler();
        // The relation list loads asynchronously; until it arrives, relationLabels is null and
        // taps on the relation row do nothing.
        loadFaceRelations();
    }

    /**
     * On success, both lists are replaced with new ones and each relation's dict label is copied
     * into relationLabels in order. On failure, only a log line is written and both lists keep
     * their previous contents.
     */
    private void loadFaceRelations() {
        RxHttp.get(Url.GET_FACE_RELATION)
                .asResponseList(AddFaceRelationBean.class)
                .to(RxLife.v(this))
                .e(relations -> {
                    faceRelations = new ArrayList<>();
                    relationLabels = new ArrayList<>();
                    faceRelations.addAll(relations);
                    for (int i = 0; i < faceRelations.size(); i++) {
                        relationLabels.add(faceRelations.get(i).getDictLabel());
                    }
                }, e -> {
                    LogUtils.e(e.getMessage() + "11111111111111");
                });
    }

    /**
     * Created in I() and used only to run the finish tasks 2000 ms after a successful submit.
     */
    public Handler handler;

    /**
     * For a resident who already has a face photo, posts the user id from shared preferences,
     * houseId, residentId and the chosen relation's dict value, with no file. The loading dialog
     * shows as the request subscribes.
     */
    private void submitWithRelationOnly() {
        //获取人脸关系的值
        String relationKay = faceRelations.get(relationIndex).getDictValue();
        //已有人脸照片，就直接提交，传houseId，residentId和关系即可
        RxHttp.postForm(Url.ADD_OTHERS_FACE_KEY)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .add("residentId", residentId)
                .add("relation", relationKay)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    // The response string is parsed as JSON. Code 0 schedules
                    // AddOthersFaceKeyFinishTask3 after 2000 ms with the dialog still up; any
                    // other code dismisses the dialog and shows the server's msg. The second
                    // lambda handles request errors with a retry message.
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        handler.postDelayed(new AddOthersFaceKeyFinishTask3(this), 2000);
                    } else {
                        loadingDialog.dismiss();
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("提交失败，请重试！");
                });
    }

    /**
     * Sends the same fields as the relation-only post plus the picked image as faceImage, for a
     * known resident without a face photo; success schedules AddOthersFaceKeyFinishTask2.
     */
    private void submitWithImage() {
        //获取人脸关系的值
        String relationKay = faceRelations.get(relationIndex).getDictValue();
        //人口在人口库中，但是没有人脸照片，需要上传人脸照片的提交，传人脸照片文件，houseId，residentId和关系即可
        imageFile = new File(imagePath);
        RxHttp.postForm(Url.ADD_OTHERS_FACE_KEY)
                .addFile("faceImage", imageFile)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .add("residentId", residentId)
                .add("relation", relationKay)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        handler.postDelayed(new AddOthersFaceKeyFinishTask2(this), 2000);
                    } else {
                        loadingDialog.dismiss();
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("提交失败，请重试！");
                });
    }

    /**
     * 提交新增人员
     */
    private void submitNewResident() {
        //获取人脸关系的值
        String relationKay = faceRelations.get(relationIndex).getDictValue();
        //新增人口请求，传人脸照片，houseId，userId，relation，name，sex，identityType,identityNum(身份证号），domicile(户籍地址)，domicileType(户籍类型)
        imageFile = new File(imagePath);
        // Unlike the other two posts, this sends no residentId. It sends the typed name,
        // genderCode as sex, the fixed identity type IDCARD, the intent's card number, the
        // domicile address and domicileType. Success schedules AddOthersFaceKeyFinishTask.
        RxHttp.postForm(Url.ADD_OTHERS_FACE_KEY)
                .addFile("faceImage", imageFile)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .add("relation", relationKay)
                .add("name", trueName)
                .add("sex", genderCode)
                .add("identityType", "IDCARD")
                .add("identityNum", cardNumber)
                .add("domicile", domicileAddress)
                .add("domicileType", domicileType)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        handler.postDelayed(new AddOthersFaceKeyFinishTask(this), 2000);
                    } else {
                        loadingDialog.dismiss();
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, e -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("提交失败，请重试！");
                });
    }

    //人口类型选择dialog
    private void showDomicileTypeDialog() {
        // Requests the domicile_type dictionary on every tap. When the list arrives, it builds a
        // dialog from it and passes an AddOthersFaceKeyClickListener constructed with this
        // activity and that same list.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "domicile_type")
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(typeBeans -> {
                    new MaterialDialog.g(b_4)
                            .l1("人口类型")
                            .f0(typeBeans)
                            .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                            .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                            .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                            .j0(0, new AddOthersFaceKeyClickListener(this,typeBeans))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                });

    }

    /**
     * Builds the relation dialog from the already loaded relationLabels, passing the current
     * relationIndex together with the selection callback.
     */
    private void showRelationDialog() {
        new MaterialDialog.g(b_4)
                .l1("关系类型")
                .f0(relationLabels)
                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                .j0(relationIndex, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Stores the chosen label, which onViewClicked checks for emptiness, and
                        // its position, which the submit methods use to look up the dict value;
                        // returns true.
                        tvRelation.setText(text);
                        relationIndex = position;
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel)
                .f1();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar
                .n1("添加人脸钥匙")
                .c0(false);
    }

    /**
     * Set in I(): false with no resident record or an empty facePhoto, true when a face photo
     * exists. When true, the image tap is ignored and submit sends no file.
     */
    public boolean hasFacePhoto;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The checks below run independently, so one result can enter more than one branch; every
        // result is also passed on to pictureHelper.onPickResult.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AddressPickerActivity.requestCode) {

            if (resultCode == RESULT_OK) {
                PickerBean one = (PickerBean) data.getSerializableExtra("one");
                PickerBean two = (PickerBean) data.getSerializableExtra("two");
                PickerBean three = (PickerBean) data.getSerializableExtra("three");
            }
        }

        // The house list reply is matched on result code 1 alone. Its house and id extras replace
        // houseName and houseId, with 0 when id is missing, and the new name is shown.
        if (resultCode == 1) {
            //房屋地址选择返回
            houseName = data.getStringExtra("house");
            houseId = data.getIntExtra("id", 0);

            tvHouseName.setText(houseName);
        }

        if (pictureHelper != null) {
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }
    }
}
