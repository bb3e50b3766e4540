/*
 * Binds merchant activity rows: name, a status label from the run status code, a time range, a
 * cover image and a synopsis cut to 35 characters.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantAcitvesBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsActivesAdapter extends BaseQuickAdapter<MerchantAcitvesBean.RecordsBean, BaseViewHolder> {
    public MerchantsActivesAdapter() {
        super(R.layout.item_merchants_actives);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantAcitvesBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getActivityName());
        String detile = item.getActivityDetails();
        String pic = item.getActivityPhoto();
        String status = item.getRunStatus();
        String jianjie = item.getSynopsis();
        RadiusImageView iv_active = helper.getView(R.id.iv_active);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_active_time = helper.getView(R.id.tv_active_time);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tv_Active_status = helper.getView(R.id.tv_active_status);
        tv_title.setText(item.getActivityName());
        // A run status of "1" shows the not-started label and "2" shows the in-progress label. Any
        // other value shows the ended label.
        if (status.equals("1")) {
            tv_Active_status.setText("未开始");
        } else if (status.equals("2")) {
            tv_Active_status.setText("进行中");
        } else {
            tv_Active_status.setText("已结束");
        }
        // The begin and end times are joined with a hyphen after a label, as given and without
        // formatting.
        tv_active_time.setText("活动时间：" + item.getBeginTime() + "-" + item.getEndTime());
        // The cover path is prefixed with Url.imageIp and uses a placeholder while loading.
        PictureLoader.loadImageWithPlaceholder(Url.imageIp + pic, iv_active, R.mipmap.picture_icon_placeholder2);
        // A synopsis longer than 35 characters is cut to its first 35 and followed by "...". For
        // example, 40 characters show as 35 plus "...", and 35 or fewer are shown whole.
        if (jianjie.length() > 35) {
            tv_desc.setText(jianjie.substring(0, 35) + "...");
        } else {
            tv_desc.setText(jianjie);
        }
    }
}
