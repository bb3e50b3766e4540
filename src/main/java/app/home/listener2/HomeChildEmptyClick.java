/*
 * Item click listener for NewHomeChidFragment whose onItemClick has an empty body, so every tap on
 * the attached list is ignored.
 */
package app.home.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;

public class HomeChildEmptyClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeChidFragment fragment;
    public HomeChildEmptyClick(NewHomeChidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) { }
}
