package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FamilyFriendsApplyListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;

/**
 * Des: 亲友申请列表: avatar, name and house of the applicant, and a 同意 button while the request
 * waits ("2"); handled requests show no button.
 */
public class FamilyFriendsApplyAdapter extends BaseQuickAdapter<FamilyFriendsApplyListBean, BaseViewHolder> {

    public FamilyFriendsApplyAdapter() {
        super(R.layout.item_friend_mail_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FamilyFriendsApplyListBean item) {
        a.h(Url.imageIp + item.getFriendsphoto(), (ImageView) helper.getView(R.id.ivAvatar), R.mipmap.picture_icon_placeholder);
        helper.setText(R.id.tvFamilyName, item.getName())
                .setText(R.id.tvSayCon, TextUtils.isEmpty(item.getYardName()) ? "" : item.getYardName() + item.getHouse())
                .addOnClickListener(R.id.sbAddFriends);
        SuperButton sbAddFriends = helper.getView(R.id.sbAddFriends);
        if (TextUtils.equals(item.getIsAddFriendStatus(), "2")) {
            sbAddFriends.setVisibility(View.VISIBLE);
            sbAddFriends.Q(Color.parseColor("#1875ff")).z(3).setUseShape();
            sbAddFriends.setText("同意");
        } else {
            sbAddFriends.setVisibility(View.GONE);
        }
    }
}
