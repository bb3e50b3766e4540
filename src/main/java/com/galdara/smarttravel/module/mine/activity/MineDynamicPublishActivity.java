/*
 * Lets a user compose a post with up to twelve pictures, a title, a description and a yes/no
 * whetherCompetitive choice, then sends it in two network steps. Tapping submit checks the inputs
 * and calls uploadPictures. That method sends the compressed image files, joins the returned paths
 * into one comma-separated URL string, may upload cover pictures the same way, and then calls
 * submitDynamic. submitDynamic reads the title, description, competitive, tab and pictureUrls
 * fields set by those earlier steps, so it must run after them. On success it posts a
 * MineDynamicEvent and closes the activity; otherwise it opens a retry dialog.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.MineDynamicEvent;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.MediaPickerHelper;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.AppUtils2;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MineDynamicPublishActivity extends FastTitleActivity {

    @BindView(R.id.rv_select_poster)
    public RecyclerView rvSelectPoster;
    @BindView(R.id.tv_image_number)
    public TextView tvImageNumber;
    @BindView(R.id.tv_title_num)
    public TextView tvTitleNum;
    @BindView(R.id.tv_desc_num)
    public TextView tvDescNum;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.ll_select_yes)
    public LinearLayout ll_select_yes;
    @BindView(R.id.ll_select_no)
    public LinearLayout ll_select_no;
    @BindView(R.id.iv_select_yes)
    public ImageView ivSelectYes;
    @BindView(R.id.iv_select_no)
    public ImageView ivSelectNo;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Currently selected images. The picker callback replaces this list entirely and may set it to
     * null; its size drives the "(n/12)" counter and the submit check.
     */
    public List<LocalMedia> pictures = new ArrayList<>();
    /**
     * Cover images; uploadPictures sends them as a second batch only when this list is non-empty.
     */
    public List<LocalMedia> coverPictures = new ArrayList<>();
    public PicturePicker picker;
    public MediaPickerHelper posterAdapter;
    /**
     * Read from shared preferences in I; sent as userId and used to build the sign header for the
     * requests here.
     */
    public String appUserId;

    /**
     * Taken from the "id" intent extra, -1 when absent; read by loadLifeDetail.
     */
    public int lifeId;
    public boolean flag;



    //标志服务类型
    public static final String ADD_LIFE_SERVICE = "add_life_service";
    public static final String UPDATE_LIFE_SERVICE = "update_life_service";
    /**
     * Holds the latest retry dialog so its button listeners can dismiss it; each showRetryDialog
     * call replaces it.
     */
    public MaterialDialog dialog;
    public String residentId;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_mine_dynamic_publish;
    }

    /**
     * Reads the launch extras: when this runs, tab takes the "tab" extra (default 0) in place of
     * its initial -1, and lifeId defaults to -1.
     */
    @Override
    public void C() {
        Intent intent = getIntent();
        tab = intent.getIntExtra("tab", 0);
        lifeId = intent.getIntExtra("id", -1);
    }

    /**
     * Reads the two ids from preferences and builds the three-column image grid, whose add tile
     * opens the picker with request code 1001 and the current list. Also installs the
     * trimmed-length counters for title and description.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        picker = new PicturePicker(b_4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false);
        rvSelectPoster.setLayoutManager(gridLayoutManager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        posterAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // The returned list replaces pictures wholesale, so images removed in the picker
                // disappear here too; a null result shows 0/12.
                picker.reselectTwelveImages(1001, pictures, (result, obj) -> {
                    pictures = obj;
                    posterAdapter.setData(pictures);
                    posterAdapter.notifyDataSetChanged();
                    if (pictures != null) {
                        tvImageNumber.setText("(" + pictures.size() + "/12)");
                    } else {
                        tvImageNumber.setText("(" + 0 + "/12)");
                    }
                });
            }
        });
        // Passes the adapter the same limit of 12 that the counter displays.
        posterAdapter.setMaxCount(12);
        rvSelectPoster.setAdapter(posterAdapter);

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed text, so surrounding spaces are ignored: "  hi  " shows 2/30.
                // Nothing in this watcher enforces the 30.
                int length = etTitle.getText().toString().trim().length();
                tvTitleNum.setText(length + "/30");
            }
        });

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same trimmed count for the description, shown against 200.
                int length = etDesc.getText().toString().trim().length();
                tvDescNum.setText(length + "/200");
            }
        });

        // Starts as not competitive with the "no" icon activated, the same state the ll_select_no
        // click sets.
        competitive = 0;
        ivSelectNo.setActivated(true);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("发布动态");
    }


    /**
     * Posts lifeId with a signed header; the success handler ignores the bean and failures are
     * only logged.
     */
    private void loadLifeDetail() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", lifeId)
                .asResponse(LifeDemandDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    /**
     * Shown when the server answers with a non-zero code or the request fails. Retry calls submitDynamic again with the
     * pictureUrls already uploaded, so no re-upload happens.
     */
    private void showRetryDialog() {
        dialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_publish_dynamic, false)
                .m();
        TextView tv_retry = (TextView) dialog.findViewById(R.id.tv_retry);
        TextView close = (TextView) dialog.findViewById(R.id.tv_close);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before resending; if the resend fails, showRetryDialog builds a new
                // dialog.
                dialog.dismiss();
                submitDynamic();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void submitDynamic()
    {

        // Sends the post as JSON. residentId is reread from preferences at send time, shortVideo
        // and screenshot are always empty, and picture carries the comma-joined URLs from
        // uploadPictures.
        RxHttp.postJson(Url.baseSystemUrl + Url.ADD_PERSONAL_HOME_PAGE)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("userId", appUserId)
                .add("title", title)
                .add("dynamic", description)
                .add("shortVideo", "")
                .add("screenshot", "")
                .add("tableType", tab)
                .add("picture", pictureUrls)
                .add("whetherCompetitive", competitive)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt yields 0 when code is missing or not numeric, so such a response also
                    // counts as success.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("发布成功");
                        // Listeners receive the tab this post was made under before the screen
                        // closes.
                        EventBus.getDefault().post(new MineDynamicEvent(true,tab));
                        finish();
                    } else {
                        // Both a non-zero code and a request failure lead to the retry dialog; the
                        // entered fields stay as they were.
                        showRetryDialog();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    showRetryDialog();
                });
    }

    //0=图片，1=封面图

    public String pictureUrls;
    public String coverUrls;


    private void uploadPictures(List<LocalMedia> images, String mapType) {
        // A main-image batch clears both URL strings first so a new submit never carries URLs from
        // an earlier attempt; the cover batch keeps pictureUrls.
        if (mapType.equals("0")) {
            pictureUrls = "";
            coverUrls = "";
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Only compressed paths are sent; images without one are skipped, so fewer files can
            // go out than were selected.
            String path = images.get(i).getCompressPath();
            if (!TextUtils.isEmpty(path)) {
                files.add(new File(path));
            }
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> {
                    // The progress dialog opens on subscribe and stays up across the optional
                    // cover upload; each ending path dismisses it.
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(strings -> {
                    // This local shadows the pictures field. Each returned path gets Url.imageIp
                    // prefixed, and all but the last get a trailing comma: ["a.jpg","b.jpg"]
                    // becomes imageIp+"a.jpg,"+imageIp+"b.jpg", and an empty list gives "".
                    String pictures = "";
                    for (int i = 0; i < strings.size(); i++) {
                        String url = strings.get(i);
                        if (i == strings.size() - 1) {
                            pictures = pictures + Url.imageIp + url;
                        } else {
                            pictures = pictures + Url.imageIp + url + ",";
                        }
                    }
                    if (mapType.equals("0")) {
                        pictureUrls = pictures;
                        // Chains the cover batch; in that case submitDynamic runs from the "1"
                        // branch instead.
                        if (coverPictures.size() > 0) {
                            //如果有封面图片，则进行封面图片的上传
                            uploadPictures(coverPictures, "1");
                        } else {
                            ProgressDialogHelper.dismissProgress();
                            submitDynamic();
                        }
                    } else if (mapType.equals("1")) {
                        coverUrls = pictures;
                        ProgressDialogHelper.dismissProgress();
                        submitDynamic();
                    }

                }, throwable -> {
                    // An upload failure shows the error message and stops; no post is sent and no
                    // retry dialog appears.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the picker only once it exists.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * On the main thread, closes this screen when a successful demand event arrives, unless it is
     * already finishing; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeEvent(LifeDemandEvent event) {
        if (event == null) {
            return;
        }
        if (event.isDemandSuccess() && !isFinishing()) {
            finish();
        }
    }

    /**
     * Hold the trimmed inputs captured at submit time; a retry resends these values even if the
     * text fields were edited afterwards.
     */
    public String title;
    public String description;
    //是否参选0：不  1：参与
public int competitive;
    public int tab=-1;
    /**
     * Handles the two option rows and submit; each option click activates one icon and deactivates
     * the other.
     */
    @OnClick({R.id.ll_select_yes, R.id.ll_select_no, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_yes:
                competitive=1;
                ivSelectYes.setActivated(true);
                ivSelectNo.setActivated(false);
                break;
            case R.id.ll_select_no:
                competitive=0;
                ivSelectYes.setActivated(false);
                ivSelectNo.setActivated(true);
                break;
            case R.id.tv_submit:
                // Checks run in order: images, title, description. Each failure shows a toast and
                // returns before the fast-click check, so only a submit that passes them is
                // throttled.
                if (this.pictures == null || this.pictures.size() == 0) {
                    ToastHelper.showShortToastText("请上传图片");
                    return;
                }
                title = etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题");
                    return;
                }
                description = etDesc.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    ToastHelper.showShortToastText("请填写动态描述");
                    return;
                }
                if (AppUtils2.isFastClick(800)) {
                    return;
                }
                // Starts the upload chain; submitDynamic is reached only through uploadPictures or
                // the retry dialog.
                uploadPictures(this.pictures, "0");

                break;
        }
    }
}
