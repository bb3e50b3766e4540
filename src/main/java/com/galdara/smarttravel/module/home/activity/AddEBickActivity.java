/*
 * Collects a non-motor vehicle's type, brand, frame number, up to four photos and an address
 * choice, then registers the vehicle in two requests. The submit button checks type, frame number
 * and front photo. uploadImages then posts the chosen photo files and maps the returned URLs back
 * to their photo slots, and only after that does it call submitBike with those URLs and the other
 * fields. Car types come from a dictionary request shown in a MaterialDialog. The address comes
 * from a three-level picker whose level is kept in addressLevel and raised by the county, street
 * and yard responses.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CarBasicInfoBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.CountryAndStreetBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.SelectAddressBottomSheetAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.home.listener.EBickCarTypeSelectListener;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;
import v.a.a.h;
import app.home.listener.AddEBickClickListener;
import app.home.listener.EBickHideRefreshClickListener;
import app.home.listener.EBickRefreshClickListener;

/**
 * 添加非机动车
 */

public class AddEBickActivity extends FastTitleActivity {
    @BindView(R.id.et)
    public EditText et;
    @BindView(R.id.etBrand)
    public EditText etBrand;
    @BindView(R.id.tvCarType)
    public TextView tvCarType;
    @BindView(R.id.etBikeNum)
    public EditText etBikeNum;
    @BindView(R.id.tvBikeBelongsTo)
    public TextView tvBikeBelongsTo;
    @BindView(R.id.ivFront)
    public ImageView ivFront;
    @BindView(R.id.ivSide)
    public ImageView ivSide;
    @BindView(R.id.ivInvoice)
    public ImageView ivInvoice;
    @BindView(R.id.ivACloseUp)
    public ImageView ivACloseUp;
    @BindView(R.id.btnAddBike)
    public Button btnAddBike;

    /**
     * Latest county list from loadCountryList, kept after the adapter switches to street or yard
     * data; getCountryList returns it.
     */
    public List<CountryAndStreetBean> countryList;

    public e loadingDialog;
    public PicturePicker imagePicker;

    /**
     * Server URLs of the uploaded photos; they start as empty strings, so submitBike sends "" for
     * each optional photo that was not picked.
     */
    public String frontImageUrl = "";
    public String sideImageUrl = "";
    public String closeUpImageUrl = "";
    public String invoiceImageUrl = "";

    /**
     * Compressed local paths set by the picker callbacks; null until a photo is picked, which
     * TextUtils.isEmpty treats as empty, so uploadImages skips optional slots left unpicked.
     */
    public String frontImagePath;
    public String sideImagePath;
    public String invoiceImagePath;
    public String closeUpImagePath;
    /**
     * Written only through setCarType; submitBike sends this value, while the submit check looks
     * at tvCarType's text instead.
     */
    public String carType;
    public RecyclerView addressRecycler;

    public int addressLevel = 0;//1为区县层级，2为街道层级，3为小区层级
    public String countyId;//区县id
    public String streetId;//街道id
    public String addressText;
    public String fullAddress;//选择的完整地址
    public SelectAddressBottomSheetAdapter addressAdapter;
    public CountryAndStreetBean selectedItem;
    public List<CountryAndStreetBean> streetList;//返回遍历到的街道数据
    public ArrayList<CountryAndStreetBean> yardList;//返回遍历的的社区数据
    /**
     * Yard id sent with the form; it is read once from the saved default house in I, and the
     * address picker does not assign it.
     */
    public int yardId;

    @Override
    public int B() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_add_e_bick;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Creates the loading dialog that uploadImages shows, and the picker whose results
        // onActivityResult forwards.
        loadingDialog = n_2.l(b_4, "添加中...");
        imagePicker = new PicturePicker(b_4);

        // Expects JSON saved earlier under defaultHouseData; the yard id taken from it is the one
        // submitBike sends.
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        yardId = defaultHouseBean.getYardId();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("添加非机动车");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so the callbacks given to pickSingleImage with request codes
        // 1000 to 1003 receive their images; nothing is forwarded if the picker was never created.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; every view field used below stays
        // null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvCarType, R.id.tvBikeBelongsTo, R.id.ivFront, R.id.ivSide, R.id.ivInvoice, R.id.ivACloseUp, R.id.btnAddBike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCarType:
                // Focus moves to et before the car type request is sent; nonautomatic_vehicle_type
                // is the dictType passed to that request.
                et.requestFocus();
                showCarTypeDialog("nonautomatic_vehicle_type");

