/*
 * Reads the CityShopActivity's selected type, category and search text at click time, not at
 * construction, and packs them into one SelectCityShopTypeEvent for EventBus subscribers.
 */
package app.icity.listener;

import android.view.View;

import com.galdara.smarttravel.module.icity.activity.CityShopActivity;
import com.galdara.smarttravel.module.icity.model.SelectCityShopTypeEvent;

import org.greenrobot.eventbus.EventBus;

import v.a.a.h;

/**
 * Posts the chosen shop filter and search key, then dismisses the dialog.
 */
public class CityShopSearchClickListener implements View.OnClickListener {
    public final CityShopActivity activity;
    public final h dialog;

    public CityShopSearchClickListener(CityShopActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SelectCityShopTypeEvent event = new SelectCityShopTypeEvent();
        // setCategoryId receives the selected type id and setTabId receives the activity's
        // category id, so subscribers read them under these event field names.
        event.setCategoryId(CityShopActivity.getSelectedTypeId(activity));
        event.setTabId(CityShopActivity.getCategoryId(activity));
        // Leading and trailing whitespace is trimmed, so "  tea " is sent as "tea" and a blank box
        // as an empty string.
        event.setSearchKey(activity.etSearch.getText().toString().trim());
        EventBus.getDefault().post(event);
        dialog.j();
    }
}
