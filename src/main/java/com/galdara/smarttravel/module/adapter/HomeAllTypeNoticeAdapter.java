/*
 * Binds mixed-type home notices. Every row gets the content text and a creation time shown as a
 * span relative to now by TimeUtils. The source string then picks an icon, a type label and which
 * of two bottom areas is visible. Sources 62 and 64 show cl_related and hide v_bottom, while 61,
 * 63, 65 and any other value do the reverse.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AllTypeNoticeBean;

public class HomeAllTypeNoticeAdapter extends BaseQuickAdapter<AllTypeNoticeBean, BaseViewHolder> {

    public HomeAllTypeNoticeAdapter() {
        super(R.layout.item_home_notice_all_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AllTypeNoticeBean item) {
        String source = item.getSource();
        helper.setText(R.id.tv_content, item.getContent());
        ImageView ivType = helper.getView(R.id.iv_type);
        // The relative span is computed only when the row binds, so a row left on screen keeps its
        // first text until it is bound again.
        helper.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()));
        // the notice source decides icon, type name and which bottom part is shown
        switch (source) {
            // Matching is on the exact string, so a source with spaces or leading zeros falls to
            // default. Every branch sets both v_bottom and cl_related, because a recycled row last
            // used for a 62 or 64 notice would otherwise keep cl_related visible.
            case "61":
                ivType.setImageResource(R.mipmap.icon_notice_fcous_new);
                helper.setText(R.id.tv_type_name, "\u5173\u6ce8\u63d0\u9192");
                helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
                helper.getView(R.id.cl_related).setVisibility(View.GONE);
                break;
            // In this case and in 64, the related area replaces the plain bottom view.
            case "62":
                ivType.setImageResource(R.mipmap.icon_notice_article_new);
                helper.setText(R.id.tv_type_name, "\u6211\u7684\u6587\u7ae0");
                helper.getView(R.id.v_bottom).setVisibility(View.GONE);
                helper.getView(R.id.cl_related).setVisibility(View.VISIBLE);
                break;
            case "63":
                ivType.setImageResource(R.mipmap.icon_notice_page_new);
                helper.setText(R.id.tv_type_name, "\u4e2a\u4eba\u4e3b\u9875");
                helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
                helper.getView(R.id.cl_related).setVisibility(View.GONE);
                break;
            case "64":
                ivType.setImageResource(R.mipmap.icon_notice_family_new);
                helper.setText(R.id.tv_type_name, "\u6211\u7684\u5bb6\u4eba");
                helper.getView(R.id.v_bottom).setVisibility(View.GONE);
                helper.getView(R.id.cl_related).setVisibility(View.VISIBLE);
                break;
            case "65":
                ivType.setImageResource(R.mipmap.icon_notice_active_new);
                helper.setText(R.id.tv_type_name, "\u6d3b\u52a8\u63d0\u9192");
                helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
                helper.getView(R.id.cl_related).setVisibility(View.GONE);
                break;
            // Unlisted sources clear the icon and label and show v_bottom, so a recycled row
            // keeps nothing from its previous notice.
            default:
                ivType.setImageDrawable(null);
                helper.setText(R.id.tv_type_name, "");
                helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
                helper.getView(R.id.cl_related).setVisibility(View.GONE);
                break;
        }
    }
}
