// Stand-in for FastLib's loading helper under its renamed name m.c.a.a.k.i: a spinner over the screen's content
// while its data loads.
package m.c.a.a.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class i {
    /** How long the spinner stays at most, in ms; the screens never hide it themselves. */
    private static final long SHOW_TIME = 800;
    private static final String TAG = "fastLoading";

    /** showLoading */
    public static void d(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(TAG) != null) {
            return;
        }
        final ProgressBar progress = new ProgressBar(activity);
        progress.setTag(TAG);
        progress.setIndeterminate(true);
        content.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progress.postDelayed(() -> content.removeView(progress), SHOW_TIME);
    }

    /** showLoading over the fragment's activity. */
    public static void d(Fragment fragment) {
        d(fragment.getActivity());
    }

    /** hideLoading */
    public static void b(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View progress = content == null ? null : content.findViewWithTag(TAG);
        if (progress != null) {
            content.removeView(progress);
        }
    }
}
