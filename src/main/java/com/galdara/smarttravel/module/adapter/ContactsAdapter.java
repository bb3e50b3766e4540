/*
 * Binds contact rows to item_contacts, showing the contact's name and an avatar whose URL is
 * Url.imageIp followed by the head-image path.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ContactsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 联系人列表
 */
public class ContactsAdapter extends BaseQuickAdapter<ContactsBean.ListDTO, BaseViewHolder> {

    public ContactsAdapter() {
        super(R.layout.item_contacts);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContactsBean.ListDTO item) {
        // The avatar call gets the image view, the full URL, a value built from the default header
        // mipmap and DiskCacheStrategyEnum.ALL.
        a.t().q((ImageView) helper.getView(R.id.rivContactsAvatar), Url.imageIp + item.getHeadImage(), i.i(R.mipmap.icon_default_header_new), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.atvContactsName, item.getName());
    }
}
