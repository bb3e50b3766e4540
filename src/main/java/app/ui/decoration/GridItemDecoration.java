/*
 * Spacing and divider strategy for GridLayoutManager, reached through SpacingItemDecoration.
 * getItemOffsets reserves space so outer edges and inner gaps match and every non-full-span cell
 * gets the same total inset. onDraw paints the ColorDrawable into those gaps: one full-length line
 * per row after the first, plus a short bar after each cell that does not end its line. Both
 * methods swap axes when the grid scrolls horizontally.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager的自定义分割线
 */
public class GridItemDecoration extends ItemDecorationBase {

    public GridItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        super(horizontalSpace, verticalSpace, color);
    }

    /**
     * Casts the layout manager and the item's params to the grid types, so the list must use
     * GridLayoutManager. The first row or column is the one whose span group index is 0.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取RecyclerView布局管理器
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        //获取每个Item的布局参数
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        //获取Item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        //获取GridLayoutManager列数
        int spanCount = layoutManager.getSpanCount();
        //获取GridLayoutManager滑动方向
        int orientation = layoutManager.getOrientation();
        //如果GridLayoutManager是垂直方向滑动 就是上下滑动
        if (orientation == RecyclerView.VERTICAL) {
            //如果是第一行需要加上top间距
            boolean firstSpan = layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0;
            // Only the first row gets top space while every row gets bottom space, so rows are
            // separated by exactly verticalSpace and the top edge matches it.
            if (firstSpan) {
                outRect.top = verticalSpace;
            }
            //正常的bottom间距
            outRect.bottom = verticalSpace;
            //是否占据一行 也就是是否占满列
            boolean spanAll = layoutParams.getSpanSize() == spanCount;
            // A full-span item simply gets horizontalSpace on both sides.
            if (spanAll) {
                //如果占满一行 也就是包括左右间距
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
            } else {
                //不占满一行的话 需要计算左右分别的间距
                outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * horizontalSpace);
                // Left shrinks and right grows with spanIndex so each cell's insets total
                // horizontalSpace*(spanCount+1)/spanCount, keeping cell widths equal. With 3 spans
                // and 30px, index 0 gets 30 and 10, index 1 gets 20 and 20, and index 2 gets 10
                // and 30. Both edges are 30 and each inner gap is 10+20=30. The int casts truncate
                // toward zero.
                outRect.right = (int) (horizontalSpace * (spanCount + 1) / (float) spanCount - outRect.left);
            }
        } else {
            //如果GridLayoutManager是水平方向滑动 就是左右滑动

            boolean firstSpan = layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount) == 0;
            //如果是第一列需要加上left间距
            if (firstSpan) {
                outRect.left = horizontalSpace;
            }
            //正常的right间距
            outRect.right = horizontalSpace;
            //是否占据一列 也就是是否占满行
            boolean spanAll = layoutParams.getSpanSize() == spanCount;
            // Same split as the vertical case with axes swapped: top and bottom share
            // verticalSpace*(spanCount+1)/spanCount according to spanIndex.
            if (spanAll) {
                //如果占满一列 也就是包括上下间距
                outRect.top = verticalSpace;
                outRect.bottom = verticalSpace;
            } else {
                //不占满一列的话 需要计算上下分别的间距
                outRect.top = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * verticalSpace);
                outRect.bottom = (int) (verticalSpace * (spanCount + 1) / (float) spanCount - outRect.top);
            }
        }
    }

    /**
     * Paints only when a divider color was given and children exist, and walks only the children
     * currently attached.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //获取RecyclerView布局管理器
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        //获取SpanSize的监听器
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        //如果没有颜色不需要绘制 直接不往下执行代码
        if (divider == null || layoutManager.getChildCount() == 0) {
            return;
        }
        //获取GridLayoutManager布局管理器的列数
        int spanCount = layoutManager.getSpanCount();
        //获取当前屏幕内的总的子部件
        int childCount = parent.getChildCount();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //如果是垂直方向

            //遍历所有子控件
            for (int i = 0; i < childCount; i++) {
                //获取单个子控件
                View view = parent.getChildAt(i);
                //获取水平间距中 左右边距x所占比例的大小 是根据左右占比进行均分的
                float dx = (layoutManager.getLeftDecorationWidth(view) + layoutManager.getRightDecorationWidth(view))
                        * spanCount / (float) (spanCount + 1) + 1 - horizontalSpace;
                // dx is the cell's left+right insets scaled by spanCount/(spanCount+1), plus 1,
                // minus horizontalSpace, halved. With 3 spans and 30px the insets sum to 40,
                // giving (30+1-30)/2 = 0.5. The bar starts at the cell's right edge and, being
                // horizontalSpace wide, covers the 30px gap.
                dx /= 2;
                //获取垂直间距中 底部y所占比例的大小 由于在上面按照x的比例切割了 因此只需要均分前一部分
                float dy = (layoutManager.getBottomDecorationHeight(view) + 1 - verticalSpace) / 2;

                // dy just above is computed in int arithmetic before widening, so with a bottom
                // inset equal to verticalSpace it is 1/2 = 0.
                int position = parent.getChildAdapterPosition(view);
                int spanSize = spanSizeLookup.getSpanSize(position);
                // In rows after the first, only the cell with spanIndex 0 draws the separating
                // line, so each line is drawn once. The line spans the parent width minus this
                // cell's left inset at each end. It fills the verticalSpace band ending at the
                // cell's top, shifted up by dy, which is the previous row's bottom inset.
                int spanIndex = spanSizeLookup.getSpanIndex(position, layoutManager.getSpanCount());
                //判断是否处于第一行
               final boolean firstRow = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                //如果不是第一行且是第一列 需要在上方绘制一条完整的分割线
                if (!firstRow && spanIndex == 0) {
                    //获取左边界
                    int left = layoutManager.getLeftDecorationWidth(view);
                    //获取右边界
                    int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(view);
                    //获取上边界
                    int top = (int) (view.getTop() - dy) - verticalSpace;
                    //获取下边界
                    int bottom = top + verticalSpace;
                    //设置绘制的矩阵
                    divider.setBounds(left, top, right, bottom);
                    //绘制上方部分
                    divider.draw(c);
                }

                //判断是否是一行的最后一列
                boolean lastRow = spanIndex + spanSize == spanCount;
                //如果不是最后一列才需要绘制右侧分割线
                if (!lastRow) {
                    //获取左边界
                    int left = (int) (view.getRight() + dx);
                    //获取右边界
                    int right = left + horizontalSpace;
                    //获取上边界
                    int top = view.getTop();
                    // Cells whose spanIndex+spanSize equals spanCount (lastRow) draw no bar, e.g.
                    // index 1 with size 2 of 3 spans. For rows after the first the bar reaches up
                    // by dy; with dy 0 it matches the cell height.
                    if (!firstRow) {
                        top = (int) (top - dy);
                    }
                    //获取下边界
                    int bottom = (int) (view.getBottom() + dy);
                    //设置绘制的矩阵
                    divider.setBounds(left, top, right, bottom);
                    //绘制右侧部分
                    divider.draw(c);
                }
            }
        } else {
            //如果是水平方向
            for (int i = 0; i < childCount; i++) {
                //获取单个子控件
                View view = parent.getChildAt(i);
                //获取水平间距中右侧x所占比例的大小 由于在下面按照y的比例切割了 因此只需要均分前一部分
                float dx = (layoutManager.getRightDecorationWidth(view) + 1 - horizontalSpace) / 2;
                //获取垂直间距中 线所占比例的大小
                float dy = (layoutManager.getBottomDecorationHeight(view) + layoutManager.getTopDecorationHeight(view))
                        * spanCount / (float) (spanCount + 1) - verticalSpace;
                // In the horizontal case dx is int arithmetic, so it is 0 when the right inset
                // equals horizontalSpace. dy is float: with 3 spans and 30px the top+bottom insets
                // sum to 40, giving (30-30)/2 = 0.
                dy /= 2;

                int position = parent.getChildAdapterPosition(view);
                int spanSize = spanSizeLookup.getSpanSize(position);
                // Columns after the first get a full-height line in the band left of their
                // spanIndex 0 cell, inset at top and bottom by that cell's top inset. Every cell
                // that does not end its column draws a bar below itself, widened left by dx except
                // in the first column.
                int spanIndex = spanSizeLookup.getSpanIndex(position, layoutManager.getSpanCount());
                //判断是否处于第一列
                boolean firstColumn = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                //如果不是第一列且是第一行 需要在左侧绘制一条完整的分割线
                if (!firstColumn && spanIndex == 0) {
                    //获取左边界
                    int left = (int) (view.getLeft() - dx) - horizontalSpace;
                    //获取右边界
                    int right = left + horizontalSpace;
                    //获取上边界
                    int top = layoutManager.getTopDecorationHeight(view);
                    //获取下边界
                    int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(view);
                    //设置绘制的矩阵
                    divider.setBounds(left, top, right, bottom);
                    //绘制左侧部分
                    divider.draw(c);
                }

                //判断是否是一列的最后一行
                boolean lastColumn = (spanIndex + spanSize == spanCount);
                //如果不是最后一行才需要绘制下方分割线
                if (!lastColumn) {
                    //获取左边界
                    int left = view.getLeft();
                    if (!firstColumn)
                        left = (int) (left - dx);
                    //获取右边界
                    int right = (int) (view.getRight() + dx);
                    //获取上边界
                    int top = (int) (view.getBottom() + dy);
                    //获取下边界
                    int bottom = top + verticalSpace;
                    //设置绘制的矩阵
                    divider.setBounds(left, top, right, bottom);
                    //绘制下方部分
                    divider.draw(c);
                }
            }
        }
    }
}
