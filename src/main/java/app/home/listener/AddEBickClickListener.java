/*
 * Resets the add-e-bike address picker to its first level when clicked. Both follow-on level
 * labels are hidden, the level is set back to 1, and the address adapter is refilled with the
 * country list.
 */
package app.home.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.home.activity.AddEBickActivity;

public class AddEBickClickListener implements View.OnClickListener {
    public final AddEBickActivity activity;
    public final TextView firstView;
    public final TextView secondView;

    public AddEBickClickListener(AddEBickActivity activity, TextView firstView, TextView secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onClick(View v) {
        this.firstView.setVisibility(View.GONE);
        this.secondView.setVisibility(View.GONE);

        AddEBickActivity.setAddressLevel(this.activity, 1);

        // replaceData swaps in the top-level list, and the adapter is then told to redraw.
        AddEBickActivity.getAddressAdapter(this.activity).replaceData(AddEBickActivity.getCountryList(this.activity));
        AddEBickActivity.getAddressAdapter(this.activity).notifyDataSetChanged();
    }
}
