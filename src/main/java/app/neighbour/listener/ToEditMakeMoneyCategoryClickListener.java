/*
 * Handles a click on a third-level category in ToEditMakeMoneyActivity. It marks only the clicked
 * item as selected and refreshes the adapter. It then stores that item as the third-level choice
 * and sets the loading flag to true.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;

import java.util.List;

public class ToEditMakeMoneyCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ToEditMakeMoneyActivity activity;

    public ToEditMakeMoneyCategoryClickListener(ToEditMakeMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<MakeMoneyClassifyBean> data = adapter.getData();
        // Each other item is deselected, so the clicked item ends as the only one highlighted.
        for (int j = 0; j < data.size(); j++) {
            if (j == i) {
                data.get(j).setSelected(true);
            } else {
                data.get(j).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        // The item is read back from adapter.getData() after the redraw. This list is the same one
        // the loop above changed.
        ToEditMakeMoneyActivity.setSelectedThree(activity, (MakeMoneyClassifyBean) adapter.getData().get(i));
        //更新标志位
        ToEditMakeMoneyActivity.setLoadingFlag(activity, true);
    }
}
