/*
 * Handles taps on ICity6Fragment's breadcrumb of chosen area levels. A tap makes the entry the
 * parent id, resets the page and level to that entry's depth, removes the later entries from the
 * selected list and reloads the area list for that page.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.icity.fragment.ICity6Fragment;

import java.util.List;

import app.util.ToastHelper;

/**
 * 已选地域层级条目点击事件
 */
public class ICity6AreaClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ICity6Fragment fragment;

    public ICity6AreaClickListener(ICity6Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击
     *
     * @param adapter  adapter
     * @param view     view
     * @param position item index
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChangeAreaBean areaBean = (ChangeAreaBean) adapter.getData().get(position);
        String id = areaBean.getId();
        if (TextUtils.isEmpty(id)) {
            //切换的地市未开通
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // An id of -999 changes nothing.
        if (!id.equals("-999")) {
            //赋值
            ICity6Fragment.setParentAreaId(fragment, id);
            // Page is position plus two. For example, tapping index 1 sets page and level to 3,
            // then reloads page 3 under that entry's id.
            ICity6Fragment.setAreaPage(fragment, position + 2);
            ICity6Fragment.setAreaLevel(fragment, ICity6Fragment.getAreaPage(fragment));
            //先将超出条目以后的元素踢出
            List<ChangeAreaBean> extraDatas = ICity6Fragment.getSelectedAreas(fragment).subList(position + 1, ICity6Fragment.getSelectedAreas(fragment).size());
            ICity6Fragment.getSelectedAreas(fragment).removeAll(extraDatas);
            //重新加载数据
            ICity6Fragment.loadAreaList(fragment, ICity6Fragment.getParentAreaId(fragment), ICity6Fragment.getAreaPage(fragment));
        }
    }
}
