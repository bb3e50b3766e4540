/*
 * Holds an AddPetActivity and the PetVarietyBean list of choices. Method a sets text on
 * tvPetClassfy, stores the which-th bean's id as the variety, and returns true.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.PetVarietyBean;
import com.galdara.smarttravel.module.mine.activity.AddPetActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class PetVarietyDialogListener implements MaterialDialog.l {
    public final AddPetActivity activity;
    public final List<PetVarietyBean> data;

    public PetVarietyDialogListener(AddPetActivity activity, List<PetVarietyBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
        activity.tvPetClassfy.setText(text);
        // The id is stored rather than the text. which must be in range for data, or List.get
        // throws.
        AddPetActivity.setVariety(activity, data.get(which).getId());
        return true;
    }
}
