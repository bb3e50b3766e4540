/*
 * Binds volunteer ranking records into rows with an avatar, a name, a sign-up total styled through
 * HTML, and a rank marker driven by layout position. The top three positions swap the rank number
 * for a medal image.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.app.core.util.ImageUrlUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerRankingBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class VolunteerRankingAdapter extends BaseQuickAdapter<VolunteerRankingBean, BaseViewHolder> {
    public VolunteerRankingAdapter() {
        super(R.layout.item_volunteer_ranking);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerRankingBean item) {
        a.t().q((ImageView) helper.getView(R.id.rivVolunteerAvatar),
                ImageUrlUtils.toImageUrl(item.getAvatar()),
                i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
        // Html.fromHtml turns the font tag into styled text, so only the count inside it takes the
        // colour.
        String str = "共参与<font color = \"#FF4A11\">" + item.getSignUpTotal() + "</font>次活动";
        helper.setText(R.id.atvVolunteerName, item.getName())
                .setText(R.id.atvJoinNum, Html.fromHtml(str));
        helper.setText(R.id.atvRanking, String.valueOf(helper.getLayoutPosition() + 1));
        // Here setGone's flag means visible. Positions 0 to 2 hide atvRanking and show aivRanking
        // with a medal, and later positions do the reverse. Both views are set on every bind
        // because holders are reused, and the number text is filled even when hidden, e.g.
        // position 0 holds "1".
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.aivRanking, R.mipmap.ic_rank_first);
            helper.setGone(R.id.atvRanking, false);
            helper.setGone(R.id.aivRanking, true);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setImageResource(R.id.aivRanking, R.mipmap.ic_rank_second);
            helper.setGone(R.id.atvRanking, false);
            helper.setGone(R.id.aivRanking, true);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setImageResource(R.id.aivRanking, R.mipmap.ic_rank_third);
            helper.setGone(R.id.atvRanking, false);
            helper.setGone(R.id.aivRanking, true);
        } else {

            helper.setGone(R.id.atvRanking, true);
            helper.setGone(R.id.aivRanking, false);
        }
    }
}
