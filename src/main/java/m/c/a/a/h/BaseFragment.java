package m.c.a.a.h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aries.library.fast.basis.BasisActivity;
import com.aries.ui.view.title.TitleBarView;

/**
 * The app's fragment base on the FastLib fragment: the names its screens override are the
 * framework steps under readable names. A layout holding a title bar (id titleBar_headFastLib)
 * gets it through setTitleBar.
 */
public abstract class BaseFragment extends a {
    /**
     * The host activity under the names the screens use.
     */
    public Activity context;
    public Activity activity;
    public Activity hostActivity;
    public Activity mContext;

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = b_4;
        activity = b_4;
        hostActivity = b_4;
        mContext = b_4;
    }

    @Override
    public int B() {
        return getLayoutId();
    }

    @LayoutRes
    public int getLayoutId() {
        return getContentLayout();
    }

    @LayoutRes
    public int getContentLayout() {
        return 0;
    }

    @Override
    public void C() {
        initArguments();
    }

    public void initArguments() {
        readArguments();
    }

    public void readArguments() {
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
        lazyLoad();
    }

    public void lazyLoad() {
    }

    @Override
    protected void beforeInitView(@Nullable Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        View root = getRootView();
        int id = root == null ? 0 : BasisActivity.fastLibId(root.getContext(), "titleBar_headFastLib");
        View titleBar = id == 0 ? null : root.findViewById(id);
        if (titleBar instanceof TitleBarView) {
            setTitleBar((TitleBarView) titleBar);
        }
    }

    public void setTitleBar(TitleBarView titleBar) {
        initTitleBar(titleBar);
    }

    public void initTitleBar(TitleBarView titleBar) {
    }

    /**
     * Visibility goes down a chain of the names the screens override; each passes on to the next
     * unless a screen overrides it without calling super.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        onVisibleChanged(isVisibleToUser);
    }

    public void onVisibleChanged(boolean isVisible) {
        onUserVisible(isVisible);
    }

    public void onUserVisible(boolean isVisible) {
        onFragmentVisibleChange(isVisible);
    }

    public void onFragmentVisibleChange(boolean isVisible) {
        onFragmentVisible(isVisible);
    }

    public void onFragmentVisible(boolean isVisible) {
        setUserVisible(isVisible);
    }

    public void setUserVisible(boolean isVisible) {
        onUserVisibilityChanged(isVisible);
    }

    public void onUserVisibilityChanged(boolean isVisible) {
        onVisibilityChanged(isVisible);
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public Activity getHostActivity() {
        return b_4;
    }

    public Activity getAttachActivity() {
        return b_4;
    }

    public Context getHostContext() {
        return b_4;
    }

    public Activity getCurrentActivity() {
        return b_4;
    }
}
