/*
 * Binds notice categories from ServiceMenuBean into item_notice_type rows, showing each category's
 * name and an icon picked by its id.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;

public class NoticeTypeAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public NoticeTypeAdapter() {
        super(R.layout.item_notice_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        ImageView ivTypeIcon = helper.getView(R.id.iv_type_icon);
        // Ids "61" to "65" each map to one icon; for example, "63" gets icon_notice_main_page. Any
        // other id sets no image, so the view keeps whatever image it already held.
        switch (item.getId()) {
            case "61":
                ivTypeIcon.setImageResource(R.mipmap.icon_notice_focus);
                break;
            case "62":
                ivTypeIcon.setImageResource(R.mipmap.icon_notice_article);
                break;
            case "63":
                ivTypeIcon.setImageResource(R.mipmap.icon_notice_main_page);
                break;
            case "64":
                ivTypeIcon.setImageResource(R.mipmap.icon_notice_family);
                break;
            case "65":
                ivTypeIcon.setImageResource(R.mipmap.icon_notice_active);
                break;
        }
    }
}
