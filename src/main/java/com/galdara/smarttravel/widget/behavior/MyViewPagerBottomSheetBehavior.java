package com.galdara.smarttravel.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * BottomSheetBehavior for a sheet whose list may sit inside a ViewPager; the states, peek height
 * and callback are the material ones.
 */
public class MyViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MyViewPagerBottomSheetBehavior() {
        super();
    }

    public MyViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior set on view's CoordinatorLayout params; it must be this class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> MyViewPagerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MyViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyViewPagerBottomSheetBehavior");
        }
        return (MyViewPagerBottomSheetBehavior<V>) behavior;
    }
}
