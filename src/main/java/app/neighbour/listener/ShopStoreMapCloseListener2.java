/*
 * Click handler whose only action is calling j() on the dialog it was built with; the store map
 * activity is also kept in a field.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;

import v.a.a.h;

public class ShopStoreMapCloseListener2 implements View.OnClickListener {
    public final ShopStoreMapActivity activity;
    public final h dialog;

    public ShopStoreMapCloseListener2(ShopStoreMapActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }
}
