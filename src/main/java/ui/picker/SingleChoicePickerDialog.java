/*
 * Dialog fragment showing a wheel OptionPicker filled with the constructor's strings; the callback
 * handed to c0 forwards the chosen index and item to a SingleChoiceListener set through
 * setListener.
 */
package ui.picker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.galdara.smarttravel.R;

import java.util.ArrayList;

import m.h.a.b.d.l;

public class SingleChoicePickerDialog extends DialogFragment {

    public ArrayList<String> items;
    public SingleChoiceListener listener;

    public SingleChoicePickerDialog(ArrayList<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.Y(items);
        picker.c0(new l() {
            @Override
            public void a(int index, Object item) {
                // The listener is read only when a choice arrives, so setListener may be called
                // after the dialog is created; with none set, the choice is dropped.
                if (getListener() != null) {
                    getListener().onChoose(index, item);
                }
            }
        });
        picker.V().setStyle(R.style.WheelStyleDemo);
        // The OptionPicker itself is returned as the fragment's dialog.
        return picker;
    }

    public SingleChoiceListener getListener() {
        return listener;
    }

    public void setListener(SingleChoiceListener listener) {
        this.listener=listener;
    }

    public interface SingleChoiceListener{
        void onChoose(int index, Object item);
    }
}
