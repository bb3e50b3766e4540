/*
 * Handles a click in the first level of a three-level category picker. It marks only the clicked
 * item as selected, stores it on ToEditMakeMoneyActivity, loads its children into the second-level
 * adapter, and clears the second- and third-level choices. It also sets the activity's loading
 * flag, which MakeMoneyCategoryConfirmListener reads to decide whether the current choice can be
 * confirmed.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;

import java.util.List;

public class MakeMoneyCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ToEditMakeMoneyActivity activity;
    /**
     * Container for the second level. It is made VISIBLE when the clicked category has children
     * and INVISIBLE otherwise, which keeps its layout space.
     */
    public final View childView;

    public MakeMoneyCategoryClickListener(ToEditMakeMoneyActivity activity, View childView) {
        this.activity = activity;
        this.childView = childView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        // Single selection: after this loop only the clicked item is selected.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                ((MakeMoneyClassifyBean)data.get(i)).setSelected(true);
            } else {
                ((MakeMoneyClassifyBean)data.get(i)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        ToEditMakeMoneyActivity.setSelectedOne(activity,((MakeMoneyClassifyBean)data.get(position)));
        List<MakeMoneyClassifyBean> childs = ToEditMakeMoneyActivity.getSelectedOne(activity).getChilds();
        // Flag false means a more detailed choice is still needed. Flag true means this
        // first-level item has no children and can be confirmed on its own.
        if (childs.size() > 0) {
            ToEditMakeMoneyActivity.setLoadingFlag(activity, false);
            childView.setVisibility(View.VISIBLE);
        } else {
            ToEditMakeMoneyActivity.setLoadingFlag(activity, true);
            childView.setVisibility(View.INVISIBLE);
        }
        // Resets the children so an earlier pick inside this category does not show as selected.
        for (int j = 0; j < childs.size(); j++) {
            childs.get(j).setSelected(false);
        }
        ToEditMakeMoneyActivity.getSecondLevelAdapter(activity).replaceData(childs);
        // Earlier lower-level choices belonged to the previous category, so both are cleared and
        // the third-level list is emptied in place before notifying.
        ToEditMakeMoneyActivity.setSelectedTwo(activity, null);
        ToEditMakeMoneyActivity.setSelectedThree(activity, null);
        ToEditMakeMoneyActivity.getThirdLevelAdapter(activity).getData().clear();
        ToEditMakeMoneyActivity.getThirdLevelAdapter(activity).notifyDataSetChanged();
    }
}
