/*
 * A click listener whose only action is calling j() on the dialog it holds. The
 * WisdomLifeMapActivity reference is stored but not read in onClick.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.WisdomLifeMapActivity;

import v.a.a.h;

public class WisdomLifeMapBackClickListener implements View.OnClickListener {
    public final WisdomLifeMapActivity activity;
    public final h dialog;

    public WisdomLifeMapBackClickListener(WisdomLifeMapActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }
}
