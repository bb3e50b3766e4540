/*
 * Shows the chosen text in tvSuggestType and stores the dictionary value of the DictDataBean at
 * that position as the message board category.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.DictDataBean;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMessageBoardActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class SuggestTypeSelectListener implements MaterialDialog.l {

    public final CommunityMessageBoardActivity activity;
    /**
     * DictDataBean list indexed by the same position as the shown text, so the orders must match.
     */
    public final List types;

    public SuggestTypeSelectListener(CommunityMessageBoardActivity activity, List types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {
        activity.tvSuggestType.setText(charSequence);
        CommunityMessageBoardActivity.setMessageBoardCategory(activity, ((DictDataBean)types.get(position)).getDictValue());
        return true;
    }
}
