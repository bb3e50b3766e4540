/*
 * Claims a red packet on click by passing the bean's id to the detail activity's receiveRedPacket,
 * then closes the dialog.
 */
package app.shop.listener;

import android.view.View;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.bean.ShopRedPacketBean;

import v.a.a.h;

public class RedPacketClickListener2 implements View.OnClickListener{

    public final ShopGoodsDetailActivity1 activity;
    public final ShopRedPacketBean bean;
    public final h dialog;

    public RedPacketClickListener2(ShopGoodsDetailActivity1 activity,  ShopRedPacketBean bean, h dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShopGoodsDetailActivity1.receiveRedPacket(activity, bean.getId());
        // Called only after receiveRedPacket returns, so an exception there leaves the dialog
        // open.
        dialog.j();
    }

}
