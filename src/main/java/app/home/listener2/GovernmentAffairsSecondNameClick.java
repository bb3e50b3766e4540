/*
 * Applies a town picked in the government-affairs picker. After the fast-click check, it shows the
 * town name in atvAreaSecondName and switches the visible icon to ivAreaSecondNameIcon. It then
 * records the town lids on the fragment, posts ChangeTownEvent(true, lids) and calls j() on the
 * dialog.
 */
package app.home.listener2;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.home.fragment.NewHomeGovernmentAffairsFragment;

import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import v.a.a.h;

public class GovernmentAffairsSecondNameClick implements BaseQuickAdapter.OnItemClickListener {
    public final NewHomeGovernmentAffairsFragment fragment;
    public final h dialog;

    public GovernmentAffairsSecondNameClick(NewHomeGovernmentAffairsFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (app.util.DoubleClickUtil.checkFastClick(-1, 200L)) {
            return;
        }

        final ChangeAreaBean item = (ChangeAreaBean) adapter.getData().get(position);
        String id = item.getId();
        // With an empty or null id, the toast is the only effect: no view, lids or event changes,
        // and j() is not called.
        if (TextUtils.isEmpty(id)) {
            app.util.ToastHelper.showShortToastText("当前城区尚未开通！");
        } else {
            fragment.atvAreaSecondName.setText(item.getName());
            fragment.ivAreaNameIcon.setVisibility(View.GONE);
            fragment.ivAreaSecondNameIcon.setVisibility(View.VISIBLE);

            NewHomeGovernmentAffairsFragment.setTownLids(fragment,item.getLids());
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeTownEvent(true, item.getLids()));

            dialog.j();
        }
    }
}
