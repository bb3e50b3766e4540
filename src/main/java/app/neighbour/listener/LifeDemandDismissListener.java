/*
 * Click handler for the life-demand dialog that calls j on the dialog it holds, without reading or
 * changing any activity state.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.LifeDemandPublishActivity;

import v.a.a.h;

public class LifeDemandDismissListener implements View.OnClickListener
{
    public final LifeDemandPublishActivity activity;
    public final h dialog;

    public LifeDemandDismissListener(LifeDemandPublishActivity activity, h dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.j();
    }
}
