/*
 * Puts the chosen text into tvPeopleType and stores the dictionary value of the matching
 * DictDataBean as the message board's personnel category.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMessageBoardActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class PeopleTypeSelectListener implements MaterialDialog.l {

    public final CommunityMessageBoardActivity activity;
    /**
     * DictDataBean list indexed by the same position as the shown text, so both must be in the
     * same order.
     */
    public final List types;

    public PeopleTypeSelectListener(CommunityMessageBoardActivity activity, List types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {
        activity.tvPeopleType.setText(charSequence);
        CommunityMessageBoardActivity.setPersonnelCategory(activity, ((DictDataBean)types.get(position)).getDictValue());
        return true;
    }
}
