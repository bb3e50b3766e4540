/*
 * Click handler for AddEBickActivity that hides a given TextView, sets the address level back to 2
 * and refills the address adapter with the activity's street list.
 */
package app.home.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.home.activity.AddEBickActivity;

/**
 * @ Description 隐藏视图，回到第二级并刷新列表
 */
public class EBickHideRefreshClickListener implements View.OnClickListener {
    /**
     * The view to hide, fixed at construction; it need not be the view that was clicked.
     */
    public final TextView view;
    public final AddEBickActivity activity;

    public EBickHideRefreshClickListener(AddEBickActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        this.view.setVisibility(View.GONE);
        // Level 2 is set before the list is swapped, so the level and the street entries change
        // together.
        AddEBickActivity.setAddressLevel(activity, 2);
        AddEBickActivity.getAddressAdapter(this.activity).replaceData(AddEBickActivity.getStreetList(this.activity));
        // Refreshes the list again after replaceData.
        AddEBickActivity.getAddressAdapter(this.activity).notifyDataSetChanged();

    }
}
