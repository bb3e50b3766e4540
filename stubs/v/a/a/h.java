// Stand-in for AnyLayer's Layer (per.goweii.anylayer): a view shown over an activity's window, with its listener types.
package v.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class h {

    /** Told when the layer is dismissed: a while it goes, b once gone. */
    public interface j_2 {
        void a(h layer);

        void b(h layer);
    }

    /** Same listener under the other name the code uses. */
    public interface j extends j_2 {
    }

    /** Told when the layer is shown: a while it comes, b once shown. */
    public interface l {
        void a(h layer);

        void b(h layer);
    }

    /** Creates the animators for the content coming in (a) and going out (b). */
    public interface e {
        Animator a(@NonNull View target);

        Animator b(@NonNull View target);
    }

    /** Told about a click on a view of the layer. */
    public interface i {
        void a(h layer, View view);
    }

    /** Binds data to the layer's views once they exist. */
    public interface f {
        void a(h layer);
    }

    protected final Activity activity;
    protected ViewGroup parent;
    protected View container;
    private boolean shown;
    protected final List<j_2> dismissListeners = new ArrayList<>();
    protected final List<l> showListeners = new ArrayList<>();

    protected h(Activity activity) {
        this.activity = activity;
    }

    /** Builds the view the layer adds to its parent. */
    protected abstract View onCreateView(ViewGroup parent);

    /** The content view that animators work on. */
    protected abstract View contentView();

    protected abstract Animator inAnimator(View content);

    protected abstract Animator outAnimator(View content);

    protected abstract void onAttach();

    /** Finds a view of the layer. */
    @SuppressWarnings("unchecked")
    public <V extends View> V p(int id) {
        return container == null ? null : (V) container.findViewById(id);
    }

    /** Whether the layer is showing. */
    public boolean t() {
        return shown;
    }

    public boolean isShow() {
        return t();
    }

    protected void showLayer() {
        if (shown) {
            return;
        }
        parent = (ViewGroup) activity.getWindow().getDecorView();
        if (container == null) {
            container = onCreateView(parent);
        }
        parent.addView(container);
        shown = true;
        onAttach();
        for (l listener : showListeners) {
            listener.a(this);
        }
        Animator in = inAnimator(contentView());
        if (in != null) {
            in.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    notifyShown();
                }
            });
            in.start();
        } else {
            notifyShown();
        }
    }

    private void notifyShown() {
        for (l listener : showListeners) {
            listener.b(this);
        }
    }

    /** Dismisses the layer. */
    public void j() {
        if (!shown) {
            return;
        }
        shown = false;
        for (j_2 listener : dismissListeners) {
            listener.a(this);
        }
        Animator out = outAnimator(contentView());
        if (out != null) {
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    detach();
                }
            });
            out.start();
        } else {
            detach();
        }
    }

    public void dismiss() {
        j();
    }

    private void detach() {
        if (container != null && container.getParent() == parent) {
            parent.removeView(container);
        }
        for (j_2 listener : dismissListeners) {
            listener.b(this);
        }
    }
}
