/*
 * RecyclerView.ItemDecoration to register on a list. On the first getItemOffsets or onDraw call it
 * picks a strategy from the current layout manager, then forwards every later call to that
 * strategy. The two-argument constructor leaves color 0, which gives spacing without a painted
 * divider.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 按布局管理器类型选择具体的间距与分割线实现
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    //所需要的宽
    public int horizontalSpace;

    //所需要的高
    public int verticalSpace;

    //颜色
    public int color;

    //具体实现子类
    public ItemDecorationBase delegate;

    public SpacingItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public SpacingItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this(horizontalSpace, verticalSpace);
        this.color = color;
    }


    /**
     * 设置Item的偏移距离 交给具体实现子类计算
     *
     * @param outRect outRect 矩形
     * @param view    item布局
     * @param parent  recyclerView
     * @param state   state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The strategy is chosen once and cached. Replacing the layout manager later keeps the old
        // strategy, whose casts then expect the original type.
        if (delegate == null) {
            delegate = createDecoration(parent.getLayoutManager());
        }
        delegate.getItemOffsets(outRect, view, parent, state);
    }

    /**
     * 绘制方法 绘制颜色
     *
     * @param canvas   画布
     * @param recyclerView     recyclerView
     * @param state    state
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Either entry point may create the delegate, whichever runs first.
        if (delegate == null) {
            delegate = createDecoration(recyclerView.getLayoutManager());
        }
        delegate.onDraw(canvas, recyclerView, state);
        super.onDraw(canvas, recyclerView, state);
    }

    private ItemDecorationBase createDecoration(RecyclerView.LayoutManager layoutManager) {
        ItemDecorationBase decoration;

        // A manager that is neither a grid nor staggered, including a custom one, gets
        // LinearItemDecoration, which casts to LinearLayoutManager.
        if (layoutManager instanceof GridLayoutManager) {
            decoration = new GridItemDecoration(horizontalSpace, verticalSpace, color);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            decoration = new StaggeredItemDecoration(horizontalSpace, verticalSpace, color);
        } else {
            decoration = new LinearItemDecoration(horizontalSpace, verticalSpace, color);
        }
        return decoration;
    }
}
