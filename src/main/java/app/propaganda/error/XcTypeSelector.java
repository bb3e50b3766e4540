/*
 * Updates an ApplyXcMemberActivity from a chosen position. The given text goes into its tvType,
 * and the DictDataBean value at that position in dictItems is stored through setSelectedType.
 */
package app.propaganda.error;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyXcMemberActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

/**
 * 宣传员类型选择触发器
 */
public class XcTypeSelector implements MaterialDialog.l {

    public final ApplyXcMemberActivity activity;
    /**
     * Raw List; every element read here is cast to DictDataBean.
     */
    public final List dictItems;

    public XcTypeSelector(ApplyXcMemberActivity activity, List dictItems) {
        this.activity = activity;
        this.dictItems = dictItems;
    }

    @Override
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        activity.tvType.setText(charSequence);
        // Index i must exist in dictItems and hold a DictDataBean; otherwise get or the cast
        // throws.
        ApplyXcMemberActivity.setSelectedType(activity, ((DictDataBean) dictItems.get(i)).getDictValue());
        return true;
    }
}
