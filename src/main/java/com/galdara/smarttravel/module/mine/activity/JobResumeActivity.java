/*
 * Shows and edits the current user's job resume: on start it attaches click handlers and requests
 * the saved resume, filling the form when one exists. Picker dialogs and listener objects built on
 * this activity receive the chosen degree, experience, job type and salary, and the static setters
 * let outside classes write those values into the Integer fields. The file picker result is kept
 * in dataIntent. Submitting validates the text fields and salary, then reuses the saved attachment
 * URL, sends no attachment, or copies the picked file into the cache directory, uploads it and
 * sends the returned URL with the rest of the form. The resume and hasResume fields are shared
 * between loading, deleting and submitting.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.InquireAboutMyResumebean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.views.SalaryOptionsPicker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.mine.callback.JobResumeActivityResultListener;
import app.mine.callback.JobResumeDegreeListener;
import app.mine.callback.JobResumeNatureOfOccupationListener;
import app.mine.callback.JobResumeSalaryListener;
import app.mine.callback.JobResumeWorkExperienceListener;
import app.util.FilePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import ui.picker.SingleChoicePickerDialog;

import rxhttp.wrapper.param.RxHttp;

public class JobResumeActivity extends FastTitleActivity {

    @BindView(R.id.pictureDisplay)
    public ImageView mPicturedisplay;
    @BindView(R.id.delete)
    public View mDelete;
    @BindView(R.id.documentName)
    public TextView mDocumentname;
    @BindView(R.id.submit)
    public Button mSubmit;
    @BindView(R.id.cancel)
    public Button mCancel;
    @BindView(R.id.jobSearch)
    public EditText mJobsearch;
    @BindView(R.id.personalProfile)
    public EditText mPersonalprofile;
    @BindView(R.id.status)
    public Switch mStatus;

    @BindView(R.id.tv_WorkExperience)
    public TextView tvWorkExperience;
    @BindView(R.id.tv_salary)
    public TextView mTvSalary;
    @BindView(R.id.tv_natureOfOccupation)
    public TextView tvNatureOfOccupation;
    @BindView(R.id.tv_degree)
    public TextView tvDegree;
    @BindView(R.id.mName)
    public TextView mName;

    /**
     * Resume returned by the server; it is set only in fillResume, so it stays null while
     * hasResume is false.
     */
    public InquireAboutMyResumebean resume;
    public boolean hasResume = false;

    /**
     * Result of the document picker, holding the chosen file's Uri; null means no new file is to
     * be uploaded, and the delete button resets it to null.
     */
    public Intent dataIntent;
    /**
     * Values sent with the form, null until chosen in a picker or loaded; submit checks only the
     * two salary bounds, so the other three may still be null when sent.
     */
    public Integer salaryMin, salaryMax, jobType, jobExperience, eduQualification;

    /**
     * fillResume reads degree and job type as 1-based positions and experience as a 0-based
     * position in these lists, so reordering a list changes what loaded values display.
     */
    public ArrayList<String> degreeOptions = new ArrayList<>(Arrays.asList("初中及以下", "中专/中技", "高中",
            "大专", "本科", "硕士", "博士", "不限"));

    public ArrayList<String> experienceOptions = new ArrayList<>(Arrays.asList("在校生", "应届生",
            "1年以内", "1年", "2年", "3年", "4年", "5年", "6年", "7年",
            "8年", "9年", "10年", "10年以上"));
    public ArrayList<String> occupationOptions = new ArrayList<>(Arrays.asList("全职", "兼职", "不限"));

    /**
     * 初始化各控件的点击事件
     */
    private void initListener() {

        // Each tap builds a fresh single-choice dialog over one option list, with a listener that
        // holds this activity and receives the selection.
        tvDegree.setOnClickListener(v -> {
            SingleChoicePickerDialog pickerDialog = new SingleChoicePickerDialog(degreeOptions);
            pickerDialog.setListener(new JobResumeDegreeListener(this));
            pickerDialog.show(getSupportFragmentManager(), JobResumeActivity.class.getName());
        });

        tvWorkExperience.setOnClickListener(v -> {
            SingleChoicePickerDialog pickerDialog = new SingleChoicePickerDialog(experienceOptions);
            pickerDialog.setListener(new JobResumeWorkExperienceListener(this));
            pickerDialog.show(getSupportFragmentManager(), JobResumeActivity.class.getName());
        });

        tvNatureOfOccupation.setOnClickListener(v -> {
            SingleChoicePickerDialog pickerDialog = new SingleChoicePickerDialog(occupationOptions);
            pickerDialog.setListener(new JobResumeNatureOfOccupationListener(this));
            pickerDialog.show(getSupportFragmentManager(), JobResumeActivity.class.getName());
        });

        mTvSalary.setOnClickListener(view -> {
            SalaryOptionsPicker picker = new SalaryOptionsPicker(this);
            picker.setOnSalarySelectListener(new JobResumeSalaryListener(this));
            picker.show();
        });

        // Tapping the preview opens the document picker, and its result is handed to a listener
        // bound to this activity.
        mPicturedisplay.setOnClickListener(v -> FilePicker.pickDocument(this, new JobResumeActivityResultListener(this)));

        // Blanking the saved attachment URL makes uploadAndSubmit skip its reuse branch, and
        // nulling dataIntent makes it send no attachment unless a new file is picked afterwards.
        mDelete.setOnClickListener(v -> {
            if (hasResume && resume.getResume_attachment() != null && !resume.getResume_attachment().isEmpty()) {
                resume.setResume_attachment("");
            }
            mDelete.setVisibility(View.GONE);
            mDocumentname.setVisibility(View.GONE);
            mPicturedisplay.setVisibility(View.VISIBLE);
            // Puts the add-image placeholder back so the preview can be tapped to pick again.
            Glide.with(mPicturedisplay).load(R.drawable.ic_add_image).into(mPicturedisplay);
            dataIntent = null;
        });

        mSubmit.setOnClickListener(view -> {
            Editable jobSearchContent = mJobsearch.getText();
            Editable personalProfileContent = mPersonalprofile.getText();

            // Checks run in this order and stop at the first failure with one toast; job type,
            // experience and degree are not required.
            if (jobSearchContent.toString().isEmpty()) {
                ToastHelper.showShortToastText("求职意向不能为空");
                return;
            } else if (personalProfileContent.toString().isEmpty()) {
                ToastHelper.showShortToastText("个人简介不能为空");
                return;
            } else if (salaryMin == null || salaryMax == null) {
                ToastHelper.showShortToastText("期望薪资不能为空");
                return;
            } else if (mName.getText().toString().isEmpty()) {
                ToastHelper.showShortToastText("姓名不能为空");
                return;
            }
            uploadAndSubmit(dataIntent);
        });
        mCancel.setOnClickListener(v -> finish());
    }

    /**
     * Chooses the attachment in order: an unchanged saved attachment URL, no attachment when
     * nothing new was picked, or an upload of the picked file whose first returned URL is
     * submitted.
     */
    private void uploadAndSubmit(Intent data) {
        // 如果已有简历，检查用户是否删除了原有的附件
        if (hasResume) {
            String attachmentUrl = resume.getResume_attachment();
            if (attachmentUrl != null && !attachmentUrl.isEmpty()) {
                // 已有简历，且未改变附件
                submitResume(attachmentUrl);
                return;
            }
        }

        // 如果既没有原有简历，也没有选择新的简历文件，那么附件传null
        if (data == null) {
            submitResume(null);
            return;
        }
        // 上传图片，并提交资料
        List<File> files = new ArrayList<>();
        try {
            // The picked content is copied into a cache file so it can be added to the form upload
            // as a File; a null result means the provider gave no descriptor.
            File file = copyUriToFile(this, data.getData());
            if (file == null) {
                throw new IOException("No descriptor for " + data.getData());
            }
            files.add(file);
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.showShortToastText("文件读取失败");
            return;
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(photoBeans -> {
                    ProgressDialogHelper.dismissProgress();
                    // An empty URL list only dismisses the dialog, and nothing is submitted.
                    if (photoBeans.size() > 0) {
                        submitResume(photoBeans.get(0));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * Sends every form field in one request, with fileUrl possibly null; success closes the
     * screen, while failure is only logged and the form stays open.
     */
    private void submitResume(String fileUrl) {
        RxHttp.postForm(Url.UPDATE_YOUR_RESUME)
                .add("name", mName.getText().toString())
                .add("job_intention", mJobsearch.getText().toString())
                .add("personal_profile", mPersonalprofile.getText().toString())
                .add("salary_min", salaryMin)
                .add("salary_max", salaryMax)
                .add("job_type", jobType)
                .add("job_experience", jobExperience)
                .add("edu_qualification", eduQualification)
                .add("resume_attachment", fileUrl)
                .add("resume_is_opened", mStatus.isChecked() ? "1" : "0")
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(s -> {
                    ToastHelper.showShortToastText("操作成功");
                    finish();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Copies the content behind uri into the app cache directory under the provider's display name
     * and returns that file, or null when no descriptor could be opened.
     */
    public File copyUriToFile(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
        if (descriptor == null) {
            return null;
        }

        try {
            String displayName = queryDisplayName(context, uri);
            if (displayName == null) {
                throw new IOException("Missing display name for " + uri);
            }
            // getName keeps only the last path element, so a display name such as a/b/c.pdf
            // becomes c.pdf.
            String fileName = new File(displayName).getName();
            File cacheDir = context.getCacheDir();
            File outputFile = new File(cacheDir, fileName);
            // Comparing the canonical parent with the cache directory rejects names such as ..
            // that would resolve outside it; a name matching an existing cache file overwrites
            // that file.
            File parentDir = outputFile.getCanonicalFile().getParentFile();
            if (parentDir == null || !parentDir.equals(cacheDir.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // Marks the copy for deletion when the virtual machine terminates normally.
            outputFile.deleteOnExit();

            try (InputStream inputStream = new FileInputStream(descriptor.getFileDescriptor());
                 OutputStream outputStream = new FileOutputStream(outputFile)) {
                // Copies in 4096-byte chunks; read returns -1 at end of stream, and the last chunk
                // may be shorter, so only len bytes are written.
                byte[] data = new byte[4096];
                int len;
                while ((len = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, len);
                }
            }

            return outputFile;
        } finally {
            // Closing in finally releases the descriptor after success and after every IOException
            // thrown above.
            descriptor.close();
        }
    }

    /**
     * Returns the provider's _display_name for uri, or null when the query gives no cursor or no
     * rows, or throws.
     */
    private String queryDisplayName(Context context, Uri uri) {
        String[] projection = {"_display_name"};
        String displayName = null;
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("_display_name");
                displayName = cursor.getString(nameIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回已取得的文件名（可能为 null）
        } finally {
            // The cursor is closed on every path, including after a caught exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return displayName;
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_job_resume;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("求职简历");
    }

    /**
     * Handlers are attached first and the saved resume is then requested; a late response
     * overwrites any values already entered.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        initListener();
        loadResume();
    }

    /**
     * A response with a null name counts as no saved resume, so hasResume stays false and the form
     * stays empty.
     */
    private void loadResume() {
        RxHttp.postForm(Url.FIND_OUT_MORE_ABOUT_MY_RESUME)
                .asResponse(InquireAboutMyResumebean.class)
                .to(RxLife.v(this))
                .e(inquireAboutMyResumebean -> {
                    if (inquireAboutMyResumebean.getName() != null) {
                        fillResume(inquireAboutMyResumebean);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Copies the loaded resume into the views and the submit fields, so an unchanged resubmit
     * sends the same values; for example edu_qualification 5 shows degreeOptions index 4, and
     * job_experience 2 shows experienceOptions index 2.
     */
    private void fillResume(InquireAboutMyResumebean resume) {
        this.resume = resume;
        hasResume = true;


        mName.setText(resume.getName());
        mJobsearch.setText(resume.getJob_intention());
        mPersonalprofile.setText(resume.getPersonal_profile());
        tvDegree.setText(degreeOptions.get(resume.getEdu_qualification() - 1));
        eduQualification = resume.getEdu_qualification();
        tvWorkExperience.setText(experienceOptions.get(resume.getJob_experience()));
        jobExperience = resume.getJob_experience();
        tvNatureOfOccupation.setText(occupationOptions.get(resume.getJob_type() - 1));
        jobType = resume.getJob_type();
        salaryMin = resume.getSalary_min();
        salaryMax = resume.getSalary_max();
        // Both bounds are shown with a K suffix, so 8 and 12 display as 8K ~ 12K.
        mTvSalary.setText(salaryMin + "K ~ " + salaryMax + "K");
        if (resume.getResume_is_opened() == 1) {
            mStatus.setChecked(true);
        } else {
            mStatus.setChecked(false);
        }
        // 判断简历是文件还是图片

        if (resume.getResume_attachment() != null
                && !resume.getResume_attachment().isEmpty()) {
            String fileUrl = resume.getResume_attachment();
            String fileName = lastPathSegment(fileUrl);
            // Images load into the preview from Url.imageIp plus the stored path; other files hide
            // the preview and show the file name instead, and both cases show the delete button.
            if (isImageFile(fileName)) {
                Glide.with(mPicturedisplay)
                        .load(Url.imageIp + fileUrl)
                        .into(mPicturedisplay);
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mPicturedisplay.setVisibility(View.GONE);
                mDelete.setVisibility(View.VISIBLE);
                mDocumentname.setVisibility(View.VISIBLE);
                mDocumentname.setText(fileName);
            }
        }

    }

    /**
     * Returns the text after the last slash: a/b/c.pdf gives c.pdf, a/b/ gives b because split
     * drops trailing empty strings, and a string of only slashes gives an empty string.
     */
    private String lastPathSegment(String fileUrl) {
        String[] split = fileUrl.split("/");
        if (split.length > 0) {
            return split[split.length - 1];
        } else {
            return "";
        }
    }

    /**
     * Case-sensitive suffix test without a dot, so photo.JPG and photo.png match and photo.Jpg
     * does not.
     */
    private boolean isImageFile(String fileName) {
        return fileName.endsWith("jpg") || fileName.endsWith("jpeg")
                || fileName.endsWith("JPG") || fileName.endsWith("JPEG")
                || fileName.endsWith("png") || fileName.endsWith("PNG");
    }

    /**
     * Opens this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JobResumeActivity.class);
        context.startActivity(intent);
    }

    /**
     * These static setters only write the fields; they do not update any view.
     */
    public static void setDataIntent(JobResumeActivity activity, Intent dataIntent) {
        activity.dataIntent = dataIntent;
    }

    public static void setJobExperience(JobResumeActivity activity, Integer jobExperience) {
        activity.jobExperience = jobExperience;
    }

    public static void setEduQualification(JobResumeActivity activity, Integer eduQualification) {
        activity.eduQualification = eduQualification;
    }

    public static void setJobType(JobResumeActivity activity, Integer jobType) {
        activity.jobType = jobType;
    }

    /**
     * Exposes the private display-name query, with the same null results.
     */
    public static String resolveFileName(JobResumeActivity activity, Context context, Uri uri) {
        return activity.queryDisplayName(context, uri);
    }

    public static void setSalaryMin(JobResumeActivity activity, Integer salaryMin) {
        activity.salaryMin = salaryMin;
    }

    public static void setSalaryMax(JobResumeActivity activity, Integer salaryMax) {
        activity.salaryMax = salaryMax;
    }
}
