/*
 * Binds posts in a friend-circle detail list: the note text, nickname, counts and time, an avatar
 * loaded from Url.imageIp plus the photo path, and a nested three-column photo grid. The grid is
 * built from the item's comma-separated picture string. Two adapter-wide flags shape each row:
 * hideComment hides the comment count, and showSetProduct decides whether the set-product icon is
 * shown. Clicks on that icon reach the adapter's child-click listener, while touches on the grid
 * are handed to the row view.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.FriendCircleDetailPageListBean;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class FriendCircleDetailPageListAdapter extends BaseQuickAdapter<FriendCircleDetailPageListBean.Item, BaseViewHolder> {

    /**
     * Both flags are read inside convert, so changing them only affects rows bound after the
     * change.
     */
    public boolean showSetProduct;
    public boolean hideComment;

    public FriendCircleDetailPageListAdapter() {
        super(R.layout.item_mine_hobbies_dynamic);

        setup();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendCircleDetailPageListBean.Item item) {
        // Registered before the null check, so the icon stays clickable even on a row whose item
        // is null.
        helper.addOnClickListener(R.id.iv_set_product);
        if (helper != null && item != null) {
            helper.setText(R.id.tv_content,item.getNote())
                    .setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_talk, "" + item.getCommentNum())
                    .setText(R.id.tv_like, "" + item.getLikeNum())
                    .setVisible(R.id.tv_talk, !hideComment)
                    .setGone(R.id.iv_set_product, showSetProduct)
                    .setText(R.id.tv_time, item.getCreateTime())

            ;

            RadiusImageView shapeImageView = helper.getView(R.id.rivAvatarIcon);

            a.t().q(shapeImageView, Url.imageIp + item.getFriendsPhoto(), i.i(R.mipmap.picture_icon_placeholder),
                    DiskCacheStrategyEnum.ALL);

            RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
            // A new photo adapter and layout manager are created on every bind, so a recycled row
            // does not keep the previous post's photos.
            BaseQuickAdapter adapter = new MineDynamicPhotoListAdapter();
            rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // Turns off the grid's nested scrolling, so it does not join the scroll of the list
            // that holds it.
            rvPhoto.setNestedScrollingEnabled(false);
            rvPhoto.setAdapter(adapter);
            // Each touch on the grid is passed to the row view, and the row's result is returned.
            // Tapping the photos therefore acts like tapping the post row.
            rvPhoto.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return helper.itemView.onTouchEvent(event);
                }
            });



            List<PhotoMedia> list = new ArrayList<>();

            String picture = item.getPicture();

            if(!TextUtils.isEmpty(picture)){
                // Example: "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg". The empty middle
                // part is skipped below, leaving two photos. split itself drops trailing empty
                // parts, and a string made only of commas gives an empty array.
                String[] pictures = picture.split(",");

                if(pictures != null && pictures.length > 0){
                    for(int i = 0; i  < pictures.length ; i ++){
                        String picItem = pictures[i];
                        if(!TextUtils.isEmpty(picItem)){
                            PhotoMedia photoMedia = new PhotoMedia();
                            photoMedia.setImageUrl(picItem);
                            photoMedia.setId(-999);

                            list.add(photoMedia);
                        }
                    }

                }


            }

            // This runs even when list is empty, so a post with no usable picture gets an empty
            // grid.
            adapter.replaceData(list);
        }
    }

    public void setHideComment(boolean hideComment) {
        this.hideComment = hideComment;
    }

    public void setShowSetProduct(boolean showSetProduct) {
        this.showSetProduct = showSetProduct;
    }

    private void setup() {
    }

}
