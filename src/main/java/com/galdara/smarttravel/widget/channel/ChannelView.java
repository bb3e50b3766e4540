package com.galdara.smarttravel.widget.channel;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.List;

import app.ui.channel.Channel;
import app.ui.channel.ChannelAdapter;
import app.ui.channel.ChannelDragInfo;
import app.ui.channel.ChannelViewHolder;
import ui.widget.channel.ChannelPresenter;

/**
 * An editable grid of channel groups. The first group is "mine": "编辑" (or a long press) starts
 * editing, a tap then removes a channel into the next group and a long press drags it to another
 * place; "完成" ends editing. A tap on a channel of another group adds it to "mine". The style
 * adapter makes each item's view and styles it for its state.
 */
public class ChannelView extends ScrollView {

    public interface ChannelListener {
        /** A channel of "mine" tapped outside edit mode. */
        void onChannelClick(int groupPosition, Channel channel);

        /** A channel of group groupPosition tapped and so added to "mine". */
        void onChannelSelected(int groupPosition, Channel channel);

        void onChannelInserted(int index, Channel channel);

        void onChannelRemoved(int index, Channel channel);

        void onEditFinished();

        /** "Mine" after an edit that changed it. */
        void onChannelsChanged(List<Channel> channels);
    }

    public static final int COLUMNS = 4;

    public final ChannelPresenter presenter = new ChannelPresenter();
    @SuppressWarnings("rawtypes")
    public ChannelAdapter styleAdapter;
    public LinearLayout content;
    public ChannelDragInfo dragInfo;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setChannelFixedCount(int count) {
        presenter.fixedCount = count;
        render();
    }

    @SuppressWarnings("rawtypes")
    public void setStyleAdapter(ChannelAdapter adapter) {
        styleAdapter = adapter;
        presenter.setGroups(adapter.getChannelGroups());
        render();
    }

    public void setOnChannelListener(ChannelListener listener) {
        presenter.listener = listener;
    }

    public List<List<Channel>> getOtherChannel() {
        return presenter.getOtherChannels();
    }

    public boolean isEditing() {
        return presenter.editing;
    }

    public void render() {
        content.removeAllViews();
        if (styleAdapter == null) return;
        for (int g = 0; g < presenter.groups.size(); g++) {
            content.addView(header(g));
            List<Channel> group = presenter.groups.get(g);
            LinearLayout row = null;
            for (int i = 0; i < group.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(COLUMNS);
                    content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                row.addView(item(g, i, group.get(i), row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private View header(int groupPosition) {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(12);
        header.setPadding(padding, padding, padding, dp(6));
        TextView title = new TextView(getContext());
        title.setText(presenter.groupNames.get(groupPosition));
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (groupPosition == 0) {
            TextView edit = new TextView(getContext());
            edit.setText(presenter.editing ? "完成" : "编辑");
            edit.setTextColor(Color.parseColor("#1875ff"));
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            edit.setOnClickListener(v -> {
                if (presenter.editing) {
                    presenter.finishEdit();
                } else {
                    presenter.startEdit();
                }
                render();
            });
            header.addView(edit);
        }
        return header;
    }

    @SuppressWarnings("unchecked")
    private View item(int groupPosition, int index, Channel channel, ViewGroup parent) {
        ChannelViewHolder holder = styleAdapter.createViewHolder(parent, channel.getName());
        View view = holder.itemView;
        if (groupPosition != 0) {
            styleAdapter.styleNormal(holder);
            view.setOnClickListener(v -> {
                presenter.select(groupPosition, index);
                render();
            });
            return view;
        }
        boolean fixed = presenter.isFixed(index);
        if (fixed) {
            styleAdapter.styleDisabled(holder);
        } else if (presenter.editing) {
            styleAdapter.styleSelected(holder);
        } else {
            styleAdapter.styleNormal(holder);
        }
        view.setOnClickListener(v -> {
            presenter.clickMine(index);
            render();
        });
        view.setOnLongClickListener(v -> {
            if (fixed) return false;
            if (!presenter.editing) {
                presenter.startEdit();
                render();
                return true;
            }
            dragInfo = new ChannelDragInfo();
            dragInfo.fromIndex = index;
            dragInfo.toIndex = index;
            dragInfo.channel = channel;
            styleAdapter.styleHover(holder);
            return ViewCompat.startDragAndDrop(v, ClipData.newPlainText("channel", channel.getName()),
                    new DragShadowBuilder(v), dragInfo, 0);
        });
        view.setOnDragListener((v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return !fixed;
                case DragEvent.ACTION_DRAG_ENTERED:
                    styleAdapter.styleHover(holder);
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    styleAdapter.styleSelected(holder);
                    return true;
                case DragEvent.ACTION_DROP:
                    if (dragInfo != null) {
                        dragInfo.toIndex = index;
                        dragInfo.touchPoint = new PointF(event.getX(), event.getY());
                        presenter.move(dragInfo);
                    }
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (dragInfo != null) {
                        dragInfo = null;
                        post(this::render);
                    }
                    return true;
                default:
                    return true;
            }
        });
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
