/*
 * Holds an EditPetInfoActivity and the DictDataTypeBean list of choices. Method a sets text on
 * tvPetSize, stores the which-th bean's dict value as the body type, and returns true.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.EditPetInfoActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class EditPetSizeDialogListener implements MaterialDialog.l {
    public final EditPetInfoActivity activity;
    public final List<DictDataTypeBean> data;

    public EditPetSizeDialogListener(EditPetInfoActivity activity, List<DictDataTypeBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
        activity.tvPetSize.setText(text);
        // The dict value is stored rather than the shown text. which must be in range for data, or
        // List.get throws.
        EditPetInfoActivity.setBodyType(activity, data.get(which).getDictValue());
        return true;
    }
}
