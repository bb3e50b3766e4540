/*
 * Binds notice type entries for an edit screen. Each row shows the type name, a remove or add
 * badge chosen from isChecked, and a bundled icon chosen by the entry id rather than loaded from
 * the network.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;

public class EditNoticeTypeAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public EditNoticeTypeAdapter() {
        super(R.layout.item_edit_notice_type);
    }

    /**
     * //每个Adapter都有这个方法，第一个参数是BaseQuickAdapter里定义的通用ViewHolder封装。第二个参数就是在实例化Adapter里定义的泛型
     * 如果有一行或多条数据，item布局显示的时候，会调用这里的convert()方法。
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        Integer isChecked = item.getIsChecked();
        ImageView iv = helper.getView(R.id.iv_checked);
        // The badge's visibility is never changed here, so it always shows either the remove icon
        // (isChecked 0) or the add icon (any other value).
        if (isChecked == 0) {
            iv.setImageResource(R.mipmap.icon_notice_remove);
        } else {
            iv.setImageResource(R.mipmap.icon_notice_add);
        }
        String id = item.getId();
        ImageView tvIcon = helper.getView(R.id.iv_type_icon);
        // The ids "61" to "65" each map to one fixed bundled icon. Any other id falls through
        // without setting an image, so a recycled row keeps the icon from its previous bind.
        switch (id) {
            case "61":
                tvIcon.setImageResource(R.mipmap.icon_notice_fcous_new);
                break;
            case "62":
                tvIcon.setImageResource(R.mipmap.icon_notice_article_new);
                break;
            case "63":
                tvIcon.setImageResource(R.mipmap.icon_notice_page_new);
                break;
            case "64":
                tvIcon.setImageResource(R.mipmap.icon_notice_family_new);
                break;
            case "65":
                tvIcon.setImageResource(R.mipmap.icon_notice_active_new);
                break;
        }
    }
}
