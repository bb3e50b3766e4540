/*
 * Shows the chosen picker value in tvDegree and stores itemPosition plus one as the activity's
 * education qualification.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;

import ui.picker.SingleChoicePickerDialog;

public class JobResumeDegreeListener implements SingleChoicePickerDialog.SingleChoiceListener {
    public final JobResumeActivity activity;

    public JobResumeDegreeListener(JobResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(int itemPosition, Object itemValue) {
        activity.tvDegree.setText(itemValue.toString());
        // Stored codes are one-based: the third item, at position 2, is stored as 3.
        JobResumeActivity.setEduQualification(activity, itemPosition + 1);
    }
}
