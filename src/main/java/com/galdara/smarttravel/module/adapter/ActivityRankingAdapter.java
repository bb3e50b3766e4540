/*
 * Binds activity ranking entries into rows showing the title, the publishing organisation and a
 * sign-up count rendered from HTML with the number in a highlight colour. The first entry of the
 * item's comma-separated image list is loaded into a rounded image view. The row's layout position
 * gives the top three rows a medal-style badge and hides it for all other rows.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ActivityRankingBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import app.util.ImageUrls;
import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * describe:活动排行列表的适配器
 */

public class ActivityRankingAdapter extends BaseQuickAdapter<ActivityRankingBean, BaseViewHolder> {
    public ActivityRankingAdapter() {
        super(R.layout.item_activity_ranking);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActivityRankingBean item) {
        // Html.fromHtml turns the font tag into a coloured span, so only the count is highlighted.
        // For example, a total of 12 shows 共12人参加 with the 12 in colour.
        String personJoin = "共<font color = '#FF4A11'>" + item.getSignUpTotal() + "</font>人参加";


        helper.setText(R.id.atvActivityTitle, item.getTitle())
                .setText(R.id.atvSource, item.getPublishingOrgName())
                .setText(R.id.atvJoin, Html.fromHtml(personJoin));


        RadiusImageView rivActivitiesImage = (RadiusImageView) helper.getView(R.id.rivActivitiesImage);


        // TextUtils.isEmpty also covers null, so nothing is loaded for an empty or null image
        // list. Otherwise only the first comma-separated entry is used, so "a.jpg,b.jpg" gives
        // "a.jpg".
        if (!TextUtils.isEmpty(item.getImgListStr())) {
            if (item.getImgListStr().contains(",")) {
                String[] imgUrl = item.getImgListStr().split(",");
                a.t().q(rivActivitiesImage, ImageUrls.toFullUrl(ImageUrls.toFullUrl(imgUrl[0])), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);

            } else {
                a.t().q(rivActivitiesImage, ImageUrls.toFullUrl(item.getImgListStr()), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);

            }
        }

        // Positions 0, 1 and 2 each set their own background, text colour and NO.n label, and make
        // the badge views visible; here setGone(id, true) shows a view.
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.llRanking, R.drawable.bg_activities_ranking_first)
                    .setTextColor(R.id.atvRanking, Color.parseColor("#FF612F"))
                    .setText(R.id.atvRanking, "NO.1")
                    .setGone(R.id.atvRanking, true)
                    .setGone(R.id.llRanking, true);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.llRanking, R.drawable.bg_activities_ranking_second)
                    .setTextColor(R.id.atvRanking, Color.parseColor("#98461E"))
                    .setText(R.id.atvRanking, "NO.2")
                    .setGone(R.id.atvRanking, true)
                    .setGone(R.id.llRanking, true);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundRes(R.id.llRanking, R.drawable.bg_activities_ranking_third)
                    .setTextColor(R.id.atvRanking, Color.parseColor("#64666B"))
                    .setText(R.id.atvRanking, "NO.3")
                    .setGone(R.id.atvRanking, true)
                    .setGone(R.id.llRanking, true);

        } else {
            // All other rows hide both badge views. Because rows are recycled, this branch also
            // clears a badge left visible by an earlier top-three row.
            helper.setGone(R.id.llRanking, false)
                    .setGone(R.id.atvRanking, false);

        }
    }
}
