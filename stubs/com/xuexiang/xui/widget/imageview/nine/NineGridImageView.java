// Stand-in for XUI's NineGridImageView (com.xuexiang.xui.widget.imageview.nine): up to nine images in a grid.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import m.s.d.i.i.d.a;
import m.s.d.i.i.d.c;

public class NineGridImageView<T> extends ViewGroup {

    public static final int NO_SPAN = 0;
    public static final int TOP_COL_SPAN = 2;
    public static final int BOTTOM_COL_SPAN = 3;
    public static final int LEFT_ROW_SPAN = 4;

    private static final int MAX_SIZE = 9;

    private c<T> adapter;
    private a<T> clickListener;
    private final List<T> data = new ArrayList<>();
    private int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(c<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(a<T> listener) {
        this.clickListener = listener;
    }

    public void setImagesData(List<T> list) {
        setImagesData(list, NO_SPAN);
    }

    /** Shows the images; the span type is accepted, all cells are laid out alike. */
    public void setImagesData(List<T> list, int spanType) {
        removeAllViews();
        data.clear();
        if (list == null || list.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        data.addAll(list.subList(0, Math.min(MAX_SIZE, list.size())));
        for (int i = 0; i < data.size(); i++) {
            final int index = i;
            ImageView imageView = adapter.a(getContext());
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.a(imageView, index, data);
                }
            });
            addView(imageView);
            adapter.b(getContext(), imageView, data.get(i));
        }
        requestLayout();
    }

    private int columns() {
        int count = data.size();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cols = columns();
        int rows = (count + cols - 1) / cols;
        int cell = cols == 1 ? width / 2 : (width - gap * (cols - 1)) / cols;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int cell = getChildAt(i).getMeasuredWidth();
            int left = (i % cols) * (cell + gap);
            int top = (i / cols) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
