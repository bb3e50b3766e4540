/*
 * Binds QuestionSurveyListBean.Item rows with a title, the yard name and create time joined by a
 * space, and an optional vote count.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.QuestionSurveyListBean;

public class QuestionSurveyListAdapter extends BaseQuickAdapter<QuestionSurveyListBean.Item, BaseViewHolder> {

    public int showVotes;
    public QuestionSurveyListAdapter() {
        super(R.layout.item_gov_guidance3);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QuestionSurveyListBean.Item item) {
        // The vote text is empty when showVotes is 0. Any other value, such as 1, shows a fixed
        // label plus getVoteNum(). setShowVotes does not rebind rows already shown.
        holder.setText(R.id.atvRuralTitle, item.getTitle())
                .setText(R.id.atvPublishingOrganization, item.getYardName() +" "+ item.getCreateTime())
                .setText(R.id.atvCount, showVotes == 0 ? "":"票数 " + item.getVoteNum());
    }

    public void setShowVotes(int showVotes) {
        this.showVotes = showVotes;
    }
}
