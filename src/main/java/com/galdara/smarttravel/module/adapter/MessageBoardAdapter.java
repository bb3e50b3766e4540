/*
 * Binds message-board rows in a RecyclerView, choosing one of two layouts by the item's view type:
 * 100 uses item_message_one and 200 uses item_message_two. For each row, convert sets the time and
 * loads the avatar from Url.imageIp plus the photo path. It then shows either the plain message
 * text or, when the bean carries a picture, a location block with the message as its caption and
 * the picture loaded inside it. Avatar taps go through the adapter's child-click listener, while
 * taps on the location block open SendLocationActivity directly.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MessageBoardBean;
import com.galdara.smarttravel.module.myhome.activity.SendLocationActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;

public class MessageBoardAdapter extends BaseMultiItemQuickAdapter<MessageBoardBean, BaseViewHolder> {

    public MessageBoardAdapter( List<MessageBoardBean> data) {
        super(data);
        // The base adapter picks the layout from the value each MessageBoardBean returns as its
        // item type, so beans must report 100 or 200 to get one of these layouts.
        addItemType(100, R.layout.item_message_one);
        addItemType(200, R.layout.item_message_two);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageBoardBean item) {
        helper.setText(R.id.tvMessageTime,item.getCreateTime());
        switch (helper.getItemViewType()){
            case 100:
                helper.addOnClickListener(R.id.ivAvatar);
                ImageLoader.display(Url.imageIp+item.getPhoto(),(ImageView) helper.getView(R.id.ivAvatar));
                // An empty or null picture path means a text-only message. Both branches set
                // visibility explicitly because a recycled row keeps whatever state the previous
                // item left on it.
                if(TextUtils.isEmpty(item.getPicture())){
                    helper.getView(R.id.llMap).setVisibility(View.GONE);
                    helper.setText(R.id.tvMessage,item.getMessage()).setVisible(R.id.tvMessage,true);
                }else {
                    helper.getView(R.id.tvMessage).setVisibility(View.GONE);
                    helper.getView(R.id.llMap).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvLocations,item.getMessage());
                    ImageLoader.display(Url.imageIp+item.getPicture(),(ImageView) helper.getView(R.id.ivPicture));
                }
                // The listener is attached in both branches, so a hidden block still holds it; it
                // can only be tapped once the picture branch has made it visible.
                helper.getView(R.id.llMap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startActivity(mContext,SendLocationActivity.class);
                    }
                });
                break;
            case 200:
                // Mirrors case 100 with the second layout's ids: ivAvatarTwo, llRight and
                // ivPictureRight, while tvMessage and tvLocations share their names with the first
                // layout.
                helper.addOnClickListener(R.id.ivAvatarTwo);
                ImageLoader.display(Url.imageIp+item.getPhoto(),(ImageView) helper.getView(R.id.ivAvatarTwo));

                if(TextUtils.isEmpty(item.getPicture())){
                    helper.getView(R.id.llRight).setVisibility(View.GONE);
                    helper.setText(R.id.tvMessage,item.getMessage()).setVisible(R.id.tvMessage,true);
                }else {
                    helper.getView(R.id.tvMessage).setVisibility(View.GONE);
                    helper.getView(R.id.llRight).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvLocations,item.getMessage());
                    ImageLoader.display(Url.imageIp+item.getPicture(),(ImageView) helper.getView(R.id.ivPictureRight));
                }
                helper.getView(R.id.llRight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startActivity(mContext,SendLocationActivity.class);
                    }
                });
                break;
        }
    }
}
