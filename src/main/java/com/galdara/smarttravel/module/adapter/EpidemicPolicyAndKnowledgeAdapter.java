/*
 * Binds policy and knowledge articles, one per row, with the title, an author taken from the
 * center name, the created time and a thumbnail.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicPolicyAndKnowledgeBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class EpidemicPolicyAndKnowledgeAdapter extends BaseQuickAdapter<EpidemicPolicyAndKnowledgeBean.RecordsBean, BaseViewHolder> {
    public EpidemicPolicyAndKnowledgeAdapter() {
        super(R.layout.item_epidemic_policy_and_knowledge);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EpidemicPolicyAndKnowledgeBean.RecordsBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_author, item.getCenterName())
                .setText(R.id.tv_time, item.getCreated())
                .setText(R.id.tv_title, item.getTitle());
        // The full thumbnail URL is Url.imageIp followed by the thumbnail path. It is passed to
        // a.h together with the target view and a placeholder resource.
        a.h(Url.imageIp + item.getThumbnail(), ivPic, R.mipmap.picture_icon_placeholder2);
    }
}
