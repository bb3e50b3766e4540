// Stand-in for XUI's TimePickerView (com.xuexiang.xui.widget.picker.widget): wheels for the parts of a date.
package m.s.d.i.k.b;

import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

import m.s.d.i.k.b.i.f;
import m.s.d.i.k.b.i.g;

public class c extends a {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final g listener;
    private final f changeListener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] parts = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public c(m.s.d.i.k.b.g.b builder) {
        super(builder.context, builder.title, builder.submitColor, builder.cancelColor, builder.titleColor);
        listener = builder.listener;
        changeListener = builder.changeListener;
        start = builder.start;
        end = builder.end;
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = addWheel();
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onPartChanged(index, newVal));
            parts[i] = wheel;
        }
        refresh();
    }

    /** Sets the shown date. */
    public void K(Calendar date) {
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
            refresh();
        }
    }

    private void onPartChanged(int index, int value) {
        if (index == 1) {
            value -= 1;
        }
        current.set(FIELDS[index], value);
        refresh();
        if (changeListener != null) {
            changeListener.a(current.getTime());
        }
    }

    private void refresh() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = parts[i];
            if (wheel == null) {
                continue;
            }
            int offset = i == 1 ? 1 : 0;
            int min = current.getActualMinimum(FIELDS[i]) + offset;
            int max = current.getActualMaximum(FIELDS[i]) + offset;
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : current.get(Calendar.YEAR) + 100;
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(current.get(FIELDS[i]) + offset);
        }
    }

    /** The date the wheels show. */
    public Date getTime() {
        return current.getTime();
    }

    @Override
    protected boolean onSubmit(View v) {
        if (listener != null) {
            listener.a(current.getTime(), v);
        }
        return false;
    }
}
