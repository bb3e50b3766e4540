/*
 * Takes the person type chosen in a single-choice dialog on AddOthersFaceKeyActivity. The label is
 * shown in tvPersonType, and the matching dictionary value is stored as the domicile type.
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.home.activity.AddOthersFaceKeyActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class AddOthersFaceKeyClickListener implements MaterialDialog.ListCallbackSingleChoice {
    public final AddOthersFaceKeyActivity activity;
    public final List dictItems;

    public AddOthersFaceKeyClickListener(AddOthersFaceKeyActivity activity, List dictItems) {
        this.activity = activity;
        this.dictItems = dictItems;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        this.activity.tvPersonType.setText(text);
        // The dialog position indexes dictItems, so the items must share its order and be
        // DictDataTypeBean instances, or the cast fails.
        AddOthersFaceKeyActivity.setDomicileType(this.activity,
                ((DictDataTypeBean) this.dictItems.get(position)).getDictValue());
        // Returning true accepts the selection.
        return true;
    }
}
