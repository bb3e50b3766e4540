/*
 * Dialog fragment showing an OptionPicker with three fixed labels and reporting the chosen one to
 * a WorkTypeListener, if one is set.
 */
package ui.picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.galdara.smarttravel.R;

import m.h.a.b.d.l;

public class WorkTypePickerDialog extends DialogFragment {

    public WorkTypeListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        OptionPicker picker = new OptionPicker(requireActivity());
        // The order of these labels fixes the numbers the listener receives after the shift below.
        picker.Z("全职","兼职","不限");
        picker.c0(new l() {
            @Override
            public void a(int index, Object item) {
                if (getListener() != null) {
                    // Shifts to a 1-based index: the first of the three labels arrives as 1 and
                    // the third as 3.
                    getListener().onSelect(index + 1, item);
                }
            }
        });
        picker.V().setStyle(R.style.WheelStyleDemo);
        return picker;
    }

    public WorkTypeListener getListener() {
        return listener;
    }

    public void setListener(WorkTypeListener listener) {
        this.listener = listener;
    }

    public interface WorkTypeListener{
        void onSelect(int index, Object item);
    }
}
