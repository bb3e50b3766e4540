/*
 * Binds the resume screen's views to the activity's public fields by id and clears them again. The
 * constructor looks up thirteen views in the given root and assigns them, and unbind nulls the
 * same fields. Binding must happen before unbind, and unbind can run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class JobResumeActivity_ViewBinding implements Unbinder {
    public JobResumeActivity target;

    @UiThread
    public JobResumeActivity_ViewBinding(JobResumeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobResumeActivity_ViewBinding(JobResumeActivity target, View source) {
        this.target = target;

        // The required lookups throw when an id is missing or the view has another type; the
        // description string names the field in that error.
        target.mPicturedisplay = Utils.findRequiredViewAsType(source, R.id.pictureDisplay, "field 'mPicturedisplay'", ImageView.class);
        // mDelete is bound as a plain View without a type check, so its layout element can be any
        // view type.
        target.mDelete = Utils.findRequiredView(source, R.id.delete, "field 'mDelete'");
        target.mDocumentname = Utils.findRequiredViewAsType(source, R.id.documentName, "field 'mDocumentname'", TextView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
        target.mJobsearch = Utils.findRequiredViewAsType(source, R.id.jobSearch, "field 'mJobsearch'", EditText.class);
        target.mPersonalprofile = Utils.findRequiredViewAsType(source, R.id.personalProfile, "field 'mPersonalprofile'", EditText.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", Switch.class);
        target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_WorkExperience, "field 'tvWorkExperience'", TextView.class);
        target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
        target.tvNatureOfOccupation = Utils.findRequiredViewAsType(source, R.id.tv_natureOfOccupation, "field 'tvNatureOfOccupation'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing again.
        JobResumeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, so the activity no longer holds these view
        // references.
        target.mPicturedisplay = null;
        target.mDelete = null;
        target.mDocumentname = null;
        target.mSubmit = null;
        target.mCancel = null;
        target.mJobsearch = null;
        target.mPersonalprofile = null;
        target.mStatus = null;
        target.tvWorkExperience = null;
        target.mTvSalary = null;
        target.tvNatureOfOccupation = null;
        target.tvDegree = null;
        target.mName = null;
    }
}
