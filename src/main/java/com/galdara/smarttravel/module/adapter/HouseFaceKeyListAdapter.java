/*
 * Binds a household face-key record: name, who added it, the relation to that person, the face
 * photo, and a status badge driven by the modeling code. Codes 1, 2 and 3 map to the in-progress,
 * success and failure labels with blue, green and gray backgrounds. Any other code hides the
 * badge.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FacekeyListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class HouseFaceKeyListAdapter extends BaseQuickAdapter<FacekeyListBean.RecordsBean, BaseViewHolder> {

    public HouseFaceKeyListAdapter() {
        super(R.layout.item_house_face_key);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FacekeyListBean.RecordsBean item) {
        helper .setText(R.id.tv_user_name, item.getName())
                .setText(R.id.tv_operaor_name, "添加人：" + item.getOperatorName())
                .setText(R.id.tv_relation, "与添加人关系："+item.getRelation());
        TextView tv = helper.getView(R.id.tv_status);
        // Every branch sets visibility, so a reused row does not keep the badge of an earlier
        // record; code 2, for example, shows the success label on the green background.
        if(item.getModeling() == 1) {
            tv.setVisibility(View.VISIBLE);
            tv.setText("正在添加");
            tv.setBackground( tv.getContext().getResources().getDrawable(R.drawable.bg_tv_blue) );
        } else if(item.getModeling() == 2){
            tv.setVisibility(View.VISIBLE);
            tv.setText("添加成功");
            tv.setBackground( tv.getContext().getResources().getDrawable(R.drawable.bg_tv_green) );
        }else if(item.getModeling() == 3){
            tv.setVisibility(View.VISIBLE);
            tv.setText("添加失败");
            tv.setBackground( tv.getContext().getResources().getDrawable(R.drawable.bg_tv_gray) );
        }
        else {
            tv.setVisibility(View.GONE);
        }



        ImageView iv_head = helper.getView(R.id.iv_face_photo);
        // The face photo path is always prefixed with Url.imageIp; the placeholder shows while
        // loading and when loading fails.
        ImageLoader.loadWithPlaceholder(Url.imageIp + item.getFacePhoto(), iv_head, R.mipmap.picture_icon_placeholder2);
    }
}
