/*
 * Handles a tap on a third-level category. It marks only the tapped entry selected, redraws the
 * list, stores the entry as the level-three choice and sets the secondary flag to true. This
 * undoes the false flag and the null level-three choice set by the level-two listener.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;

import java.util.List;

public class LifeDemandCategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity activity;

    public LifeDemandCategoryItemClickListener(
            com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity activity
    ) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<com.galdara.smarttravel.bean.MakeMoneyClassifyBean> data = baseQuickAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
        baseQuickAdapter.notifyDataSetChanged();
        // The item is fetched again by the same index used in the loop, so position must lie
        // within the adapter's data or get() throws.
        LifeDemandPublishActivity.setSelectedLevelThree(activity, (com.galdara.smarttravel.bean.MakeMoneyClassifyBean) baseQuickAdapter.getData().get(position));
        LifeDemandPublishActivity.setFlagSecondary(activity, true);
    }
}
