/*
 * Lets the user step back along BHomeFragment4's selected area path by tapping one of its entries.
 * The tapped entry becomes the parent id and the path is cut after it, and the fragment reloads
 * that entry's children at level position + 2.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.BHomeFragment4;

import java.util.List;

public class BHomeFragment4DrillDownClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BHomeFragment4 fragment;

    public BHomeFragment4DrillDownClickListener(BHomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
        // An entry whose id is "-999" is ignored: no state changes and nothing reloads.
        if (!bean.getId().equals("-999")) {
            BHomeFragment4.setParentId(fragment, bean.getId());
            // Example: tapping index 0 sets level 2, keeps only entry 0, and removes the rest
            // before the reload.
            BHomeFragment4.setLevel(fragment, position + 2);
            List<ChangeAreaBean> changeAreaBeanList = BHomeFragment4.getSelectedAreas(fragment).subList(position + 1, BHomeFragment4.getSelectedAreas(fragment).size());
            BHomeFragment4.getSelectedAreas(fragment).removeAll(changeAreaBeanList);
            BHomeFragment4.loadAreasOf(fragment, BHomeFragment4.getParentId(fragment), BHomeFragment4.getLevel(fragment));
        }
    }
}
