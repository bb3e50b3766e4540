/*
 * Lists job contacts with the user name, shop name, creation time and a head image.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobContactListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class JobContactListAdapter extends BaseQuickAdapter<JobContactListBean.ListDTO, BaseViewHolder> {

    public JobContactListAdapter() {
        super(R.layout.item_job_contact_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobContactListBean.ListDTO item) {
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_company, item.getShopName())
                .setText(R.id.tv_time, item.getCreateTime());
        RadiusImageView img = helper.getView(R.id.riv_head);
        // The photo path goes to loadHeadImage without the Url.imageIp prefix, with the default
        // header icon as placeholder.
        ImageLoader.loadHeadImage(item.getPhoto(), img, R.mipmap.icon_default_header_new);
    }
}
