/*
 * Connects the eleven click targets of the my-home layout to NewMyHomeFragment.viewListener and
 * disconnects them again. The constructor looks up each id with findRequiredView, which throws if
 * the view is absent. It keeps the view in a field and sets a DebouncingOnClickListener that
 * forwards the clicked view, and viewListener tells the views apart by getId(). unbind may run
 * once: it nulls target, removes every listener and clears every field, so the views stop holding
 * the fragment through their listeners.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewMyHomeFragment_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind; a null value marks the bindings as already cleared.
     */
    public NewMyHomeFragment target;

    /**
     * One field per bound view, kept only so unbind can take its listener off again.
     */
    public View viewMyFamily;

    public View viewHomeSecurity;

    public View viewMySocial;

    public View viewLifeHousekeeper;

    public View viewSettings;

    public View viewBtWddj;

    public View viewBtShjf;

    public View viewBtFwzs;

    public View viewBtGrxz;

    public View viewMyHrhs;

    public View viewFamilyPhotoAlbum;

    @UiThread
    public NewMyHomeFragment_ViewBinding(final NewMyHomeFragment target, View source) {
        this.target = target;

        // Reused as a scratch variable for each lookup below.
        View view;
        // The "method 'viewListener'" text is used only in the exception message when the id isn't
        // in the layout.
        view = Utils.findRequiredView(source, R.id.my_family, "method 'viewListener'");
        viewMyFamily = view;
        // ButterKnife's debouncing listener ignores a click that arrives before its reset is
        // posted on the main thread, so a quick double tap reaches viewListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view itself; the same method serves all eleven views.
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_security, "method 'viewListener'");
        viewHomeSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_social, "method 'viewListener'");
        viewMySocial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.life_housekeeper, "method 'viewListener'");
        viewLifeHousekeeper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.settings, "method 'viewListener'");
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_wddj, "method 'viewListener'");
        viewBtWddj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_shjf, "method 'viewListener'");
        viewBtShjf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fwzs, "method 'viewListener'");
        viewBtFwzs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_grxz, "method 'viewListener'");
        viewBtGrxz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_hrhs, "method 'viewListener'");
        viewMyHrhs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
        // Adding an id to @OnClick in the fragment needs another block like this one, a field, and
        // matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.familyPhotoAlbum, "method 'viewListener'");
        viewFamilyPhotoAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewListener(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyHomeFragment target = this.target;
        // Calling unbind twice fails here rather than touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each anonymous listener captures target, so it is removed before the field is nulled;
        // otherwise a view held elsewhere would keep the fragment reachable.
        viewMyFamily.setOnClickListener(null);
        viewMyFamily = null;
        viewHomeSecurity.setOnClickListener(null);
        viewHomeSecurity = null;
        viewMySocial.setOnClickListener(null);
        viewMySocial = null;
        viewLifeHousekeeper.setOnClickListener(null);
        viewLifeHousekeeper = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        viewBtWddj.setOnClickListener(null);
        viewBtWddj = null;
        viewBtShjf.setOnClickListener(null);
        viewBtShjf = null;
        viewBtFwzs.setOnClickListener(null);
        viewBtFwzs = null;
        viewBtGrxz.setOnClickListener(null);
        viewBtGrxz = null;
        viewMyHrhs.setOnClickListener(null);
        viewMyHrhs = null;
        viewFamilyPhotoAlbum.setOnClickListener(null);
        viewFamilyPhotoAlbum = null;
    }
}
