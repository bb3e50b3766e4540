/*
 * Binds the thirteen @BindView fields of DeviceDetailActivity to views found under a root view,
 * and clears them again. The two-argument constructor looks up each id and assigns the matching
 * public field. unbind nulls the same fields, so neither the binding nor the activity keeps
 * holding those views.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind treats a null here as a second call.
     */
    public DeviceDetailActivity activity;

    @UiThread
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity activity) {
        // Without an explicit root, the views are looked up in the activity window's decor view,
        // so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DeviceDetailActivity_ViewBinding(DeviceDetailActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name is used in that error message. Each field type must therefore match
        // its view in the layout.
        activity.stCarNumber = Utils.findRequiredViewAsType(view, R.id.stCarNumber, "field 'stCarNumber'", SuperTextView.class);
        activity.stID = Utils.findRequiredViewAsType(view, R.id.stID, "field 'stID'", SuperTextView.class);
        activity.stFrameNumber = Utils.findRequiredViewAsType(view, R.id.stFrameNumber, "field 'stFrameNumber'", SuperTextView.class);
        activity.stDeviceNumber = Utils.findRequiredViewAsType(view, R.id.stDeviceNumber, "field 'stDeviceNumber'", SuperTextView.class);
        activity.stModelNum = Utils.findRequiredViewAsType(view, R.id.stModelNum, "field 'stModelNum'", SuperTextView.class);
        activity.stMake = Utils.findRequiredViewAsType(view, R.id.stMake, "field 'stMake'", SuperTextView.class);
        activity.tvCarImage = Utils.findRequiredViewAsType(view, R.id.tvCarImage, "field 'tvCarImage'", TextView.class);
        activity.llCarImage = Utils.findRequiredViewAsType(view, R.id.llCarImage, "field 'llCarImage'", LinearLayout.class);
        activity.ivOne = Utils.findRequiredViewAsType(view, R.id.ivOne, "field 'ivOne'", ImageView.class);
        activity.ivTwo = Utils.findRequiredViewAsType(view, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
        activity.ivThree = Utils.findRequiredViewAsType(view, R.id.ivThree, "field 'ivThree'", ImageView.class);
        activity.ivFour = Utils.findRequiredViewAsType(view, R.id.ivFour, "field 'ivFour'", ImageView.class);
        activity.llLayout = Utils.findRequiredViewAsType(view, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local and the field is cleared first, so a repeated unbind
        // throws instead of clearing the fields twice.
        DeviceDetailActivity activity = this.activity;
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.stCarNumber = null;
        activity.stID = null;
        activity.stFrameNumber = null;
        activity.stDeviceNumber = null;
        activity.stModelNum = null;
        activity.stMake = null;
        activity.tvCarImage = null;
        activity.llCarImage = null;
        activity.ivOne = null;
        activity.ivTwo = null;
        activity.ivThree = null;
        activity.ivFour = null;
        activity.llLayout = null;
    }
}
