// Stand-in for XUI's WidgetUtils (com.xuexiang.xui.utils): RecyclerView set-up and loading dialogs.
package m.s.d.h;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import m.s.d.i.f.e;

public final class n_2 {

    private n_2() {
    }

    /** Vertical list, no divider. */
    public static void q(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
    }

    /** Vertical list with a divider of the given height (0 for none). */
    public static void r(RecyclerView recyclerView, int dividerHeight) {
        s(recyclerView, dividerHeight, 0);
    }

    /** Vertical list with a coloured divider. */
    public static void s(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        q(recyclerView);
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new Divider(dividerHeight, dividerColor));
        }
    }

    /** Grid with the given span count. */
    public static void m(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setHasFixedSize(true);
    }

    /** Grid with spacing between the cells. */
    public static void n(RecyclerView recyclerView, int spanCount, int space) {
        o(recyclerView, spanCount, space, 0);
    }

    /** Grid with spacing between the cells (the colour is not drawn). */
    public static void o(RecyclerView recyclerView, int spanCount, int space, int color) {
        m(recyclerView, spanCount);
        if (space > 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    outRect.set(space / 2, space / 2, space / 2, space / 2);
                }
            });
        }
    }

    /** A loading dialog with the default message. */
    public static e k(Context context) {
        return new e(context, "加载中...");
    }

    /** A loading dialog with the given message. */
    public static e l(Context context, String message) {
        return new e(context, message);
    }

    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, height);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
