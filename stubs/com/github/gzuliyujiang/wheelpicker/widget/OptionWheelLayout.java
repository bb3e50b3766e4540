// Stand-in for WheelPicker's OptionWheelLayout: a single-choice list in place of the wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends FrameLayout {

    private final ListView listView;
    private final List<Object> data = new ArrayList<>();
    private int style;

    public OptionWheelLayout(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        if (!data.isEmpty()) {
            listView.setItemChecked(0, true);
        }
    }

    /** Text style of the wheel; the list keeps the platform look. */
    public void setStyle(int style) {
        this.style = style;
    }

    public ListView getListView() {
        return listView;
    }

    public int getSelectedPosition() {
        int position = listView.getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? 0 : position;
    }

    public Object getSelectedItem() {
        return data.isEmpty() ? null : data.get(getSelectedPosition());
    }
}
