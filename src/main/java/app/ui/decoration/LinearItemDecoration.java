/*
 * Spacing and divider strategy for LinearLayoutManager and for any manager SpacingItemDecoration
 * does not recognise as a grid. getItemOffsets gives each item its leading gap and cross-axis
 * margins, and adds the trailing gap only to the adapter's last item. onDraw paints the divider
 * into the leading gap of each following visible item.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends ItemDecorationBase {

    public LinearItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        super(horizontalSpace, verticalSpace, color);
    }

    /**
     * Casts to LinearLayoutManager, so other manager types throw ClassCastException here.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取RecyclerView布局管理器
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //获取线性布局管理器滑动方向
        int orientation = layoutManager.getOrientation();
        //如果线性布局管理器是垂直方向滑动 就是上下滑动
        if (orientation == RecyclerView.VERTICAL) {
            //如果是最后一行需要加上bottom间距
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // Only the adapter's last item adds bottom space. Since every item takes top
                // space, 3 items at 10px get 10 above each and 10 after the last, so gaps between
                // items are 10, not 20.
                outRect.bottom = verticalSpace;
            }
            outRect.top = verticalSpace;

            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
        } else {
            //如果线性布局管理器是水平方向滑动 就是左右滑动
            //如果是最后一列需要加上right间距
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // Same rule horizontally: only the last item adds right space.
                outRect.right = horizontalSpace;
            }
            outRect.left = horizontalSpace;

            //正常的上下间距
            outRect.top = verticalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //获取RecyclerView布局管理器
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //如果没有颜色不需要绘制 直接不往下执行代码
        if (divider == null || layoutManager.getChildCount() == 0) {
            // Nothing to paint without a divider color or without children.
            return;
        }
        //获取当前屏幕内的总的子部件
        int childCount = parent.getChildCount();
        // Loops to childCount - 1, so a line sits only between two visible children. dy and dx use
        // int arithmetic: with the leading inset equal to the space, (space+1-space)/2 = 0. A
        // vertical list's line therefore starts at the child's bottom and fills the next child's
        // top inset, trimmed by the left inset at each end. A horizontal list's bar starts at the
        // child's right and fills the next child's left inset, trimmed by the top inset at each
        // end.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //如果是垂直方向
            for (int i = 0; i < childCount - 1; i++) {
                //获取单个子控件
                View view = parent.getChildAt(i);
                //获取参数对象
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                //获取垂直间距中 底部y所占比例的大小
                float dy = (layoutManager.getTopDecorationHeight(view) + 1 - verticalSpace) / 2;
                //获取左边界
                int left = layoutManager.getLeftDecorationWidth(view);
                //获取右边界
                int right = parent.getWidth() - layoutManager.getLeftDecorationWidth(view);
                //获取上边界
                int top = (int) (view.getBottom() + dy);
                //获取下边界
                int bottom = top + verticalSpace;
                //设置绘制的矩阵
                divider.setBounds(left, top, right, bottom);
                //绘制下方部分
                divider.draw(c);
            }
        } else {
            //如果是水平方向
            for (int i = 0; i < childCount - 1; i++) {
                //获取单个子控件
                View view = parent.getChildAt(i);
                //获取参数对象
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                //获取水平间距中 右侧x所占比例的大小
                float dx = (layoutManager.getLeftDecorationWidth(view) + 1 - horizontalSpace) / 2;
                //获取左边界
                int left = (int) (view.getRight() + dx);
                //获取右边界
                int right = left + horizontalSpace;
                //获取上边界
                int top = layoutManager.getTopDecorationHeight(view);
                //获取下边界
                int bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(view);
                //设置绘制的矩阵
                divider.setBounds(left, top, right, bottom);
                //绘制右侧部分
                divider.draw(c);
            }
        }
    }
}
