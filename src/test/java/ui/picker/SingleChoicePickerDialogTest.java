package ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A single-choice picker hands the option picked in its list back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class SingleChoicePickerDialogTest {

    @Test
    public void confirmHandsBackThePickedOption() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleChoicePickerDialog dialog = new SingleChoicePickerDialog(new ArrayList<>(Arrays.asList("初中", "高中", "本科")));
        Object[] chosen = new Object[2];
        dialog.setListener((index, item) -> {
            chosen[0] = index;
            chosen[1] = item;
        });
        dialog.show(activity.getSupportFragmentManager(), "education");
        shadowOf(Looper.getMainLooper()).idle();

        OptionPicker picker = (OptionPicker) dialog.getDialog();
        ListView list = picker.V().getListView();
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        picker.getOkView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, chosen[0]);
        assertEquals("本科", chosen[1]);
        assertFalse(picker.isShowing());
    }
}
