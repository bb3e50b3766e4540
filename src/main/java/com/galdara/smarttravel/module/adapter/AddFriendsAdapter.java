/*
 * Lists friend search results with avatar and name, and sets the add button from each entry's
 * friend status, leaving button taps to the item-child click listener. It follows the same pattern
 * as the family-friend adapter. The differences are that it compares the stored userId with the
 * entry's id and uses different status codes.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddFriendsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.m.a;

public class AddFriendsAdapter extends BaseQuickAdapter<AddFriendsBean, BaseViewHolder> {


    public AddFriendsAdapter() {
        super(R.layout.item_add_friends);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, AddFriendsBean item) {
        // The avatar is loaded through a.l, which gets the full url, the view, 5f, a placeholder
        // mipmap and false.
        a.l(Url.imageIp + item.getFriendsphoto(), ((ImageView) helper.getView(R.id.ivFriendAvatar)), 5f, R.mipmap.picture_icon_placeholder, false);

        helper.setText(R.id.tvNames, item.getName())
                .addOnClickListener(R.id.sbAddFriends);
        SuperButton sbAddFriends = helper.getView(R.id.sbAddFriends);
        // The stored userId is compared as a string with the entry id, so id 42 becomes "42". A
        // match always gives a grey 申请 button.
        if (SPUtils.getInstance().getString("userId").equals(String.valueOf(item.getId()))) {
            sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
            sbAddFriends.setText("申请");
        } else {
            // Here "0" means 申请中, and "2" joins "-1" as the blue 申请 state. Any other value leaves
            // the recycled button unchanged.
            switch (item.getIsAddFriendStatus()) {
                case "1":
                    sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
                    sbAddFriends.setText("已添加");
                    break;

                case "0":
                    sbAddFriends.Q(Color.parseColor("#e6e6e6")).z(3).setUseShape();
                    sbAddFriends.setText("申请中");
                    break;

                case "2":
                case "-1":
                    sbAddFriends.Q(Color.parseColor("#1875ff")).z(3).setUseShape();
                    sbAddFriends.setText("申请");
                    break;
            }
        }


    }


}
