/*
 * Runs a form screen where a user submits a consultation or report of a given type, optionally
 * with images, videos and audio clips. The type arrives as an intent extra and decides which
 * selector rows are visible, which category or department lists loadData and the pickers fill, and
 * whether hotline dialing is offered. Picker popups write the chosen category codes and center
 * fields into shared instance fields, and submitForm later reads them. On submit the inputs are
 * validated, then media is uploaded in a fixed chain (images, then videos, then audios), each
 * batch's returned URLs are joined with commas, and the form is posted. A reply with code 0
 * requests points under a rule picked by type and then finishes the screen.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BusinessHotlineBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DepartmentInfoBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.adapter.DepartmentSelectAdapter;
import com.galdara.smarttravel.module.adapter.GridImageAdapter;
import com.galdara.smarttravel.module.adapter.UploadAttachmentAdapter;
import com.galdara.smarttravel.module.home.activity.HotLineActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.IntegralUtils;
import app.util.PermissionHelper;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.i.f.f.a;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

/**
 * Implements GridImageAdapter.OnAddPicClickListener so that the image grid's add cell calls
 * onAddPicClick, which sends the user to the image picker or to a chooser for image, video or
 * audio.
 */
public class ConsultingOnlineActivity extends FastTitleActivity implements GridImageAdapter.OnAddPicClickListener {

    @BindView(R.id.tv_department3)
    public TextView mTvDepartment3;
    @BindView(R.id.rl_select_department)
    public RelativeLayout rlSelectDepartment;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;
    @BindView(R.id.rv_attachments)
    public RecyclerView mRvAttachments;
    /**
     * Images chosen for upload. Each image pick replaces the whole list with the picker's result,
     * and uploadImages reads each entry's compressed path.
     */
    public List<LocalMedia> pictures = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    /**
     * Flat department or question-type entries. loadData fills it for type "3" (question_type
     * dictionary) and for type "6" and any other type (GET_GOV_DEPARTMENT). The first row's picker
     * uses it when needsCategory is false, and the third row's picker always uses it.
     */
    public ArrayList<DepartmentInfoBean> departments = new ArrayList<>();
    /**
     * Top-level categories for the category types. loadData fills it for "4", "5" and "7". For "6"
     * it stays empty until a department is picked in the third row, and that picker then reloads
     * it for the chosen center type.
     */
    public ArrayList<DepartmentInfoBean> mainCategories = new ArrayList<>();
    /**
     * Sub categories of the last main category picked. loadChildDepartments refills it, and it
     * backs the second row's picker.
     */
    public ArrayList<DepartmentInfoBean> childDepartments = new ArrayList<>();
    /**
     * Video and audio attachments. Each video or audio pick appends to it. At upload time
     * filterMediaByType splits it by MIME prefix.
     */
    public ArrayList<LocalMedia> attachments = new ArrayList<>();
    public UploadAttachmentAdapter attachmentAdapter;

    /**
     * Values gathered on submit or by the pickers and read by submitForm. zwzxType and zwzxLabel
     * must both be non-empty before a category type can submit.
     */
    public String userId, content, quizzerName, quizzerPhone, quizzerSite, title, formType, formTypeTitle, zwzxType, zwzxLabel, questionType;
    public String phone;
    public String userName;
    public String lids;
    /**
     * Trimmed text of tvDepartment. It is only checked for emptiness on submit, where it proves
     * that a department or main category was chosen.
     */
    public String departmentName;
    public int yardId;
    /**
     * Set from the picked department entry and sent unchanged with the form. For category types
     * other than "6" no picker branch assigns them, so they go out as they were.
     */
    public String centerType, centerTypeName;
    public Integer centerId;
    /**
     * Holds the picker used by all three pick methods. onActivityResult forwards results to it so
     * their callbacks run.
     */
    public PicturePicker mediaPicker;

