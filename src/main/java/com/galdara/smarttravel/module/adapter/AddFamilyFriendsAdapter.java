/*
 * Lists family-friend search results with avatar, name and house, and sets the add button's look
 * and label from each entry's friend status. Button taps are left to the adapter's item-child
 * click listener. A row whose resident id equals the userId stored in SPUtils always shows a grey
 * 申请 button, whatever its status.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddFamilyFriendsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;

public class AddFamilyFriendsAdapter extends BaseQuickAdapter<AddFamilyFriendsBean, BaseViewHolder> {


    public AddFamilyFriendsAdapter() {
        super(R.layout.item_add_family_friends);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, AddFamilyFriendsBean item) {
        // The avatar url is Url.imageIp joined to the photo path, and it is passed with the view
        // and 5f to a.k.
        a.k(Url.imageIp + item.getFriendsphoto(), ((ImageView) helper.getView(R.id.ivFriendAvatar)), 5f);

        helper.setText(R.id.tvNames, item.getUsername())
                .setText(R.id.tvHouse, item.getHouse())
                .addOnClickListener(R.id.sbAddFriends);
        SuperButton sbAddFriends = helper.getView(R.id.sbAddFriends);
        if (SPUtils.getInstance().getString("userId").equals(String.valueOf(item.getResidentId()))) {
            sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
            sbAddFriends.setText("申请");
        } else {
            // Status "1" shows a grey 已添加, "2" a grey 申请中, and "3" or "-1" a blue 申请. Any other
            // value matches no case and leaves the recycled button's previous style and text.
            switch (item.getIsAddFriendStatus()) {
                case "1":
                    sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
                    sbAddFriends.setText("已添加");
                    break;

                case "2":
                    sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
                    sbAddFriends.setText("申请中");
                    break;

                case "3":
                case "-1":
                    sbAddFriends.Q(Color.parseColor("#1875ff")).z(3).setUseShape();
                    sbAddFriends.setText("申请");
                    break;
            }
        }


    }
}
