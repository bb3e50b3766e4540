/*
 * A View click listener that keeps the PublicToiletActivity it was created for in a final field.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;

public class PublicToiletClickListener implements View.OnClickListener {
    public final PublicToiletActivity activity;

    public PublicToiletClickListener(PublicToiletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