                break;
            case R.id.tvBikeBelongsTo:
                // Each tap fetches the county list again and opens a new picker when it arrives,
                // so the picker starts at county level each time.
                loadCountryList();
                break;
            case R.id.ivFront:
                // Each slot has its own request code. A new pick replaces the stored path, only
                // the first entry's compressed path is kept, and that path is what uploadImages
                // later sends; a.g receives the path and the slot's ImageView.
                imagePicker.pickSingleImage(1000, (result, imgPaths) -> {
                    frontImagePath = imgPaths.get(0).getCompressPath();
                    a.g(frontImagePath, ivFront);
                });
                break;
            case R.id.ivSide:
                imagePicker.pickSingleImage(1001, (result, imgPaths) -> {
                    sideImagePath = imgPaths.get(0).getCompressPath();
                    a.g(sideImagePath, ivSide);
                });
                break;
            case R.id.ivInvoice:
                imagePicker.pickSingleImage(1002, (result, imgPaths) -> {
                    invoiceImagePath = imgPaths.get(0).getCompressPath();
                    a.g(invoiceImagePath, ivInvoice);
                });
                break;
            case R.id.ivACloseUp:
                imagePicker.pickSingleImage(1003, (result, imgPaths) -> {
                    closeUpImagePath = imgPaths.get(0).getCompressPath();
                    a.g(closeUpImagePath, ivACloseUp);
                });
                break;
            case R.id.btnAddBike:
                // Only car type text, a non-blank frame number and the front photo are required;
                // brand, the other photos and the address are optional. A failed check shows a
                // toast and returns without any request.
                if (TextUtils.isEmpty(tvCarType.getText())) {
                    ToastHelper.showShortToastText("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(etBikeNum.getText().toString().trim())) {
                    ToastHelper.showShortToastText("请添加车架编号");
                    return;
                }
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastHelper.showShortToastText("请添加车辆正面照片");
                    return;
                }
                uploadImages();
                break;
        }
    }

    /**
     * 上传图片
     * <p>
     * type 1 正面照片
     * type 2 侧面照片
     * type 3 特写照片
     * type 4 发票图片
     */
    private void uploadImages() {
        // files and imageTypeList are parallel: entry i of imageTypeList is the slot code of file
        // i. Front is always first, and the optional photos follow in the order side, close-up,
        // invoice.
        List<File> files = new ArrayList<>();
        List<String> imageTypeList = new ArrayList<>();
        //正面照片一定上传，其余照片可选
        files.add(new File(frontImagePath));
        imageTypeList.add("1");
        if (!TextUtils.isEmpty(sideImagePath)) {
            files.add(new File(sideImagePath));
            imageTypeList.add("2");
        }
        if (!TextUtils.isEmpty(closeUpImagePath)) {
            files.add(new File(closeUpImagePath));
            imageTypeList.add("3");
        }
        if (!TextUtils.isEmpty(invoiceImagePath)) {
            files.add(new File(invoiceImagePath));
            imageTypeList.add("4");
        }

        // The loading dialog is shown when the upload starts and is left open on success, so it
        // stays up until submitBike dismisses it.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(imageUrl -> {
                    // Response entry i is taken as the URL of file i. Example: with only front and
                    // invoice picked, types are ["1","4"], so URL 0 goes to frontImageUrl and URL
                    // 1 to invoiceImageUrl, while the side and close-up URLs keep their current
                    // values.
                    for (int i = 0, size = imageTypeList.size(); i < size; i++) {
                        switch (imageTypeList.get(i)) {
                            //正面照片
                            case "1":
                                frontImageUrl = imageUrl.get(i);
                                break;
                            //侧面照片
                            case "2":
                                sideImageUrl = imageUrl.get(i);
                                break;
                            //特写照片
                            case "3":
                                closeUpImageUrl = imageUrl.get(i);
                                break;
                            //发票照片
                            case "4":
                                invoiceImageUrl = imageUrl.get(i);
                                break;
                        }
                    }
                    submitBike();
                }, throwable -> {
                    // An upload failure closes both dialogs and shows the error message;
                    // submitBike is not called.
                    loadingDialog.dismiss();
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });


    }

    private void submitBike() {
        // residentId is the userId saved in SPUtils; brand and frame number are trimmed, and the
        // optional photo URLs are sent as they are, empty when not uploaded.
        RxHttp.postForm(Url.ADD_EBICK)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("carType", carType)
                .add("brand", etBrand.getText().toString().trim())
                .add("frameNum", etBikeNum.getText().toString().trim())
                .add("image", frontImageUrl)
                .add("lateralImage", sideImageUrl)
                .add("closeUpImage", closeUpImageUrl)
                .add("invoice", invoiceImageUrl)
                .add("yardId", yardId)
                .asString()
                .doOnSubscribe(disposable -> {
                })
                .to(RxLife.v(this))
                .e(s -> {
                    // This closes the dialog opened by uploadImages, and the error lambda below
                    // does the same.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0 counts as success: the string "addCar" is posted on the default
                    // EventBus and the activity finishes; any other code shows the server's msg
                    // and keeps the screen open.
                    if (jsonObject.getInt("code") == 0) {
                        EventBus.getDefault().post("addCar");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }

                }, throwable -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void showCarTypeDialog(String type) {
        // Asks for the dictionary entries of the given dictType and, once they arrive, builds a
        // MaterialDialog from the fetched list. The dialog gets an EBickCarTypeSelectListener
        // built from this activity and the same list; setCarType is the static setter for the
        // value that submitBike sends.
        RxHttp.get(Url.GET_CAR_BASIC_INFO)
                .add("dictType", type)
                .asResponseList(CarBasicInfoBean.class)
                .to(RxLife.v(this))
                .d(carBasicList -> {
                    new MaterialDialog.g(b_4)
                            .l1("选择车辆类型")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(carBasicList)
                            .j0(0, new EBickCarTypeSelectListener(this, carBasicList))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                });
    }


    /**
     * 选择小区弹框
     */
    private void showAddressPicker(List<CountryAndStreetBean> countryList) {
        // Builds the picker layer from view_bottom_sheet_select_yard with a bottom drag style; the
        // lambda passed to e wires its views, starts at county level with the given list and moves
        // down one level per tapped item.
        c.b(this)
                .u0(R.layout.view_bottom_sheet_select_yard)
                .k0(R.color.color_33c0c0c0)
                .D0(80)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(dialog -> {
                    addressRecycler = dialog.p(R.id.rvAddress);
                    TextView tvCity = dialog.p(R.id.tvCity);
                    TextView tvCountry = dialog.p(R.id.tvCountry);
                    TextView tvStreet = dialog.p(R.id.tvStreet);
                    addressRecycler = dialog.p(R.id.rvAddress);
                    addressRecycler.setLayoutManager(new LinearLayoutManager(b_4));
                    addressAdapter = new SelectAddressBottomSheetAdapter();
                    addressAdapter.replaceData(countryList);
                    // Level 1 means the adapter holds counties; loadStreetList and loadYardList
                    // raise it to 2 and 3 only when their responses arrive, so a tap before then
                    // is handled at the current level.
                    addressLevel = 1;
                    addressRecycler.setAdapter(addressAdapter);
                    addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // addressText grows by one name per level: picking county A, street B and
                        // yard C gives the fixed city prefix plus A, then plus B, then plus C, and
                        // the final text is stored in fullAddress.
                        selectedItem = (CountryAndStreetBean) adapter.getItem(position);
                        if (addressLevel == 1) {//区县栏
                            countyId = selectedItem.getId();
                            String countryName = selectedItem.getName();
                            addressText = "保定市" + countryName;
                            tvCountry.setVisibility(View.VISIBLE);
                            tvCountry.setText(countryName + " >");
                            // tvStreet is hidden because no street has been chosen yet for the
                            // newly picked county.
                            tvStreet.setVisibility(View.GONE);
                            loadStreetList(dialog, countyId);
                        } else if (addressLevel == 2) {//街道栏
                            streetId = selectedItem.getId();
                            String streetName = selectedItem.getName();
                            addressText = addressText + streetName;
                            tvStreet.setVisibility(View.VISIBLE);
                            tvStreet.setText(streetName + " >");
                            loadYardList(dialog, streetId);
                        } else if (addressLevel == 3) {//社区栏
                            String communityId = selectedItem.getId();
                            String communityName = selectedItem.getName();
                            addressText = addressText + communityName;
                            fullAddress = addressText;
                            // tvBikeBelongsTo shows only the yard name, not the full address;
                            // dialog.j() is called after the choice.
                            tvBikeBelongsTo.setText(communityName);
                            Log.e("test", communityId + "============" + communityName);
                            dialog.j();
                        }
                    });
                    // The breadcrumb views get listeners built from this activity and the views
                    // they need; the static accessors at the end of the class expose addressLevel,
                    // the stored lists and the adapter to code outside the class.
                    tvCity.setOnClickListener(new AddEBickClickListener(this, tvCountry, tvStreet));

                    tvCountry.setOnClickListener(new EBickHideRefreshClickListener(this, tvStreet));

                    tvStreet.setOnClickListener(new EBickRefreshClickListener(this));
                })
                .L();
    }

    //获取保定市的区县列表
    private void loadCountryList() {
        RxHttp.postForm(Url.GET_COUNTRY_LIST)
                .asResponseList(CountryAndStreetBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // On success the list is stored and the picker opens with it; on failure only
                    // the error text is shown and no picker opens.
                    countryList = list;
                    showAddressPicker(countryList);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //获取区县下的街道列表
    private void loadStreetList(h dialog, String countyId) {
        RxHttp.postForm(Url.GET_STREET_LIST)
                .add("countyId", countyId)
                .asResponseList(CountryAndStreetBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    streetList = list;
                    // The same adapter is refilled with streets and the level is set to 2 even
                    // when the list is empty, and in that case the toast is shown too.
                    addressAdapter.replaceData(streetList);
                    addressAdapter.notifyDataSetChanged();
                    addressLevel = 2;
                    if (list == null || list.size() == 0) {
                        ToastHelper.showShortToastText("暂无该区县数据！");
                    }
                }, throwable -> {

                });
    }

    //获取保定市的小区列表
    private void loadYardList(h dialog, String streetId) {
        //通过区县id和街道id查询保定市的社区列表
        RxHttp.postForm(Url.GET_YARD_LIST_BY_COUNTRY_STREET)
                .add("countyId", countyId)
                .add("streetId", streetId)
                .asResponseList(CellListBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Yard rows arrive as CellListBean and are copied into CountryAndStreetBean,
                    // with the id turned into a string and yardName used as the name, so the
                    // shared adapter can show them; the request also uses the countyId field, and
                    // the level moves to 3 even when the list is empty.
                    yardList = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            CountryAndStreetBean countryAndStreetBean = new CountryAndStreetBean();
                            countryAndStreetBean.setId(list.get(i).getId() + "");
                            countryAndStreetBean.setName(list.get(i).getYardName());
                            yardList.add(countryAndStreetBean);
                        }
                    } else {
                        ToastHelper.showShortToastText("暂无该街道数据！");
                    }

                    addressAdapter.replaceData(yardList);
                    addressAdapter.notifyDataSetChanged();
                    addressLevel = 3;//街道的下级为小区
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });
    }

    /**
     * Each static setter writes the field on the given activity and returns the value just stored;
     * for example, setAddressLevel(activity, 1) sets addressLevel to 1 and returns 1.
     */
    public static String setCarType(AddEBickActivity activity, String carType) {
        activity.carType = carType;
        return activity.carType;
    }

    public static int setAddressLevel(AddEBickActivity activity, int addressLevel) {
        activity.addressLevel = addressLevel;
        return activity.addressLevel;
    }

    /**
     * The getters return the activity's own lists and adapter, not copies, and they return null
     * before the matching request or picker has set them.
     */
    public static List getCountryList(AddEBickActivity activity) {
        return activity.countryList;
    }

    public static SelectAddressBottomSheetAdapter getAddressAdapter(AddEBickActivity activity) {
        return activity.addressAdapter;
    }

    public static List getStreetList(AddEBickActivity activity) {
        return activity.streetList;
    }

}
