/*
 * Stores the chosen report type's name and dictionary value on EpidemicReportActivity, then
 * adjusts the time row to match that type.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class ReportTypeSelectListener implements MaterialDialog.l {

    public final EpidemicReportActivity activity;
    public final List types;

    public ReportTypeSelectListener(EpidemicReportActivity activity, List types) {
        this.activity = activity;
        this.types = types;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {

        EpidemicReportActivity.setReportTypeName(activity, charSequence.toString());
        activity.tvSelectReportType.setText(EpidemicReportActivity.getReportTypeName(activity));
        EpidemicReportActivity.setReportType(activity, ((EpidemicDictdataBean)types.get(position)).getDictValue());
        // Branches on the display text, not the dict value. "报备打卡" (check-in) hides llType. Any
        // other type shows it, labelled "返乡时间" (return time) for "返乡申请" (return request) and
        // "离乡时间" (leave time) otherwise. A changed label text therefore changes the branch.
        if (EpidemicReportActivity.getReportTypeName(activity).equals("报备打卡")) {
            activity.llType.setVisibility(View.GONE);
        } else {
            activity.llType.setVisibility(View.VISIBLE);
            if (EpidemicReportActivity.getReportTypeName(activity).equals("返乡申请")) {
                activity.tvTypeTime.setText("返乡时间");
            } else {
                activity.tvTypeTime.setText("离乡时间");
            }
        }

        return true;
    }
}
