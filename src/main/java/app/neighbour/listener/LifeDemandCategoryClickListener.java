/*
 * Handles a tap on a second-level category in LifeDemandPublishActivity. It marks only the tapped
 * entry selected, stores it as the level-two choice and clears level three. It then fills the
 * third-level adapter with that category's children, all unselected. The view given at
 * construction becomes visible when children exist and INVISIBLE otherwise, which still keeps its
 * space. The secondary flag becomes true only when nothing is left to choose.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;

import java.util.List;

public class LifeDemandCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity activity;
    public final View view;

    public LifeDemandCategoryClickListener(
            com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity activity,
            View view
    ) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<com.galdara.smarttravel.bean.MakeMoneyClassifyBean> data = baseQuickAdapter.getData();
        // For example, with three items and position 1, item 1 is selected and items 0 and 2 are
        // cleared. notifyDataSetChanged then redraws every row, not just the two that changed.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
        baseQuickAdapter.notifyDataSetChanged();
        LifeDemandPublishActivity.setSelectedLevelTwo(activity, data.get(position));
        // Level three is cleared because any earlier third-level pick belonged to the previously
        // chosen category.
        LifeDemandPublishActivity.setSelectedLevelThree(activity, null);

        // The sub-category list is shown only when the chosen category has children
        List<com.galdara.smarttravel.bean.MakeMoneyClassifyBean> childs = LifeDemandPublishActivity.getSelectedLevelTwo(activity).getChilds();
        // getChilds must not return null here. An empty list takes the else branch, which hides
        // the view and sets the flag to true.
        if (childs.size() > 0) {
            LifeDemandPublishActivity.setFlagSecondary(activity, false);
            this.view.setVisibility(View.VISIBLE);
        } else {
            LifeDemandPublishActivity.setFlagSecondary(activity, true);
            this.view.setVisibility(View.INVISIBLE);
        }
        // Children are reset before replaceData so that a category picked again does not show a
        // stale third-level highlight.
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setSelected(false);
        }
        LifeDemandPublishActivity.getClassifyAdapterThree(activity).replaceData(childs);
    }
}
