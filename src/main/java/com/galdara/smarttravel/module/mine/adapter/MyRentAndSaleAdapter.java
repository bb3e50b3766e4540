/*
 * Renders the user's own posts with the shared talk-circle item layout. Avatar and nickname come
 * from the current session, while time, content and counts come from each record.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyRentAndSaleBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.List;

import app.util.DateFormatUtils;
import app.util.UserSession;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;

public class MyRentAndSaleAdapter extends BaseQuickAdapter<MyRentAndSaleBean.ListDTO , BaseViewHolder> {

    /**
     * The item list is handed in at construction; later changes go through the base adapter's data
     * methods.
     */
    public MyRentAndSaleAdapter(@Nullable List<MyRentAndSaleBean.ListDTO> data) {
        super(R.layout.item_talk_circle, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyRentAndSaleBean.ListDTO item) {
        // The image grid of the shared layout is hidden on every bind, so these rows never show
        // post pictures.
        helper.getView(R.id.rvItemImage).setVisibility(View.GONE);
        // Every row shows the logged-in user's avatar, falling back to the default header drawable
        // when it cannot be loaded.
        ImageLoader.getInstance().loadImage((ImageView)helper.getView(R.id.rivTalkHeadImg), UserSession.getUserAvatarUrl(),
                ResourceUtils.getDrawable(R.mipmap.icon_default_header_new), DiskCacheStrategyEnum.ALL);
        // Counts go through String.valueOf because passing a bare int to setText would be read as
        // a string resource id, not shown as a number.
        helper.setText(R.id.atvTalkName,UserSession.getUserNickname())
                .setText(R.id.atvTalkTime, DateFormatUtils.getTimeAgoFromText(item.getCreated()))
                .setText(R.id.atvTalkCircleCon,item.getContent())
                .setText(R.id.atvTalkCircleComment,String.valueOf(item.getCommentCount()))
                .setText(R.id.atvTalkCirclePraise,String.valueOf(item.getFavoriteCount()));
    }


}
