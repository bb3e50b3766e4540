/*
 * Handles the result of a file pick for JobResumeActivity. It records the returned Intent on the
 * activity, then shows either an image preview or the file's resolved name, switching view
 * visibility to match.
 */
package app.mine.callback;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;

import app.util.FilePicker;

public class JobResumeActivityResultListener implements FilePicker.Callback2<Intent> {
    public final JobResumeActivity activity;

    public JobResumeActivityResultListener(JobResumeActivity jobResumeActivity) {
        this.activity = jobResumeActivity;
    }

    @Override
    public void onResult(Intent intent) {
        // A null Intent leaves the views and the stored intent as they were.
        if (intent == null) {
            return;
        }
        intent.getParcelableArrayListExtra("extra_result_media");
        // The MIME type comes from the activity's ContentResolver, and a null type is handled like
        // a non-image file.
        String type = this.activity.getContentResolver().getType(intent.getData());
        // The intent is stored before branching, so both the preview path and the name path keep
        // the same picked intent.
        JobResumeActivity.setDataIntent(this.activity, intent);
        // Images are previewed; any other file shows its name instead.
        if (type != null && type.startsWith("image")) {
            Glide.with(this.activity.mPicturedisplay).load(intent.getData()).into(this.activity.mPicturedisplay);
            this.activity.mPicturedisplay.setVisibility(View.VISIBLE);
            this.activity.mDocumentname.setVisibility(View.GONE);
            // The delete control shows for either kind of file.
            this.activity.mDelete.setVisibility(View.VISIBLE);
            return;
        }
        // The name is resolved only on the non-image path, where it is shown in mDocumentname.
        String resolveFileName = JobResumeActivity.resolveFileName(activity, activity, intent.getData());
        // The file name takes the preview's place.
        this.activity.mPicturedisplay.setVisibility(View.GONE);
        this.activity.mDelete.setVisibility(View.VISIBLE);
        this.activity.mDocumentname.setVisibility(View.VISIBLE);
        this.activity.mDocumentname.setText(resolveFileName);
    }
}
