/*
 * Holds an activity, a ResourceUtil built from it, and a ButterKnife Unbinder. The Unbinder is
 * never assigned in this class, and unbind() releases it once and clears it, so calling unbind()
 * again does nothing.
 */
package app.util;

import android.app.Activity;

import butterknife.Unbinder;

import com.aries.ui.util.ResourceUtil;

public class ViewBinder {
    public Activity activity;
    public Unbinder unbinder;
    public ResourceUtil resourceUtil;

    public ViewBinder(Activity activity) {
        this.activity = activity;
        resourceUtil = new ResourceUtil(this.activity);
    }

    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
