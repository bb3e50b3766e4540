/*
 * Shared state for the spacing strategies: horizontal and vertical gap sizes plus an optional
 * ColorDrawable divider.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    //所需的宽
    public int horizontalSpace;

    //所需的高
    public int verticalSpace;

    public Drawable divider;

    public ItemDecorationBase(int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        //颜色不为0时才创建分割线
        if (color != 0) {
            // A color of 0 leaves divider null, which makes the onDraw implementations return
            // without painting; a fully transparent color is also 0.
            this.divider = new ColorDrawable(color);
        }
    }

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    public abstract void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state);
}
