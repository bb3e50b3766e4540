/*
 * Handles a tap on the breadcrumb of areas in NewHomeGovernmentAffairsFragment. The tapped entry
 * becomes the new parent, the trail is cut back to it, and loadAreas reloads that level's areas.
 */
package app.home.listener2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;

import java.util.List;

import app.util.ToastHelper;

public class GovernmentAffairsLevelClick  implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeGovernmentAffairsFragment fragment;

    public GovernmentAffairsLevelClick(NewHomeGovernmentAffairsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        String id = item.getId();
        if (TextUtils.isEmpty(id)) {
            app.util.ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // Entries whose id is "-999" ignore taps.
        if (!id.equals("-999")) {
            NewHomeGovernmentAffairsFragment.setParentId(fragment,id);
            // The level comes from the trail position: position 0 gives level 2, and position 1
            // gives level 3. Because loadedLevel now equals level, GovernmentAffairsItemClick's
            // guard skips row taps until the level is changed elsewhere.
            NewHomeGovernmentAffairsFragment.setLevel(fragment,position + 2);
            NewHomeGovernmentAffairsFragment.setLoadedLevel(fragment,NewHomeGovernmentAffairsFragment.getLevel(fragment));
            //删除指定position后的item
            List<ChangeAreaBean> list = NewHomeGovernmentAffairsFragment.getTopAreas(fragment).subList(position + 1, NewHomeGovernmentAffairsFragment.getTopAreas(fragment).size());
            // With distinct entries [A, B, C] and B tapped at position 1, [C] is removed, leaving
            // [A, B] at level 3.
            NewHomeGovernmentAffairsFragment.getTopAreas(fragment).removeAll(list);
            NewHomeGovernmentAffairsFragment.loadAreas(fragment,NewHomeGovernmentAffairsFragment.getParentId(fragment), NewHomeGovernmentAffairsFragment.getLevel(fragment));


        }
    }
}
