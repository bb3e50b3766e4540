/*
 * Shows a list of strings in a focusable PopupWindow built from dialog_select_phone. A tap on a
 * row goes to the OnItemClickListener passed in. A tap on a row's delete area goes to callback
 * with the adapter, the row position and the item list. MyAdapter reads items directly, so changes
 * to that list appear only after the adapter is told to refresh.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.SpinnerSelectListener;

import com.galdara.smarttravel.R;

import java.util.List;

public class SpinerPopWindow extends PopupWindow {

    public LayoutInflater inflater;
    public List<String> items;
    public ListView listView;
    public MyAdapter adapter;
    public Context context;
    public SpinnerSelectListener callback;


    /**
     * context is used for the inflater here and again in getView to inflate rows; callback must be
     * non-null before any delete area is tapped.
     */
    public SpinerPopWindow(Context context, List<String> items, AdapterView.OnItemClickListener itemClickListener,SpinnerSelectListener callback) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.callback = callback;
        initView(itemClickListener);
    }

    private void initView(AdapterView.OnItemClickListener itemClickListener) {
        View view = inflater.inflate(R.layout.dialog_select_phone, null);
        setContentView(view);
        // Focusable lets the popup take focus, so it receives key events such as back.
        setFocusable(true);
        // A fully transparent background leaves only the content layout visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        listView = view.findViewById(R.id.select_listview);
        adapter = new MyAdapter();
        // The adapter is attached only for a non-null list, because getCount calls items.size();
        // with null items the list stays empty.
        if (items != null) listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Adapter over the outer items list; each item id is just its position.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String title = items.get(position);
            ViewHolder2 holder2 = null;
            // Rows are recycled: a new row is inflated and its views are cached in a ViewHolder2
            // tag only when convertView is null, otherwise the cached holder is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_phone, parent, false);
                holder2 = new ViewHolder2();
                holder2.textView = convertView.findViewById(R.id.account_textview);
                holder2.imageView = convertView.findViewById(R.id.account_image);
                holder2.deleteLayout = convertView.findViewById(R.id.delete_account_rl);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            holder2.textView.setText(title);
            // The delete listener is reset on every bind, replacing the one from the row's
            // previous position, so a recycled row reports its current position.
            holder2.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onSpinnerSelected(MyAdapter.this, position, items);
                }
            });
            return convertView;
        }

        /**
         * Caches a row's views so findViewById runs once per inflated row.
         */
        public class ViewHolder2 {
            public TextView textView;
            public ImageView imageView;
            //删除按钮
            public RelativeLayout deleteLayout;
        }

    }

}
