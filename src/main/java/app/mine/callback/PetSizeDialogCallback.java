/*
 * Applies a choice made in a MaterialDialog of pet sizes: the chosen text is shown in the
 * activity's tvPetSize, and the matching DictDataTypeBean's dict value goes to
 * AddPetActivity.setBodyType.
 */
package app.mine.callback;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.activity.AddPetActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class PetSizeDialogCallback implements MaterialDialog.l {
    public final AddPetActivity activity;
    /**
     * Must be in the same order as the options shown, since index i selects items.get(i), cast to
     * DictDataTypeBean.
     */
    public final List items;

    public PetSizeDialogCallback(AddPetActivity addPetActivity, List list) {
        this.activity = addPetActivity;
        this.items = list;
    }

    @Override // com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.l
    public boolean a(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        this.activity.tvPetSize.setText(charSequence);
        AddPetActivity.setBodyType(this.activity, ((DictDataTypeBean) this.items.get(i)).getDictValue());
        return true;
    }
}
