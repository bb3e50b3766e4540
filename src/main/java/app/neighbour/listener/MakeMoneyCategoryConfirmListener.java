/*
 * Confirms the category picker. When the activity's flag allows it, it writes the deepest selected
 * level's name to tvClassify and its id to classifyId, then calls dialog.j(). Otherwise it shows a
 * toast asking for a more detailed category.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;

import app.util.ToastHelper;

import v.a.a.h;

public class MakeMoneyCategoryConfirmListener implements View.OnClickListener {
    public final ToEditMakeMoneyActivity activity;
    public final h dialog;

    public MakeMoneyCategoryConfirmListener(ToEditMakeMoneyActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Set by MakeMoneyCategoryClickListener; it is false while the chosen first-level item
        // still has children.
        if (ToEditMakeMoneyActivity.getLoadingFlag(activity)) {
            String content;
            // The deepest selection wins: third if set, else second, else first. For example,
            // first and second chosen with third null gives the second's name and id.
            if (ToEditMakeMoneyActivity.getSelectedThree(activity) == null) {
                if (ToEditMakeMoneyActivity.getSelectedTwo(activity) == null) {
                    content = ToEditMakeMoneyActivity.getSelectedOne(activity).getCategoryName();
                    activity.tvClassify.setText(content);
                    activity.classifyId = ToEditMakeMoneyActivity.getSelectedOne(activity).getId();
                } else {
                    content = ToEditMakeMoneyActivity.getSelectedTwo(activity).getCategoryName();
                    activity.tvClassify.setText(content);
                    activity.classifyId = ToEditMakeMoneyActivity.getSelectedTwo(activity).getId();
                }
            } else {
                content = ToEditMakeMoneyActivity.getSelectedThree(activity).getCategoryName();
                activity.tvClassify.setText(content);
                activity.classifyId = ToEditMakeMoneyActivity.getSelectedThree(activity).getId();
            }
            // Reached only on a valid choice; dialog.j() is not called on the toast path.
            dialog.j();
        } else {
            ToastHelper.showShortToastText("请选择详细分类！");
        }
    }
}
