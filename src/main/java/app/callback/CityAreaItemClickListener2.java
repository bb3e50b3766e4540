/*
 * Handles taps on area items in a popup list owned by ICity7Fragment, reading and writing the
 * fragment's parentId, selectedIndex, areaLevel, topAreaList, areaType and areaLids through its
 * static accessors. While the area level is 3 or less, each accepted tap records the chosen bean
 * and loads the next level under it. At level 4 the tap ends the choice in one of three ways. For
 * area type "1" it opens CityPageActivity. When no user id is set, it saves the area and updates
 * the header. Otherwise it hands off to resolveResidentOf.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.icity.activity.CityPageActivity;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DoubleClickUtil;
import app.util.ToastHelper;
import m.c.a.a.p.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.utils.GsonUtil;

import ui.popup.PopupDialog;

public class CityAreaItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The fragment whose area state this listener reads and changes on every tap.
     */
    public final ICity7Fragment fragment;
    /**
     * The popup that holds the list; every path that finishes a level-4 choice here dismisses it.
     */
    public final PopupDialog navController;

    public CityAreaItemClickListener2(ICity7Fragment fragment, final PopupDialog navController) {
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When checkFastClick reports a fast click for these arguments, the tap is dropped before
        // any state changes.
        if (DoubleClickUtil.checkFastClick(-1, 200)) {
            return;
        }
        // The adapter data must hold ChangeAreaBean items and position must be in range, or the
        // cast or get throws.
        ChangeAreaBean bean = (ChangeAreaBean) adapter.getData().get(position);

        final String id = bean.getId();
        // A null or empty id returns here, before parentId is touched, so the fragment state stays
        // as it was.
        if (TextUtils.isEmpty(id)) {
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        // parentId is set before the level check, so it changes on every level. A level above 4
        // matches neither branch and changes only parentId.
        ICity7Fragment.setParentId(fragment, id);
        //未到最后一级时，继续加载下一级区域
        if (ICity7Fragment.getAreaLevel(fragment) <= 3) {
            //去掉重复点击
            if (ICity7Fragment.getSelectedIndex(fragment) == ICity7Fragment.getAreaLevel(fragment)) {
                // selectedIndex equal to areaLevel means this level has already been drilled into,
                // so a second tap at the same level does nothing. For example, at level 2 the
                // first tap sets selectedIndex to 2, and a repeat tap at level 2 returns here.
                return;
            }
            ICity7Fragment.setSelectedIndex(fragment, ICity7Fragment.getAreaLevel(fragment));
            // topAreaList gains one bean per accepted drill-down, in tap order.
            ICity7Fragment.getTopAreaList(fragment).add(bean);
            // The load uses the parentId just set from this bean's id.
            ICity7Fragment.loadTopAreas(fragment, ICity7Fragment.getParentId(fragment), ICity7Fragment.getAreaLevel(fragment));
        } else if (3 + 1 == ICity7Fragment.getAreaLevel(fragment)) {
            // areaType is stored before the branch that reads it and must not be null, since
            // equals is called on it.
            ICity7Fragment.setAreaType(fragment, bean.getDiff());
            String city = bean.getName();
            bean.getCountyName();
            //如果切换到了智慧保定
            if (ICity7Fragment.getAreaType(fragment).equals("1")) {
                // Only one city name is accepted for type "1". Any other name shows a toast and
                // returns, while areaType and parentId stay updated.
                if (!("保定市".equals(city))) {
                    ToastHelper.showShortToastText("当前城市尚未开通！");
                    return;
                }
                // The bean is the adapter's own item object, so these fields also change on that
                // list item before it is serialized.
                bean.setCountyMarkName("智慧保定");
                bean.setCountyName("保定市");
                String bean_json = GsonUtil.toJson(bean);
                // The same JSON string is saved in SPUtils and passed to CityPageActivity as the
                // "data" extra.
                SPUtils.getInstance().put("visitor_temp_city", bean_json);
                Bundle b = new Bundle();
                b.putString("data", bean_json);
                ActivityNavigator.startActivity(ICity7Fragment.getActivityOf(fragment), CityPageActivity.class, b);
                navController.dismiss();
            } else {
                // isEmpty runs first, so a null id never reaches equals. Both an empty id and "-1"
                // take this branch.
                if (TextUtils.isEmpty(ICity7Fragment.getAppUserIdOf(fragment)) || ICity7Fragment.getAppUserIdOf(fragment).equals("-1")) {
                    SPUtils.getInstance().put("currentAreaId", bean.getId());
                    SPUtils.getInstance().put("currentMarkAreaName", bean.getCountyMarkName());
                    SPUtils.getInstance().put("currentAreaName", bean.getCountyName());
                    SPUtils.getInstance().put("currentLids", bean.getLids());
                    String newIp = bean.getCountyIp();
                    SPUtils.getInstance().put("currentIp", newIp);
                    bean.getPort();
                    // Url.baseUrl is static, so every reader of it sees this area's ip from now
                    // on.
                    Url.baseUrl = newIp;
                    SPUtils.getInstance().put("currentAreaSsx", bean.getSsx());

                    fragment.atvAreaName.setText(bean.getCountyMarkName());
                    fragment.ivAreaNameIcon.setVisibility(View.VISIBLE);
                    fragment.ivAreaSecondNameIcon.setVisibility(View.GONE);
                    if (!TextUtils.equals(ICity7Fragment.getAreaLids(fragment), bean.getLids())) {
                        EventBus.getDefault().post(new ChangeAreaEvent(ICity7Fragment.getAreaType(fragment)));
                    }
                    // This event is posted on every pass through this branch, whether or not the
                    // lids changed.
                    EventBus.getDefault().post(new ChangeTownEvent(false));
                    ICity7Fragment.setAreaLids(fragment, bean.getLids());
                    ICity7Fragment.refreshLocalStateOf(fragment);
                    navController.dismiss();
                } else {
                    //将区域ip设置到全局
                    Url.baseUrl = bean.getCountyIp();
                    // The base URL is set before the call, and the popup is passed along rather
                    // than dismissed here.
                    ICity7Fragment.resolveResidentOf(fragment, ICity7Fragment.getAppUserIdOf(fragment), bean, navController);
                }
            }
        }
    }
}
