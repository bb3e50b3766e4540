package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * Des: 亲友列表. Status "0" (waiting for this user) shows a tappable 待同意 label; "-1" shows 已拒绝;
 * agreed friends show no label.
 */
public class FamilyFriendsAdapter extends BaseQuickAdapter<FriendCircleBean, BaseViewHolder> {

    public FamilyFriendsAdapter() {
        super(R.layout.item_my_family);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendCircleBean item) {
        ImageView imgHeader = helper.getView(R.id.iv_avatar);
        a.h(Url.imageIp + item.getFriendsphoto(), imgHeader, R.mipmap.picture_icon_placeholder);
        helper.setText(R.id.tvFamilyName, item.getName());
        // Taps on the label open the agree or refuse dialog of the fragment.
        helper.addOnClickListener(R.id.tv_status);
        TextView tvStatus = helper.getView(R.id.tv_status);
        String status = item.getStatus() == null ? "" : item.getStatus();
        switch (status) {
            case "0":
                tvStatus.setVisibility(android.view.View.VISIBLE);
                tvStatus.setText("待同意");
                break;
            case "-1":
                tvStatus.setVisibility(android.view.View.VISIBLE);
                tvStatus.setText("已拒绝");
                break;
            default:
                tvStatus.setVisibility(android.view.View.GONE);
                break;
        }
    }
}
