// Stand-in for XUI's SnackbarUtils (com.xuexiang.xui.utils): a fluent wrapper over material's Snackbar.
package m.s.d.h;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class j_2 {

    private final Snackbar snackbar;

    private j_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** A snackbar that stays until dismissed. */
    public static j_2 b(View view, CharSequence message) {
        return new j_2(Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE));
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    /** Info style: a plain bar; colours are set by k and g. */
    public j_2 v() {
        return this;
    }

    /** Message colour. */
    public j_2 k(int color) {
        snackbar.setTextColor(color);
        return this;
    }

    /** Background colour. */
    public j_2 g(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    public j_2 G(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void M() {
        snackbar.show();
    }
}
