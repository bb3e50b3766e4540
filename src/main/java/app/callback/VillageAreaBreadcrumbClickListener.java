/*
 * Handles taps on VillageFragment's list of chosen areas by returning to the tapped level. It
 * mirrors the city breadcrumb: the tapped area becomes the parent, later entries are dropped and
 * that parent's children are loaded. An empty id shows a "district not yet opened" toast, and an
 * id of "-999" is ignored.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.icity.fragment.VillageFragment;

import java.util.List;

import app.util.ToastHelper;

public class VillageAreaBreadcrumbClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final VillageFragment fragment;

  public VillageAreaBreadcrumbClickListener(VillageFragment f) {
    fragment = f;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    ChangeAreaBean item = (ChangeAreaBean) baseQuickAdapter.getData().get(position);
    String id = item.getId();
    if (TextUtils.isEmpty(id)) {
      ToastHelper.showShortToastText("当前城区尚未开通！");
    } else if ("-999".equals(id)) {
    } else {
      VillageFragment.setParentAreaId(fragment,id);
      // The level is the tapped position plus two, so position 0 gives level 2 and position 1
      // gives level 3. The selected index is set to the same value.
      VillageFragment.setAreaLevel(fragment,position + 2);
      VillageFragment.setSelectedAreaIndex(fragment, VillageFragment.getAreaLevel(fragment));
      // Removes the entries after the tapped one, so tapping position 1 of four entries leaves
      // two.
      List<ChangeAreaBean> areas = VillageFragment.getSelectedAreas(fragment).subList(position + 1, VillageFragment.getSelectedAreas(fragment).size());
      VillageFragment.getSelectedAreas(fragment).removeAll(areas);
      // Loads children using the parent id and level stored just above, so the setters must run
      // first.
      VillageFragment.loadChildAreasFor(fragment, VillageFragment.getParentAreaId(fragment), VillageFragment.getAreaLevel(fragment));
    }
  }
}
