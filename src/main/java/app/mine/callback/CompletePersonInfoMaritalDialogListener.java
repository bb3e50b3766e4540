/*
 * Holds a CompletePersonInfoActivity and the DictDataTypeBean list of choices. Method a passes
 * text to L0 on stvMaritalStatus, stores the dict value of the which-th bean as the activity's
 * marital status, and returns true.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.CompletePersonInfoActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class CompletePersonInfoMaritalDialogListener implements MaterialDialog.l {
    public final CompletePersonInfoActivity activity;
    public final List<DictDataTypeBean> data;

    public CompletePersonInfoMaritalDialogListener(CompletePersonInfoActivity activity, List<DictDataTypeBean> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
        activity.stvMaritalStatus.L0(text);
        // which must be in range for data, or List.get throws IndexOutOfBoundsException; index 2
        // stores the third bean's dict value.
        CompletePersonInfoActivity.setMaritalStatus(activity, data.get(which).getDictValue());
        return true;
    }
}
