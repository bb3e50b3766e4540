/*
 * Binds close-friend message rows with the same two-layout scheme as the plain message board: type
 * 100 uses item_message_one and type 200 uses item_message_two. Each type loads a different avatar
 * from the bean: type 100 uses getToFriendsphoto and type 200 uses getFromFriendsphoto, both with
 * picture_icon_placeholder as the placeholder. The rest of convert switches between plain text and
 * a location block, depending on whether the bean has a picture. Avatar taps are reported as child
 * clicks to whoever registered with the adapter, and location taps open SendLocationActivity.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MessageBoardOfFriendCircleBean;
import com.galdara.smarttravel.module.myhome.activity.SendLocationActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;

/**
 * <pre>
 * 密友 留言
 * </pre>
 */
public class MessageBoardOfFriendCircleAdapter extends BaseMultiItemQuickAdapter<MessageBoardOfFriendCircleBean, BaseViewHolder> {

    public MessageBoardOfFriendCircleAdapter(@Nullable List<MessageBoardOfFriendCircleBean> data) {
        super(data);
        // These codes pair with the item type each MessageBoardOfFriendCircleBean reports; a bean
        // reporting a different value gets no layout registered here.
        addItemType(100, R.layout.item_message_one);
        addItemType(200, R.layout.item_message_two);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageBoardOfFriendCircleBean item) {
        // The time is set before the switch because both layouts share the tvMessageTime id.
        helper.setText(R.id.tvMessageTime, item.getCreateTime());
        switch (helper.getItemViewType()) {
            case 100:
                helper.addOnClickListener(R.id.ivAvatar);
                // Avatars load with a placeholder drawable, so the view shows
                // picture_icon_placeholder while the Url.imageIp-prefixed photo is fetched.
                ImageLoader.displayWithPlaceholder(Url.imageIp + item.getToFriendsphoto(),
                        (ImageView) helper.getView(R.id.ivAvatar), R.mipmap.picture_icon_placeholder);
                // A null or empty picture selects the text-only look. Otherwise the text view is
                // hidden and the message becomes the caption of the location block. Both views are
                // always set, so a recycled row never shows both.
                if (TextUtils.isEmpty(item.getPicture())) {
                    helper.getView(R.id.llMap).setVisibility(View.GONE);
                    helper.setText(R.id.tvMessage, item.getMessage()).setVisible(R.id.tvMessage, true);
                } else {
                    helper.getView(R.id.tvMessage).setVisibility(View.GONE);
                    helper.getView(R.id.llMap).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvLocations, item.getMessage());
                    ImageLoader.display(Url.imageIp + item.getPicture(), (ImageView) helper.getView(R.id.ivPicture));
                }
                // Navigation happens here rather than through a child-click listener, so the host
                // activity is not notified of location taps.
                helper.getView(R.id.llMap).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startActivity(mContext, SendLocationActivity.class);
                    }
                });
                break;
            case 200:
                helper.addOnClickListener(R.id.ivAvatarTwo);
                // This row type uses the from-friend photo, so the two layouts show different
                // people's avatars.
                ImageLoader.displayWithPlaceholder(Url.imageIp + item.getFromFriendsphoto(),
                        (ImageView) helper.getView(R.id.ivAvatarTwo), R.mipmap.picture_icon_placeholder);

                // Same text-or-location choice as above, applied to the right-side container and
                // ivPictureRight.
                if (TextUtils.isEmpty(item.getPicture())) {
                    helper.getView(R.id.llRight).setVisibility(View.GONE);
                    helper.setText(R.id.tvMessage, item.getMessage()).setVisible(R.id.tvMessage, true);
                } else {
                    helper.getView(R.id.tvMessage).setVisibility(View.GONE);
                    helper.getView(R.id.llRight).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvLocations, item.getMessage());
                    ImageLoader.display(Url.imageIp + item.getPicture(), (ImageView) helper.getView(R.id.ivPictureRight));
                }
                helper.getView(R.id.llRight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startActivity(mContext, SendLocationActivity.class);
                    }
                });
                break;
        }
    }
}
