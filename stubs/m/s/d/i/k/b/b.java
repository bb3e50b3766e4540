// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui.widget.picker.widget): up to three wheels of texts.
package m.s.d.i.k.b;

import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.s.d.i.k.b.i.e;

public class b<T> extends a {

    private final e listener;
    private final List<NumberPicker> columns = new ArrayList<>();
    private final int[] initial = new int[3];

    public b(m.s.d.i.k.b.g.a builder) {
        super(builder.context, builder.title, builder.submitColor, builder.cancelColor, builder.titleColor);
        this.listener = builder.listener;
        System.arraycopy(builder.selected, 0, initial, 0, 3);
    }

    /** One wheel. */
    public void L(List<T> options) {
        setColumns(options);
    }

    /** Three independent wheels. */
    public void I(List<?> options1, List<?> options2, List<?> options3) {
        setColumns(options1, options2, options3);
    }

    /** Three independent wheels from arrays. */
    public void K(Object[] options1, Object[] options2, Object[] options3) {
        setColumns(toList(options1), toList(options2), toList(options3));
    }

    private static List<?> toList(Object[] array) {
        return array == null ? null : Arrays.asList(array);
    }

    /** Selects the given positions. */
    public void T(int option1, int option2, int option3) {
        int[] values = {option1, option2, option3};
        for (int i = 0; i < columns.size(); i++) {
            NumberPicker wheel = columns.get(i);
            wheel.setValue(Math.max(wheel.getMinValue(), Math.min(values[i], wheel.getMaxValue())));
        }
    }

    private void setColumns(List<?>... lists) {
        wheels.removeAllViews();
        columns.clear();
        for (List<?> list : lists) {
            if (list == null || list.isEmpty()) {
                continue;
            }
            String[] texts = new String[list.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(list.get(i));
            }
            NumberPicker wheel = addWheel();
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            columns.add(wheel);
        }
        T(initial[0], initial[1], initial[2]);
    }

    /** The selected positions, one per wheel. */
    public int[] getSelectedOptions() {
        int[] values = new int[3];
        for (int i = 0; i < columns.size(); i++) {
            values[i] = columns.get(i).getValue();
        }
        return values;
    }

    @Override
    protected boolean onSubmit(View v) {
        int[] values = getSelectedOptions();
        return listener != null && listener.a(v, values[0], values[1], values[2]);
    }
}
