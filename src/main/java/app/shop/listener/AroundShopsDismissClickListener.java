/*
 * Click handler whose onClick does nothing but call j on the dialog passed to its constructor; it
 * also keeps the around-shops activity it was built with.
 */
package app.shop.listener;

import android.view.View;

import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;

import v.a.a.h;

public class AroundShopsDismissClickListener implements View.OnClickListener {

    public AroundShopsDismissClickListener(AroundShopsActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
    }

    public final AroundShopsActivity activity;

    public final h dialog;

}
