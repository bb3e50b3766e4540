/*
 * Holds a CompleteResidentInfoActivity and the DictDataTypeBean list of choices. Method a sets
 * text on tvMaritalStatus, stores the dict value of the which-th bean as the activity's marital
 * status, and returns true.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.CompleteResidentInfoActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class CompleteResidentMaritalDialogListener implements MaterialDialog.l {
    public final CompleteResidentInfoActivity activity;
    public final List<DictDataTypeBean> data;

    public CompleteResidentMaritalDialogListener(CompleteResidentInfoActivity activity, List<DictDataTypeBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
        activity.tvMaritalStatus.setText(text);
        // which must be in range for data, or List.get throws IndexOutOfBoundsException; index 1
        // stores the second bean's dict value.
        CompleteResidentInfoActivity.setMaritalStatus(activity, data.get(which).getDictValue());
        return true;
    }
}
