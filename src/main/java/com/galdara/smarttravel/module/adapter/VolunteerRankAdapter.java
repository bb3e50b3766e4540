/*
 * Binds ranking records into rows with a rank marker, name, nickname, service area and avatar. The
 * first three binding positions show a medal image and hide the number, while every other position
 * shows its one-based number and hides the image.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerHomeRankBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class VolunteerRankAdapter extends BaseQuickAdapter<VolunteerHomeRankBean, BaseViewHolder> {
    public Fragment fragment;

    public VolunteerRankAdapter(Fragment fragment) {
        super(R.layout.item_volunteer_rank);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerHomeRankBean item) {
        // Each branch sets the visibility of both views, since reused holders may arrive in either
        // state from an earlier bind. The default label comes first in the source but still only
        // catches positions other than 0, 1 and 2, including NO_POSITION (-1), which would read
        // "0".
        int adapterPosition = helper.getBindingAdapterPosition();
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);
        switch (adapterPosition) {
            default:
                tv_rank.setVisibility(View.VISIBLE);
                // The addition happens before the string join, so position 4 shows "5", not "41".
                tv_rank.setText(adapterPosition + 1 + "");
                iv_rank.setVisibility(View.GONE);
                break;
            case 0:
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_volunteer_rank_1);
                break;
            case 1:
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_volunteer_rank_2);
                break;
            case 2:
                tv_rank.setVisibility(View.GONE);
                iv_rank.setVisibility(View.VISIBLE);
                iv_rank.setImageResource(R.mipmap.icon_volunteer_rank_3);
                break;
        }
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_area, item.getServiceArea());

        RadiusImageView header = helper.getView(R.id.iv_header);
        // The avatar URL is Url.imageIp followed by the photo path from the bean.
        ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getFriendsPhoto(), header, R.mipmap.icon_default_header_new);
    }
}
