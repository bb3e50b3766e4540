/*
 * Binds government guidance records to a richer row of item_gov_guidance2: convert fills the
 * title, the publishing center name and the created text, then passes the row's image view and a
 * thumbnail address to a.t().i.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GovGuidanceBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.i.i.a;

public class GovGuidanceListAdapter2 extends BaseQuickAdapter<GovGuidanceBean.RecordsBean, BaseViewHolder> {

    public GovGuidanceListAdapter2() {
        super(R.layout.item_gov_guidance2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GovGuidanceBean.RecordsBean item) {
        helper.setText(R.id.atvRuralTitle, item.getTitle())
                .setText(R.id.atvPublishingOrganization,item.getCenterName())
                .setText(R.id.atvPublishTime,item.getCreated());
        ImageView rivRuralImage = helper.getView(R.id.rivRuralImage);
        // The thumbnail field is joined straight onto Url.imageIp, so it must be a path relative
        // to that base; a null thumbnail becomes the text "null" at the end of the address.
        a.t().i(rivRuralImage, Url.imageIp + item.getThumbnail());

    }
}
