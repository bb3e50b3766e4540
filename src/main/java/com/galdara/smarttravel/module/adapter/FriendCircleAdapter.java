/*
 * Binds each FriendCircleBean to a friend-list row with avatar, name, message and a status button,
 * and registers the avatar and the button as child clicks for the host list. The status string
 * drives the button: "1" hides it, "0" shows a blue "同意" button, and "-1" shows a grey "已拒绝" one.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;

public class FriendCircleAdapter extends BaseQuickAdapter<FriendCircleBean, BaseViewHolder> {


    public FriendCircleAdapter() {
        super(R.layout.item_friend_mail_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendCircleBean item) {
        // The avatar path from the bean is appended to Url.imageIp and passed to a.h together with
        // the avatar view and a placeholder mipmap.
        a.h(Url.imageIp + item.getFriendsphoto(),(ImageView) helper.getView(R.id.ivAvatar), R.mipmap.picture_icon_placeholder);
        LogUtils.e(item.getName());
        helper
                .setText(R.id.tvFamilyName, item.getName())
                .setText(R.id.tvSayCon, TextUtils.isEmpty(item.getMessage())?"这个人很懒，什么都没留下":item.getMessage())
                .setVisible(R.id.sbAddFriends,!item.getStatus().equals("1"))
                .addOnClickListener(R.id.ivAvatar)
                .addOnClickListener(R.id.sbAddFriends)

        ;
        SuperButton sbAddFriends = helper.getView(R.id.sbAddFriends);
        // A status other than "1", "0" or "-1" only gets the setVisible call above. The button
        // then keeps whatever text and colour the recycled view last had.
        switch (item.getStatus()){
            case "1":
                sbAddFriends.setVisibility(View.GONE);
                break;
            case "0":
                sbAddFriends.setVisibility(View.VISIBLE);
                sbAddFriends.Q(Color.parseColor("#1875ff")).z(3).setUseShape();
                sbAddFriends.setText("同意");
                break;
            case "-1":
                sbAddFriends.setVisibility(View.VISIBLE);
                sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
                sbAddFriends.setText("已拒绝");
                break;
        }

    }
}
