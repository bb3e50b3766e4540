/*
 * Sends tracking records to the backend as RxHttp requests tied to a LifecycleOwner, without
 * handing any response back. postRecord posts a signed JSON record of a type, shop and product.
 * postBuriedPoints posts a form that combines device and location fields held on the App instance
 * with pairs supplied by the caller.
 */
package app.util.tracking;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.bean.BuriedPointBaseInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Map;

import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class BuriedPointReporter {
    public static void postRecord(LifecycleOwner owner, String type, String shopId, String productId) {
        // The sign header is built from the appUserId stored in the default SPUtils preferences.
        // The body carries type, shopId and productId, and the empty handler discards the reply
        // string.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RECORD_SAVE_RECORD)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("type", type)
                .add("shopId", shopId)
                .add("productId", productId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(owner))
                .d(res -> {
                });
    }

    public static void postBuriedPoints(LifecycleOwner owner,Map<String,String> params){
        RxHttpFormParam param =  RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_BURY) ;
        // The base info is read from the App instance at call time, so the request carries
        // whatever values it holds at that moment.
        BuriedPointBaseInfo baseInfo = App.getInstance().buriedPointInfo;
        param.add("phoneBrand",baseInfo.getPhoneBrand());
        param.add("phoneModel",baseInfo.getPhoneModel());
        param.add("imei",baseInfo.getImei());
        param.add("mac",baseInfo.getMac());
        param.add("trafficSourceId",baseInfo.getTrafficSourceId());
        param.add("wifiFlag",baseInfo.getWifiFlag());
        param.add("userId",baseInfo.getUserId());
        param.add("loginFlag",baseInfo.getLoginFlag());
        param.add("villageId",baseInfo.getVillageId());
        param.add("longitude",baseInfo.getLongitude());
        param.add("latitude",baseInfo.getLatitude());
        param.add("province",baseInfo.getProvince());
        param.add("city",baseInfo.getCity());
        param.add("country",baseInfo.getCountry());
        // Caller pairs are added after the base fields; a null params map throws
        // NullPointerException here.
        for (Map.Entry<String,String> entry:params.entrySet()) {
            param.add(entry.getKey(),entry.getValue());
        }
        // A successful reply is ignored, and a failure only logs its message through LogUtils.
        param.asString()
                .to(RxLife.v(owner))
                .e(res -> {},
                        err->LogUtils.e(err.getMessage()));
    }
}
