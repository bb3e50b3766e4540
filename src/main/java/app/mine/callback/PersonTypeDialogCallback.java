/*
 * Applies a choice made in a MaterialDialog: the chosen text goes to the activity's stvPersonType
 * view, and the dict value of the DictDataTypeBean at the same position goes to
 * RealNameCertificationActivity.setDomicileType.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.RealNameCertificationActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class PersonTypeDialogCallback implements MaterialDialog.l {
    public final RealNameCertificationActivity activity;
    /**
     * Must be in the same order as the options shown, since index i picks items.get(i), which is
     * cast to DictDataTypeBean.
     */
    public final List items;

    public PersonTypeDialogCallback(RealNameCertificationActivity realNameCertificationActivity, List list) {
        this.activity = realNameCertificationActivity;
        this.items = list;
    }

    @Override // com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.l
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        this.activity.stvPersonType.L0(charSequence);
        RealNameCertificationActivity.setDomicileType(this.activity, ((DictDataTypeBean) this.items.get(i)).getDictValue());
        return true;
    }
}
