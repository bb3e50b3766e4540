/*
 * Applies a town picked in NewHomeChidFragment's picker. After the fast-click check, it shows the
 * town name in atvAreaSecondName and switches to the second-name icon. It then records
 * townShipLids, posts ChangeTownEvent(true, lids) and calls j() on the dialog.
 */
package app.home.listener2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;

import app.util.ToastHelper;
import app.util.UserSession;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import v.a.a.h;

public class HomeChildTownClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeChidFragment fragment;
    public final h dialog;

    public HomeChildTownClick(NewHomeChidFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (app.util.DoubleClickUtil.checkFastClick(-1, 200L)) {
            return;
        }

        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        // The lids are stored as lastLids and in UserSession before the id check, so they change
        // even for a row that only shows the toast.
        NewHomeChidFragment.setLastLids(fragment,item.getLids());
        app.util.UserSession.setCachedLids(item.getLids());
        String id = item.getId();
        if (TextUtils.isEmpty(id)) {
            app.util.ToastHelper.showShortToastText("当前城区尚未开通！");
        } else {
            // Town selection shows the second-name icon and hides the main one, the reverse of
            // what the area listeners do.
            fragment.atvAreaSecondName.setText(item.getName());
            fragment.ivAreaNameIcon.setVisibility(View.GONE);
            fragment.ivAreaSecondNameIcon.setVisibility(View.VISIBLE);

            NewHomeChidFragment.setTownShipLids(fragment,item.getLids());
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeTownEvent(true, item.getLids()));

            dialog.j();
        }
    }
}
