// Stand-in for AnyLayer's DragLayout (per.goweii.anylayer): the container a dialog layer's content sits in, with its drag styles.
package per.goweii.anylayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DragLayout extends FrameLayout {

    /** The edge a layer can be dragged away to. */
    public enum DragStyle {
        None, Left, Top, Right, Bottom
    }

    private DragStyle dragStyle = DragStyle.None;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragStyle(DragStyle dragStyle) {
        this.dragStyle = dragStyle;
    }

    public DragStyle getDragStyle() {
        return dragStyle;
    }
}
