/*
 * Breadcrumb tap handler for AHomeFragment4. The tapped entry becomes the parent and the level
 * becomes position + 2, so position 1 gives level 3. Later entries are dropped from topAreas, and
 * loadAreasOf reloads that level.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.AHomeFragment4;

import java.util.List;

public class HomeAreaLevelClick implements BaseQuickAdapter.OnItemClickListener {
    public final AHomeFragment4 fragment;
    public HomeAreaLevelClick(AHomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        // getId must be non-null here because equals is called on it. There is no empty-id toast,
        // and "-999" entries are ignored.
        if (!item.getId().equals("-999")) {
            AHomeFragment4.setParentId(fragment,item.getId());
            AHomeFragment4.setLevel(fragment,position + 2);

            List<ChangeAreaBean> list = AHomeFragment4.getTopAreas(fragment).subList(position + 1, AHomeFragment4.getTopAreas(fragment).size());
            AHomeFragment4.getTopAreas(fragment).removeAll(list);
            AHomeFragment4.loadAreasOf(fragment,AHomeFragment4.getParentId(fragment), AHomeFragment4.getLevel(fragment));
        }

    }
}