    /**
     * Comma-joined URL lists returned by the upload endpoint for each media kind.
     */
    public String imageUrls;
    public String videoUrls;
    public String audioUrls;
    /**
     * Hotline numbers and center IDs filled by loadGovernmentPhones. The title bar handler dials
     * the level 3 pair for type "5" and the level 4 pair for type "7". Until a reply arrives the
     * numbers are null and the handler only shows a toast.
     */
    public String level3Phone;
    public String level4Phone;
    public int level3CenterId;
    public int level4CenterId;

    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, ConsultingOnlineActivity.class);
        intent.putExtra("formTypeTitle", title);
        intent.putExtra("formType", type);
        context.startActivity(intent);
    }

    /**
     * Returns the layout resource inflated for this screen. It must contain every view bound with
     * BindView or looked up by id in this class.
     */
    @Override
    public int B() {
        return R.layout.activity_consulting_online;
    }

    /**
     * Reads the extras, shows and labels selector rows by type, prefills contact fields from
     * SPUtils, sets up the image grid and the attachment list, and starts the hotline lookups.
     * loadData relies on formType and yardId, which are set here.
     */
    @Override
    public void I(Bundle bundle) {
        formTypeTitle = getIntent().getStringExtra("formTypeTitle");
        formType = getIntent().getStringExtra("formType");
        TextView title1 = (TextView) findViewById(R.id.category1_title);
        TextView title2 = (TextView) findViewById(R.id.category2_title);
        // Types "4", "5" and "7" add a second row labelled for type and category. Type "6" shows
        // both a department row and the second row, giving three selectors. Type "3" only relabels
        // the first row. For example, type "6" leads to: department, then type, then category.
        switch (formType) {
            case "7": {
                findViewById(R.id.rl_select_department2).setVisibility(View.VISIBLE);
                title1.setText("类型");
                title2.setText("分类");
                break;
            }
            case "4": {
                findViewById(R.id.rl_select_department2).setVisibility(View.VISIBLE);
                title1.setText("类型");
                title2.setText("分类");
                break;
            }
            case "5": {
                findViewById(R.id.rl_select_department2).setVisibility(View.VISIBLE);
                title1.setText("类型");
                title2.setText("分类");
                break;
            }
            case "6": {
                findViewById(R.id.rl_select_department3).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_select_department2).setVisibility(View.VISIBLE);
                title1.setText("类型");
                title2.setText("分类");
                break;
            }
            case "3": {
                title1.setText("事件类型");
            }
            default:
                break;
        }
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        phone = SPUtils.getInstance().getString("phone");
        // The default house JSON stored under "defaultHouseData" supplies yardId, which loadData
        // sends, and the house text, which is sent as quizzerSite.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        DefaultHouseBean bean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
        yardId = bean.getYardId();
        etName.setText(userName);
        etPhone.setText(phone);
        quizzerSite = bean.getHouse();

        mediaPicker = new PicturePicker(this);
        // Three columns in a vertical grid for picked images.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvImg.setLayoutManager(manager);
        // The same dp_3 dimension is passed as both spacing arguments of the decoration.
        int size = (int) i.f(R.dimen.dp_3);
        rvImg.addItemDecoration(new SpacingItemDecoration(size, size));
        // The activity serves both as context and as the add-click listener.
        imageAdapter = new GridImageAdapter(this, this);
        rvImg.setAdapter(imageAdapter);
        attachmentAdapter = new UploadAttachmentAdapter(attachments);
        mRvAttachments.setLayoutManager(new LinearLayoutManager(this));
        mRvAttachments.setAdapter(attachmentAdapter);

        // Both lookups start as soon as the screen is set up, so the numbers can be in place
        // before the hotline button is tapped.
        loadGovernmentPhones();
    }


    /**
     * Passes the given title to n1, or a fixed label when none was given. Only types "5", "6" and
     * "7" get the extra hotline action.
     */
    @Override
    public void R(TitleBarView titleBar) {
        if (formTypeTitle != null && !formTypeTitle.isEmpty()) {
            titleBar.n1(formTypeTitle);
            if (formType.equals("5") || formType.equals("6") || formType.equals("7")) {
                titleBar.I0("热线电话");
                // Type "5" dials the level 3 number and type "7" the level 4 number, and each asks
                // for CALL_PHONE permission first. Type "6" opens HotLineActivity with its type.
                // An empty or unloaded number shows a failure toast and asks for no permission.
                titleBar.F0(view -> {
                    if (formType.equals("5")) {
                        if (level3Phone != null && !level3Phone.isEmpty()) {
                            // 打电话
                            PermissionHelper.requestCallPhonePermission(this, new ConsultingOnlineFirstListener(this));
                        } else {
                            ToastHelper.showShortToastText("获取热线电话失败");
                        }
                    } else if (formType.equals("7")) {
                        if (level4Phone != null && !level4Phone.isEmpty()) {
                            PermissionHelper.requestCallPhonePermission(this, new ConsultingOnlineSecondListener(this));
                        } else {
                            ToastHelper.showShortToastText("获取热线电话失败");
                        }
                    } else {
                        HotLineActivity.start(this, formType);
                    }
                });
            }
        } else {
            titleBar.n1("在线咨询");
        }
    }

    /**
     * Permission callback for type "5". It holds the activity through a WeakReference, so a
     * pending permission request does not keep it strongly reachable. Once permission is granted
     * it dials the level 3 number and records that call under the level 3 center ID.
     */
    private static final class ConsultingOnlineFirstListener implements PermissionHelper.OnPermissionListener {

        private final WeakReference<ConsultingOnlineActivity> mActivity;

        private ConsultingOnlineFirstListener(ConsultingOnlineActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void hasPermission(List<String> granted, boolean isAll) {
            mActivity.get().callHotline(mActivity.get().level3Phone, mActivity.get().level3CenterId);
        }

        /**
         * Denial shows a toast. Only when the quick flag is true does it also open the permission
         * settings through gotoPermission.
         */
        @Override
        public void noPermission(List<String> denied, boolean quick) {
            ToastHelper.showShortToastText("授权失败，无法拨打电话");
            if (quick) {
                PermissionHelper.gotoPermission(mActivity.get());
            }
        }
    }

    /**
     * Same as the first listener, but it dials the level 4 number and center ID used for type "7".
     */
    private static final class ConsultingOnlineSecondListener implements PermissionHelper.OnPermissionListener {

        private final WeakReference<ConsultingOnlineActivity> mActivity;

        private ConsultingOnlineSecondListener(ConsultingOnlineActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void hasPermission(List<String> granted, boolean isAll) {
            mActivity.get().callHotline(mActivity.get().level4Phone, mActivity.get().level4CenterId);
        }

        @Override
        public void noPermission(List<String> denied, boolean quick) {
            ToastHelper.showShortToastText("授权失败，无法拨打电话");
            if (quick) {
                PermissionHelper.gotoPermission(mActivity.get());
            }
        }
    }

    /**
     * 获取热线电话及对应的中心ID
     */
    private void loadGovernmentPhones() {
        // Two independent POSTs to the same endpoint that differ only in level, "4" here and "3"
        // below. Their replies may arrive in either order, and each writes only its own phone and
        // center-ID pair. Only the first element of the returned list is used. An empty or null
        // list leaves the pair unset. An error is only logged.
        RxHttp.postForm(Url.GET_GOVERNMENT_TELEPHONE)
                .add("lids", lids)
                .add("centerType", "zfw")
                .add("level", "4")
                .asResponse(List.class)
                .to(RxLife.v(this))
                .e(data -> {
                    if (data != null && data.size() > 0) {
                        Object item = data.get(0);
                        // The raw list element is turned into a string and parsed with Gson into
                        // BusinessHotlineBean to read the business phone and center ID.
                        BusinessHotlineBean bean = new Gson().fromJson(item.toString(), BusinessHotlineBean.class);
                        level4Phone = bean.getBusinessPhone();
                        level4CenterId = bean.getCenterId();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

        RxHttp.postForm(Url.GET_GOVERNMENT_TELEPHONE)
                .add("lids", lids)
                .add("centerType", "zfw")
                .add("level", "3")
                .asResponse(List.class)
                .to(RxLife.v(this))
                .e(data -> {
                    if (data != null && data.size() > 0) {
                        Object item = data.get(0);
                        BusinessHotlineBean bean = new Gson().fromJson(item.toString(), BusinessHotlineBean.class);
                        level3Phone = bean.getBusinessPhone();
                        level3CenterId = bean.getCenterId();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * A single click handler for the three selector rows and the submit button, dispatched on the
     * view id.
     */
    @OnClick({R.id.rl_select_department, R.id.btn_submit, R.id.rl_select_department3, R.id.rl_select_department2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_department: {
                // 选择部门
                if (formType.equals("6")) {
                    if (mainCategories == null || mainCategories.size() == 0) {
                        // 分类尚未加载时，提示先选择部门
                        String tvTitle = mTvDepartment3.getText().toString();
                        if (tvTitle.equals("请选择") || tvTitle.isEmpty()) {
                            ToastHelper.showShortToastText("请先选择部门");
                        } else {
                            ToastHelper.showShortToastText("暂无分类数据");
                        }
                        return;
                    }
                }
                // Category types pick from mainCategories and all other types pick directly from
                // departments. Both pass is3Level false, so a pick follows the category or
                // plain-department branch of the picker.
                if (needsCategory()) {
                    if (mainCategories == null || mainCategories.size() == 0) {
                        ToastHelper.showShortToastText("暂无分类数据");
                        return;
                    }
                    showDepartmentPicker(rlSelectDepartment, mainCategories, false);
                } else {
                    if (departments == null || departments.size() == 0) {
                        ToastHelper.showShortToastText("暂无分类数据");
                        return;
                    }
                    showDepartmentPicker(rlSelectDepartment, departments, false);
                }

                break;
            }
            case R.id.rl_select_department2: {
                // The second row only reacts for category types. Its list is filled after a main
                // category is picked, so an empty list with a placeholder main label means that
                // step was skipped.
                if (needsCategory()) {
                    if (childDepartments == null || childDepartments.size() == 0) {
                        String tvTitle = tvDepartment.getText().toString();
                        if (tvTitle.equals("请选择") || tvTitle.isEmpty()) {
                            ToastHelper.showShortToastText("请先选择咨询类型");
                        } else {
                            ToastHelper.showShortToastText("暂无分类数据");
                        }
                        return;
                    }

                    RelativeLayout rlSelectDepartment = findViewById(R.id.rl_select_department2);
                    showDepartmentPicker(rlSelectDepartment, childDepartments, false);
                }
                break;
            }
            case R.id.rl_select_department3: {
                // This row is only made visible for type "6". Passing is3Level true makes a pick
                // set the center fields and reload mainCategories for that department.
                RelativeLayout rlSelectDepartment = findViewById(R.id.rl_select_department3);
                if (departments == null || departments.size() == 0) {
                    ToastHelper.showShortToastText("暂无分类数据");
                    return;
                }
                showDepartmentPicker(rlSelectDepartment, departments, true);
                break;
            }
            case R.id.btn_submit:
                // 提交
                if (needsCategory()) {
                    if (zwzxType == null || zwzxType.isEmpty()) {
                        ToastHelper.showShortToastText("请选择咨询类型");
                        return;
                    }
                    if (zwzxLabel == null || zwzxLabel.isEmpty()) {
                        ToastHelper.showShortToastText("请选择咨询类型");
                        return;
                    }
                }
                // For category types this is the main category label written by the picker. For
                // other types it is the department or question-type name.
                departmentName = tvDepartment.getText().toString().trim();
                if (TextUtils.isEmpty(departmentName)) {
                    // Types "3" and "4" ask for an event type, and all other types ask for a
                    // department.
                    if (formType != null && formType.equals("3")) {
                        ToastHelper.showShortToastText("请选择事件类型！");
                    } else if (formType != null && formType.equals("4")) {
                        ToastHelper.showShortToastText("请选择事件类型！");
                    } else {
                        ToastHelper.showShortToastText("请选择部门！");
                    }

                    return;
                }

                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题！");
                    return;
                }

                content = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写描述！");
                    return;
                }

                quizzerName = etName.getText().toString().trim();
                if (TextUtils.isEmpty(quizzerName)) {
                    ToastHelper.showShortToastText("请填写联系人姓名！");
                    return;
                }

                quizzerPhone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(quizzerPhone)) {
                    ToastHelper.showShortToastText("请填写联系人电话！");
                    return;
                }

                // PhoneUtil decides whether the trimmed phone is a mobile number. The form is not
                // sent otherwise.
                if (!PhoneUtil.isMobileNumber(quizzerPhone)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    return;
                }

                // Media is handled in a fixed order. Images are uploaded first and carry their
                // URLs forward. With no images, attachments go next with an empty image string.
                // With neither, the form is posted at once. Only this last path shows the progress
                // dialog here, because the upload methods show it themselves.
                if (pictures.size() > 0) {
                    // 上传图片，拼接图片地址
                    uploadImages();
                } else if (attachments.size() > 0) {
                    uploadVideosAndAudios("");
                } else {
                    ProgressDialogHelper.showProgress(this);
                    // 图片为空，直接提交表单信息
                    submitForm("", "", "");
                }
                break;
        }
    }

    private void addIntegral() {
        String userId = SPUtils.getInstance().getString("appUserId");
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", userId)
                .add("ruleId", "19")
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    finish();
                }, throwable -> {
                    finish();
                });
    }

    /**
     * Builds one file per picked image from its compressed path, then posts them all in a single
     * request under the faceImages field. The returned URLs are joined and either passed to
     * uploadVideosAndAudios or sent straight to submitForm. A failure closes the progress dialog,
     * shows the error message and submits nothing.
     */
    private void uploadImages() {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            LocalMedia media = pictures.get(i);
            String compressPath = media.getCompressPath();
            File file = new File(compressPath);
            list.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", list)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> {
                    // The progress dialog is shown inside doOnSubscribe, so it opens when the
                    // request starts.
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(urls -> {
                    // 上传图片成功，获取图片的URL集合
                    imageUrls = "";
                    // Joins with a comma between entries and none after the last. For example,
                    // urls u1, u2, u3 give "u1,u2,u3", one URL gives just that URL, and an empty
                    // list gives "".
                    for (int i = 0; i < urls.size(); i++) {
                        String url = urls.get(i);
                        if (i == urls.size() - 1) {
                            imageUrls += url;
                        } else {
                            imageUrls += url + ",";
                        }
                    }
                    // 判断是否有视频和音频文件，有则上传
                    if (attachments.size() > 0) {
                        uploadVideosAndAudios(imageUrls);
                    } else {
                        // 执行提交流程
                        submitForm(imageUrls, "", "");
                    }
                }, (throwable) -> {
                    // 上传图片失败，提示
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * Receives the already-joined image URLs (or "") and passes them through to submitForm
     * unchanged. Videos are uploaded first, and the audio upload is nested inside the video reply,
     * so audio only goes out after videos succeed. A failed upload or an unreadable file ends the
     * flow with a toast and no form post.
     */
    private void uploadVideosAndAudios(String imageUrls) {
        ProgressDialogHelper.showProgress(this);
        // 上传视频
        ArrayList<LocalMedia> videos = filterMediaByType("video");
        // Each path goes through toFile, where content URIs are copied into the cache. A null
        // result aborts the whole submission, including any files already collected.
        if (videos.size() > 0) {
            List<File> vList = new ArrayList<>();
            for (int i = 0; i < videos.size(); i++) {
                LocalMedia media = videos.get(i);
                String path = media.getPath();
                File file = toFile(path);
                if (file == null) {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("文件读取失败");
                    return;
                }
                vList.add(file);
            }
            RxHttp.postForm(Url.PIC_UPLOAD)
                    .addFile("faceImages", vList)
                    .asResponseList(String.class)
                    .to(RxLife.v(this))
                    .e(vUrls -> {
                        // Joined the same way as the image URLs, for example two videos give
                        // "v1,v2".
                        videoUrls = "";
                        for (int i = 0; i < vUrls.size(); i++) {
                            String url = vUrls.get(i);
                            if (i == vUrls.size() - 1) {
                                videoUrls += url;
                            } else {
                                videoUrls += url + ",";
                            }
                        }

                        // Audio is filtered only after the video reply, so its upload waits on the
                        // video upload.
                        ArrayList<LocalMedia> audios = filterMediaByType("audio");
                        if (audios.size() > 0) {
                            List<File> aList = new ArrayList<>();
                            for (int i = 0; i < audios.size(); i++) {
                                LocalMedia media = audios.get(i);
                                String path = media.getPath();
                                File file = toFile(path);
                                if (file == null) {
                                    ProgressDialogHelper.dismissProgress();
                                    ToastHelper.showShortToastText("文件读取失败");
                                    return;
                                }
                                aList.add(file);
                            }
                            RxHttp.postForm(Url.PIC_UPLOAD)
                                    .addFile("faceImages", aList)
                                    .asResponseList(String.class)
                                    .to(RxLife.v(this))
                                    .e(aUrls -> {
                                        audioUrls = "";
                                        for (int i = 0; i < aUrls.size(); i++) {
                                            String url = aUrls.get(i);
                                            if (i == aUrls.size() - 1) {
                                                audioUrls += url;
                                            } else {
                                                audioUrls += url + ",";
                                            }
                                        }
                                        // 完成所有文件上传后，执行提交表单步骤
                                        submitForm(imageUrls, videoUrls, audioUrls);
                                    }, (throwable) -> {
                                        // 上传音频失败，记录日志，关闭进度弹框，提示
                                        LogUtils.e(throwable.getMessage());
                                        ProgressDialogHelper.dismissProgress();
                                        ToastHelper.showShortToastText(throwable.getMessage());
                                    });
                        } else {
                            // No audio clips: the form is posted with images and videos only.
                            submitForm(imageUrls, videoUrls, "");
                        }
                    }, (throwable) -> {
                        // 上传视频失败，关闭对话框，提示
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText(throwable.getMessage());
                    });
        } else {
            // No videos: only audio clips are uploaded, and the video field is sent as an empty
            // string.
            ArrayList<LocalMedia> audios = filterMediaByType("audio");
            if (audios.size() > 0) {
                List<File> aList = new ArrayList<>();
                for (int i = 0; i < audios.size(); i++) {
                    LocalMedia media = audios.get(i);
                    String path = media.getPath();
                    File file = toFile(path);
                    if (file == null) {
                        ProgressDialogHelper.dismissProgress();
                        ToastHelper.showShortToastText("文件读取失败");
                        return;
                    }
                    aList.add(file);
                }
                RxHttp.postForm(Url.PIC_UPLOAD)
                        .addFile("faceImages", aList)
                        .asResponseList(String.class)
                        .to(RxLife.v(this))
                        .e(aUrls -> {
                            audioUrls = "";
                            for (int i = 0; i < aUrls.size(); i++) {
                                String url = aUrls.get(i);
                                if (i == aUrls.size() - 1) {
                                    audioUrls += url;
                                } else {
                                    audioUrls += url + ",";
                                }
                            }
                            // 完成所有文件上传后，执行提交表单步骤
                            submitForm(imageUrls, "", audioUrls);
                        }, (throwable) -> {
                            // 上传音频失败，关闭进度弹框，提示
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText(throwable.getMessage());
                        });
            }
        }
    }

    /**
     * Posts the form with the collected fields and the three URL strings. It then reads the reply
     * body as JSON. Code 0 shows success, requests points (rule "81" for type "3", "90" otherwise)
     * and finishes once that request calls back. Any other code shows the server's msg. Both the
     * reply handler and the error handler close the progress dialog first.
     */
    private void submitForm(String imageUrls, String videoUrls, String audioUrls) {
        RxHttpFormParam formParam = RxHttp.postForm(Url.ADD_CENTER_AFFAIRS)
                .add("quizzerId", userId)
                .add("title", title)
                .add("content", content)
                .add("picture", imageUrls)
                .add("quizzerName", quizzerName)
                .add("quizzerPhone", quizzerPhone)
                .add("quizzerSite", quizzerSite)
                .add("centerType", centerType)
                .add("centerTypeName", centerTypeName);
        // A null or empty type is sent as "2".
        if (formType != null && !formType.isEmpty()) {
            formParam.add("type", formType);
        } else {
            formParam.add("type", "2");
        }
        formParam.add("zwzxType", zwzxType)
                .add("zwzxLabel", zwzxLabel)
                .add("centerId", centerId)
                .add("questionType", questionType)
                .add("lids", formType.equals("5") || formType.equals("6") || formType.equals("7") ? UserSession.getLids() : lids)
                .add("video", videoUrls)
                .add("audio", audioUrls)
                .asString()
                .to(RxLife.v(this))
                .e(stringData -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject obj = new JSONObject(stringData);
                    int code = obj.getInt("code");
                    // Only code 0 counts as success; every other code shows msg and leaves the
                    // screen open so the user can retry.
                    if (code == 0) {
                        ToastHelper.showShortToastText("提交成功！");
                        if (formType != null && formType.equals("3")) {
                            IntegralUtils.requestIntegralWithCallback(this, "81", () -> finish());
                        } else {
                            IntegralUtils.requestIntegralWithCallback(this, "90", () -> finish());
                        }
                    } else {
                        String msg = obj.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * True only for types "5", "6" and "7". These types get a chooser offering images, videos and
     * audio, while the rest pick images only.
     */
    public boolean hasAttachmentTypes() {
        if (formType != null && !formType.isEmpty()) {
            return formType.equals("5") || formType.equals("6") || formType.equals("7");
        }
        return false;
    }

    /**
     * True for types "4", "5", "6" and "7". These need both a main and a sub category code on
     * submit and route the first row's picker to mainCategories. Type "6" is included, so after
     * its department is picked it follows the same category flow.
     */
    private boolean needsCategory() {
        return formType != null && (formType.equals("4") || formType.equals("5") || formType.equals("6") || formType.equals("7"));
    }

    @Override
    public void onAddPicClick() {
        // The three items are added in the order image, video, audio, and the click callback maps
        // positions 0, 1 and 2 to the matching pick method in that same order.
        if (hasAttachmentTypes()) {
            new a.c(this)
                    .m("图片")
                    .m("视频")
                    .m("音频")
                    .v(true)
                    .x((dialog, itemView, position, text) -> {
                        dialog.dismiss();
                        switch (position) {
                            case 0: {
                                pickImages();
                                break;
                            }
                            case 1: {
                                pickVideo();
                                break;
                            }
                            case 2: {
                                pickAudio();
                                break;
                            }
                            default:
                                break;
                        }
                    })
                    .o()
                    .show();
        } else {
            pickImages();
        }
    }

    /**
     * Uses request code 1002 and only reacts to results carrying that code. Picked clips are
     * appended to attachments, and the list view is shown and refreshed only while it holds
     * entries.
     */
    private void pickAudio() {
        mediaPicker.pickAudio(1002, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int type, List<LocalMedia> list) {
                if (type == 1002) {
                    attachments.addAll(list);
                    if (attachments.size() > 0) {
                        mRvAttachments.setVisibility(View.VISIBLE);
                        attachmentAdapter.notifyDataSetChanged();
                    } else {
                        mRvAttachments.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Same flow as pickAudio with request code 1001. Videos and audio share the attachments list.
     */
    private void pickVideo() {
        mediaPicker.pickVideo(1001, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int type, List<LocalMedia> list) {
                if (type == 1001) {
                    attachments.addAll(list);
                    if (attachments.size() > 0) {
                        mRvAttachments.setVisibility(View.VISIBLE);
                        attachmentAdapter.notifyDataSetChanged();
                    } else {
                        mRvAttachments.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Passes the current pictures so the picker can start from the existing selection. Under
     * request code 1000 the result replaces both the field and the grid's list, so removals made
     * in the picker carry over.
     */
    private void pickImages() {
        mediaPicker.reselectImages(1000, pictures, (requestCode, result) -> {
            if (requestCode == 1000) {
                pictures = result;
                imageAdapter.setList(result);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns a new list of attachments whose MIME type starts with the given prefix. For example,
     * "video/mp4" matches "video" and "audio/mpeg" matches "audio". With no attachments it returns
     * an empty list.
     */
    private ArrayList<LocalMedia> filterMediaByType(String type) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                LocalMedia media = attachments.get(i);
                if (media.getMimeType().startsWith(type)) {
                    list.add(media);
                }
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Paths starting with "content:" are copied into a cache file through copyUriToFile, and any
     * other path is used directly as a file path. An IOException during the copy yields null,
     * which the upload code treats as an unreadable file.
     */
    private File toFile(String path) {
        if (path.startsWith("content:")) {
            try {
                return copyUriToFile(this, Uri.parse(path));
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return new File(path);
        }
    }

    /**
     * Copies the content behind a URI into the app cache under its display name and returns that
     * file. A null descriptor returns null. A missing display name throws IOException. The
     * descriptor is closed in the finally block whatever happens.
     */
    public File copyUriToFile(Context context, Uri uri) throws IOException {
        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
        if (pfd == null) return null;

        try {
            String displayName = queryDisplayName(context, uri);
            if (displayName == null) {
                throw new IOException("No display name for " + uri);
            }
            // Keeps only the last path element of the display name, so a name like "dir/x.mp4"
            // becomes "x.mp4".
            String filename = new File(displayName).getName();
            File cacheDir = context.getCacheDir();
            File file = new File(cacheDir, filename);
            // The canonical path must lie directly under the canonical cache dir plus a separator.
            // A name such as ".." resolves to the cache dir's parent and is rejected.
            if (!file.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                pfd.close();
                throw new IOException("Invalid file name: " + filename);
            }
            // The copy is marked for deletion when the VM exits.
            file.deleteOnExit();

            try (InputStream in = new FileInputStream(pfd.getFileDescriptor());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int read;
                // read returns -1 at end of stream, and only the bytes actually read in each
                // 4096-byte chunk are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            return file;
        } finally {
            pfd.close();
        }
    }

    /**
     * Queries only the DISPLAY_NAME column and reads the first row. Any exception is swallowed and
     * yields null, as does an empty or null cursor. copyUriToFile turns that null into an
     * IOException. The cursor is closed in finally on every path.
     */
    private String queryDisplayName(Context context, Uri uri) {
        String displayName = null;
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                displayName = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时忽略，返回已取得的结果
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return displayName;
    }

    /**
     * Posts a call-statistics record with the center and user IDs without waiting for its reply,
     * and errors are only logged. It then starts ACTION_CALL at once. ACTION_CALL needs the
     * CALL_PHONE permission, which is why both listeners request it before calling here.
     */
    private void callHotline(String phone, int centerId) {
        RxHttp.postForm(Url.CALL_STATISTICS)
                .add("centerId", centerId)
                .add("userId", UserSession.getUserId())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e((data) -> {
                    // nothing to do
                }, throwable -> LogUtils.e(throwable.getMessage()));

        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Error handler for the department list request in loadData, cast to OnError there. It logs
     * the error message after a marker prefix.
     */
    public static void logErrorInfo(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    /**
     * Builds a popup anchored to alignView from the view_select_department layout and fills its
     * list with the given entries. A tap follows one of three branches. For type "6" with is3Level
     * it sets the department. For category types it sets the main or sub category. Otherwise it
     * sets a plain department, including its lids.
     */
    private void showDepartmentPicker(View alignView, ArrayList<DepartmentInfoBean> departments, boolean is3Level) {
        if (departments == null && departments.isEmpty()) {
            ToastHelper.showShortToastText("暂无分类数据");
            return;
        }
        c.g(alignView)
                .u0(R.layout.view_select_department)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(dialog -> {
                    RecyclerView rvDepartment = dialog.p(R.id.rv_department);
                    rvDepartment.setLayoutManager(new LinearLayoutManager(ConsultingOnlineActivity.this));
                    DepartmentSelectAdapter adapter = new DepartmentSelectAdapter();
                    rvDepartment.setAdapter(adapter);
                    adapter.replaceData(departments);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // Third-row pick for type "6". It stores the center fields and
                        // questionType, shows the department name, and reloads mainCategories for
                        // that department's center type.
                        if (formType.equals("6") && is3Level) {
                            DepartmentInfoBean info = (DepartmentInfoBean) adapter1.getData().get(position);
                            centerId = info.getCenterId();
                            centerType = info.getCenterType();
                            centerTypeName = info.getCenterTypeName();
                            mTvDepartment3.setText(centerTypeName);
                            questionType = info.getDictValue();
                            dialog.j();

                            // Earlier category codes and labels belong to the previous department,
                            // so they are cleared. Submit then requires a fresh category pick.
                            zwzxType = "";
                            zwzxLabel = "";
                            tvDepartment.setText("");
                            TextView tvDepartment2 = findViewById(R.id.tv_department2);
                            tvDepartment2.setText("");
                            // mainCategories is replaced only when this reply is parsed. A tap on
                            // the first row before then sees the old or empty list. Each JSON
                            // entry maps dictValue to the value, dictLabel to the name and
                            // dictCode to centerId.
                            RxHttp.postForm(Url.GET_GOVERNMENT_MAIN_CATEGORIES)
                                    .add("centerType", info.getCenterType())
                                    .add("level", "3")
                                    .asResponseList(String.class)
                                    .to(RxLife.v(this))
                                    .d(data -> {
                                        ArrayList<DepartmentInfoBean> infos = new ArrayList<>();
                                        for (String jsonString : data) {
                                            JSONObject object = new JSONObject(jsonString);
                                            DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                                            departmentInfoBean.setDictValue(JsonUtils.getString(object, "dictValue"));
                                            departmentInfoBean.setCenterTypeName(JsonUtils.getString(object, "dictLabel"));
                                            departmentInfoBean.setCenterId(JsonUtils.getInt(object, "dictCode"));
                                            infos.add(departmentInfoBean);
                                        }
                                        mainCategories.clear();
                                        mainCategories.addAll(infos);
                                    });
                        } else {

                            // Main and sub category picks share this branch. Main entries carry
                            // dictCode as centerId, while entries built in loadChildDepartments
                            // get no centerId, and a centerId of 0 is treated here as a sub
                            // category.
                            if (needsCategory()) {
                                DepartmentInfoBean info = (DepartmentInfoBean) adapter1.getData().get(position);
                                int categoryId = info.getCenterId();
                                // Runs on every pick in this branch. For a sub category the ID is
                                // 0 and loadChildDepartments returns at once, so the current child
                                // list is kept.
                                loadChildDepartments(categoryId);
                                TextView title2 = findViewById(R.id.tv_department2);
                                // Example: a main category with dictCode 12 shows its label in the
                                // first row, clears the second label, stores its value as
                                // zwzxType, resets zwzxLabel and loads children of 12. Picking one
                                // of those children only sets the second label and zwzxLabel.
                                if (info.getCenterId() != 0) {
                                    tvDepartment.setText(info.getCenterTypeName());
                                    title2.setText("");
                                    zwzxType = info.getDictValue();
                                    zwzxLabel = "";
                                } else {
                                    title2.setText(info.getCenterTypeName());
                                    zwzxLabel = info.getDictValue();
                                }
                                // zwzxLabel -> 小类代码
                                // zwzxType -> 大类代码
                                dialog.j();
                            } else {
                                // Plain department pick: the center fields, lids and questionType
                                // come from the entry, and its name becomes the first row's label.
                                DepartmentInfoBean infoBean = (DepartmentInfoBean) adapter1.getData().get(position);
                                centerId = infoBean.getCenterId();
                                centerType = infoBean.getCenterType();
                                centerTypeName = infoBean.getCenterTypeName();
                                lids = infoBean.getLids();
                                tvDepartment.setText(centerTypeName);
                                questionType = infoBean.getDictValue();
                                dialog.j();
                            }
                        }

                    });
                })
                .L();
    }

    /**
     * Loads sub categories of a main category into childDepartments, and an ID of 0 does nothing.
     * The index only selects the endpoint. Types "5", "6" and "7" POST the ID as parentId, and any
     * other type, such as "4", GETs the child dictionary by dictCode. Both paths map dictValue and
     * dictLabel into new entries.
     */
    private void loadChildDepartments(int categoryId) {
        if (categoryId == 0) {
            return;
        }
        int index = -1;
        switch (formType) {
            case "7": {
                index = 0;
                break;
            }
            case "5": {
                index = 1;
                break;
            }
            case "6": {
                index = 2;
                break;
            }
            default:
                break;
        }
        if (index != 0 && index != 1 && index != 2) {
            // 根据父节点获取子分类字典数据
            RxHttp.get(Url.GET_CHILD_DICT_DATA)
                    .add("dictCode", String.valueOf(categoryId))
                    .asResponseList(VolunteerDictDataBean.class)
                    .to(RxLife.v(this))
                    .d(data -> {
                        // The list is cleared inside the reply handler, so the previous children
                        // stay in place until the new ones arrive.
                        childDepartments.clear();
                        for (VolunteerDictDataBean subBean : data) {
                            DepartmentInfoBean infoBean = new DepartmentInfoBean();
                            infoBean.setDictValue(subBean.getDictValue());
                            infoBean.setCenterTypeName(subBean.getDictLabel());
                            childDepartments.add(infoBean);
                        }
                    });
        } else {
            RxHttp.postForm(Url.GET_GOVERNMENT_CHILD_CATEGORIES)
                    .add("parentId", String.valueOf(categoryId))
                    .asResponseList(VolunteerDictDataBean.class)
                    .to(RxLife.v(this))
                    .d(data -> {
                        childDepartments.clear();
                        for (VolunteerDictDataBean subBean : data) {
                            DepartmentInfoBean infoBean = new DepartmentInfoBean();
                            infoBean.setDictValue(subBean.getDictValue());
                            infoBean.setCenterTypeName(subBean.getDictLabel());
                            childDepartments.add(infoBean);
                        }
                    });
        }
    }

    @Override
    public void loadData() {
        // The type is mapped to an index: "3" gives 0, "4" gives 1, "5" gives 2, "7" gives 3, and
        // "6" or any other type gives 4. Each index picks one list request below.
        int index = -1;
        switch (formType) {
            case "3": {
                index = 0;
                break;
            }
            case "4": {
                index = 1;
                break;
            }
            case "5": {
                index = 2;
                break;
            }
            case "7": {
                index = 3;
                break;
            }
            case "6": {
                index = 4;
                break;
            }
            default:
                break;
        }
        switch (index) {
            case 0: {
                // Type "3": the question_type dictionary fills departments, keeping only value and
                // label, with no center ID.
                RxHttp.get(Url.GET_DICT_DATA)
                        .add("dictType", "question_type")
                        .asResponseList(String.class)
                        .to(RxLife.v(this))
                        .d(data -> {
                            ArrayList<DepartmentInfoBean> infos = new ArrayList<>();
                            for (String jsonString : data) {
                                JSONObject object = new JSONObject(jsonString);
                                DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                                departmentInfoBean.setDictValue(JsonUtils.getString(object, "dictValue"));
                                departmentInfoBean.setCenterTypeName(JsonUtils.getString(object, "dictLabel"));
                                infos.add(departmentInfoBean);
                            }
                            departments.clear();
                            departments.addAll(infos);
                        });
                break;
            }
            case 1: {
                // Type "4": the zwzx_type dictionary fills mainCategories, and dictCode is stored
                // as centerId so the picker treats these entries as main categories.
                RxHttp.get(Url.GET_DICT_DATA)
                        .add("dictType", "zwzx_type")
                        .asResponseList(String.class)
                        .to(RxLife.v(this))
                        .d(data -> {
                            ArrayList<DepartmentInfoBean> infos = new ArrayList<>();
                            for (String jsonString : data) {
                                JSONObject object = new JSONObject(jsonString);
                                DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                                departmentInfoBean.setDictValue(JsonUtils.getString(object, "dictValue"));
                                departmentInfoBean.setCenterTypeName(JsonUtils.getString(object, "dictLabel"));
                                departmentInfoBean.setCenterId(JsonUtils.getInt(object, "dictCode"));
                                infos.add(departmentInfoBean);
                            }
                            // The parsed entries replace the list contents in place once the whole
                            // reply is parsed.
                            mainCategories.clear();
                            mainCategories.addAll(infos);
                        });
                break;
            }
            case 2: {
                // Type "5": level 3 main categories for center type "zfw".
                RxHttp.postForm(Url.GET_GOVERNMENT_MAIN_CATEGORIES)
                        .add("centerType", "zfw")
                        .add("level", "3")
                        .asResponseList(String.class)
                        .to(RxLife.v(this))
                        .d(data -> {
                            ArrayList<DepartmentInfoBean> infos = new ArrayList<>();
                            for (String jsonString : data) {
                                JSONObject object = new JSONObject(jsonString);
                                DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                                departmentInfoBean.setDictValue(JsonUtils.getString(object, "dictValue"));
                                departmentInfoBean.setCenterTypeName(JsonUtils.getString(object, "dictLabel"));
                                departmentInfoBean.setCenterId(JsonUtils.getInt(object, "dictCode"));
                                infos.add(departmentInfoBean);
                            }
                            mainCategories.clear();
                            mainCategories.addAll(infos);
                        });
                break;
            }
            case 3: {
                // Type "7": the same request at level 4.
                RxHttp.postForm(Url.GET_GOVERNMENT_MAIN_CATEGORIES)
                        .add("centerType", "zfw")
                        .add("level", "4")
                        .asResponseList(String.class)
                        .to(RxLife.v(this))
                        .d(data -> {
                            ArrayList<DepartmentInfoBean> infos = new ArrayList<>();
                            for (String jsonString : data) {
                                JSONObject object = new JSONObject(jsonString);
                                DepartmentInfoBean departmentInfoBean = new DepartmentInfoBean();
                                departmentInfoBean.setDictValue(JsonUtils.getString(object, "dictValue"));
                                departmentInfoBean.setCenterTypeName(JsonUtils.getString(object, "dictLabel"));
                                departmentInfoBean.setCenterId(JsonUtils.getInt(object, "dictCode"));
                                infos.add(departmentInfoBean);
                            }
                            mainCategories.clear();
                            mainCategories.addAll(infos);
                        });
                break;
            }
            // Type "6" and unknown types load departments for the current yardId. This is the only
            // request here with an error handler, and that handler only logs.
            case 4:
            default: {
                RxHttp.postForm(Url.GET_GOV_DEPARTMENT)
                        .add("yardId", yardId)
                        .asResponseList(DepartmentInfoBean.class)
                        .to(RxLife.v(this))
                        .e(data -> {
                            departments.clear();
                            departments.addAll(data);
                        }, (OnError) ConsultingOnlineActivity::logErrorInfo);
                break;
            }
        }

        if (formType != null && formType.equals("5")) {
            return;
        }

        if (formType != null && formType.equals("4")) {
            return;
        }

        if (formType != null && formType.equals("3")) {
        }
    }

    /**
     * Calls super first, then hands the result to mediaPicker so the callbacks registered by the
     * pick methods receive their lists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void noop() {
    }

    public static String getLevel4Phone(ConsultingOnlineActivity activity) {
        return activity.level4Phone;
    }

    public static int getLevel4CenterId(ConsultingOnlineActivity activity) {
        return activity.level4CenterId;
    }

    public static String getLevel3Phone(ConsultingOnlineActivity activity) {
        return activity.level3Phone;
    }

    public static int getLevel3CenterId(ConsultingOnlineActivity activity) {
        return activity.level3CenterId;
    }

    public static void callCenter(ConsultingOnlineActivity activity, String phone, int centerId) {
        activity.callHotline(phone, centerId);
    }
}
