/*
 * Spacing strategy for StaggeredGridLayoutManager, using the grid version's inset split. A
 * full-span item counts as spanCount spans and any other as one. calcGroupIndex estimates from the
 * adapter position whether an item is in the first row or column. onDraw paints nothing, so
 * staggered lists get spacing without a divider.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemDecoration extends ItemDecorationBase {

    public StaggeredItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        super(horizontalSpace, verticalSpace, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取RecyclerView布局管理器
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        //获取每个Item的布局参数
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        //获取Item的position
        int itemPosition = parent.getChildAdapterPosition(view);
        //获取StaggeredGridLayoutManager列数
        int spanCount = layoutManager.getSpanCount();
        // A full-span item counts as spanCount spans, any other as 1, and this size feeds
        // calcGroupIndex.
        int spanSize = layoutParams.isFullSpan() ? layoutManager.getSpanCount() : 1;
        //获取StaggeredGridLayoutManager滑动方向
        int orientation = layoutManager.getOrientation();
        //如果StaggeredGridLayoutManager是垂直方向滑动 就是上下滑动
        if (orientation == RecyclerView.VERTICAL) {
            //如果是第一排需要加上top间距
            boolean firstSpan = calcGroupIndex(itemPosition, spanCount, spanSize) == 0;
            // Only whether the group index is 0 matters here: that group gets top space, and every
            // item gets bottom space.
            if (firstSpan) {
                outRect.top = verticalSpace;
            }
            //正常的bottom间距
            outRect.bottom = verticalSpace;
            //是否占据一排 也就是是否占满列
            boolean spanAll = layoutParams.isFullSpan();
            if (spanAll) {
                //如果占满一排 也就是包括左右间距
                outRect.left = horizontalSpace;
                outRect.right = horizontalSpace;
            } else {
                //不占满一排的话 需要计算左右分别的间距
                outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / (float) spanCount * horizontalSpace);
                // With 2 spans and 20px, spanIndex 0 gets left 20 and right 10, and index 1 gets
                // 10 and 20. The edges and the middle gap are then all 20.
                outRect.right = (int) (horizontalSpace * (spanCount + 1) / (float) spanCount - outRect.left);
            }
        } else {
            //如果StaggeredGridLayoutManager是水平方向滑动 就是左右滑动

            boolean firstSpan = calcGroupIndex(itemPosition, spanCount, spanSize) == 0;
            //如果是第一列需要加上left间距
            if (firstSpan) {
                outRect.left = horizontalSpace;
            }
            //正常的right间距
            outRect.right = horizontalSpace;
            //是否占据一列 也就是是否占满行
            boolean spanAll = layoutParams.isFullSpan();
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

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }


    //按每个Item占用的span数累加 计算position所在的组
    public int calcGroupIndex(int parent, int totalSize, int tempSize) {
        // Counts the groups filled by the items before position parent, assuming each took
        // tempSize spans, and adds one if the item itself cannot fit in what remains. With
        // totalSize 3 and tempSize 1, position 2 gives 0 and position 3 gives 1. With tempSize 3,
        // position 0 gives 0 and position 1 gives 1. The else-if branch and the final check matter
        // only when tempSize does not divide totalSize; getItemOffsets passes 1 or spanCount,
        // which always land exactly on totalSize.
        int count = 0;
        int position = 0;
        for (int index = 0; index < parent; index++) {
            count += tempSize;
            if (count == totalSize) {
                position++;
                count = 0;
            } else if (count > totalSize) {
                position++;
                count = tempSize;
            }
        }
        if (count + tempSize > totalSize) {
            position++;
        }
        return position;
    }


}
