/*
 * Binds people records into item_npc_and_taldalin rows. Each row gets a name, a role label chosen
 * by dataType, a photo URL built from Url.imageIp plus the photo path, and a detail link whose
 * visibility follows whetherDetailsExist.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NpcAndTaldalinBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.i.i.a;

public class NpcAndTaldalinAdapter extends BaseQuickAdapter<NpcAndTaldalinBean, BaseViewHolder> {
    public NpcAndTaldalinAdapter() {
        super(R.layout.item_npc_and_taldalin);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NpcAndTaldalinBean item) {
        helper.addOnClickListener(R.id.atvGoDetail)
                .setText(R.id.atvNpcName, item.getName())
                .setText(R.id.atvPosition, item.getDataType().equals("rd") ? "人大代表" : "政协委员");
        ImageView rivNpc = helper.getView(R.id.rivNpc);
        a.t().i(rivNpc, Url.imageIp + item.getPhoto());
        // "0" hides the detail link and any other value shows it. Because both branches set
        // visibility explicitly, a recycled row never keeps the previous item's state.
        if (item.getWhetherDetailsExist().equals("0")) {
            helper.setVisible(R.id.atvGoDetail, false);
        } else {
            helper.setVisible(R.id.atvGoDetail, true);
        }
    }
}
