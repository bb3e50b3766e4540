/*
 * Item-click handler for the list of areas on NewHomeChidFragment. Tapping an area with a real id
 * makes that area the parent and sets the level from its position. It then drops the entries after
 * the tapped one and loads the sub-areas for the new parent and level.
 */
package app.home.listener2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;

import java.util.List;

import app.util.ToastHelper;

public class NewHomeCityAreaClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final NewHomeChidFragment fragment;

    public NewHomeCityAreaClickListener(NewHomeChidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String id = ((ChangeAreaBean) adapter.getData().get(position)).getId();
        // An empty id means the area is not available yet, so only a toast is shown and no state
        // changes.
        if (TextUtils.isEmpty(id)) {
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // Items with id "-999" are ignored without any message.
        if (!id.equals("-999")) {
            NewHomeChidFragment.setParentAreaId(fragment,id);
            // The level is the position plus 2, e.g. the first item (position 0) gives level 2.
            // setSelectedShopId then receives that same level value.
            NewHomeChidFragment.setAreaLevel(fragment,position + 2);
            NewHomeChidFragment.setSelectedShopId(fragment,NewHomeChidFragment.getAreaLevel(fragment));
            // Collects every entry after the tapped one, e.g. tapping position 1 in a list of four
            // selects entries 2 and 3 for removal.
            List extraData = NewHomeChidFragment.getAreaList(fragment).subList(position + 1, NewHomeChidFragment.getAreaList(fragment).size());
            NewHomeChidFragment.getAreaList(fragment).removeAll(extraData);
            NewHomeChidFragment.invokeLoadSubAreas(fragment, NewHomeChidFragment.getParentAreaId(fragment), NewHomeChidFragment.getAreaLevel(fragment));
        }
    }
}
