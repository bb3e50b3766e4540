/*
 * Applies a position-based choice to ApplyRdMemberActivity. It writes the received text to tvType
 * and passes the dict value of the DictDataBean at that position to setSelectedType.
 */
package app.rd.ui;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.module.SmartNPC.activity.ApplyRdMemberActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

/**
 * 人大类型选择触发器
 */
public class RdTypeSelector implements MaterialDialog.l {

    public final ApplyRdMemberActivity activity;
    public final List dictItems;

    public RdTypeSelector(ApplyRdMemberActivity activity, List dictItems) {
        this.activity = activity;
        this.dictItems = dictItems;
    }

    @Override
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.tvType.setText(charSequence);
        // The label and the stored value both come from position i. They only correspond when
        // dictItems is in the same order as the texts supplied for each position.
        ApplyRdMemberActivity.setSelectedType(activity, ((DictDataBean) dictItems.get(i)).getDictValue());
        return true;
    }
}
