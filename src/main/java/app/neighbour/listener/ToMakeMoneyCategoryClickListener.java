/*
 * Handles a click on a first-level category in ToMakeMoneyActivity. It marks only the clicked item
 * as selected, records it as level one, and loads its children, all deselected, into the level-two
 * adapter. It also resets both lower selections and empties level three. The submitting flag it
 * sets, which depends on whether children exist, is what ToMakeMoneyConfirmClickListener checks
 * before accepting a choice.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToMakeMoneyActivity;

import java.util.List;

public class ToMakeMoneyCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ToMakeMoneyActivity activity;
    private final View view;

    public ToMakeMoneyCategoryClickListener(ToMakeMoneyActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<MakeMoneyClassifyBean> data = adapter.getData();
        for (int j = 0; j < data.size(); j++) {
            if (j == i) {
                data.get(j).setSelected(true);
            } else {
                data.get(j).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        //更新二级分类
        ToMakeMoneyActivity.setSelectedLevelOne(activity, data.get(i));
        List<MakeMoneyClassifyBean> childs = ToMakeMoneyActivity.getSelectedLevelOne(activity).getChilds();
        // An item with no children sets submitting to true and hides the view (INVISIBLE, so it
        // keeps its space), which lets confirm accept level one alone. An item with children sets
        // the flag to false and shows the view.
        if (childs.size() > 0) {
            ToMakeMoneyActivity.setSubmitting(activity, false);
            this.view.setVisibility(View.VISIBLE);
        } else {
            ToMakeMoneyActivity.setSubmitting(activity, true);
            this.view.setVisibility(View.INVISIBLE);
        }
        // Clears any selection left on the children, so level two starts with nothing highlighted.
        for (int j = 0; j < childs.size(); j++) {
            childs.get(j).setSelected(false);
        }
        ToMakeMoneyActivity.getLevelTwoAdapter(activity).replaceData(childs);

        //更新三级分类
        ToMakeMoneyActivity.setSelectedLevelTwo(activity, null);
        ToMakeMoneyActivity.setSelectedLevelThree(activity, null);
        // Clears the level-three list in place and notifies its adapter, so no items from the
        // previous first-level choice stay on screen.
        ToMakeMoneyActivity.getLevelThreeAdapter(activity).getData().clear();
        ToMakeMoneyActivity.getLevelThreeAdapter(activity).notifyDataSetChanged();
    }
}
