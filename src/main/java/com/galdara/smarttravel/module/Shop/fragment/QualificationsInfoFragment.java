package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import app.ui.GlideImageEngine;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.SignHelper;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 商家详情页面-资质信息界面
 */
public class QualificationsInfoFragment extends a {

    @BindView(R.id.atvCreditCode)
    public AppCompatTextView atvCreditCode;

    @BindView(R.id.atvMainBusinessScope)
    public AppCompatTextView atvMainBusinessScope;

    @BindView(R.id.rivBusinessLicense)
    public RadiusImageView rivBusinessLicense;

    @BindView(R.id.atvMainBusinessCompanyDetail)
    public AppCompatTextView atvMainBusinessCompanyDetail;

    @BindView(R.id.atvMainBusinessDynamicDetail)
    public AppCompatTextView atvMainBusinessDynamicDetail;

    /**
     * Set only from enterpriseLicense in loadData; until a response arrives, or when that field is
     * empty, a tap on the license image does nothing.
     */
    public String licenseUrl;

    public int shopId;

    public static QualificationsInfoFragment newInstance(int shopId) {
        QualificationsInfoFragment fragment = new QualificationsInfoFragment();
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_qualifications_info;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Missing arguments leave shopId at 0, and loadData then sends that 0.
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
        }
        //营业执照点击
        rivBusinessLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty licenseUrl skips the preview entirely.
                if (!TextUtils.isEmpty(licenseUrl)) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    // The preview gets a one-item list and is opened at position 0, which is the
                    // license itself.
                    selectList.add(new LocalMedia(licenseUrl, 0, 1, "image"));
                    // 图片预览
                    PictureSelector.create(b_4)
                            .themeStyle(R.style.PicturePickerStyle) // xml设置主题
                            .imageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(0, selectList);
                }
            }
        });
    }

    /**
     * 查询商家资质信息
     */
    @Override
    public void loadData() {
        // The same endpoint and sign header as the dynamic-only fragment, but here five views are
        // filled from one response.
        RxHttp.get(Url.baseMerchantUrl + Url.QUERY_QUALIFICATIONS_INFO)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopId", shopId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    // A code other than "0" changes no view and leaves licenseUrl as it was.
                    if (jsonObject.optString("code").equals("0")) {
                        // When data is missing or not a JSON object, the credit code and scope
                        // show "未知" and the two text blocks show "暂无", while the license image and
                        // licenseUrl keep their earlier state.
                        if (TextUtils.isEmpty(jsonObject.optString("data")) || jsonObject.optJSONObject("data") == null) {
                            atvCreditCode.setText("未知");
                            atvMainBusinessScope.setText("未知");
                            atvMainBusinessCompanyDetail.setText("暂无");
                            atvMainBusinessDynamicDetail.setText("暂无");
                        } else {
                            JSONObject data2 = jsonObject.optJSONObject("data");
                            // Each field falls back on its own. For example, a data object holding
                            // only enterpriseCode shows that code, "未知" for scope and "暂无" for
                            // both text blocks.
                            String enterpriseCode = data2.optString("enterpriseCode");
                            if (!TextUtils.isEmpty(enterpriseCode)) {
                                atvCreditCode.setText(enterpriseCode);
                            } else {
                                atvCreditCode.setText("未知");
                            }
                            String shopServiceScope = data2.optString("shopServiceScope");
                            if (!TextUtils.isEmpty(shopServiceScope)) {
                                atvMainBusinessScope.setText(shopServiceScope);
                            } else {
                                atvMainBusinessScope.setText("未知");
                            }
                            // Assigned before the empty check, so an empty enterpriseLicense
                            // clears licenseUrl and turns off the preview, even though the image
                            // view keeps whatever it showed before.
                            licenseUrl = data2.optString("enterpriseLicense");
                            // The image view is only updated when a license URL is present.
                            if (!TextUtils.isEmpty(licenseUrl)) {
                                m.s.d.i.i.a.t().q(rivBusinessLicense, licenseUrl, i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
                            }
                            String shopSynopsis = data2.optString("shopSynopsis");
                            if (!TextUtils.isEmpty(shopSynopsis)) {
                                atvMainBusinessCompanyDetail.setText(shopSynopsis);
                            } else {
                                atvMainBusinessCompanyDetail.setText("暂无");
                            }
                            String shopDynamic = data2.optString("shopDynamic");
                            if (!TextUtils.isEmpty(shopDynamic)) {
                                atvMainBusinessDynamicDetail.setText(shopDynamic);
                            } else {
                                atvMainBusinessDynamicDetail.setText("暂无");
                            }
                        }
                    }
                }, (OnError) QualificationsInfoFragment::toastErrorMsg);
    }

    /**
     * 错误异常
     */
    public static void toastErrorMsg(ErrorInfo error) throws Exception {
        // Only the message text of the ErrorInfo is forwarded.
        m.s.e.m.a.g(error.getErrorMsg());
    }
}
