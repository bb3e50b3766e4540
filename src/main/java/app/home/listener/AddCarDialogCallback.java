/*
 * Handles a single-choice pick in one of the add-car dialogs. The chosen text goes into the
 * matching field on AddCarActivity, and the dictionary value at the same position is stored
 * through that activity's setter. One callback class serves three dialogs, and the two boolean
 * flags pick which field is written.
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.bean.CarBasicInfoBean;
import com.galdara.smarttravel.module.home.activity.AddCarActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class AddCarDialogCallback implements MaterialDialog.ListCallbackSingleChoice {
    public final AddCarActivity activity;
    public final boolean colorMode;
    public final List dictItems;
    public final boolean typeMode;

    public AddCarDialogCallback(AddCarActivity activity, boolean colorMode, List dictItems, boolean typeMode) {
        this.activity = activity;
        this.colorMode = colorMode;
        this.dictItems = dictItems;
        this.typeMode = typeMode;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // colorMode is checked first, so if both flags are true the color field wins; if both are
        // false the selection goes to the plate color.
        if (this.colorMode) {
            this.activity.etCarColor.setText(text);
            AddCarActivity.setCarColorValue(this.activity,
                    ((CarBasicInfoBean) this.dictItems.get(position)).getDictValue());
        } else if (this.typeMode) {
            this.activity.mCarType.setText(text);
            AddCarActivity.setCarTypeValue(this.activity,
                    ((CarBasicInfoBean) this.dictItems.get(position)).getDictValue());
        } else {
            this.activity.mCarNumColor.setText(text);
            AddCarActivity.setPlateColorValue(this.activity,
                    ((CarBasicInfoBean) this.dictItems.get(position)).getDictValue());
        }
        // Returning true accepts the choice.
        return true;
    }
}
