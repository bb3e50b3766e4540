/*
 * A View click listener that keeps the WisdomLifeMapActivity it was created for in a final field.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.WisdomLifeMapActivity;

public class WisdomLifeMapClickStub implements View.OnClickListener {
    public final WisdomLifeMapActivity activity;

    public WisdomLifeMapClickStub(WisdomLifeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
