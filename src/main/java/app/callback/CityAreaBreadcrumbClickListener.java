/*
 * Handles taps on ICityFragment5's list of already-chosen areas by jumping back to the tapped
 * level. It makes the tapped area the parent, drops every entry after it and requests that
 * parent's child areas. An empty id only shows a "district not yet opened" toast, and an id of
 * "-999" is ignored.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.icity.fragment.ICityFragment5;

import java.util.List;

import app.util.ToastHelper;

public class CityAreaBreadcrumbClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ICityFragment5 fragment;

  public CityAreaBreadcrumbClickListener(ICityFragment5 f) {
    fragment = f;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    String id = ((ChangeAreaBean) baseQuickAdapter.getData().get(position)).getId();
    if (TextUtils.isEmpty(id)) {
      ToastHelper.showShortToastText("当前城区尚未开通！");
    } else if ("-999".equals(id)) {
    } else {
      ICityFragment5.setParentAreaId(fragment, id);
      // The page is the tapped position plus two, so tapping position 0 asks for page 2 and
      // position 1 for page 3. selectedIndex is set to match.
      ICityFragment5.setPage(fragment,position + 2);
      ICityFragment5.setSelectedIndex(fragment, ICityFragment5.getPage(fragment));
      // Collects the entries that follow the tapped one and removes them, so tapping position 1 of
      // four entries leaves two.
      List<ChangeAreaBean> areas = ICityFragment5.getBaseAreaList(fragment).subList(position + 1, ICityFragment5.getBaseAreaList(fragment).size());
      ICityFragment5.getBaseAreaList(fragment).removeAll(areas);
      // Reads back the parent id and page stored just above, so those setters must run first.
      ICityFragment5.requestAreaList(fragment, ICityFragment5.getParentAreaId(fragment), ICityFragment5.getPage(fragment));
    }
  }
}
