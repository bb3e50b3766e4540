package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.SignHelper;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 商家详情页面-资质动态-详情界面
 */
public class QualificationsDynamicFragment extends a {

    @BindView(R.id.atvMainBusinessDynamicDetail)
    public AppCompatTextView atvMainBusinessDynamicDetail;

    public String shopDynamic;

    public int shopId;

    public static QualificationsDynamicFragment newInstance(int shopId) {
        QualificationsDynamicFragment fragment = new QualificationsDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_qualifications_dynamic;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // With no arguments, shopId keeps its default 0.
        if (getArguments() != null) {
            shopId = getArguments().getInt("shopId");
        }
    }

    /**
     * 查询商家资质动态信息
     */
    @Override
    public void loadData() {
        // The response is parsed and applied to the text view after observeOn switches to the main
        // thread, because views must be touched there.
        RxHttp.get(Url.baseMerchantUrl + Url.QUERY_QUALIFICATIONS_INFO)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("shopId", shopId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    // Any code other than "0" updates nothing, so the text view keeps whatever it
                    // showed before.
                    if (jsonObject.optString("code").equals("0")) {
                        // Falls to "暂无" when data is absent, which makes optString return "", or
                        // when data is not a JSON object, which makes optJSONObject return null,
                        // as for a plain string or an array.
                        if (TextUtils.isEmpty(jsonObject.optString("data")) || jsonObject.optJSONObject("data") == null) {
                            atvMainBusinessDynamicDetail.setText("暂无");
                        } else {
                            // A missing shopDynamic key yields "" from optString, which also ends
                            // in "暂无".
                            String shopDynamic = jsonObject.optJSONObject("data").optString("shopDynamic");
                            if (!TextUtils.isEmpty(shopDynamic)) {
                                atvMainBusinessDynamicDetail.setText(shopDynamic);
                            } else {
                                atvMainBusinessDynamicDetail.setText("暂无");
                            }
                        }
                    }
                }, (OnError) QualificationsDynamicFragment::toastErrorMsg);
    }

    /**
     * 错误异常
     */
    public static void toastErrorMsg(ErrorInfo error) throws Exception {
        // Only the message text of the ErrorInfo is passed on.
        m.s.e.m.a.g(error.getErrorMsg());
    }
}
