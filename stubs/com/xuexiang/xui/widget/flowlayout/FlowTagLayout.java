// Stand-in for XUI's FlowTagLayout (com.xuexiang.xui): wraps the tags of a BaseTagAdapter and tracks their selection.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends FlexboxLayout {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /** Told which tags are selected after a tap or a call to C. */
    public interface e {
        void a(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private ListAdapter adapter;
    private e selectListener;
    private int checkedMode = FLOW_TAG_CHECKED_NONE;
    private final List<Integer> selected = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /** Sets the adapter. */
    public FlowTagLayout q(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
        return this;
    }

    public FlowTagLayout setAdapter(ListAdapter adapter) {
        return q(adapter);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** Sets the select listener. */
    public FlowTagLayout w(e listener) {
        this.selectListener = listener;
        return this;
    }

    /** Sets the checked mode: 0 none, 1 single, 2 multi. */
    public FlowTagLayout E(int mode) {
        this.checkedMode = mode;
        return this;
    }

    /** Selects the tag at the position, if there is one, and tells the select listener. */
    public FlowTagLayout C(int position) {
        if (adapter != null && position < adapter.getCount()) {
            select(position);
        }
        return this;
    }

    public List<Integer> getSelectedIndexs() {
        return new ArrayList<>(selected);
    }

    private void reload() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        if (adapter instanceof BaseTagAdapter) {
            for (Integer position : ((BaseTagAdapter<?, ?>) adapter).getInitSelectedPositions()) {
                if (position != null && position < adapter.getCount() && checkedMode != FLOW_TAG_CHECKED_NONE) {
                    selected.add(position);
                }
            }
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            child.setSelected(selected.contains(i));
            child.setOnClickListener(v -> select(position));
            addView(child);
        }
    }

    private void select(int position) {
        if (checkedMode == FLOW_TAG_CHECKED_SINGLE) {
            selected.clear();
            selected.add(position);
        } else if (checkedMode == FLOW_TAG_CHECKED_MULTI) {
            if (selected.contains(position)) {
                selected.remove(Integer.valueOf(position));
            } else {
                selected.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
        if (selectListener != null) {
            selectListener.a(this, position, new ArrayList<>(selected));
        }
    }
}
