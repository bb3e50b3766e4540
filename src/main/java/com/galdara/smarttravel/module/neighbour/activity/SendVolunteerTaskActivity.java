/*
 * Collects a volunteer task form (title, type, category, head count, sex, start and end time,
 * place, description and optional images) and posts it to the server. Task types are fetched at
 * load. Picking a type clears the category and fetches the categories for that type's value, and
 * they then pop up on their own. Picking a category copies its cssClass into the points field. On
 * submit each field is checked in turn; any selected images are uploaded first and their returned
 * paths are joined into one comma-separated string before the task is posted. A zero result code
 * then triggers a points request, and the activity finishes however that request ends.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.adapter.VolunteerTaskDictSelectAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.shared.core.ui.adapter.SelectImageAdapter;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * description: 志愿者管理-发布任务
 */
public class SendVolunteerTaskActivity extends FastTitleActivity implements SelectImageAdapter.OnAddImageClickListener {

    @BindView(R.id.et_task_name)
    public EditText etTaskName;//任务标题
    @BindView(R.id.tv_task_type)
    public TextView tvTaskType;//任务类型
    @BindView(R.id.tv_task_category)
    public TextView tvTaskCategory;//任务类别
    @BindView(R.id.et_need_num)
    public EditText etNeedNum;//所需人数
    @BindView(R.id.tv_sex)
    public TextView tvSex;//所需性别
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;//任务开始时间
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;//任务结束时间
    /**
     * Placeholder shown until a start time is picked; the picker callback hides it and makes
     * tvStartTime visible instead. tvNoEndTime works the same way for the end time.
     */
    @BindView(R.id.tv_no_start_time)
    public TextView tvNoStartTime;
    @BindView(R.id.tv_no_end_time)
    public TextView tvNoEndTime;
    @BindView(R.id.et_task_position)
    public EditText etTaskPosition;//任务地点
    @BindView(R.id.et_task_desc)
    public EditText etTaskDesc;//任务描述
    @BindView(R.id.rv_select_img)
    public RecyclerView rvSelectImg;//选择的图片列表
    @BindView(R.id.tv_integral_num)
    public TextView tvIntegralNum;//设置积分额度
    @BindView(R.id.ll_sex)
    public LinearLayout llSex;
    @BindView(R.id.ll_task_category)
    public LinearLayout llTaskCategory;
    @BindView(R.id.ll_task_position)
    public LinearLayout llTaskPosition;
    @BindView(R.id.rl_start_time)
    public RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    public RelativeLayout rlEndTime;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.ll_task_type)
    public LinearLayout llTaskType;

    public PicturePicker imagePicker;
    public SelectImageAdapter imageAdapter;
    /**
     * Filled by loadTaskTypes; while it is still empty, tapping the type row does nothing.
     */
    public ArrayList<VolunteerDictDataBean> taskTypeList = new ArrayList<>(); //任务类型列表
    /**
     * Cleared whenever a new type is picked and refilled by loadTaskCategories with the categories
     * for that type's dictValue.
     */
    public ArrayList<VolunteerDictDataBean> categoryList = new ArrayList<>(); //任务类别列表
    /**
     * Built on the first tap of the sex row with three fixed entries rather than fetched from the
     * server.
     */
    public ArrayList<VolunteerDictDataBean> sexList = new ArrayList<>(); //所需性别列表
    /**
     * Replaced as a whole by the image picker callback; a non-empty list makes submit upload the
     * images before publishing.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    public String taskName;
    /**
     * The label, not the value, is posted as "type"; taskTypeValue is used only to query the
     * categories.
     */
    public String taskTypeName;
    public String taskTypeValue;
    public String taskCategoryName;
    public String personNumber;
    /**
     * Defaults to "1", the value of the "不限" entry that initView also writes into tvSex, so an
     * untouched sex row posts a matching value.
     */
    public String personSex = "1";
    public String sexLabel;
    public String startTime;
    public String endTime;
    public String place;
    public String description;
    public String residentId; //用户id
    /**
     * Read from the saved default house JSON and posted with every task.
     */
    public int yardId; //小区id
    public c startTimePicker, endTimePicker;
    /**
     * Zero means not picked yet. Each picker uses the other's value to set its own range.
     */
    public long startTimeMillis, endTimeMillis;//任务开始、结束时间戳
    public static final String TASK_TYPE_KEY = "taskType";
    public static final String TASK_CATEGORY_KEY = "taskCategory";
    public static final String SEX_KEY = "sex";
    public SimpleDateFormat dateFormat;
    /**
     * Text formatted with this pattern is both displayed and posted as startTime and endTime, so
     * changing the pattern changes the request payload as well.
     */
    public static final String DATE_PATTERN = "yyyy.MM.dd HH:mm";  //显示的时间格式
    public int popWidth;

    @Override
    public int B() {
        return R.layout.activity_send_volunteer_task;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Half of the screen width minus 81dp, used as the popup width; e.g. a 1080px screen at
        // density 3 gives (1080 - 243) / 2 = 418px after integer division.
        popWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(81)) / 2;
        // residentId comes from the "userId" preference, while addIntegral reads "appUserId"; the
        // two keys are separate values.
        residentId = SPUtils.getInstance().getString("userId");
        String houseStr = SPUtils.getInstance().getString("defaultHouseData");
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseStr, DefaultHouseBean.class);
        // yardId is taken from the JSON saved under "defaultHouseData".
        yardId = defaultHouseBean.getYardId();
        imagePicker = new PicturePicker(b_4);
        initView();
    }

    private void initView() {
        // Three-column vertical grid with 5dp spacing both ways for the chosen image thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectImg.setLayoutManager(gridLayoutManager);
        rvSelectImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new SelectImageAdapter(b_4, this);
        rvSelectImg.setAdapter(imageAdapter);
        // Must stay in step with the default personSex of "1".
        tvSex.setText("不限");
        dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("群众点单");
    }

    @Override
    public void loadData() {
        // Only task types are fetched up front, because the categories depend on which type is
        // chosen.
        loadTaskTypes();
    }

    @OnClick({R.id.ll_task_type, R.id.ll_task_category, R.id.ll_sex, R.id.btn_submit_volunteer_task, R.id.tv_search
            , R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //任务类型
            case R.id.ll_task_type:
                // Types may not have arrived yet; returning here avoids opening an empty popup.
                if (taskTypeList.size() == 0) {
                    return;
                }
                showDictPopup(llTaskType, taskTypeList, TASK_TYPE_KEY);
                break;
            //任务类别
            case R.id.ll_task_category:
                if (categoryList.size() == 0) {
                    return;
                }
                showDictPopup(llTaskCategory, categoryList, TASK_CATEGORY_KEY);
                break;
            //所需性别
            case R.id.ll_sex:
                // The guard builds the list once; without it, every tap would append another three
                // entries. The values "1", "2" and "3" are what gets posted as personSex.
                if (sexList.size() == 0) {
                    for (int i = 0; i < 3; i++) {
                        VolunteerDictDataBean volunteerDictDataBean = new VolunteerDictDataBean();
                        switch (i) {
                            case 0:
                                volunteerDictDataBean.setDictLabel("不限");
                                volunteerDictDataBean.setDictValue("1");
                                break;

                            case 1:
                                volunteerDictDataBean.setDictLabel("男");
                                volunteerDictDataBean.setDictValue("2");
                                break;

                            case 2:
                                volunteerDictDataBean.setDictLabel("女");
                                volunteerDictDataBean.setDictValue("3");
                                break;

                            default:
                                break;
                        }
                        sexList.add(volunteerDictDataBean);
                    }
                }
                showDictPopup(llSex, sexList, SEX_KEY);
                break;
            //开始时间
            case R.id.rl_start_time:
                showStartTimePicker();
                break;
            //结束时间
            case R.id.rl_end_time:
                showEndTimePicker();
                break;
            //搜索定位地址
            case R.id.tv_search:
                openLocationPicker();
                break;
            //提交任务
            case R.id.btn_submit_volunteer_task:
                // Fields are checked in form order. The first failure shows a toast and returns,
                // so no request is sent and no progress dialog appears.
                taskName = etTaskName.getText().toString().trim();
                if (TextUtils.isEmpty(taskName)) {
                    ToastHelper.showShortToastText("请填写标题");
                    return;
                }
                taskTypeName = tvTaskType.getText().toString().trim();
                taskCategoryName = tvTaskCategory.getText().toString().trim();
                if (TextUtils.isEmpty(taskTypeName)) {
                    ToastHelper.showShortToastText("请选择任务类型");
                    return;
                }
                if (TextUtils.isEmpty(taskCategoryName)) {
                    ToastHelper.showShortToastText("请选择任务类别");
                    return;
                }
                personNumber = etNeedNum.getText().toString().trim();
                if (TextUtils.isEmpty(personNumber)) {
                    ToastHelper.showShortToastText("请填写任务所需人数");
                    return;
                }
                sexLabel = tvSex.getText().toString().trim();
                if (TextUtils.isEmpty(sexLabel)) {
                    ToastHelper.showShortToastText("请选择任务所需性别");
                    return;
                }
                startTime = tvStartTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                // An empty text means that picker was never confirmed, so the millisecond fields
                // are only compared once both texts are set.
                if (TextUtils.isEmpty(startTime)) {
                    ToastHelper.showShortToastText("请选择任务开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastHelper.showShortToastText("请选择任务结束时间");
                    return;
                }
                // Both times must still be in the future at submit, since a time that was valid
                // when picked can pass before the user submits. Start must be strictly before end,
                // so equal times are rejected.
                long currentTimeMillis = new Date().getTime();
                if (startTimeMillis < currentTimeMillis) {
                    ToastHelper.showShortToastText("任务开始时间不能早于当前时间！");
                    return;
                }
                if (endTimeMillis < currentTimeMillis) {
                    ToastHelper.showShortToastText("任务结束时间不能早于当前时间！");
                    return;
                }

                if (startTimeMillis >= endTimeMillis) {
                    ToastHelper.showShortToastText("任务结束不能早于开始时间！");
                    return;
                }
                place = etTaskPosition.getText().toString().trim();
                if (TextUtils.isEmpty(place)) {
                    ToastHelper.showShortToastText("请填写或选择任务地点");
                    return;
                }
                description = etTaskDesc.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    ToastHelper.showShortToastText("请填写任务描述");
                    return;
                }
                // With images, the upload call shows the progress dialog when it subscribes;
                // without them it is shown here. In both paths publishTask dismisses it.
                if (selectedImages.size() > 0) {
                    uploadImagesThenPublish();
                } else {
                    ProgressDialogHelper.showProgress(b_4);
                    publishTask("");
                }
                break;
            default:
                break;
        }
    }

    private void uploadImagesThenPublish() {
        //多张图片上传
        List<File> filePaths = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            // The compressed file path is uploaded, not the original image.
            File file = new File(selectedImages.get(i).getCompressPath());
            filePaths.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", filePaths)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(idCardList -> {
                    // Joins the returned paths with commas and no trailing comma; e.g. ["a", "b",
                    // "c"] becomes "a,b,c", and an empty list gives "".
                    String picUrl = "";
                    for (int i = 0; i < idCardList.size(); i++) {
                        String path = idCardList.get(i);
                        if (i == idCardList.size() - 1) {
                            picUrl += path;
                        } else {
                            picUrl = picUrl + path + ",";
                        }
                    }
                    // The dialog opened for the upload stays up until publishTask gets a response.
                    publishTask(picUrl);
                }, throwable -> {
                    // If the upload fails, the task is not published and the form stays filled.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void publishTask(String pictures) {
        RxHttp.postForm(Url.PUBLISH_VOLUNTEER_TASK)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("name", taskName)
                .add("type", taskTypeName)
                .add("lessType", taskCategoryName)
                .add("description", description)
                .add("personNumber", personNumber)
                .add("personSex", personSex)
                .add("integral", tvIntegralNum.getText().toString().trim())
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("place", place)
                .add("picture", pictures)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    // The dialog is dismissed before parsing, so it closes for every response
                    // code.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    int resultCode = jsonObject.getInt("code");
                    // Only code 0 goes on to the points call and the finish. Any other code leaves
                    // the user on the form with its inputs kept.
                    if (resultCode == 0) {
                        ToastHelper.showShortToastText("发布成功！");
                        // "34" is passed as the ruleId of the points request.
                        addIntegral("34");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void onAddImageClick() {
        // The callback swaps in the picker's result list and redraws the whole grid; the adapter
        // gets the same list instance that submit later reads.
        imagePicker.reselectImages(1000, selectedImages, (maxCount, images) -> {
            selectedImages = images;
            imageAdapter.setImages(selectedImages);
            imageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 第三方弹窗
     */
    private void showDictPopup(View view, ArrayList<VolunteerDictDataBean> datas, String dictKey) {
        v.a.a.c.g(view)
                .u0(R.layout.view_volunteer_task_select_dict_type)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(popup -> {
                    // Fixes the popup content width to popWidth, whatever the layout declares.
                    LinearLayout linearLayout = popup.p(R.id.ll_pop);
                    ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                    Log.e("test", "popWidth=========" + popWidth);
                    layoutParams.width = popWidth;
                    linearLayout.setLayoutParams(layoutParams);
                    RecyclerView recyclerView = popup.p(R.id.rv_type);
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerTaskDictSelectAdapter selectDictTypeAdapter = new VolunteerTaskDictSelectAdapter();
                    recyclerView.setAdapter(selectDictTypeAdapter);
                    // The adapter is given the caller's list itself; for categories this is
                    // categoryList.
                    selectDictTypeAdapter.replaceData(datas);
                    selectDictTypeAdapter.setOnItemClickListener((adapter, view1, position) -> {
                        VolunteerDictDataBean dictDataBean = (VolunteerDictDataBean) adapter.getData().get(position);
                        String dictLabel = dictDataBean.getDictLabel();
                        // dictKey chooses which field the picked entry fills, so one popup serves
                        // all three selectors.
                        switch (dictKey) {
                            case TASK_TYPE_KEY:
                                tvTaskType.setText(dictLabel);
                                taskTypeValue = dictDataBean.getDictValue();
                                //选择任务类型后清空任务类别并重新获取
                                tvTaskCategory.setText("");
                                categoryList.clear();
                                loadTaskCategories(taskTypeValue);
                                break;
                            case TASK_CATEGORY_KEY:
                                tvTaskCategory.setText(dictLabel);
                                // The category's cssClass is shown as the points amount and later
                                // posted as "integral".
                                String cssClass = dictDataBean.getCssClass();
                                tvIntegralNum.setText(cssClass);
                                break;
                            case SEX_KEY:
                                personSex = dictDataBean.getDictValue();
                                tvSex.setText(dictLabel);
                                break;
                            default:
                                break;
                        }
                        // The popup closes after any pick; for a type pick, the category popup
                        // opens later from loadTaskCategories.
                        popup.j();
                    });
                })
                .L();
    }

    /**
     * 申请定位权限后打开定位界面
     */
    private void openLocationPicker() {
        // Asks for coarse and fine location. In the grant callback b, LocationActivity is started
        // with request code 999, which onActivityResult matches.
        m.j.a.k_2.O(this)
                .o("android.permission.ACCESS_COARSE_LOCATION")
                .o("android.permission.ACCESS_FINE_LOCATION")
                .q(new e() {
                    @Override
                    public void b(List<String> granted, boolean all) {
                        Intent intent = new Intent(b_4, LocationActivity.class);
                        startActivityForResult(intent, 999);
                    }

                    @Override
                    public void a(List<String> denied, boolean never) {

                    }
                });
    }

    /**
     * 显示开始时间弹窗
     */
    private void showStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //开始时间为当前系统时间
        startDate.setTime(new Date());
        if (endTimeMillis != 0) {
            endDate.setTime(new Date(endTimeMillis));
        } else {
            endDate.setTime(new Date());
        }
        //终止年份为结束时间后一年
        endDate.add(Calendar.YEAR, 1);
        // On confirm, the callback stores the millisecond time for the submit checks, shows the
        // formatted text and hides the placeholder.
        startTimePicker = new b(this, (date, v) -> {//选中事件回调
            startTimeMillis = date.getTime();
            String dateStr = dateFormat.format(date);
            tvStartTime.setText(dateStr);
            tvStartTime.setVisibility(View.VISIBLE);
            tvNoStartTime.setVisibility(View.GONE);
        })
                .G(true, true, true, true, true, false)
                .E("出生日期")
                .B(Color.BLUE)
                .v(0xFF0000FF)
                .g(0xFF0000FF)
                .s(false)
                .c(false)
                .t(startDate, endDate)
                .o("年", "月", "日", "时", "分", "秒")
                .a();
        startTimePicker.z();
    }

    /**
     * 显示结束时间弹窗
     */
    private void showEndTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range is anchored on the chosen start, or on now if none was picked; e.g. with a
        // start picked, the end can fall from that start to one year after it.
        if (startTimeMillis != 0) {
            startDate.setTime(new Date(startTimeMillis));
            endDate.setTime(new Date(startTimeMillis));
        } else {
            startDate.setTime(new Date());
            endDate.setTime(new Date());
        }

        //终止年份为开始时间后一年
        endDate.add(Calendar.YEAR, 1);
        // On confirm, the callback stores endTimeMillis, shows the formatted text and swaps out
        // the placeholder, just as for the start time.
        endTimePicker = new b(this, (date, v) -> {//选中事件回调
            endTimeMillis = date.getTime();
            String dateStr = dateFormat.format(date);
            tvEndTime.setText(dateStr);
            tvEndTime.setVisibility(View.VISIBLE);
            tvNoEndTime.setVisibility(View.GONE);
        })
                .G(true, true, true, true, true, false)
                .E("出生日期")
                .B(Color.BLUE)
                .v(0xFF0000FF)
                .g(0xFF0000FF)
                .s(false)
                .c(false)
                .t(startDate, endDate)
                .o("年", "月", "日", "时", "分", "秒")
                .a();
        endTimePicker.z();
    }

    /**
     * 获取任务类型列表
     */
    private void loadTaskTypes() {
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK_TYPE)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(response -> {
                    // Clear then add, so loading again replaces the list instead of duplicating
                    // it.
                    taskTypeList.clear();
                    taskTypeList.addAll(response);
                });
    }

    /**
     * 根据任务类型值获取任务类别列表
     */
    private void loadTaskCategories(String dictValue) {
        // dictValue is the chosen type's value, not its label.
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK_CATEGORY)
                .add("dictValue", dictValue)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(response -> {
                    categoryList.clear();
                    categoryList.addAll(response);
                    // An empty response leaves the list empty and opens no popup, so the category
                    // row stays inert.
                    if (categoryList.size() == 0) return;
                    // Opens the category popup right away so the user picks a category straight
                    // after the type.
                    showDictPopup(llTaskCategory, categoryList, TASK_CATEGORY_KEY);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 matches openLocationPicker. Only the position text fills the place field; lat and
        // lng are read but not stored.
        if (resultCode == RESULT_OK && requestCode == 999) {
            String position = data.getStringExtra("position");
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            etTaskPosition.setText(position);
        }
        // Every result is forwarded to the image picker whatever its request code, including the
        // location result.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * api返回结果码为0时 加积分
     */
    private void addIntegral(String ruleId) {
        // Prefixes Url.baseSystemUrl, while the other requests here pass their Url constants
        // alone.
        String base_url = Url.baseSystemUrl + Url.GET_INTEGRAL;
        RxHttp.postForm(base_url)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The activity finishes whether the points request succeeds or fails, so a
                    // published task always ends this screen once this call returns.
                    finish();
                }, throwable -> {
                    finish();
                });
    }
}
