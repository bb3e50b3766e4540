/*
 * Binds each pet record to a row: nickname, a " | "-joined description, a photo loaded from the
 * image host prefix plus the stored path, and a sex icon.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PetListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class MyPetListAdapter extends BaseQuickAdapter<PetListBean.RowsBean, BaseViewHolder> {

    public MyPetListAdapter() {
        super(R.layout.item_my_pet_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PetListBean.RowsBean rowsBean) {
        String certificateFlagName = (rowsBean.getCertificateFlagName());
        // Variety and vaccine names are always included; the certificate name is appended only
        // when non-empty, so "A | B" becomes "A | B | C".
        String desc = (rowsBean.getVarietyName()) + " | " + (rowsBean.getVaccineFlagName());
        if (!TextUtils.isEmpty(certificateFlagName)){
           desc = desc + " | " + certificateFlagName;
        }

        ImageView iv_pic = holder.getView(R.id.iv_pic);
        ImageView iv_sex = holder.getView(R.id.iv_sex);


        holder.setText(R.id.tv_name,rowsBean.getNickName())
                .setText(R.id.tv_desc, desc);

        ImageLoader.loadImage(Url.imageIp + rowsBean.getPhotoUrl(), iv_pic, R.mipmap.picture_icon_placeholder2);

        String sex = rowsBean.getSex();
        // An empty sex value hides the icon. "male" shows the male icon, and any other non-empty
        // value shows the female icon.
        if (TextUtils.isEmpty(sex)) {
            iv_sex.setVisibility(View.GONE);
        } else {
            iv_sex.setVisibility(View.VISIBLE);
            if (sex.equals("male")) {
                iv_sex.setImageResource(R.mipmap.icon_male);
            } else {
                iv_sex.setImageResource(R.mipmap.icon_female);
            }
        }



    }
}
