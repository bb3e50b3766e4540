// Stand-in for FastLib's FastTitleActivity (com.aries.library.fast): a screen with a TitleBarView on top of the
// layout from B(); R(TitleBarView) sets the title bar once, when the screen first starts (after I, before loadData).
package com.aries.library.fast.module.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.aries.library.fast.basis.BasisActivity;
import com.aries.ui.view.title.TitleBarView;

public abstract class FastTitleActivity extends BasisActivity {

    /** The title bar: the one in the layout with id titleBar_headFastLib, or one added on top. */
    public TitleBarView l_3;

    /** Sets the title bar: title text, actions, colours. */
    public void R(@NonNull TitleBarView titleBar) {
        setTitleBar(titleBar);
    }

    /** The library's own name for R, which a few screens override. */
    public void setTitleBar(TitleBarView titleBar) {
    }

    @Override
    protected View createContentView(LayoutInflater inflater) {
        View content = super.createContentView(inflater);
        int id = fastLibId(this, "titleBar_headFastLib");
        View found = content == null || id == 0 ? null : content.findViewById(id);
        if (found instanceof TitleBarView) {
            l_3 = (TitleBarView) found;
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        l_3 = new TitleBarView(this);
        if (id != 0) {
            l_3.setId(id);
        }
        root.addView(l_3, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (content != null) {
            root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }

    @Override
    protected void onFirstStart() {
        super.onFirstStart();
        R(l_3);
    }

    public TitleBarView getTitleBarView() {
        return l_3;
    }
}
