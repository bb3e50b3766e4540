/*
 * Binds one job listing per RecyclerView row from item_job_recommend_list: five text fields, a
 * flow of tag chips and a round head photo. The quick-adapter base class calls convert each time a
 * row is bound, and rows may be reused from other positions, so every view is set again on each
 * bind. No state is kept between calls.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobListBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import app.util.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

public class JobRecommendListAdapter extends BaseQuickAdapter<JobListBean.ListDTO, BaseViewHolder> {
    public JobRecommendListAdapter() {
        super(R.layout.item_job_recommend_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobListBean.ListDTO item) {

        helper.setText(R.id.tv_job, item.getPositionName())
                .setText(R.id.tv_money, item.getSalaryName())
                .setText(R.id.tv_company, item.getShopName())
                .setText(R.id.tv_name, item.getChargePersonName())
                .setText(R.id.tv_address, item.getJobAddress());

        FlowTagLayout tagLayout = helper.getView(R.id.flowlayout_display);
        // A fresh tag adapter is made on every bind, so chips from the item a recycled row showed
        // before are not carried over.
        BaseTagAdapter mTagAdapter = new FlowTagAdapter3(helper.itemView.getContext());

        // Tags keep a fixed order: experience, education, job property, then industry. A null or
        // empty value is skipped, so a job with only education and industry gets two chips.
        List<String> tags = new ArrayList<>();
        String experienceName = item.getExperienceName();
        if (!TextUtils.isEmpty(experienceName)) tags.add(experienceName);
        String eduName = item.getEduName();
        if (!TextUtils.isEmpty(eduName)) tags.add(eduName);
        String jobProperty = item.getJobProperty();
        if (!TextUtils.isEmpty(jobProperty)) tags.add(jobProperty);
        String industryName = item.getIndustryName();
        if (!TextUtils.isEmpty(industryName)) tags.add(industryName);

        // The adapter is attached to the layout first, and the tags are then added to the adapter
        // the layout already holds.
        tagLayout.setAdapter(mTagAdapter);
        mTagAdapter.addTags(tags);

        // The photo goes into riv_head with the default header drawable as the placeholder and the
        // ALL disk cache strategy.
        ImageLoader.get().loadImage(helper.getView(R.id.riv_head),
                item.getPhoto(),
                ResUtils.getDrawable(R.mipmap.icon_default_header_new),
                DiskCacheStrategyEnum.ALL);
    }
}
