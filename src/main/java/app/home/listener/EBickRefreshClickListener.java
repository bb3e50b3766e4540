/*
 * Click handler for AddEBickActivity that sets the address level back to 2 and refills the address
 * adapter with the street list, changing no view's visibility.
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.module.home.activity.AddEBickActivity;

/**
 * @ Description 回到第二级并刷新列表
 */
public class EBickRefreshClickListener implements View.OnClickListener {
    public final AddEBickActivity activity;

    public EBickRefreshClickListener(AddEBickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Same steps as EBickHideRefreshClickListener, except that no view is hidden.
        AddEBickActivity.setAddressLevel(activity, 2);
        AddEBickActivity.getAddressAdapter(this.activity).replaceData(AddEBickActivity.getStreetList(this.activity));
        AddEBickActivity.getAddressAdapter(this.activity).notifyDataSetChanged();
    }
}
