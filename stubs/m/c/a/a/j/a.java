// Stand-in for FastLib's FastTabEntity under its renamed name m.c.a.a.j.a: a main-screen tab (title, icons, fragment).
package m.c.a.a.j;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aries.ui.view.tab.listener.CustomTabEntity;

public class a implements CustomTabEntity {
    private final int mTitleRes;
    private String mTitle;
    private final int mUnSelectedIcon;
    private final int mSelectedIcon;
    private final Fragment mFragment;

    public a(int title, int unSelectedIcon, int selectedIcon, Fragment fragment) {
        this.mTitleRes = title;
        this.mUnSelectedIcon = unSelectedIcon;
        this.mSelectedIcon = selectedIcon;
        this.mFragment = fragment;
    }

    public a(String title, int unSelectedIcon, int selectedIcon, Fragment fragment) {
        this(0, unSelectedIcon, selectedIcon, fragment);
        this.mTitle = title;
    }

    /** Resolves the title resource with the screen's context. */
    public void resolveTitle(Context context) {
        if (mTitle == null && mTitleRes != 0) {
            mTitle = context.getString(mTitleRes);
        }
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return mSelectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mUnSelectedIcon;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
