/*
 * Fills the epidemic report from a chosen person. It copies name, sex, phone and identity number
 * from the ReportPersonBean at the given position onto the activity, shows the name, and swaps
 * which sections and submit buttons are visible.
 */
package app.neighbour.listener;

import android.view.View;

import com.galdara.smarttravel.bean.ReportPersonBean;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicReportActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class ReportPersonSelectListener implements MaterialDialog.l {

    public final EpidemicReportActivity activity;
    public final List persons;

    public ReportPersonSelectListener(EpidemicReportActivity activity, List persons) {
        this.activity = activity;
        this.persons = persons;
    }

    @Override
    public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence charSequence) {

        // The position indexes persons directly, so the list must follow the shown order.
        ReportPersonBean personBean = (ReportPersonBean)persons.get(position);
        EpidemicReportActivity.setName(activity, personBean.getName());
        EpidemicReportActivity.setGender(activity, personBean.getSex());
        EpidemicReportActivity.setPhone(activity, personBean.getPhone());
        EpidemicReportActivity.setIdCard(activity, personBean.getIdentityNum());
        // Reads the name back through the getter just set, so the label matches what is stored.
        activity.tvName.setText(EpidemicReportActivity.getName(activity));
        // Shows llReport and btnSubmit and hides llAddPerson and btnSubmit1; GONE also frees their
        // layout space.
        activity.llReport.setVisibility(View.VISIBLE);
        activity.llAddPerson.setVisibility(View.GONE);
        activity.btnSubmit.setVisibility(View.VISIBLE);
        activity.btnSubmit1.setVisibility(View.GONE);
        return true;
    }
}
