/*
 * Applies a chosen event type to the report screen: it shows the chosen text, and stores the
 * matching type's code and index on the activity.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.SnapshotTypeBean;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class EventTypeSelectListener implements MaterialDialog.l {

    public final CommunityEventReportActivity activity;
    /**
     * List of SnapshotTypeBean indexed by position, so its order must match the order of the shown
     * choices.
     */
    public final List types;

    public EventTypeSelectListener(CommunityEventReportActivity activity, List types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {
        // Text, code and index all come from the same position, so the label and the stored
        // category stay in step.
        activity.typeSelection_value.setText(charSequence);
        CommunityEventReportActivity.setCategoryCode(activity, ((SnapshotTypeBean)types.get(position)).getCode());
        CommunityEventReportActivity.setSelectedType(activity, position);
        return true;
    }
}
