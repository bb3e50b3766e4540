/*
 * Item click handler for a BaseQuickAdapter list: it logs the position, moves the fragment's
 * stLayout to that index via k when allowed, then calls j on the held h.
 */
package app.neighbour.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandContainFragment;

import v.a.a.h;

public class LifeDemandContainItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final LifeDemandContainFragment fragment;
    public final h dialog;

    public LifeDemandContainItemClickListener(LifeDemandContainFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        android.util.Log.e("==========", "" + position);
        // Only the upper bound is checked: with 3 tabs, positions 0 to 2 reach k, 3 skips it, and
        // j still runs either way.
        if (fragment.stLayout != null && position < fragment.stLayout.getTabCount()) {
            fragment.stLayout.k(position);
        }
        dialog.j();
    }
}
