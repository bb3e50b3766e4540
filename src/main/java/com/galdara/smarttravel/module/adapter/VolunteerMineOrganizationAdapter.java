/*
 * Binds organization records into rows showing the organization name and a "志愿者人数：" label followed
 * by its member count, joined into one string.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineOrganizationBean;

public class VolunteerMineOrganizationAdapter extends BaseQuickAdapter<MineOrganizationBean, BaseViewHolder> {
    public VolunteerMineOrganizationAdapter() {
        super(R.layout.item_mine_organization);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, MineOrganizationBean item) {
        helper.setText(R.id.atvOrganizationName,item.getOrgName())
                .setText(R.id.atvVolunteerNum,"志愿者人数："+item.getOrgPeopleNum());
    }
}
