/*
 * Item click handler for the level-two category list on the make-money screen. It marks only the
 * tapped item as selected, stores it as the activity's level-two choice, clears the level-three
 * choice, and loads the item's children, all deselected, into the level-three adapter. The
 * submitting flag is set true only when the item has no children, and childView is shown only when
 * children exist.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToMakeMoneyActivity;

import java.util.List;

public class ToMakeMoneyClassifyClickListener implements BaseQuickAdapter.OnItemClickListener
{
    public final ToMakeMoneyActivity activity;
    public final View childView;

    public ToMakeMoneyClassifyClickListener(ToMakeMoneyActivity activity, View childView)
    {
        this.activity = activity;
        this.childView = childView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        List<MakeMoneyClassifyBean> data = adapter.getData();
        //切换选项
        for (int j = 0; j < data.size(); j++)
        {
            if (j == position) data.get(j).setSelected(true);
            else data.get(j).setSelected(false);
        }
        adapter.notifyDataSetChanged();

        ToMakeMoneyActivity.setSelectedLevelTwo(activity, data.get(position));
        // The level-three choice is cleared before the children load, so a pick made under the
        // previous level two never carries over.
        ToMakeMoneyActivity.setSelectedLevelThree(activity, null);

        List<MakeMoneyClassifyBean> childs = ToMakeMoneyActivity.getSelectedLevelTwo(activity).getChilds();

        // getChilds must return a non-null list, since size is called on it directly.
        if (childs.size() > 0)
        {
            ToMakeMoneyActivity.setSubmitting(activity, false);
            childView.setVisibility(View.VISIBLE);
        } else
        {
            ToMakeMoneyActivity.setSubmitting(activity, true);
            childView.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < childs.size(); i++)
        {
            childs.get(i).setSelected(false);
        }
        ToMakeMoneyActivity.getLevelThreeAdapter(activity).replaceData(childs);
    }
}
