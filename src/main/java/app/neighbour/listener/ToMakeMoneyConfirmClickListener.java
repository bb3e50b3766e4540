/*
 * Confirms the category choice in ToMakeMoneyActivity. When the submitting flag is set, it writes
 * the deepest selected level's name to tvClassify and its id to classifyId, then calls j() on the
 * held dialog. Otherwise it shows a toast asking the user to pick a detailed category.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ToMakeMoneyActivity;

import app.util.ToastHelper;

import v.a.a.h;

public class ToMakeMoneyConfirmClickListener implements View.OnClickListener {

    private final ToMakeMoneyActivity activity;
    private final h loadingDialog;

    public ToMakeMoneyConfirmClickListener(ToMakeMoneyActivity activity, h loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        // ToMakeMoneyCategoryClickListener sets this flag to true for a first-level pick without
        // children and to false for one with children.
        if (ToMakeMoneyActivity.isSubmitting(activity)) {
            // Picks the deepest non-null level, checking three, then two, then one. For example,
            // with level three null and level two set, level two's name and id are used.
            if (ToMakeMoneyActivity.getSelectedLevelThree(activity) == null) {
                if (ToMakeMoneyActivity.getSelectedLevelTwo(activity) == null) {
                    // Level one is read here without a null check, so a level-one selection must
                    // exist whenever this path runs.
                    String categoryName = ToMakeMoneyActivity.getSelectedLevelOne(activity).getCategoryName();
                    activity.tvClassify.setText(categoryName);
                    activity.classifyId = ToMakeMoneyActivity.getSelectedLevelOne(activity).getId();
                } else {
                    String categoryName = ToMakeMoneyActivity.getSelectedLevelTwo(activity).getCategoryName();
                    activity.tvClassify.setText(categoryName);
                    activity.classifyId = ToMakeMoneyActivity.getSelectedLevelTwo(activity).getId();
                }
            } else {
                String categoryName = ToMakeMoneyActivity.getSelectedLevelThree(activity).getCategoryName();
                activity.tvClassify.setText(categoryName);
                activity.classifyId = ToMakeMoneyActivity.getSelectedLevelThree(activity).getId();
            }
            // The dialog call happens only after a category is applied; the refused branch only
            // shows the toast.
            loadingDialog.j();
        } else {
            ToastHelper.showShortToastText("请选择详细分类！");
        }
    }
}
