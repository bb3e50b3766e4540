/*
 * Applies a choice made in a MaterialDialog of marital status options. The chosen text goes to the
 * activity's stvMaritalStatus view, and the dict value of the matching DictDataTypeBean goes to
 * RealNameCertificationActivity.setMaritalStatus.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.RealNameCertificationActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class MaritalStatusDialogCallback implements MaterialDialog.l {
    public final RealNameCertificationActivity activity;
    /**
     * These entries must be in the same order as the options shown, since position i selects
     * items.get(i), which is cast to DictDataTypeBean.
     */
    public final List items;

    public MaritalStatusDialogCallback(RealNameCertificationActivity realNameCertificationActivity, List list) {
        this.activity = realNameCertificationActivity;
        this.items = list;
    }

    @Override // com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.l
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        this.activity.stvMaritalStatus.L0(charSequence);
        RealNameCertificationActivity.setMaritalStatus(this.activity, ((DictDataTypeBean) this.items.get(i)).getDictValue());
        return true;
    }
}
