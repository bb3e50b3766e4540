/*
 * Lets the user step back along HomeFragment4's area path by tapping one of its entries. The
 * tapped entry becomes the area parent id and the path is cut after it. loadOpenAreasOf then
 * reloads that entry's children at level position + 2.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.HomeFragment4;

import java.util.List;

public class HomeFragment4DrillDownClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment4 fragment;

    public HomeFragment4DrillDownClickListener(HomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);
        // An entry whose id is "-999" is ignored: no state changes and nothing reloads.
        if (!bean.getId().equals("-999")) {
            HomeFragment4.setAreaParentId(fragment, bean.getId());
            // Example: tapping index 2 sets level 4, keeps entries 0 to 2, and removes every later
            // entry before the reload.
            HomeFragment4.setAreaLevel(fragment, position + 2);
            List<ChangeAreaBean> changeAreaBeanList = HomeFragment4.getAreaList(fragment).subList(position + 1, HomeFragment4.getAreaList(fragment).size());
            HomeFragment4.getAreaList(fragment).removeAll(changeAreaBeanList);
            HomeFragment4.loadOpenAreasOf(fragment, HomeFragment4.getAreaParentId(fragment), HomeFragment4.getAreaLevel(fragment));
        }
    }
}
