/*
 * On a click, passes the held red packet's id to the store activity's static drawRedPacketFor,
 * then calls j on the dialog. The id is read from the bean when the click happens, not when the
 * listener is built.
 */
package app.shop.listener;

import android.view.View;

import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.bean.ShopRedPacketBean;

import v.a.a.h;

public class RedPacketClickListener implements View.OnClickListener {

    public RedPacketClickListener(ShopStoreActivity activity, ShopRedPacketBean redPacket, h dialog) {
        this.activity = activity;
        this.redPacket = redPacket;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShopStoreActivity.drawRedPacketFor(activity, redPacket.getId());
        dialog.j();
    }

    public final ShopStoreActivity activity;

    public final ShopRedPacketBean redPacket;

    public final h dialog;

}
