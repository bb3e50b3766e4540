/*
 * Item click listener whose onItemClick has an empty body, so taps on the bound adapter's items do
 * nothing; the stored fragment is not read in this class.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;

public class CityEmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ICity7Fragment fragment;

    public CityEmptyItemClickListener(ICity7Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
