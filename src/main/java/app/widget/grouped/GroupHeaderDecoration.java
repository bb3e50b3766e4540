/*
 * Draws section headers for a RecyclerView whose adapter is a GroupedListAdapter. setGroups maps
 * the list position of each group's first child to that group. getItemOffsets reserves
 * headerHeight above those positions and bottomOffset below every item not directly followed by a
 * group start. onDraw paints a header into each reserved gap. Afterwards, onDrawOver paints a
 * pinned header for the group of the first visible item and pushes it up as the next group's
 * header arrives. Header text is the group's toString, and setGroups must be run again whenever
 * item positions change.
 */
package app.widget.grouped;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class GroupHeaderDecoration<Group, Child> extends RecyclerView.ItemDecoration {
    /**
     * Zero until setHeaderHeight is called, and while zero no header gap is reserved.
     */
    public int headerHeight;
    public int groupPadding;
    public Paint backgroundPaint;
    public Paint textPaint;
    public float textBaseline;
    public int textStartX;
    public int textOffsetY;
    public boolean centerText;
    /**
     * When true, the first group starts at position 1, leaving position 0 to a view placed before
     * all groups.
     */
    public boolean hasLeadingHeader;
    public int bottomOffset;
    // 每组第一项在列表中的位置 -> 该组
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Group> groupHeaders = new HashMap<>();

    public GroupHeaderDecoration() {
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xfff5f7f8);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setColor(0xff353535);
        textPaint.setAntiAlias(true);
    }

    /**
     * 根据位置查找相应的Group
     */
    public Group findGroupAt(int position) {
        // Walks back to the nearest recorded group start, so any position inside a group yields
        // that group. With starts {0:A, 3:B}, position 4 yields B and position 2 yields A. A
        // position before the first start, or a negative one, yields null.
        for (int i = position; i >= 0; i--) {
            if (groupHeaders.containsKey(i)) {
                return groupHeaders.get(i);
            }
        }
        return null;
    }

    /**
     * 设置当前RecyclerView项目的Offset
     */
    public void computeOffsets(Rect outRect, View view, RecyclerView parent, int itemPosition) {

        // An item directly followed by a group start gets no bottom offset. With starts {0, 3},
        // items 0, 1 and 3 onward get bottomOffset and item 2 gets 0. An item that is also a group
        // start gets the header gap on top as well.
        if (groupHeaders.containsKey(itemPosition)) {
            // 组的第一项顶部留出Header的高度
            outRect.set(0, headerHeight, 0, groupHeaders.containsKey(itemPosition + 1) ? 0 : bottomOffset);
        } else {
            outRect.set(0, 0, 0, groupHeaders.containsKey(itemPosition + 1) ? 0 : bottomOffset);
        }
    }

    /**
     * 获取文字长度
     *
     * @param text text
     * @return 文字长度
     */
    public float measureTextWidth(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * 获取半个文字长度
     *
     * @param text text
     * @return 半个文字长度
     */
    public float measureHalfTextWidth(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // rect.width() is an int, so the halving rounds down before widening to float; a 45-pixel
        // title gives 22.
        return rect.width() / 2;
    }

    /**
     * 根据Adapter记录每组标题所在的位置
     */
    public void setGroups(GroupedListAdapter<Group, Child> adapter) {

        // Cleared first, so a null adapter leaves no headers and a rebuild keeps no old starts.
        groupHeaders.clear();

        if (adapter == null) return;

        int lastContentPos = 0;
        // Each start is the running total of earlier children. With a leading header and child
        // counts 2, 3 and 1, the starts are 1, 3 and 6. A group with no children shares its start
        // with the next group, and the later put replaces it in the map.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            Group groupData = adapter.getGroup(i);
            if (i == 0) {
                // 第一组，有头布局时从位置 1 开始
                groupHeaders.put(hasLeadingHeader ? 1 : 0, groupData);
                lastContentPos = hasLeadingHeader ? 1 : 0;

                lastContentPos += adapter.getChildCount(i);
            } else {
                groupHeaders.put(lastContentPos, groupData);

                lastContentPos += adapter.getChildCount(i);
            }
        }
    }

    /**
     * 绘制分组
     */
    public void drawHeaders(Canvas c, RecyclerView parent) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        parent.getChildCount();

        for (int i = 0; i < parent.getChildCount(); i++) {

            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int position = params.getViewLayoutPosition();

            if (groupHeaders.containsKey(position)) {
                // 绘制Header
                int top = view.getTop() - params.topMargin - headerHeight;
                int bottom = top + headerHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                String title = groupHeaders.get(params.getViewLayoutPosition()).toString();

                // Centered titles start at half the measured width minus half the text width;
                // otherwise they start at textStartX. The header top plus textBaseline gives the
                // text's baseline.
                c.drawText(title, centerText ? parent.getMeasuredWidth() / 2 - measureHalfTextWidth(title) : textStartX, top + textBaseline, textPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Child view Position
        int childViewPosition = parent.getChildViewHolder(view).getAdapterPosition();

        computeOffsets(outRect, view, parent, childViewPosition);
    }

    public void drawFloatingHeader(Canvas c, RecyclerView parent) {
        //从 RecyclerView 中拿到时刻更新对应位置的 position
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Null when the first visible item comes before every group start, such as a leading view
        // at 0; in that case nothing is pinned.
        Group groupNow = findGroupAt(position);
        if (groupNow == null) {
            return;
        }

        String title = groupNow.toString();

        if (TextUtils.isEmpty(title)) return;

        boolean flag = false;
        // Looking one position ahead shows when the first visible item is the last of its group.
        Group groupNext = findGroupAt(position + 1);
        if (groupNext != null) {
            if (!groupNow.equals(groupNext)) {   // 两个不一样的组的临界点
                View child = parent.findViewHolderForAdapterPosition(position).itemView;

                if (child.getTop() + child.getMeasuredHeight() < headerHeight) {  //组布局末端小于title的高度时，绘制一部分，以达到推出效果
                    c.save();
                    flag = true;
                    // With headerHeight 40 and the item's bottom at 25, the pinned header is drawn
                    // 15 pixels higher, so the next group's header appears to push it out.
                    c.translate(0, child.getTop() + child.getMeasuredHeight() - headerHeight);
                }
            }
        }

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Drawn at the top padding. Because onDrawOver runs after the items, the header covers
        // whatever scrolls beneath it.
        int top = parent.getPaddingTop();
        int bottom = top + headerHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        c.drawText(title, centerText ? parent.getMeasuredWidth() / 2 - measureHalfTextWidth(title) : textStartX, top + textBaseline, textPaint);

        // Restore is called only when save was, so the two calls stay balanced.
        if (flag) {
            c.restore();
        }
    }

    public void setHeaderColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setCenterText(boolean centerText) {
        this.centerText = centerText;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * textBaseline is rebuilt from the current text paint here, and from the current height in
     * setTextSize, so in either order the last call leaves a baseline that matches both settings.
     */
    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
        // -> center in vertical : textBaseline = headerHeight / 2 - descent + (bottom - top) / 2
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textBaseline = this.headerHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }

    /**
     * 设置是否有头布局
     */
    public void setHasLeadingHeader(boolean hasLeadingHeader) {
        this.hasLeadingHeader = hasLeadingHeader;
    }

    public void setTextStart(int textStartX, int textOffsetY) {
        this.textStartX = textStartX;
        this.textOffsetY = textOffsetY;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);

        drawHeaders(c, parent);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        drawFloatingHeader(c, parent);
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textBaseline = headerHeight / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;
    }


}
