/*
 * Confirm handler for the category dialog of the life-demand publish screen. When the activity's
 * secondary flag is set, it builds a label from level one down to the deepest chosen level and
 * writes it to tvClassify. It stores that deepest level's id as the classify id and the level-one
 * id as classify one, then calls j on the dialog. When the flag is not set, it only shows a toast.
 */
package app.neighbour.listener;

import android.annotation.SuppressLint;
import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;

import app.util.ToastHelper;

import v.a.a.h;

public class LifeDemandConfirmListener implements View.OnClickListener
{
    public final LifeDemandPublishActivity activity;
    public final h dialog;

    public LifeDemandConfirmListener(LifeDemandPublishActivity activity, h dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v)
    {
        // The flag gates confirmation; while it is false, nothing on the activity changes and j is
        // not called.
        if (LifeDemandPublishActivity.isFlagSecondary(activity))
        {
            // The branch follows the deepest non-null choice: level one A with level two B and no
            // level three gives the label A-B and stores B's id as the classify id.
            if (LifeDemandPublishActivity.getSelectedLevelThree(activity) == null)
            {
                // Only level one is chosen here, so its id serves as both the classify id and
                // classify one; level one must be non-null on every path.
                if (LifeDemandPublishActivity.getSelectedLevelTwo(activity) == null)
                {
                    String levelOne = LifeDemandPublishActivity.getSelectedLevelOne(activity).getCategoryName();
                    activity.tvClassify.setText(levelOne);
                    LifeDemandPublishActivity.setClassifyId(activity, LifeDemandPublishActivity.getSelectedLevelOne(activity).getId());
                    LifeDemandPublishActivity.setClassifyOne(activity, LifeDemandPublishActivity.getSelectedLevelOne(activity).getId());
                } else
                {
                    String levelOne = LifeDemandPublishActivity.getSelectedLevelOne(activity).getCategoryName();
                    String levelTwo = LifeDemandPublishActivity.getSelectedLevelTwo(activity).getCategoryName();
                    activity.tvClassify.setText(levelOne + "-" + levelTwo);
                    LifeDemandPublishActivity.setClassifyId(activity, LifeDemandPublishActivity.getSelectedLevelTwo(activity).getId());
                    LifeDemandPublishActivity.setClassifyOne(activity, LifeDemandPublishActivity.getSelectedLevelOne(activity).getId());
                }
            } else
            {
                // This branch assumes level two is set whenever level three is; the classify click
                // listener clears both together when level one changes.
                String levelOne = LifeDemandPublishActivity.getSelectedLevelOne(activity).getCategoryName();
                String levelTwo = LifeDemandPublishActivity.getSelectedLevelTwo(activity).getCategoryName();
                String levelThree = LifeDemandPublishActivity.getSelectedLevelThree(activity).getCategoryName();

                activity.tvClassify.setText(levelOne + "-" + levelTwo + "-" + levelThree);
                LifeDemandPublishActivity.setClassifyId(activity, LifeDemandPublishActivity.getSelectedLevelThree(activity).getId());
                LifeDemandPublishActivity.setClassifyOne(activity, LifeDemandPublishActivity.getSelectedLevelOne(activity).getId());
            }
            // Reached on every accepted path and never on the toast path.
            dialog.j();
        } else
        {
            ToastHelper.showShortToastText("请选择详细分类！");
        }
    }
}
