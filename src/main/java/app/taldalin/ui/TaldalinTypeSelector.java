/*
 * Records a choice on an ApplyTaldalinMemberActivity. The CharSequence for a position becomes the
 * text of tvType, and the dict value of the DictDataBean at that index of dictItems is handed to
 * setSelectedType.
 */
package app.taldalin.ui;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ApplyTaldalinMemberActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

/**
 * 政协类型选择触发器
 */
public class TaldalinTypeSelector implements MaterialDialog.l {

    public final ApplyTaldalinMemberActivity activity;
    /**
     * Stored by reference; an index beyond its size or a non-DictDataBean element makes the
     * callback throw.
     */
    public final List dictItems;

    public TaldalinTypeSelector(ApplyTaldalinMemberActivity activity, List dictItems) {
        this.activity = activity;
        this.dictItems = dictItems;
    }

    @Override
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.tvType.setText(charSequence);
        ApplyTaldalinMemberActivity.setSelectedType(activity, ((DictDataBean) dictItems.get(i)).getDictValue());
        // Returns true for every position; the method signals nothing else back to its caller.
        return true;
    }
}
