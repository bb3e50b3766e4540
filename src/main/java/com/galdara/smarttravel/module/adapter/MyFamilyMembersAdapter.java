/*
 * Binds family members to a compact row of name plus avatar, loading the avatar through Glide with
 * shared request options.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.rxconfig.Url;

public class MyFamilyMembersAdapter extends BaseQuickAdapter<MyFamilyBean, BaseViewHolder> {
    /**
     * One options object reused for every row: center-inside scaling, with
     * icon_home_default_header shown when loading fails.
     */
    public final RequestOptions requestOptions = new RequestOptions()
            .centerInside()
            .error(R.mipmap.icon_home_default_header);

    public MyFamilyMembersAdapter() {
        super(R.layout.item_my_family_members);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFamilyBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivHead = helper.getView(R.id.iv_header);
        // mContext is the context field inherited from BaseQuickAdapter. The picture path is
        // always prefixed with Url.imageIp.
        Glide.with(mContext)
                .load(Url.imageIp + item.getPicture())
                .apply(requestOptions)
                .into(ivHead);
    }
}
