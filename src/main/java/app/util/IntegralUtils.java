/*
 * Reports a point-earning rule to the server and toasts the points the server returns; a caller
 * can be notified when the exchange ends. requestIntegral is the same call without a callback.
 * mapRuleToPoints is a local lookup and makes no request.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.JsonUtils;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class IntegralUtils {

    /**
     * 请求积分
     */
    public static void requestIntegral(LifecycleOwner owner,String ruleId) {
        requestIntegralWithCallback(owner,ruleId,null);
    }
    public static void requestIntegralWithCallback(LifecycleOwner owner,String ruleId, ActionListener callback) {
        // Posts the current user id from UserSession together with ruleId. RxLife binds the
        // subscription to owner, so a destroyed owner does not receive the result.
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_INTEGRAL)
                .add("userId", UserSession.getAppUserId())
                .add("ruleId",ruleId)
                .asString()
                .to(RxLife.v(owner))
                .e(s -> {
                    // A toast appears only for code 0 with non-empty data. For example,
                    // {"code":0,"data":"20"} shows 积分+20, while a non-zero code stays silent.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code==0){
                        String point = JsonUtils.getString(jsonObject,"data");
                        if (point!=null&&!point.isEmpty()){
                            ToastHelper.showShortToastText("积分+"+point);
                        }
                    }
                    // The callback runs for every response whatever its code, and the error branch
                    // below runs it too. Callers can therefore continue whether or not points were
                    // awarded.
                    if(callback!=null){
                        callback.onAction();
                    }
                },throwable -> {
                    if(callback!=null){
                        callback.onAction();
                    }
                });
    }
    // 按规则ID返回对应的积分值，未知规则返回空串
    public static String mapRuleToPoints(String ruleId) {
        // Switching on a String throws NullPointerException for a null ruleId. For example, "83"
        // gives "50" and an unlisted id such as "99" gives "".
        switch (ruleId) {
            case "78":
                return "300";
            case "79":
                return "200";
            case "82":
            case "83":
                return "50";
            case "90":
            case "91":
            case "81":
            case "84":
                return "20";
            case "85":
            case "86":
            case "87":
            case "88":
            case "89":
            case "80":
                return "10";
            default:
                return "";
        }
    }
}
