// Stand-in for FastLib's BasisActivity (com.aries.library.fast): the base of the app's screens. It reads the
// intent (C), sets the content view (B), binds ButterKnife, runs g and I; when it first starts, onFirstStart
// (the title bar of FastTitleActivity), then loadData.
package com.aries.library.fast.basis;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import butterknife.ButterKnife;
import java.lang.reflect.Method;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BasisActivity extends AppCompatActivity {

    /** The activity itself, as the context of its views and requests. */
    public Activity b_4;
    /** The same activity under the library's own name. */
    public Activity mContext;
    /** The view set as the content: the layout of B() with what the subclasses put around it. */
    public View c_3;
    /** Log tag: the class's simple name. */
    public String j = getClass().getSimpleName();
    // No fields named m, n, s, t, u or v here: they would hide the renamed packages (m.c.a.a...) in subclasses.
    protected View fastContentView;
    private Unbinder mUnBinder;
    private boolean mIsFirstLoad = true;

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /** Layout id of the screen's content (getContentLayout). */
    @LayoutRes
    public int B() {
        return getContentLayout();
    }

    /** The library's own name for B, which a few screens override. */
    @LayoutRes
    public int getContentLayout() {
        return getLayoutId();
    }

    /** Another name for B, which one screen overrides. */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /** Init the views, after the content is set and bound (initView). */
    public void I(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /** The library's own name for I, which a few screens override. */
    public void initView(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    /** Another name for I, which one screen overrides. */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** Read the intent: runs before the content view is set. */
    public void C() {
        beforeSetContentView();
    }

    /** The library's own name for C. */
    public void beforeSetContentView() {
    }

    /** Runs after the views are bound, before I. */
    @CallSuper
    public void g(@Nullable Bundle savedInstanceState) {
    }

    /** Loads the screen's data, once, when the screen first starts. */
    public void loadData() {
        c0();
    }

    /** The renamed form of loadData, which one screen overrides. */
    public void c0() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        b_4 = this;
        mContext = this;
        C();
        c_3 = createContentView(LayoutInflater.from(this));
        setContentView(c_3);
        mUnBinder = ButterKnife.bind(this);
        g(savedInstanceState);
        beforeInitView(savedInstanceState);
        I(savedInstanceState);
    }

    /** The content: the view inflated from B(). Subclasses put their own parts around it. */
    protected View createContentView(LayoutInflater inflater) {
        fastContentView = B() == 0 ? null : inflater.inflate(B(), null, false);
        return fastContentView;
    }

    /** Hook between g and I for the framework's own subclasses. */
    protected void beforeInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Hook for the framework's own subclasses when the screen first starts, after I and before loadData. */
    protected void onFirstStart() {
    }

    /** Finds the first view of the given type in the content, depth first. */
    @Nullable
    public static <T extends View> T findByType(View root, Class<T> type) {
        if (root == null) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findByType(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The id of a FastLib view (titleBar_headFastLib, ...) from the app's resources, 0 when absent. */
    public static int fastLibId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    // Rx lifecycle

    /** bindUntilEvent */
    @NonNull
    public final <T> LifecycleTransformer<T> V(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
            onFirstStart();
            loadData();
        }
        registerEventBus(this);
    }

    /** As FastLib does for a screen with public @Subscribe methods: registered with EventBus while it lives. */
    public static void registerEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(subscriber);
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }
}
