// Stand-in for UIWidget's CommonTabLayout (com.aries.ui.view.tab): a row of tabs with icon and title; it can
// switch fragments in a container or follow a ViewPager. The members this app calls.
package com.aries.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.view.tab.delegate.TabCommonDelegate;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {
    private final TabCommonDelegate mDelegate;
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    private FragmentManager mFragmentManager;
    private int mContainerViewId;
    private List<Fragment> mFragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mDelegate = new TabCommonDelegate(this::updateTabStyles);
    }

    public TabCommonDelegate getDelegate() {
        return mDelegate;
    }

    /** setTabData */
    public void v(ArrayList<CustomTabEntity> tabEntities) {
        setTabData(tabEntities);
    }

    public void setTabData(List<? extends CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        if (tabEntities != null) {
            mTabEntities.addAll(tabEntities);
        }
        notifyDataSetChanged();
    }

    /** setTabData that also shows the fragment of the current tab in the container and hides the others. */
    public void setTabData(List<? extends CustomTabEntity> tabEntities, FragmentManager fm, int containerViewId, List<Fragment> fragments) {
        mFragmentManager = fm;
        mContainerViewId = containerViewId;
        mFragments = fragments;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(containerViewId, fragment);
            }
            transaction.hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        setTabData(tabEntities);
        showFragment(mCurrentTab);
    }

    private void showFragment(int position) {
        if (mFragmentManager == null || mFragments == null || mFragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(mTabEntities.get(i).getTabTitle());
            TextView badge = new TextView(getContext());
            badge.setTextColor(0xffffffff);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setBackgroundColor(0xffff3b30);
            badge.setVisibility(GONE);
            tab.addView(icon);
            tab.addView(title);
            tab.addView(badge);
            tab.setOnClickListener(v -> {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.e(position);
                    }
                } else if (mListener != null) {
                    mListener.d(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount() && i < mTabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntities.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
            LayoutParams lp = new LayoutParams(
                    mDelegate.getIconWidth() > 0 ? (int) mDelegate.getIconWidth() : LayoutParams.WRAP_CONTENT,
                    mDelegate.getIconHeight() > 0 ? (int) mDelegate.getIconHeight() : LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = (int) mDelegate.getIconMargin();
            icon.setLayoutParams(lp);
            title.setTextColor(selected ? mDelegate.getTextSelectColor() : mDelegate.getTextUnSelectColor());
            float size = selected && mDelegate.getTextSelectSize() > 0 ? mDelegate.getTextSelectSize() : mDelegate.getTextSize();
            if (size > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            tab.setSelected(selected);
        }
    }

    /** setCurrentTab: selects the tab (and its fragment) without calling the listener. */
    public void r(int currentTab) {
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
        showFragment(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabEntities.size();
    }

    /** The title view of a tab. */
    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) getChildAt(tab)).getChildAt(1);
    }

    public ImageView getIconView(int tab) {
        return (ImageView) ((LinearLayout) getChildAt(tab)).getChildAt(0);
    }

    public View getTabView(int tab) {
        return getChildAt(tab);
    }

    /** showMsg: a red badge with the number on the tab. */
    public void y(int position, int num) {
        TextView badge = badge(position);
        if (badge == null) {
            return;
        }
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(num > 0 ? VISIBLE : GONE);
    }

    /** hideMsg */
    public void h(int position) {
        TextView badge = badge(position);
        if (badge != null) {
            badge.setVisibility(GONE);
        }
    }

    /** setMsgMargin: the badge's offset from the title, in dp. */
    public void t(int position, float leftPadding, float bottomPadding) {
        TextView badge = badge(position);
        if (badge == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        badge.setTranslationX(leftPadding * density);
        badge.setTranslationY(-bottomPadding * density);
    }

    private TextView badge(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        LinearLayout tab = (LinearLayout) getChildAt(position);
        return (TextView) tab.getChildAt(2);
    }

    /** setOnTabSelectListener */
    public void u(OnTabSelectListener listener) {
        setOnTabSelectListener(listener);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
