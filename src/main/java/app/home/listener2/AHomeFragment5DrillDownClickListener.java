/*
 * Lets the user step back along AHomeFragment5's selected area path by tapping one of its entries.
 * The tapped entry becomes the parent id and the path is cut after it. The fragment then reloads
 * that entry's children at level position + 2.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.AHomeFragment5;

import java.util.List;

public class AHomeFragment5DrillDownClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AHomeFragment5 fragment;

    public AHomeFragment5DrillDownClickListener(AHomeFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
        // An entry whose id is "-999" is ignored: no state changes and nothing reloads.
        if (!bean.getId().equals("-999")) {
            AHomeFragment5.setParentId(fragment, bean.getId());
            // The level comes from the tapped index: tapping index 1 sets level 3, keeps entries 0
            // and 1, and removes every later entry before the reload.
            AHomeFragment5.setLevel(fragment, position + 2);
            List<ChangeAreaBean> changeAreaBeanList = AHomeFragment5.getSelectedAreas(fragment).subList(position + 1, AHomeFragment5.getSelectedAreas(fragment).size());
            AHomeFragment5.getSelectedAreas(fragment).removeAll(changeAreaBeanList);
            AHomeFragment5.loadAreasOf(fragment, AHomeFragment5.getParentId(fragment), AHomeFragment5.getLevel(fragment));
        }
    }
}
