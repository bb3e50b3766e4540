/*
 * Closes the dialog, then checks the stored appUserId to choose a screen. With no signed-in user
 * it opens the login screen; otherwise it opens the system message and notice screen.
 */
package app.shop.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class LoginCheckClickListener implements View.OnClickListener{

    public final ShopGoodsDetailActivity1 activity;
    public final h dialog;

    public LoginCheckClickListener(ShopGoodsDetailActivity1 act, h dialog) {
        this.activity = act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
        //判断是否登录
        String userId = SPUtils.getInstance().getString("appUserId");
        // Both an empty value and the string "-1" count as logged out. For example, a stored "-1"
        // leads to NewLoginActivity1.
        if(TextUtils.isEmpty(userId) || TextUtils.equals("-1",userId)){
            d.t(ShopGoodsDetailActivity1.getLoginNavActivity(activity), NewLoginActivity1.class);
            return;
        }
        d.t(ShopGoodsDetailActivity1.getMsgNavActivity(activity), SystemMsgAndNoticeActivity.class);
    }
}
