/*
 * Shows how a community event was handled (the result text and an optional image from the
 * launching intent) and lets the user rate four aspects from 1 to 5, add a suggestion and publish
 * the evaluation. Extras read in beforeSetContentView drive initView, setTitleBar and loadData.
 * Every score starts at -1, meaning unrated. Rating callbacks store scores and recolour the
 * publish button, and publishing only goes through once all four are set. If the event was already
 * evaluated, or a publish succeeds, the form is locked and the publish button is hidden; on
 * opening, the stored scores are fetched and shown.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.EvaluateSuccessEvent;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.RatingBarView;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.AppUtils2;
import app.ui.GlideImageEngine;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 社区事件评价发布页。
 */
public class CommunityEventEvaluateActivity extends FastTitleActivity {

    /**
     * Keys read from SPUtils' default store. KEY_USER_ID is read again when an evaluation is sent.
     */
    private static final String KEY_APP_USER_ID = "appUserId";
    private static final String KEY_USER_ID = "userId";

    @BindView(R.id.tv_dispose_result)
    public TextView tv_dispose_result;
    @BindView(R.id.iv_result)
    public ImageView ivResult;
    @BindView(R.id.service_quality)
    public RatingBarView serviceQuality;
    @BindView(R.id.service_quality_text)
    public TextView serviceQualityText;
    @BindView(R.id.service_attitude)
    public RatingBarView serviceAttitude;
    @BindView(R.id.service_attitude_text)
    public TextView serviceAttitudeText;
    @BindView(R.id.professional_ability)
    public RatingBarView professionalAbility;
    @BindView(R.id.professional_ability_text)
    public TextView professionalAbilityText;
    @BindView(R.id.disposal_efficiency)
    public RatingBarView disposalEfficiency;
    @BindView(R.id.disposal_efficiency_text)
    public TextView disposalEfficiencyText;
    @BindView(R.id.rl_suggest)
    public RelativeLayout rlSuggest;
    @BindView(R.id.tv_suggest_num)
    public TextView tvSuggestNum;
    @BindView(R.id.et_suggest)
    public EditText etSuggest;

    /**
     * Event id from the "id" extra, or -1 when the extra is absent. It is sent as eventId in both
     * the submit request and the detail request.
     */
    public int eventId;
    /**
     * Each score starts at -1, meaning unrated. refreshTitleBar and validateAndSubmit treat any
     * negative score as incomplete. A rating callback or loadDetail replaces the value.
     */
    public int serviceQualityScore = -1;
    public int serviceAttitudeScore = -1;
    public int professionalAbilityScore = -1;
    public int disposalEfficiencyScore = -1;
    public String opinions;//处理结果说明
    public String fileUrl;//文件
    /**
     * Starts from the "evaluationFlag" extra. While true, publish is hidden, back exits without a
     * prompt and loadData locks the form. submitEvaluation sets it after a success, and loadDetail
     * overwrites it with the server's value.
     */
    public boolean evaluationFlag;//是否已评论
    /**
     * Saved suggestion text from loadDetail, written into etSuggest by bindRatings.
     */
    public String feedbackSuggestions;//反馈建议

