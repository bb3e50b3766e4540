/*
 * A View click listener that keeps the CityBrandActivity it was created for in a final field.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.CityBrandActivity;

public class CityBrandClickListener implements View.OnClickListener {
    public final CityBrandActivity activity;

    public CityBrandClickListener(CityBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
