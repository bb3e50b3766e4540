/*
 * Item click handler for LifeDemandActivity. It logs the clicked position and forwards it to
 * stLayout.k when that tab exists, then always calls j() on the held dialog.
 */
package app.neighbour.listener;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.neighbour.activity.LifeDemandActivity;

import v.a.a.h;

public class LifeDemandTabClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final LifeDemandActivity activity;
    private final h loadingDialog;

    public LifeDemandTabClickListener(LifeDemandActivity activity, h loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("==========", position + "");
        // The guard skips a null stLayout and any position at or past getTabCount. For example,
        // position 3 with three tabs is skipped.
        if (activity.stLayout != null && position < activity.stLayout.getTabCount()) {
            activity.stLayout.k(position);
        }
        loadingDialog.j();
    }
}
