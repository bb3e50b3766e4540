/*
 * Connects AddEBickActivity's annotated fields and click handler to its views. The constructor
 * looks up ten views by id under a root view, casts them to the declared widget types and stores
 * them in the activity's fields. Seven of them also get a DebouncingOnClickListener that calls
 * onViewClicked, and those seven views are also kept in this object's own fields. unbind undoes
 * this by nulling the activity's fields and removing the listeners, and it may run only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddEBickActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and a second unbind call detects that.
     */
    public AddEBickActivity target;

    /**
     * Views that received click listeners, held here so unbind can detach the listeners after the
     * activity's own fields have been cleared.
     */
    public View tvCarTypeView;
    public View tvBikeBelongsToView;
    public View ivFrontView;
    public View ivSideView;
    public View ivInvoiceView;
    public View ivACloseUpView;
    public View btnAddBikeView;

    @UiThread
    public AddEBickActivity_ViewBinding(AddEBickActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddEBickActivity_ViewBinding(final AddEBickActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field from the description string when the id
        // is absent or the view has another type; et and etBrand get no click listener.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.etBrand = Utils.findRequiredViewAsType(source, R.id.etBrand, "field 'etBrand'", EditText.class);
        // For clickable views, the plain view is found first, so the same object is cast into the
        // activity field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, R.id.tvCarType, "field 'tvCarType'", TextView.class);
        tvCarTypeView = view;
        // The debouncing listener ignores clicks that arrive in quick succession; each of the
        // seven listeners calls the same onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etBikeNum = Utils.findRequiredViewAsType(source, R.id.etBikeNum, "field 'etBikeNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBikeBelongsTo, "field 'tvBikeBelongsTo' and method 'onViewClicked'");
        target.tvBikeBelongsTo = Utils.castView(view, R.id.tvBikeBelongsTo, "field 'tvBikeBelongsTo'", TextView.class);
        tvBikeBelongsToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
        ivFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSide, "field 'ivSide' and method 'onViewClicked'");
        target.ivSide = Utils.castView(view, R.id.ivSide, "field 'ivSide'", ImageView.class);
        ivSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInvoice, "field 'ivInvoice' and method 'onViewClicked'");
        target.ivInvoice = Utils.castView(view, R.id.ivInvoice, "field 'ivInvoice'", ImageView.class);
        ivInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivACloseUp, "field 'ivACloseUp' and method 'onViewClicked'");
        target.ivACloseUp = Utils.castView(view, R.id.ivACloseUp, "field 'ivACloseUp'", ImageView.class);
        ivACloseUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddBike, "field 'btnAddBike' and method 'onViewClicked'");
        target.btnAddBike = Utils.castView(view, R.id.btnAddBike, "field 'btnAddBike'", Button.class);
        btnAddBikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEBickActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so the check above fails on any later
        // call.
        this.target = null;

        // After this the activity's view fields are null, so activity code that touches them must
        // not run after unbinding.
        target.et = null;
        target.etBrand = null;
        target.tvCarType = null;
        target.etBikeNum = null;
        target.tvBikeBelongsTo = null;
        target.ivFront = null;
        target.ivSide = null;
        target.ivInvoice = null;
        target.ivACloseUp = null;
        target.btnAddBike = null;

        // Listeners are removed through the views held here, because the activity's matching
        // fields were nulled just above.
        tvCarTypeView.setOnClickListener(null);
        tvCarTypeView = null;
        tvBikeBelongsToView.setOnClickListener(null);
        tvBikeBelongsToView = null;
        ivFrontView.setOnClickListener(null);
        ivFrontView = null;
        ivSideView.setOnClickListener(null);
        ivSideView = null;
        ivInvoiceView.setOnClickListener(null);
        ivInvoiceView = null;
        ivACloseUpView.setOnClickListener(null);
        ivACloseUpView = null;
        btnAddBikeView.setOnClickListener(null);
        btnAddBikeView = null;
    }
}
