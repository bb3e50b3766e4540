/*
 * Lists recommended jobs: each row shows position, salary, company, contact person and address,
 * plus a flow of tags built from the job's experience, education, job property and industry. A
 * fresh tag adapter is made and attached on every bind, so a reused row's FlowTagLayout shows only
 * the current job's tags.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobListBean;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.ArrayList;

/**
 * 务工引流推荐
 *
 */
public class RuralJobRecommendListAdapter extends BaseQuickAdapter<JobListBean.ListDTO, BaseViewHolder> {
    public RuralJobRecommendListAdapter() {
        super(R.layout.item_rural_job_recommend_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JobListBean.ListDTO item) {
        baseViewHolder.setText(R.id.tv_job, item.getPositionName())
                .setText(R.id.tv_money, item.getSalaryName())
                .setText(R.id.tv_company, item.getShopName())
                .setText(R.id.tv_name, item.getChargePersonName())
                .setText(R.id.tv_address, item.getJobAddress());
        FlowTagLayout flowTagLayout = baseViewHolder.getView(R.id.flowlayout_display);
        BaseTagAdapter simpleAdapter = new FlowTagAdapter3(baseViewHolder.itemView.getContext());
        // Tags keep this order and any null or empty field is skipped, so a job with only an
        // education and an industry name gets exactly two tags, education first.
        ArrayList<String> temp = new ArrayList<>();
        String experienceName = item.getExperienceName();
        if (!TextUtils.isEmpty(experienceName)) {
            temp.add(experienceName);
        }
        String eduName = item.getEduName();
        if (!TextUtils.isEmpty(eduName)) {
            temp.add(eduName);
        }
        String jobProperty = item.getJobProperty();
        if (!TextUtils.isEmpty(jobProperty)) {
            temp.add(jobProperty);
        }
        String industryName = item.getIndustryName();
        if (!TextUtils.isEmpty(industryName)) {
            temp.add(industryName);
        }
        // With all four fields empty the list stays empty and the layout gets an adapter holding
        // no tags.
        flowTagLayout.setAdapter(simpleAdapter);
        simpleAdapter.addTags(temp);
    }
}
