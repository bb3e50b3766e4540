/*
 * Handles a view click by calling j on the h instance passed to the constructor; the clicked view
 * itself is ignored and the fragment is only stored.
 */
package app.neighbour.listener2;

import android.view.View;

import com.galdara.smarttravel.module.neighbour.fragment.BannerAndSecondFragment;

import v.a.a.h;

public class BannerAndSecondClickListener implements View.OnClickListener {
    public final BannerAndSecondFragment fragment;
    public final h dialog;

    public BannerAndSecondClickListener(BannerAndSecondFragment fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.j();
    }
}
