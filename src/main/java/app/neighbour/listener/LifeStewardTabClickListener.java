/*
 * When a list item is tapped, selects the tab at the same index in the activity's SlidingTabLayout
 * through k(), then calls j() on the dialog. The tapped position is logged at error level first.
 */
package app.neighbour.listener;

import android.util.Log;
import android.view.View;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.neighbour.activity.LifeStewardActivity;

import v.a.a.h;

public class LifeStewardTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.LifeStewardActivity activity;
    public final h dialog ;

    public LifeStewardTabClickListener(
            com.galdara.smarttravel.module.neighbour.activity.LifeStewardActivity activity,
            h dialog
    ) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Log.e("==========", position + "");
        SlidingTabLayout stLayout = activity.stLayout;
        // The check skips k() when the layout is null or has too few tabs; for example, position 5
        // with 4 tabs is skipped. j() still runs in every case.
        if (null != stLayout && position < stLayout.getTabCount()) {
            activity.stLayout.k(position);
        }
        dialog.j();
    }
}
