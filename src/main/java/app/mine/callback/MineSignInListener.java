/*
 * When the sign dialog is confirmed, asks MineSignInActivity to supplement a sign-in for the date
 * parameter of the list item captured at construction.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.MineSignInActivity;
import com.galdara.smarttravel.module.mine.model.MineSingInListBean;

import app.util.DialogHelper;

public class MineSignInListener implements DialogHelper.SignListener {
    public final MineSignInActivity activity;
    public final MineSingInListBean bean;

    public MineSignInListener(MineSignInActivity mineSignInActivity, MineSingInListBean mineSingInListBean) {
        this.activity = mineSignInActivity;
        this.bean = mineSingInListBean;
    }

    @Override
    public void onSignConfirm() {
        // The date is read from the bean when the dialog is confirmed, not when the listener is
        // built.
        MineSignInActivity.supplementSignInFrom(this.activity, this.bean.getRecodeDateParam());
    }
}
