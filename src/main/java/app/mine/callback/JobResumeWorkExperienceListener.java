/*
 * Shows the chosen work-experience label and stores a value derived from the pick's position on
 * JobResumeActivity.
 */
package app.mine.callback;

import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;

import ui.picker.SingleChoicePickerDialog;

public class JobResumeWorkExperienceListener implements SingleChoicePickerDialog.SingleChoiceListener {
    public final JobResumeActivity activity;

    public JobResumeWorkExperienceListener(JobResumeActivity jobResumeActivity) {
        this.activity = jobResumeActivity;
    }

    @Override
    public void onChoose(int index, Object selectedItem) {
        activity.tvWorkExperience.setText(selectedItem.toString());
        // Stores the index minus two, so index 0 gives -2 and index 2 gives 0.
        JobResumeActivity.setJobExperience(activity, index - 2);
    }
}
