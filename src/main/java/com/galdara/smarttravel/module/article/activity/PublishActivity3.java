/*
 * Screen for writing and publishing a post with a title and a rich HTML body, in one of three
 * modes set by the launching intent's "type" extra: bbs, space or houseRenting. g() reads the
 * mode, I() loads the user ids and yard id from shared preferences and styles the editor, and
 * loadData() fills bbsTypes for the category sheet. Toolbar clicks format text or start media
 * picking. Picked files are uploaded, and the returned links are inserted into the editor, with a
 * cap of 9 images and 1 video checked against the current HTML. The listener built in R()
 * validates the title and body, then posts them to the article or house-renting endpoint.
 */
package com.galdara.smarttravel.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSTypeBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.BBSTypeAdapter;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.webview.editor.util.HtmlImageParser;
import app.webview.editor.util.KeyboardHelper;
import app.webview.editor.util.helper.RichEditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;

public class PublishActivity3 extends FastTitleActivity implements View.OnClickListener {



    @BindView(R.id.button_bold)
    public ImageView buttonBold;
    @BindView(R.id.button_underline)
    public ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    public ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    public ImageView buttonListOl;
    @BindView(R.id.button_image)
    public ImageView buttonImage;
    @BindView(R.id.button_rich_undo)
    public ImageView buttonRichUndo;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.rich_Editor)
    public RichEditor richEditor;
    @BindView(R.id.switch_comment)
    public SwitchButton switchComment;
    @BindView(R.id.ll_enable_comment)
    public LinearLayout llEnableComment;
    @BindView(R.id.tv_sync)
    public TextView tvSync;
    @BindView(R.id.tv_type_name)
    public TextView tvTypeName;
    /**
     * Captured when the publish listener in R() runs, then read by submitArticle and
     * submitHouseRenting; the title is trimmed and the content is the editor's HTML.
     */
    public String title;
    public String content;
    public String emptyText = "";
    public boolean isFirstLoad = true;
    /**
     * Empty means no category is chosen. In bbs mode it comes from the intent's "id" extra; in
     * space mode it is set from the category sheet and cleared by tapping tvTypeName.
     */
    public String categoryIds = "";
    /**
     * Sent as commentStatus; it is recomputed from switchComment on every submit.
     */
    public String commentStatus = "1";
    /**
     * Sent as isSynchronization by submitArticle, which overwrites it for bbs and space.
     */
    public String syncStatus = "2";

    public DefaultHouseBean defaultHouse;
    /**
     * Stays 0 unless I() finds a stored default house for a user whose id is not "-1".
     */
    public int yardId;
    /**
     * Appended to by loadData; while it is empty, the tv_sync click returns without opening the
     * category sheet.
     */
    public ArrayList<BBSTypeBean> bbsTypes = new ArrayList<>();
    /**
     * The remaining image slots out of 9, recomputed on each image-button click as 9 minus the
     * images already in the HTML; pickImagesWithLimit passes it as the limit.
     */
    public int maxPickCount = 9;
    // 0：可选图片或视频，1：只能再选图片，2：图片已满
    public int pickMode = 0;

    public PicturePicker picturePicker;

    public String appUserId;
    public String userId;
    /**
     * Read from the intent in g(); R() and submitArticle compare it to "bbs", "space" and
     * "houseRenting", so it must be set before either runs.
     */
    public String type;
    public String activityName;
    /**
     * "1" in space mode and "2" in bbs mode; g() leaves it unset for houseRenting, and
     * submitHouseRenting sends a fixed "2" instead of reading it.
     */
    public String isPersonalSpace;
    public String extraText;
    public int extraCount;

    public RichEditorHelper richEditorHelper;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_publish3;
    }

    /**
     * Loads the stored user ids, then the yard id, then builds picturePicker and styles the
     * editor; picturePicker must exist before any pick or onActivityResult forwarding.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // The yard id is looked up only for a user id other than "-1" with non-empty stored JSON;
        // otherwise yardId keeps its default of 0.
        if (!userId.equals("-1")) {
            String defaultData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultData)) {
                DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultData, DefaultHouseBean.class);
                yardId = defaultHouse.getYardId();
            }
        }
        picturePicker = new PicturePicker(this);
        initRichEditor();
    }


    /**
     * Configures the title bar with activityName, which g() sets from the intent's "name" extra;
     * the listener below is the publish action.
     */
    @Override
    public void R(TitleBarView bar) {
        bar.n1(activityName)
           .I0("发布")
           .M0(Color.BLACK)
           .b0(1)
           .F0(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Debounces repeated taps, so a quick second tap returns without submitting
                   // twice.
                   if (DoubleClickUtil.isFastClick()) {
                       return;
                   }
                   title = editName.getText().toString().trim();
                   content = richEditor.getHtml();
                   if (TextUtils.isEmpty(title)) {
                       ToastHelper.show("请填写标题，这很重要!");
                       return;
                   }
                   if (TextUtils.isEmpty(content)) {
                       ToastHelper.show("请填写内容，这很重要!");
                       return;
                   }
                   // The progress dialog opened here is dismissed inside both lambdas of
                   // submitArticle or submitHouseRenting, whichever is chosen next.
                   ProgressDialogHelper.show(b_4);
                   if (type.equals("houseRenting")) {
                       submitHouseRenting();

                   } else {
                       submitArticle();

                   }
               }
           });
    }

    /**
     * Reads the mode from the intent; houseRenting leaves isPersonalSpace and categoryIds
     * untouched, and only space mode shows tvSync for choosing a category.
     */
    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        type = getIntent().getStringExtra("type");
        if (type.equals("bbs")) {
            isPersonalSpace = "2";
            categoryIds = getIntent().getStringExtra("id");
            tvSync.setVisibility(View.GONE);
        } else if (type.equals("space")) {
            isPersonalSpace = "1";
            tvSync.setVisibility(View.VISIBLE);
        } else if (type.equals("houseRenting")) {
            tvSync.setVisibility(View.GONE);
        }
        activityName = getIntent().getStringExtra("name");
    }

    /**
     * Fetches the bbs category list into bbsTypes; the error lambda is empty, so a failed fetch
     * leaves the list empty and tv_sync inert.
     */
    @Override
    public void loadData() {
        RxHttp.get(Url.GET_BBS_TYPE)
              .add("type", "bbs")
              .asResponseList(BBSTypeBean.class)
              .to(RxLife.v(this))
              .e(result -> {
                  bbsTypes.addAll(result);
              }, (e) -> {
              });
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to picturePicker, whose ResultCallback instances then run
        // the upload methods below.
        if (picturePicker != null) {
            picturePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.button_bold, R.id.button_underline, R.id.button_list_ul, R.id.button_list_ol,
              R.id.button_image, R.id.button_rich_undo, R.id.button_rich_do,
              R.id.ll_enable_comment, R.id.tv_sync, R.id.tv_type_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_bold:
                // Each formatting command calls refreshEditor first, so the editor holds focus and
                // the keyboard tied to editName is closed when the command runs.
                refreshEditor();
                richEditor.setBold();
                break;
            case R.id.button_underline:
                refreshEditor();
                richEditor.setUnderline();
                break;
            case R.id.button_list_ol:
                refreshEditor();
                richEditor.setNumbers();

                break;
            case R.id.button_list_ul:
                refreshEditor();
                richEditor.setBullets();

                break;
            case R.id.button_image:
                // With existing HTML, the caps are checked against it; with empty HTML, the full
                // media sheet opens with no count check.
                if (!TextUtils.isEmpty(richEditor.getHtml())) {
                    ArrayList<String> imgUrls = HtmlImageParser.getImageUrls(richEditor.getHtml());
                    int imgCount = imgUrls.size();
                    if (imgUrls != null && imgCount >= 9) {
                        Toast.makeText(this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // For example, 3 images already in the HTML gives 9 - 3 = 6 remaining
                        // slots.
                        maxPickCount = 9 - imgCount;
                    }
                    ArrayList<String> videoUrls = HtmlImageParser.getVideoUrls(richEditor.getHtml());
                    // Any video already present blocks further picking, even when image slots
                    // remain.
                    if (videoUrls.size() >= 1) {
                        Toast.makeText(this, "最多添加1个视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // No images yet (9 slots) allows the mixed image-or-video sheet; fewer slots
                    // switch to picking images only, up to maxPickCount.
                    if (maxPickCount == 9) {
                        pickMode = 0;
                    } else if (maxPickCount > 0) {
                        pickMode = 1;
                    } else {
                        pickMode = 2;
                        Toast.makeText(this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openImageSelector(pickMode);
                } else {
                    pickMode = 0;
                    openImageSelector(pickMode);
                }
                break;
            case R.id.button_rich_undo:

                richEditor.undo();
                break;
            case R.id.button_rich_do:
                richEditor.redo();
                break;
            case R.id.ll_enable_comment:
                // Tapping the whole row toggles the switch; its state is read only at submit time.
                boolean selected = switchComment.isChecked();
                switchComment.setChecked(!selected);
                break;
            case R.id.tv_sync:
                if (bbsTypes.size() == 0) {
                    return;
                }
                showCategoryDialog(bbsTypes);
                break;
            case R.id.tv_type_name:
                // Tapping the chosen-category label clears the choice, so in space mode
                // submitArticle will send syncStatus "1" again.
                categoryIds = "";
                tvTypeName.setVisibility(View.GONE);
                KeyboardHelper.hideSoftInput(richEditor, this);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0 opens the bottom sheet; any other mode goes straight to the image picker limited to
     * maxPickCount.
     */
    private void openImageSelector(int pickMode) {
        if (pickMode == 0) {
            showMediaPicker();
        } else {
            pickImagesWithLimit();
        }
        KeyboardHelper.hideKeyboard(editName, b_4);
    }


    /**
     * Uploads the compressed copies of the picked images; an empty selection does nothing.
     */
    private void pickImagesWithLimit() {
        picturePicker.pickImages(
                maxPickCount,
                1000,
                new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int y, List<LocalMedia> selectedList) {
                        if (selectedList.size() > 0) {
                            uploadCompressedImages(selectedList);
                        }
                    }
                });
    }

    /**
     * A single picked video is checked for length and uploaded uncompressed; one picked image, or
     * any multi-item selection, is uploaded as compressed images.
     */
    private void pickAllMediaFromGallery() {
        picturePicker.pickImageOrVideo(
                998,
                new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int y, List<LocalMedia> selectedList) {
                        int selectedSum = selectedList.size();
                        if (selectedSum > 0) {
                            if (selectedSum == 1) {
                                LocalMedia file = selectedList.get(0);
                                int mediaType = PictureMimeType.getMimeType(file.getMimeType());
                                // This branch treats the file as a video: it reads its duration
                                // and passes it on to uploadOriginalImages, which inserts with
                                // insertVideo.
                                if (mediaType == 2) {
                                    String videoPath = file.getRealPath();
                                    int videoDuration = getVideoDuration(videoPath);
                                    Log.e("test", videoDuration + "------时长-------");

                                    // The duration is in whole seconds truncated, so a 20.9 s clip
                                    // (20) passes and a 21 s clip is rejected.
                                    if (videoDuration > 20) {
                                        ToastHelper.show("视频最大时长超出20s,请裁剪后上传！");
                                        return;
                                    } else {

                                        uploadOriginalImages(selectedList);
                                    }
                                } else {
                                    uploadCompressedImages(selectedList);
                                }
                            } else {
                                uploadCompressedImages(selectedList);
                            }
                        }

                    }
                });
    }

    /**
     * Uploads the files at their real (uncompressed) paths under the form field "faceImages", then
     * inserts each returned link, prefixed with Url.imageIp, as a video in list order.
     */
    private void uploadOriginalImages(List<LocalMedia> selectedList) {

        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            files.add(new File(selectedList.get(i).getRealPath()));
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
              .addFile("faceImages", files)
              .asResponseList(String.class)
              .doOnSubscribe((disposable) -> {
                  // The progress dialog is shown on subscribe, and both lambdas below dismiss it.
                  ProgressDialogHelper.show(b_4);
              })
              .to(RxLife.v(this))
              .e((list) -> {
                  ProgressDialogHelper.dismiss();
                  refreshEditor();
                  for (int i = 0; i < list.size(); i++) {
                      String link = list.get(i);
                      richEditor.insertVideo(Url.imageIp + link);
                  }
                  KeyboardHelper.closeKeyboard(editName, this);
                  // The scroll is deferred 200 ms and targets twice the y of richEditor.index()
                  // plus 100; for example, y = 300 scrolls to 700.
                  richEditor.postDelayed(() -> {
                      Point position = richEditor.index();
                      richEditor.scrollTo(0, (position.y * 2 + 100));
                  }, 200);
              }, (e) -> {
                  ProgressDialogHelper.dismiss();
                  ToastHelper.show(e.getMessage());
              });
    }

    /**
     * Same flow as uploadOriginalImages, but sends each item's compressed path and inserts every
     * returned link as an image.
     */
    private void uploadCompressedImages(List<LocalMedia> selectedList) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedList.size(); i++) {
            files.add(new File(selectedList.get(i).getCompressPath()));
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
              .addFile("faceImages", files)
              .asResponseList(String.class)
              .doOnSubscribe((disposable) -> {
                  ProgressDialogHelper.show(b_4);
              })
              .to(RxLife.v(this))
              .e((list) -> {
                  ProgressDialogHelper.dismiss();
                  refreshEditor();
                  for (int i = 0; i < list.size(); i++) {
                      String link = list.get(i);
                      richEditor.insertImage(Url.imageIp + link, "dachshund");
                  }
                  KeyboardHelper.closeKeyboard(editName, this);

                  richEditor.postDelayed(() -> {
                      Point position = richEditor.index();
                      richEditor.scrollTo(0, (position.y * 2 + 100));
                  }, 200);
              }, (e) -> {
                  ProgressDialogHelper.dismiss();
                  ToastHelper.show(e.getMessage());
              });
    }

    private void uploadMedia(LocalMedia selectedMedia) {

        RxHttp.postForm(Url.UPLOAD_FILE)
              .addFile("file", new File(selectedMedia.getCompressPath()))
              .asString()
              .doOnSubscribe((disposable) -> {
                  ProgressDialogHelper.show(this);
              })
              .to(RxLife.v(this))
              .e((res) -> {
                  ProgressDialogHelper.dismiss();
                  JSONObject json = new JSONObject(res);
                  refreshEditor();
                  String link = json.getString("data");
                  richEditor.insertImage(Url.imageIp + link, "dachshund");
                  KeyboardHelper.closeKeyboard(editName, this);
                  richEditor.postDelayed(() -> {
                      Point position = richEditor.index();
                      richEditor.scrollTo(0, (position.y * 2 + 100));
                  }, 200);
              }, (e) -> {
                  ProgressDialogHelper.dismiss();
                  ToastHelper.show(e.getMessage());
              });
    }

    /**
     * Posts a house-renting entry with a fixed isPersonalSpace "2", isSynchronization "1" and no
     * categoryIds. A code of 0 triggers addIntegral("33"), which finishes the screen; any other
     * code only dismisses the dialog and leaves the screen open.
     */
    private void submitHouseRenting() {
        if (switchComment.isChecked()) {
            commentStatus = "1";
        } else {
            commentStatus = "2";
        }
        RxHttp.postForm(Url.ADD_HOUSE_RENTING)
              .add("userId", appUserId)
              .add("articleType", "bbs")
              .add("type", "2")

              .add("title", title)
              .add("content", content)
              .add("yardId", yardId)
              .add("commentStatus", commentStatus)//评论状态1-可评论   2-禁止评论
              .add("isPersonalSpace", "2")
              .add("isSynchronization", "1")
              .asString()
              .to(RxLife.v(this))
              .e(result -> {
                  ProgressDialogHelper.dismiss();
                  JSONObject responseJson = new JSONObject(result);
                  int code = responseJson.getInt("code");
                  if (code == 0) {
                      ToastHelper.show("发布成功！");
                      addIntegral("33");
                  }
              }, (e) -> {
                  ProgressDialogHelper.dismiss();
                  ToastHelper.show(e.getMessage());
              });
    }


    /**
     * Posts the article for bbs or space mode. A code of 0 shows a toast and finishes the screen,
     * after posting the "REFRESH_SPACE_ARTICLE" event when isPersonalSpace is "1"; any other code
     * only dismisses the dialog.
     */
    private void submitArticle() {


        if (switchComment.isChecked()) {
            commentStatus = "1";
        } else {
            commentStatus = "2";
        }
        // In bbs mode syncStatus is always "2"; in space mode it is "1" when no category was
        // chosen from the sheet and "2" when one was.
        if (type.equals("bbs")) {
            syncStatus = "2";
        } else if (type.equals("space")) {
            if (TextUtils.isEmpty(categoryIds)) {
                syncStatus = "1";
            } else {
                syncStatus = "2";
            }
        }


        RxHttp.postForm(Url.ADD_ARTICLE)
              .add("userId", appUserId)
              .add("articleType", "bbs")
              .add("type", "2")
              .add("categoryIds", categoryIds)
              .add("title", title)
              .add("content", content)
              .add("yardId", yardId)
              .add("commentStatus", commentStatus)//评论状态1-可评论   2-禁止评论
              .add("isPersonalSpace", isPersonalSpace)
              .add("isSynchronization", syncStatus)
              .asString()
              .to(RxLife.v(this))
              .e(result -> {
                  ProgressDialogHelper.dismiss();
                  JSONObject responseJson = new JSONObject(result);
                  int code = responseJson.getInt("code");
                  if (code == 0) {
                      ToastHelper.show("发布成功！");
                      if (isPersonalSpace.equals("1")) {
                          EventBus.getDefault().post("REFRESH_SPACE_ARTICLE");
                      }
                      finish();
                  }

              }, (e) -> {
                  ProgressDialogHelper.dismiss();
                  ToastHelper.show(e.getMessage());
              });
    }

    /**
     * Posts the given rule id for the stored app user; both lambdas finish the activity, so the
     * screen closes whatever this request returns.
     */
    private void addIntegral(String id) {


        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
              .add("userId", SPUtils.getInstance().getString("appUserId"))
              .add("ruleId", id)
              .asString()
              .to(RxLife.v(this))
              .e(result -> {
                  finish();
              }, (e) -> {
                  finish();
              });
    }

    /**
     * Shows the categories in a 3-column grid; picking one stores its id in categoryIds and shows
     * its title followed by " ×" in tvTypeName, which can be tapped to clear it.
     */
    private void showCategoryDialog(List<BBSTypeBean> list) {

        c.b(this).u0(R.layout.view_select_category_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView mRecyclerView = (RecyclerView) layer.p(R.id.rv_bbs_type);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false));
                    BBSTypeAdapter mAdapter = new BBSTypeAdapter();
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.replaceData(list);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        BBSTypeBean sentCatalogue = (BBSTypeBean) adapter.getData().get(position);
                        categoryIds = sentCatalogue.getId();
                        String categoryName = sentCatalogue.getTitle();

                        tvTypeName.setVisibility(View.VISIBLE);
                        tvTypeName.setText(categoryName + " " + "×");
                        layer.j();
                    });
                })
                .L();
    }

    /**
     * Builds the photo/video/gallery sheet; when pickMode is not 0, the video option and its
     * divider are hidden and the gallery option offers images only.
     */
    private void showMediaPicker() {

        c.b(b_4).u0(R.layout.view_select_video_or_photo)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_cancle)
                .e(layer -> {
                    TextView takePhoto = (TextView) layer.p(R.id.tv_take_photo);
                    TextView takeVideo = (TextView) layer.p(R.id.tv_take_video);
                    TextView select = (TextView) layer.p(R.id.tv_select);
                    View vline = layer.p(R.id.v_line);
                    if (pickMode == 0) {
                        select.setText("从相册选择图片或视频");
                        takeVideo.setVisibility(View.VISIBLE);
                        vline.setVisibility(View.VISIBLE);
                    } else {
                        select.setText("从相册选择图片");
                        takeVideo.setVisibility(View.GONE);
                        vline.setVisibility(View.GONE);
                    }
                    takePhoto.setOnClickListener(v -> {
                        layer.j();
                        // Takes a photo and handles the result in pickMediaWithLimit.
                        pickMediaWithLimit(
                                PictureMimeType.ofImage()
                        );

                    });
                    takeVideo.setOnClickListener(v -> {
                        layer.j();
                        pickMediaWithLimit(
                                PictureMimeType.ofVideo()
                        );

                    });

                    select.setOnClickListener(v -> {
                        layer.j();
                        // Opens the gallery for images or videos and handles the result in
                        // pickAllMediaFromGallery.
                        pickAllMediaFromGallery();
                    });
                })
                .L();
    }

    /**
     * @param mimeType 选择类型，如 PictureMimeType.ofImage()图片、PictureMimeType.ofVideo()视频
     */
    private void pickMediaWithLimit(int mimeType) {
        // Only the first picked item decides the branch: a video over 20 s is refused, a shorter
        // one is uploaded uncompressed, and anything else goes through uploadCompressedImages with
        // the whole list.
        picturePicker.pickMedia(
                mimeType,
                999,
                new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int y, List<LocalMedia> selectedList) {
                        if (selectedList.size() > 0) {
                            LocalMedia file = selectedList.get(0);
                            int mediaType = PictureMimeType.getMimeType(file.getMimeType());
                            if (mediaType == 2) {
                                String videoPath = file.getRealPath();
                                int videoDuration = getVideoDuration(videoPath);
                                Log.e("test", videoDuration + "------时长-------");

                                if (videoDuration > 20) {
                                    ToastHelper.show("视频最大时长超出20s,请裁剪后上传！");
                                    return;
                                } else {

                                    uploadOriginalImages(selectedList);
                                }
                            } else {
                                uploadCompressedImages(selectedList);
                            }
                        }
                    }

                });
    }

    /**
     * Any failure, such as an unreadable path or missing metadata, is caught and yields 0, which
     * callers accept as within the 20 s limit; the retriever is released in every case.
     */
    public int getVideoDuration(String videoPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();  //实例化MediaMetadataRetriever对象
        try {
            mmr.setDataSource(videoPath);    //用文件路径初始化media data

            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);   //通过这个key就能取出相应的metadata，这里取出视频时长（ms）
            // Integer division truncates, so 20999 ms becomes 20 s.
            int duration = Integer.parseInt(durationStr) / 1000;    //（s）

            return duration;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Called before formatting commands and after uploads, before content is inserted into the
     * editor.
     */
    private void refreshEditor() {
        richEditor.focusEditor();
        KeyboardHelper.closeKeyboard(editName, this);
    }

    private void initRichEditor() {
        richEditor.setEditorFontSize(18);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("请开始你的创作！~");

        // Syncs the toolbar icons with the styles at the cursor. The unordered-list check runs
        // last, so if both list types are reported, the bullet icon is highlighted and the
        // numbered icon is left plain.
        richEditor.setOnDecorationChangeListener(new RichEditor.DecorationChangeListener() {
            @Override
            public void onDecorationChanged(String text, List<RichEditor.Type> types) {
                List<String> activeTypes = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    activeTypes.add(types.get(i).name());
                }
                if (activeTypes.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (activeTypes.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                // For example, types [BOLD, ORDEREDLIST] give the highlighted bold and numbered
                // icons, a plain underline icon and a plain bullet icon.
                if (activeTypes.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (activeTypes.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });
    }

}
