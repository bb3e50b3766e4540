// Stand-in for FastLib's FastTitleFragment under its renamed name m.c.a.a.n.a.c: a fragment with a TitleBarView
// on top of its layout; R(TitleBarView) sets it once per view, when the fragment starts (after I).
package m.c.a.a.n.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.library.fast.basis.BasisActivity;
import com.aries.ui.view.title.TitleBarView;

public abstract class c extends m.c.a.a.h.a {

    protected TitleBarView fastTitleBar;
    private boolean mTitleBarSet;

    public void R(@NonNull TitleBarView titleBar) {
        setTitleBar(titleBar);
    }

    /** The library's own name for R. */
    public void setTitleBar(TitleBarView titleBar) {
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View content = super.createContentView(inflater, container);
        mTitleBarSet = false;
        int id = BasisActivity.fastLibId(inflater.getContext(), "titleBar_headFastLib");
        View found = content == null || id == 0 ? null : content.findViewById(id);
        if (found instanceof TitleBarView) {
            fastTitleBar = (TitleBarView) found;
            return content;
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        fastTitleBar = new TitleBarView(inflater.getContext());
        if (id != 0) {
            fastTitleBar.setId(id);
        }
        root.addView(fastTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mTitleBarSet) {
            mTitleBarSet = true;
            R(fastTitleBar);
        }
    }

    public TitleBarView getTitleBarView() {
        return fastTitleBar;
    }
}
