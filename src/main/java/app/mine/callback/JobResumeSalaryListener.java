/*
 * Receives two picked salary labels. It parses each through SalaryOptionsPicker.parseSalary into
 * the activity's minimum and maximum, and shows the pair joined with a tilde.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;
import com.galdara.smarttravel.widget.views.SalaryOptionsPicker;

import m.h.a.b.d.h;

public class JobResumeSalaryListener  implements h {
    public final JobResumeActivity activity;

    public JobResumeSalaryListener(JobResumeActivity jobResumeActivity) {
        this.activity = jobResumeActivity;
    }

    @Override
    public void a(Object first, Object second, Object third) {
        JobResumeActivity.setSalaryMin(activity, SalaryOptionsPicker.parseSalary(first.toString()));
        JobResumeActivity.setSalaryMax(activity, SalaryOptionsPicker.parseSalary(second.toString()));
        // The text is built from the raw picked values' toString, so labels A and B read "A ~ B".
        this.activity.mTvSalary.setText(first + " ~ " + second);
    }
}
