/*
 * Item click listener whose onItemClick has an empty body, so attaching it to a BaseQuickAdapter
 * list makes every item tap do nothing.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;

public class GovernmentAffairsEmptyClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeGovernmentAffairsFragment fragment;
    public GovernmentAffairsEmptyClick(NewHomeGovernmentAffairsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) { }
}