    public String appUserId;
    public String userId;
    public TitleBarView titleBar;
    /**
     * Trimmed etSuggest text, captured in validateAndSubmit and sent as feedbackSuggestions.
     */
    public String suggestion;
    public boolean submitted;
    public String remark;
    /**
     * Latest exit dialog, kept so its button listeners can dismiss it through getDialog.
     */
    public MaterialDialog dialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_community_event_evaluate;
    }

    @Override
    public void beforeSetContentView() {
        Intent intent = getIntent();
        eventId = intent.getIntExtra("id", -1);
        opinions = intent.getStringExtra("opinions");
        fileUrl = intent.getStringExtra("fileUrl");
        evaluationFlag = intent.getBooleanExtra("evaluationFlag", false);
    }

    @Override
    public void initView(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString(KEY_APP_USER_ID);
        userId = SPUtils.getInstance().getString(KEY_USER_ID);

        etSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = etSuggest.getText().toString().trim();
                int length = content.length();
            }
        });

        tv_dispose_result.setText(opinions);
        // The result text is hidden when opinions is null or empty, since TextUtils.isEmpty treats
        // both alike.
        tv_dispose_result.setVisibility(TextUtils.isEmpty(opinions) ? View.GONE : View.VISIBLE);

        ImageLoader.loadImage(Url.imageIp + fileUrl, ivResult, R.mipmap.picture_icon_placeholder2);

        // The image view is hidden when no fileUrl extra was passed. The load above is issued
        // either way.
        ivResult.setVisibility(TextUtils.isEmpty(fileUrl) ? View.GONE : View.VISIBLE);

        ivResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap builds the same Url.imageIp plus fileUrl address and opens it in
                // PictureSelector's external preview.
                previewImage(CommunityEventEvaluateActivity.this, Url.imageIp + getFileUrl(CommunityEventEvaluateActivity.this));
            }
        });

        bindRatingListeners();

        // titleBar stays null until setTitleBar has run, so publish visibility is applied both
        // here and in setTitleBar.
        if (titleBar != null) {
            titleBar.setRightVisible(!evaluationFlag);
        }
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // Publish starts grey, and refreshTitleBar turns it blue once all four scores are set. The
        // left text routes through the same exit dialog as back, and the right text attempts a
        // submit.
        titleBar.setTitleMainText("处理结果")
                .setRightVisible(!evaluationFlag)
                .setRightText("发布")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setOnLeftTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestExit(CommunityEventEvaluateActivity.this);
                    }
                })
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trySubmit(CommunityEventEvaluateActivity.this);
                    }
                });
    }

    @Override
    public void loadData() {
        // An already evaluated event becomes read-only and loads its stored scores. Otherwise the
        // form stays open with every score at -1.
        if (evaluationFlag) {
            disableEditing();
            loadDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeEvent(LifeDemandEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so leaving goes through showExitDialog, which
        // either finishes at once or asks first.
        showExitDialog();
    }

    /**
     * All four bars are wired the same way. A callback is dropped when AppUtils2.isFastClick(300L)
     * reports a rapid repeat; otherwise it updates the matching label, stores the score and
     * recolours the publish button.
     */
    private void bindRatingListeners() {
        serviceQuality.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int score) {
                if (AppUtils2.isFastClick(300L)) {
                    return;
                }
                setRatingLabelFor(CommunityEventEvaluateActivity.this, serviceQualityText, score);
                serviceQualityScore = score;
                refreshTitleBar();
            }
        });
        serviceAttitude.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int score) {
                if (AppUtils2.isFastClick(300L)) {
                    return;
                }
                setRatingLabelFor(CommunityEventEvaluateActivity.this, serviceAttitudeText, score);
                serviceAttitudeScore = score;
                refreshTitleBar();
            }
        });
        professionalAbility.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int score) {
                if (AppUtils2.isFastClick(300L)) {
                    return;
                }
                setRatingLabelFor(CommunityEventEvaluateActivity.this, professionalAbilityText, score);
                professionalAbilityScore = score;
                refreshTitleBar();
            }
        });
        disposalEfficiency.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object bindObject, int score) {
                if (AppUtils2.isFastClick(300L)) {
                    return;
                }
                setRatingLabelFor(CommunityEventEvaluateActivity.this, disposalEfficiencyText, score);
                disposalEfficiencyScore = score;
                refreshTitleBar();
            }
        });
    }

    /**
     * The button stays grey while any score is negative and turns blue once all four are 0 or
     * more. For example, scores 5, 4, 3 and -1 keep it grey, and rating the last bar turns it
     * blue. Visibility is reapplied from evaluationFlag on every call.
     */
    private void refreshTitleBar() {
        if (serviceQualityScore < 0 || serviceAttitudeScore < 0 || professionalAbilityScore < 0 || disposalEfficiencyScore < 0) {
            if (titleBar != null) {
                titleBar.setRightTextColor(ResourceUtils.getColor(R.color.color_999999));
            }
        } else {
            if (titleBar != null) {
                titleBar.setRightTextColor(ResourceUtils.getColor(R.color.color_1777FF));
            }
        }
        if (titleBar != null) {
            titleBar.setRightVisible(!evaluationFlag);
        }
    }

    /**
     * Static forwarder that lets anonymous listeners reach the private setRatingLabel.
     * requestExit, getDialog, trySubmit, getFileUrl and previewImage work the same way.
     */
    public static void setRatingLabelFor(CommunityEventEvaluateActivity activity, TextView textView, int score) {
        activity.setRatingLabel(textView, score);
    }

    private void setRatingLabel(TextView textView, int score) {
        if (textView == null) {
            return;
        }
        // Scores 1 to 5 map onto labels from 差 to 非常满意. Any other score, such as -1 or a 0 from a
        // missing server field, leaves the current text unchanged.
        switch (score) {
            case 5:
                textView.setText("非常满意");
                break;
            case 4:
                textView.setText("满意");
                break;
            case 3:
                textView.setText("还不错");
                break;
            case 2:
                textView.setText("一般");
                break;
            case 1:
                textView.setText("差");
                break;
            default:
                break;
        }
    }

    /**
     * Skipped when the activity is finishing. Otherwise the rating bars stop taking clicks, and
     * the suggestion box can no longer be edited or focused.
     */
    private void disableEditing() {
        if (isFinishing()) {
            return;
        }
        serviceQuality.setClickable(false);
        serviceAttitude.setClickable(false);
        professionalAbility.setClickable(false);
        disposalEfficiency.setClickable(false);
        etSuggest.setEnabled(false);
        etSuggest.setFocusable(false);
        etSuggest.setFocusableInTouchMode(false);
    }

    public static void requestExit(CommunityEventEvaluateActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Once an evaluation exists, the screen finishes at once. Otherwise a confirm dialog appears:
     * tv_ok dismisses it and finishes, while tv_close only dismisses it.
     */
    private void showExitDialog() {
        if (evaluationFlag) {
            finish();
            return;
        }
        dialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.dialog_back, false)
                .build();
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(CommunityEventEvaluateActivity.this).dismiss();
                finish();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(CommunityEventEvaluateActivity.this).dismiss();
            }
        });
        dialog.show();
    }

    public static MaterialDialog getDialog(CommunityEventEvaluateActivity activity) {
        return activity.dialog;
    }

    public static void trySubmit(CommunityEventEvaluateActivity activity) {
        activity.validateAndSubmit();
    }

    /**
     * A submit with any score still negative is ignored silently. The suggestion is captured
     * before the AppUtils2.isFastClick(800L) check, so a throttled tap still refreshes suggestion
     * but sends nothing.
     */
    private void validateAndSubmit() {
        if (serviceQualityScore < 0 || serviceAttitudeScore < 0 || professionalAbilityScore < 0 || disposalEfficiencyScore < 0) {
            return;
        }
        if (etSuggest != null) {
            suggestion = etSuggest.getText().toString().trim();
        }
        if (AppUtils2.isFastClick(800L)) {
            return;
        }
        submitEvaluation();
    }

    private void submitEvaluation() {
        // Posts userId, eventId, the four scores and the suggestion as JSON. userId is read fresh
        // from SPUtils rather than taken from the field set in initView.
        RxHttp.postJson(Url.EVENT_EVALUATION_ADD)
                .add("userId", SPUtils.getInstance().getString(KEY_USER_ID))
                .add("eventId", eventId)
                .add("serviceQuality", serviceQualityScore)
                .add("serviceAttitude", serviceAttitudeScore)
                .add("professionalAbility", professionalAbilityScore)
                .add("disposalEfficiency", disposalEfficiencyScore)
                .add("feedbackSuggestions", suggestion)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                    JSONObject json = new JSONObject(result);
                    // Code 0 counts as success: EvaluateSuccessEvent is posted, the form locks,
                    // evaluationFlag is set so back exits without a prompt, publish is hidden, and
                    // the suggestion row shows only if text was sent. Any other code shows the
                    // server's msg.
                    if (json.optInt("code") == 0) {
                        ToastHelper.showShortToastText("发布成功");
                        EventBus.getDefault().post(new EvaluateSuccessEvent());
                        disableEditing();
                        evaluationFlag = true;
                        if (titleBar != null) {
                            titleBar.setRightVisible(false);
                        }
                        rlSuggest.setVisibility(TextUtils.isEmpty(suggestion) ? View.GONE : View.VISIBLE);
                    } else {
                        ToastHelper.showShortToastText(json.optString("msg"));
                    }
                }, throwable -> {
                    // Errors are logged and reported with a generic failure toast. The form stays
                    // editable, so the user can publish again.
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("发布失败");
                });
    }

    /**
     * Fetches the stored evaluation for this user and event. Only code 0 together with a data
     * object changes anything; errors are only logged.
     */
    private void loadDetail() {
        RxHttp.postJson(Url.EVENT_EVALUATION_DETAIL)
                .add("userId", userId)
                .add("eventId", eventId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                    JSONObject json = new JSONObject(result);
                    if (json.optInt("code") == 0) {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            // optInt yields 0 for a missing field, so a score the server leaves
                            // out becomes 0, and setRatingLabel leaves that label unchanged.
                            evaluationFlag = data.optBoolean("evaluationFlag");
                            serviceQualityScore = data.optInt("serviceQuality");
                            serviceAttitudeScore = data.optInt("serviceAttitude");
                            professionalAbilityScore = data.optInt("professionalAbility");
                            disposalEfficiencyScore = data.optInt("disposalEfficiency");
                            feedbackSuggestions = data.optString("feedbackSuggestions");
                            bindRatings();
                            rlSuggest.setVisibility(TextUtils.isEmpty(feedbackSuggestions) ? View.GONE : View.VISIBLE);
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Pushes the loaded scores and suggestion into the views. It is skipped when the activity is
     * finishing, since the response can arrive after the screen is closed.
     */
    private void bindRatings() {
        if (isFinishing()) {
            return;
        }
        serviceQuality.setStar(serviceQualityScore, false);
        serviceAttitude.setStar(serviceAttitudeScore, false);
        professionalAbility.setStar(professionalAbilityScore, false);
        disposalEfficiency.setStar(disposalEfficiencyScore, false);
        etSuggest.setText(feedbackSuggestions);
        setRatingLabelFor(this, serviceQualityText, serviceQualityScore);
        setRatingLabelFor(this, serviceAttitudeText, serviceAttitudeScore);
        setRatingLabelFor(this, professionalAbilityText, professionalAbilityScore);
        setRatingLabelFor(this, disposalEfficiencyText, disposalEfficiencyScore);
    }

    /**
     * An empty URL does nothing. Otherwise a one-item list is opened in PictureSelector's external
     * preview at index 0, using GlideImageEngine.
     */
    private void openPreview(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<LocalMedia> localMedias = new ArrayList<>();
        localMedias.add(new LocalMedia(url, 0L, 1, "image"));
        PictureSelector.create(mContext)
                .themeStyle(R.style.PicturePickerStyle)
                .imageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(0, localMedias);
    }

    public static String getFileUrl(CommunityEventEvaluateActivity activity) {
        return activity.fileUrl;
    }

    public static void previewImage(CommunityEventEvaluateActivity activity, String url) {
        activity.openPreview(url);
    }
}
