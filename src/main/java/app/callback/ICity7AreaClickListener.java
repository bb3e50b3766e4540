/*
 * Handles taps on ICity7Fragment's breadcrumb of chosen areas. A tap makes the entry the parent,
 * sets the level and selected index, removes the later entries from the top area list and reloads
 * that level.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;

import java.util.List;

import app.util.ToastHelper;

/**
 * 已选地域层级条目点击事件
 */
public class ICity7AreaClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ICity7Fragment fragment;

    public ICity7AreaClickListener(ICity7Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * An empty id only shows a toast. An id of -999 leaves all state unchanged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean areaBean = (ChangeAreaBean) adapter.getData().get(position);
        String id = areaBean.getId();
        if (TextUtils.isEmpty(id)) {
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        if (!id.equals("-999")) {
            ICity7Fragment.setParentId(fragment, id);
            // Level is position plus two, and the selected index copies it. For example, tapping
            // index 0 reloads level 2 under that entry's id, and subList(1, size) marks the
            // entries to remove.
            ICity7Fragment.setAreaLevel(fragment, position + 2);
            //选中项
            ICity7Fragment.setSelectedIndex(fragment, ICity7Fragment.getAreaLevel(fragment));
            //先将超出条目以后的元素踢出
            List<ChangeAreaBean> extraDatas = ICity7Fragment.getTopAreaList(fragment).subList(position + 1, ICity7Fragment.getTopAreaList(fragment).size());
            ICity7Fragment.getTopAreaList(fragment).removeAll(extraDatas);
            //重新加载数据
            ICity7Fragment.loadTopAreas(fragment, ICity7Fragment.getParentId(fragment), ICity7Fragment.getAreaLevel(fragment));
        }
    }
}
