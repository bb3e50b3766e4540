// Stand-in for XUI's XUISimpleAdapter (com.xuexiang.xui.adapter.simple): rows of icon and title built in code.
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import m.s.d.f.d.a;
import m.s.d.f.d.c;

public class XUISimpleAdapter extends BaseListAdapter<a, c> {

    public XUISimpleAdapter(Context context, List<a> data) {
        super(context, data);
    }

    public XUISimpleAdapter(Context context, a[] data) {
        super(context, data);
    }

    public static XUISimpleAdapter create(Context context, String[] titles) {
        List<a> items = new ArrayList<>();
        if (titles != null) {
            for (String title : titles) {
                items.add(new a(title));
            }
        }
        return new XUISimpleAdapter(context, items);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        c holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    mContext.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            holder = newViewHolder(row);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (c) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    @Override
    protected c newViewHolder(View convertView) {
        c holder = new c();
        holder.a = (LinearLayout) convertView;
        holder.c = new ImageView(mContext);
        holder.b = new TextView(mContext);
        holder.a.addView(holder.c);
        holder.a.addView(holder.b);
        return holder;
    }

    @Override
    protected void convert(c holder, a item, int position) {
        holder.b.setText(item.c());
        if (item.b() != null) {
            holder.c.setImageDrawable(item.b());
            holder.c.setVisibility(View.VISIBLE);
        } else {
            holder.c.setVisibility(View.GONE);
        }
    }
}
