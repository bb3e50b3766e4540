// Stand-in for FastLib's base fragment under its renamed name m.c.a.a.h.a: inflates B(), binds ButterKnife,
// runs C, g and I, loads its data the first time it is visible and reports visibility through r0.
package m.c.a.a.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aries.library.fast.basis.BasisActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class a extends Fragment {

    /** The host activity, as the context of views and requests. */
    public Activity b_4;
    /** Log tag: the class's simple name. */
    public String g_3 = getClass().getSimpleName();
    // No fields named m, n, s, t, u or v: they would hide the renamed packages (m.c.a.a...) in subclasses.
    protected View fastRootView;
    private Unbinder mUnBinder;
    private boolean mIsFirstLoad = true;
    private boolean mIsVisible;

    /** Layout id of the fragment's content (getContentLayout). */
    @LayoutRes
    public int B() {
        return getContentLayout();
    }

    /** The library's own name for B. */
    @LayoutRes
    public int getContentLayout() {
        return 0;
    }

    /** Init the views (initView). */
    public void I(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /** The library's own name for I. */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** Runs in onCreate, before the view exists: read the arguments. */
    public void C() {
    }

    /** Runs after the views are bound, before I. */
    @CallSuper
    public void g(@Nullable Bundle savedInstanceState) {
    }

    /** Loads the fragment's data, once, the first time it is visible. */
    public void loadData() {
    }

    /** The fragment became visible (true) or hidden (false). */
    @CallSuper
    public void r0(boolean isVisibleToUser) {
    }

    /** The host activity. */
    public FragmentActivity j0() {
        return requireActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            b_4 = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (b_4 == null) {
            b_4 = getActivity();
        }
        C();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fastRootView = createContentView(inflater, container);
        return fastRootView;
    }

    /** The view inflated from B(); subclasses put their own parts around it. */
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return B() == 0 ? null : inflater.inflate(B(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        g(savedInstanceState);
        beforeInitView(savedInstanceState);
        I(savedInstanceState);
        if (BasisActivity.subscribes(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Hook between g and I for the framework's own subclasses. */
    protected void beforeInitView(@Nullable Bundle savedInstanceState) {
    }

    public View getRootView() {
        return fastRootView;
    }

    private void visibleChanged(boolean visible) {
        if (visible == mIsVisible) {
            return;
        }
        mIsVisible = visible;
        if (visible && mIsFirstLoad) {
            mIsFirstLoad = false;
            loadData();
        }
        r0(visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleChanged(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleChanged(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            visibleChanged(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            visibleChanged(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroyView();
    }
}
