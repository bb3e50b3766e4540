/*
 * Binds the shopping cart screen's views from a root view into the activity's fields and sends
 * clicks on five views to the activity's single onClick(View). Each click goes through a
 * DebouncingOnClickListener, so the activity tells the views apart by id. Every clickable view is
 * also kept in a field here, because unbind needs it to remove that view's listener. Two of those
 * views, atvGoBack and atvClearAllInvalid, are kept only here and get no field on the activity.
 * unbind clears the activity's fields and the listeners, and any later unbind call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * Target of the binding. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    public ShoppingCartActivity activity;
    /**
     * Held only so unbind can detach the listener set on this view.
     */
    public View allSelectView;
    public View closeAnAccountView;
    public View goBackView;
    public View editView;
    public View clearAllInvalidView;

    @UiThread
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity activity) {
        // The decor view is the root of the whole window, so the lookups below can find any view
        // in the activity's layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity activity, View source) {
        this.activity = activity;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the quoted description
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.acbAllSelect, "field 'acbAllSelect' and method 'onClick'");
        // castView checks that the same view is an AppCompatCheckBox before it is stored, so the
        // one lookup serves both the field and the listener.
        activity.acbAllSelect = Utils.castView(view,R.id.acbAllSelect, "field 'acbAllSelect'", AppCompatCheckBox.class);
        allSelectView = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been handled, then passes the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.atvTotalMoney = Utils.findRequiredViewAsType(source,R.id.atvTotalMoney, "field 'atvTotalMoney'", AppCompatTextView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View, so no type check is made for empty.
        activity.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        activity.tvEmpty = Utils.findRequiredViewAsType(source,R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        activity.llTotalPrice = Utils.findRequiredViewAsType(source,R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source,R.id.atvEdit, "field 'atvEdit' and method 'onClick'");
        activity.atvEdit = Utils.castView(view,R.id.atvEdit, "field 'atvEdit'", AppCompatTextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvCloseAnAccount, "field 'atvCloseAnAccount' and method 'onClick'");
        activity.atvCloseAnAccount = Utils.castView(view,R.id.atvCloseAnAccount, "field 'atvCloseAnAccount'", AppCompatTextView.class);
        closeAnAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Only a click handler is bound for this id, so the view lives in goBackView and nowhere
        // on the activity.
        view = Utils.findRequiredView(source, R.id.atvGoBack, "method 'onClick'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvClearAllInvalid, "method 'onClick'");
        clearAllInvalidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.activity;
        // A second unbind fails fast here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.acbAllSelect = null;
        target.atvTotalMoney = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.empty = null;
        target.tvEmpty = null;
        target.llTotalPrice = null;
        target.atvEdit = null;
        target.atvCloseAnAccount = null;
        // Each listener is removed before its field is cleared, because the anonymous listeners
        // hold the activity.
        allSelectView.setOnClickListener(null);
        this.allSelectView = null;
        editView.setOnClickListener(null);
        this.editView = null;
        closeAnAccountView.setOnClickListener(null);
        this.closeAnAccountView = null;
        goBackView.setOnClickListener(null);
        this.goBackView = null;
        clearAllInvalidView.setOnClickListener(null);
        this.clearAllInvalidView = null;
    }
}
