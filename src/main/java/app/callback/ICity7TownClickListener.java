/*
 * Handles a township pick in ICity7Fragment's popup list. It shows the name in the second title,
 * hides the first title icon and shows the second, stores the township lids on the fragment, posts
 * a ChangeTownEvent with those lids and closes the dialog.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;

import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;

import ui.popup.PopupDialog;

/**
 * 乡镇列表条目点击事件
 */
public class ICity7TownClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ICity7Fragment fragment;
    public final PopupDialog dialog;

    public ICity7TownClickListener(ICity7Fragment fragment, PopupDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that checkFastClick flags is ignored, and an entry with an empty id only shows a
        // toast. Neither case changes the view or posts an event.
        if (DoubleClickUtil.checkFastClick(-1, 200L)) return;
        ChangeAreaBean areaBean = (ChangeAreaBean) adapter.getData().get(position);
        String id = areaBean.getId();
        if (TextUtils.isEmpty(id)) {
            ToastHelper.showShortToastText("当前城区尚未开通！");
            return;
        }
        fragment.atvAreaSecondName.setText(areaBean.getName());
        //图标更改
        fragment.ivAreaNameIcon.setVisibility(View.GONE);
        fragment.ivAreaSecondNameIcon.setVisibility(View.VISIBLE);
        ICity7Fragment.setTownshipLids(fragment, areaBean.getLids());
        EventBus.getDefault().post(new ChangeTownEvent(true, areaBean.getLids()));
        dialog.dismiss();
    }
}
