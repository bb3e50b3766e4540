// Stand-in for AnyLayer's DialogLayer (per.goweii.anylayer): content inflated over the activity's decor view, as a dialog or as a popup under an anchor view.
package per.goweii.anylayer;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import v.a.a.h;

public class DialogLayer extends h {

    private final View anchor;
    private DragLayout holder;
    private int contentLayoutId;
    private View content;
    private DragLayout.DragStyle dragStyle = DragLayout.DragStyle.None;
    private int backgroundColor;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnKeyBack = true;
    private Align.Direction alignDirection = Align.Direction.VERTICAL;
    private Align.Horizontal alignHorizontal = Align.Horizontal.CENTER;
    private Align.Vertical alignVertical = Align.Vertical.BELOW;
    private h.e contentAnimator;
    private final List<Integer> dismissIds = new ArrayList<>();
    private final List<Object[]> clickBindings = new ArrayList<>();
    private final List<h.f> binders = new ArrayList<>();

    public DialogLayer(Context context) {
        this(findActivity(context), null);
    }

    public DialogLayer(View anchor) {
        this(findActivity(anchor.getContext()), anchor);
    }

    private DialogLayer(Activity activity, View anchor) {
        super(activity);
        this.anchor = anchor;
        if (anchor != null) {
            // Popups leave the window around them clear by default.
            cancelableOnTouchOutside = true;
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("A layer needs an activity context");
    }

    /** Content layout. */
    public DialogLayer u0(int layoutId) {
        contentLayoutId = layoutId;
        return this;
    }

    public DialogLayer contentView(View view) {
        content = view;
        return this;
    }

    /** Default dim background. */
    public DialogLayer m0() {
        backgroundColor = 0x99000000;
        return this;
    }

    /** Background colour resource. */
    public DialogLayer k0(int colorRes) {
        backgroundColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** Content gravity. */
    public DialogLayer D0(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Edge the content can be dragged away to. */
    public DialogLayer w0(DragLayout.DragStyle style) {
        dragStyle = style;
        return this;
    }

    /** Whether a touch outside the content dismisses. */
    public DialogLayer U0(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Whether the back key dismisses. */
    public DialogLayer S0(boolean cancelable) {
        cancelableOnKeyBack = cancelable;
        return this;
    }

    /** Keeps the content above the soft keyboard (the window already resizes here). */
    public DialogLayer g(boolean compat) {
        return this;
    }

    /** Keeps the layer below the status bar (the decor content already is). */
    public DialogLayer q0(boolean avoid) {
        return this;
    }

    /** Alignment against the anchor of a popup. */
    public DialogLayer W0(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical,
                          boolean inside) {
        alignDirection = direction;
        alignHorizontal = horizontal;
        alignVertical = vertical;
        return this;
    }

    /** Content animators. */
    public DialogLayer t0(h.e creator) {
        contentAnimator = creator;
        return this;
    }

    /** Views that dismiss the layer when clicked. */
    public DialogLayer w(int... ids) {
        for (int id : ids) {
            dismissIds.add(id);
        }
        return this;
    }

    /** Click listener for the given views. */
    public DialogLayer u(h.i listener, int... ids) {
        for (int id : ids) {
            clickBindings.add(new Object[]{id, listener});
        }
        return this;
    }

    /** Dismiss listener. */
    public DialogLayer D(h.j_2 listener) {
        dismissListeners.add(listener);
        return this;
    }

    /** Show listener. */
    public DialogLayer I(h.l listener) {
        showListeners.add(listener);
        return this;
    }

    /** Binds data once the views exist. */
    public DialogLayer e(h.f binder) {
        binders.add(binder);
        return this;
    }

    /** Shows the layer. */
    public DialogLayer L() {
        showLayer();
        return this;
    }

    public DialogLayer show() {
        return L();
    }

    public DragLayout.DragStyle getDragStyle() {
        return dragStyle;
    }

    public View getAnchor() {
        return anchor;
    }

    @Override
    protected View contentView() {
        return content;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(backgroundColor);
        root.setClickable(true);
        root.setFocusableInTouchMode(true);
        if (content == null && contentLayoutId != 0) {
            content = LayoutInflater.from(activity).inflate(contentLayoutId, root, false);
        }
        FrameLayout.LayoutParams params;
        if (anchor != null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            if (content != null) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                        lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                        lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
                content.setLayoutParams(contentParams);
            }
        }
        holder = new DragLayout(activity);
        holder.setDragStyle(dragStyle);
        if (content != null) {
            content.setClickable(true);
            holder.addView(content);
        }
        root.addView(holder, params);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                j();
            }
        });
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && cancelableOnKeyBack) {
                j();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return root;
    }

    /** Places a popup against its anchor where the anchor is now. */
    private void placeAgainstAnchor() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.getLayoutParams();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        params.gravity = Gravity.TOP;
        params.topMargin = 0;
        params.bottomMargin = 0;
        int below = location[1] + anchor.getHeight();
        int spaceBelow = parent.getHeight() - below;
        holder.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        boolean above = alignDirection == Align.Direction.VERTICAL && alignVertical == Align.Vertical.ABOVE;
        // Like a drop-down, a popup without room below its anchor opens above it.
        if (!above && holder.getMeasuredHeight() > spaceBelow && location[1] > spaceBelow) {
            above = true;
        }
        if (above) {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = parent.getHeight() - location[1];
        } else {
            params.topMargin = below;
        }
        if (alignHorizontal == Align.Horizontal.CENTER) {
            params.gravity |= Gravity.CENTER_HORIZONTAL;
        }
        holder.setLayoutParams(params);
    }

    @Override
    protected void onAttach() {
        container.requestFocus();
        for (Integer id : dismissIds) {
            View view = container.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> j());
            }
        }
        for (Object[] binding : clickBindings) {
            View view = container.findViewById((Integer) binding[0]);
            h.i listener = (h.i) binding[1];
            if (view != null) {
                view.setOnClickListener(v -> listener.a(this, v));
            }
        }
        for (h.f binder : binders) {
            binder.a(this);
        }
        if (anchor != null) {
            placeAgainstAnchor();
        }
    }

    @Override
    protected Animator inAnimator(View target) {
        return contentAnimator != null && target != null ? contentAnimator.a(target) : null;
    }

    @Override
    protected Animator outAnimator(View target) {
        return contentAnimator != null && target != null ? contentAnimator.b(target) : null;
    }
}
