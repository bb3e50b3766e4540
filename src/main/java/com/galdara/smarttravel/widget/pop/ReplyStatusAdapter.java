/*
 * Feeds a list of text options into a XUI BaseListAdapter, one pop_reply_status_item row per
 * option. The create factories wrap each title in an a item, or return an empty adapter for a null
 * or empty title list. newViewHolder keeps each row's ll_content and tv_title views in a c holder,
 * and convert fills them per row. An optional left padding, set in px or from a dp value through
 * d.a, is applied in convert.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import m.s.d.f.d.a;
import m.s.d.f.d.c;
import m.s.d.h.d;

/**
 * 选项适配器
 *
 */
public class ReplyStatusAdapter extends BaseListAdapter<a, c> {

    /**
     * 内边距，px
     */
    public int mPaddingLeftPx;

    public ReplyStatusAdapter(Context context) {
        super(context);
    }

    public ReplyStatusAdapter(Context context, List<a> tabitems) {
        super(context, tabitems);
    }

    public ReplyStatusAdapter(Context context, a[] tabitems) {
        super(context, tabitems);
    }

    /**
     * 创建ReplyStatusAdapter
     */
    public static ReplyStatusAdapter create(Context context, String[] titles) {
        // For example, titles {"Yes", "No"} give two items in that order, while null or a
        // zero-length array gives an adapter with no items.
        if (titles == null || titles.length <= 0) {
            return new ReplyStatusAdapter(context);
        }
        List<a> TabItems = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TabItems.add(new a(titles[i]));
        }
        return new ReplyStatusAdapter(context, TabItems);
    }

    /**
     * 创建ReplyStatusAdapter
     */
    public static ReplyStatusAdapter create(Context context, List<String> titles) {
        if (titles == null || titles.size() <= 0) {
            return new ReplyStatusAdapter(context);
        }
        List<a> TabItems = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            TabItems.add(new a(titles.get(i)));
        }
        return new ReplyStatusAdapter(context, TabItems);
    }

    /**
     * 设置内容距离左边dp
     */
    public ReplyStatusAdapter setPaddingLeftDp(int paddingLeftDp) {
        // The dp value goes through d.a and the result is stored as is; both setters return this
        // so they can be chained after create.
        this.mPaddingLeftPx = d.a(paddingLeftDp);
        return this;
    }

    /**
     * 设置内容距离左边px
     */
    public ReplyStatusAdapter setPaddingLeftPx(int paddingLeftPx) {
        this.mPaddingLeftPx = paddingLeftPx;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_reply_status_item;
    }

    @Override
    public c newViewHolder(View view) {
        c holder = new c();
        holder.a = (LinearLayout) view.findViewById(R.id.ll_content);
        holder.b = (TextView) view.findViewById(R.id.tv_title);
        return holder;
    }

    @Override
    public void convert(c holder, a item, int position) {
        // The title text and any left padding set by the caller are bound for each row.
        holder.b.setText(item.c());
        // Zero counts as unset, so a padding of exactly 0 px cannot be forced; the row's top,
        // right and bottom padding are kept.
        if (mPaddingLeftPx != 0) {
            holder.a.setPadding(mPaddingLeftPx, holder.a.getPaddingTop(), holder.a.getPaddingRight(), holder.a.getPaddingBottom());
        }
    }
}
