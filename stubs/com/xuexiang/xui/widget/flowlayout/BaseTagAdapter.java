// Stand-in for XUI's BaseTagAdapter (com.xuexiang.xui): the tag adapter FlowTagLayout shows.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mDataSource = new ArrayList<>();
    private final List<Integer> mSelectedPositions = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public T getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public List<T> getData() {
        return mDataSource;
    }

    public void addTags(List<T> tags) {
        if (tags != null) {
            mDataSource.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @SafeVarargs
    public final void addTags(T... tags) {
        addTags(Arrays.asList(tags));
    }

    public void clearAndAddTags(List<T> tags) {
        mDataSource.clear();
        addTags(tags);
    }

    public void clearData() {
        mDataSource.clear();
        notifyDataSetChanged();
    }

    public void setSelectedPositions(List<Integer> positions) {
        mSelectedPositions.clear();
        if (positions != null) {
            mSelectedPositions.addAll(positions);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPositions(Integer... positions) {
        setSelectedPositions(Arrays.asList(positions));
    }

    public List<Integer> getInitSelectedPositions() {
        return mSelectedPositions;
    }

    public abstract H newViewHolder(View convertView);

    public abstract int getLayoutId();

    public abstract void convert(H holder, T item, int position);
}
