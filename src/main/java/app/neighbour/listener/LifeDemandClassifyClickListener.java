/*
 * Item click handler for the first-level category list in the life-demand publish screen. It marks
 * only the tapped category as selected and stores it as the activity's level-one choice. It then
 * loads that category's children into the level-two adapter with none selected, and clears the
 * level-two and level-three choices and the level-three list. The secondary flag is set true only
 * for a category without children, so confirming a childless category is accepted at once.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;

import java.util.List;

public class LifeDemandClassifyClickListener implements BaseQuickAdapter.OnItemClickListener
{
    public final LifeDemandPublishActivity activity;
    public final View childView;

    public LifeDemandClassifyClickListener(LifeDemandPublishActivity activity, View childView)
    {
        this.activity = activity;
        this.childView = childView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The adapter's own list is changed in place, so the selection flags persist in the beans
        // it renders.
        List<MakeMoneyClassifyBean> data = adapter.getData();
        //切换选项
        for (int j = 0; j < data.size(); j++)
        {
            if (j == position) data.get(j).setSelected(true);
            else data.get(j).setSelected(false);
        }
        adapter.notifyDataSetChanged();

        LifeDemandPublishActivity.setSelectedLevelOne(activity, data.get(position));

        List<MakeMoneyClassifyBean> childs = LifeDemandPublishActivity.getSelectedLevelOne(activity).getChilds();

        // getChilds must return a non-null list here, since size is called on it directly; an
        // empty list hides childView with INVISIBLE, which keeps its layout space.
        if (childs.size() > 0)
        {
            LifeDemandPublishActivity.setFlagSecondary(activity, false);
            childView.setVisibility(View.VISIBLE);
        } else
        {
            LifeDemandPublishActivity.setFlagSecondary(activity, true);
            childView.setVisibility(View.INVISIBLE);
        }
        // Children are deselected before display so a selection left from an earlier visit does
        // not show.
        for (int i = 0; i < childs.size(); i++)
        {
            childs.get(i).setSelected(false);
        }
        LifeDemandPublishActivity.getClassifyAdapterTwo(activity).replaceData(childs);
        // Resetting the deeper choices keeps the confirm listener from pairing a new level one
        // with stale level-two or level-three picks.
        LifeDemandPublishActivity.setSelectedLevelTwo(activity, null);
        LifeDemandPublishActivity.setSelectedLevelThree(activity, null);
        LifeDemandPublishActivity.getClassifyAdapterThree(activity).getData().clear();
        LifeDemandPublishActivity.getClassifyAdapterThree(activity).notifyDataSetChanged();
    }
}
