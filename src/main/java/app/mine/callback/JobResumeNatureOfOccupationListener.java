/*
 * Receives a single-choice pick of occupation nature, shows the chosen label and stores a
 * one-based job type on JobResumeActivity.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;

import ui.picker.SingleChoicePickerDialog;

public class JobResumeNatureOfOccupationListener implements SingleChoicePickerDialog.SingleChoiceListener {
    public final JobResumeActivity activity;

    public JobResumeNatureOfOccupationListener(JobResumeActivity jobResumeActivity) {
        this.activity = jobResumeActivity;
    }

    @Override
    public void onChoose(int index, Object selectedItem) {
        activity.tvNatureOfOccupation.setText(selectedItem.toString());
        // Shifts the zero-based index up by one, so the first item, index 0, stores 1.
        JobResumeActivity.setJobType(activity, index + 1);
    }
}
