/*
 * Handles a click on a second-level category in ToEditMakeMoneyActivity. It marks only the clicked
 * item as selected, records it as the second-level choice and clears the third-level choice. It
 * then loads that item's children, all deselected, into the third-level adapter. The loading flag
 * and the visibility of the view given at construction both depend on whether any children exist.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;

import java.util.List;

public class MakeMoneyClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ToEditMakeMoneyActivity activity;
    /**
     * This field is separate from the clicked view passed to onItemClick, which shadows it there;
     * only this one has its visibility changed.
     */
    private final View view;

    public MakeMoneyClassifyItemClickListener(ToEditMakeMoneyActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<MakeMoneyClassifyBean> data1 = adapter.getData();
        // After this loop exactly one item, the clicked one, is selected, so the redraw shows a
        // single highlight.
        for (int j = 0; j < data1.size(); j++) {
            if (j == i) {
                data1.get(j).setSelected(true);
            } else {
                data1.get(j).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        //更新二级分类
        ToEditMakeMoneyActivity.setSelectedTwo(activity, data1.get(i));
        ToEditMakeMoneyActivity.setSelectedThree(activity, null);
        List<MakeMoneyClassifyBean> childs = ToEditMakeMoneyActivity.getSelectedTwo(activity).getChilds();
        // With children, the loading flag becomes false and the view is shown. With none, the flag
        // becomes true and the view turns INVISIBLE, which still keeps its space.
        if (childs.size() > 0) {
            ToEditMakeMoneyActivity.setLoadingFlag(activity, false);
            this.view.setVisibility(View.VISIBLE);
        } else {
            ToEditMakeMoneyActivity.setLoadingFlag(activity, true);
            this.view.setVisibility(View.INVISIBLE);
        }
        // Clears any selection the children still carry, so the third level starts with nothing
        // highlighted.
        for (int j = 0; j < childs.size(); j++) {
            childs.get(j).setSelected(false);
        }
        ToEditMakeMoneyActivity.getThirdLevelAdapter(activity).replaceData(childs);
    }
}
