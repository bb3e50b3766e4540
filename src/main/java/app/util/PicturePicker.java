/*
 * Opens PictureSelector gallery and camera screens, each set up for one kind of pick, and passes
 * the chosen media back to the caller. Every launcher stores the caller's callback and requestCode
 * in the shared fields and starts the selector with forResult. Results reach the callback only
 * when the host activity passes its onActivityResult arguments to onPickResult, which checks them
 * against the stored code. Most launchers first go through PermissionHelper and set the fields
 * only inside the ActionListener it runs; captureMedia, pickSingleImage and pickSquareCroppedImage
 * open at once. Only one pick can be pending, because each launch overwrites the code and callback
 * of the one before.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.aries.ui.util.StatusBarUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.galdara.smarttravel.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.ui.GlideImageEngine;
import m.c.a.a.m.b;

public class PicturePicker extends ViewBinder {
    public static final int REQUEST_CODE = 10000;
    /**
     * Set by each launch and read by onPickResult; it holds the callback of the last launch, and
     * while it is null results are dropped.
     */
    public ResultCallback callback;
    /**
     * The code of the last launch; onPickResult ignores results that carry any other code.
     */
    public int requestCode;

    /**
     * Receives the request code and the media list; the interfaces at the end extend it with
     * renamed methods.
     */
    public interface ResultCallback {
        void onResult(int requestCode, List<LocalMedia> result);
    }

    public PicturePicker(Activity activity) {
        super(activity);
    }

    /** The names screens call these pickers by, one line each. */
    public void pickMedia(int type, int requestCode, ResultCallback callback) {
        captureMedia(type, requestCode, callback);
    }

    /**
     * Gallery of both images and videos, set up as in pickAllMedia.
     */
    public void pickImageOrVideo(int requestCode, ResultCallback callback) {
        pickAllMedia(requestCode, callback);
    }

    /**
     * Multi-image gallery pick with a camera tile, capped at maxSelectNum.
     */
    public void selectPictures(int maxSelectNum, int requestCode, ResultCallback callback) {
        pickImages(maxSelectNum, requestCode, callback);
    }

    /**
     * This method and the next both reuse reselectImages, so earlier picks are pre-checked and the
     * cap is 9.
     */
    public void pickPictures(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        reselectImages(requestCode, selected, callback);
    }

    /**
     * Overloads pickImages(int, int, ResultCallback): a List as the second argument selects this
     * reselect form, while an int selects the maximum-count form.
     */
    public void pickImages(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        reselectImages(requestCode, selected, callback);
    }

    /**
     * Opens with no permission step. Either camera returns a single item, with selection bounded
     * to exactly one and compression on.
     */
    public void captureMedia(int type, int requestCode, ResultCallback callback) {
        this.callback = callback;
        this.requestCode = requestCode;
        PictureSelectionModel model;
        if (type == 0) {
            model = PictureSelector.create(activity).openCamera(PictureMimeType.ofImage());
        } else {
            model = PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo());
        }
        // Video recording is bounded to between 5 and 20 seconds. closeAndroidQChangeVideoWH gets
        // the negation of SdkVersionUtils.checkedAndroid_Q(), while closeAndroidQChangeWH is
        // always true.
        model.theme(R.style.PicturePickerStyle_White)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageEngine(GlideImageEngine.getInstance())// 图片加载引擎
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isPreviewImage(true)
                .isCompress(true)
                .recordVideoSecond(20)
                .recordVideoMinSecond(5)
                .videoMaxSecond(20)
                .forResult(this.requestCode);
    }

    /**
     * 拍摄图片(带权限申请)
     *
     * @param requestCode 调用者指定的请求码
     * @param callback    结果回调接口
     */
    public void captureImageWithPermission(int requestCode, ResultCallback callback) {
        // Same camera setup as captureImage, but with cropping switched off explicitly. The fields
        // are assigned only when PermissionHelper runs the action, so until then the code and
        // callback of an earlier pick are still live.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;

                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 处理拍照/相册选择结果
     */
    public void onPickResult(int requestCode, int resultCode, Intent data) {
        b.f("onActivityResult", "path:");
        // Cancelled or failed results are dropped without a callback. A matching code is also
        // required, so a host that forwards every result reaches the callback only for the last
        // launch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != this.requestCode) return;
            // The loop puts each returned item into a new ArrayList and logs its path. An empty
            // selection still produces a callback, with an empty list.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> filterList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                filterList.add(media);
                b.f("onActivityResult", "path:" + media.getPath());
            }
            if (callback != null) {
                // Passes the stored code, which equals the incoming one once the check above has
                // passed.
                callback.onResult(this.requestCode, filterList);
            }
        }
    }

    /**
     * 选择图片并裁剪（指定宽高比）
     *
     * @param requestCode 调用者指定的请求码
     * @param ratioWidth  裁剪比例分子
     * @param ratioHeight 裁剪比例分母
     * @param callback    结果回调接口
     */
    public void pickCroppedImage(int requestCode, int ratioWidth, int ratioHeight, ResultCallback callback) {
        // Gallery pick of one image, with a camera tile, followed by a crop at
        // ratioWidth:ratioHeight (for example 16 and 9 for a wide frame). Freestyle cropping,
        // frame and grid display, and frame dragging are all on.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isPreviewImage(true)
                        .isEnableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .withAspectRatio(ratioWidth, ratioHeight)
                        .isDragFrame(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 从相册选择图片并裁剪（指定宽高比）
     *
     * @param requestCode 调用者指定的请求码
     * @param ratioWidth  裁剪比例分子
     * @param ratioHeight 裁剪比例分母
     * @param callback    结果回调接口
     */
    public void pickCroppedGalleryImage(int requestCode, int ratioWidth, int ratioHeight, ResultCallback callback) {
        // Differs from pickCroppedImage only in isCamera(false), so the gallery shows no camera
        // tile.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isPreviewImage(true)
                        .isEnableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .withAspectRatio(ratioWidth, ratioHeight)
                        .isDragFrame(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 选择多张图片
     *
     * @param requestCode 调用者指定的请求码
     * @param maxCount    最大选择数量
     * @param callback    结果回调接口
     */
    public void pickMultipleImages(int requestCode, int maxCount, ResultCallback callback) {
        // Sets only the theme, the maximum and the selection mode before launching, so the
        // selector's own defaults govern the image engine, preview and compression.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(maxCount)
                        .selectionMode(0)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 选择多张图片并拍照
     *
     * @param maxSelectNum 最大选择数量
     * @param requestCode  调用者指定的请求码
     * @param callback     结果回调接口
     */
    public void pickImages(int maxSelectNum, int requestCode, ResultCallback callback) {
        // Multi-select of at least 1 and at most maxSelectNum images, with a camera tile,
        // compressed at quality 80.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(maxSelectNum)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 选择音频
     *
     * @param requestCode 调用者指定的请求码
     * @param callback    结果回调接口
     */
    public void pickAudio(int requestCode, ResultCallback callback) {
        // Multiple mode capped at one, so at most one audio file comes back.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofAudio())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(1)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Video gallery with a camera tile. Both the overall maximum and the video maximum are 1, so
     * at most one video is returned.
     */
    public void pickVideo(int requestCode, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isWithVideoImage(true)
                        .maxVideoSelectNum(1)
                        .maxSelectNum(1)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)// 是否压缩
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Fixed cap of 9 images; otherwise the same as pickImages with a maximum.
     */
    public void pickNineImages(int requestCode, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Opens at once, without PermissionHelper: a single gallery image with a camera tile,
     * compressed at quality 80.
     */
    public void pickSingleImage(int requestCode, ResultCallback callback) {
        this.callback = callback;
        this.requestCode = requestCode;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageEngine(GlideImageEngine.getInstance())
                .isPreviewImage(true)// 是否可预览图片
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .forResult(this.requestCode);
    }

    /**
     * selectionData pre-checks the caller's earlier picks, which count toward the cap of 9.
     * reselectTwelveImages, reselectSixImages and reselectSingleImage differ from this only in
     * that cap.
     */
    public void reselectImages(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .selectionData(selected)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Cap of 12, with the earlier picks pre-checked.
     */
    public void reselectTwelveImages(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(12)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .selectionData(selected)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Gallery of images and videos with a camera tile. isWithVideoImage(false) and
     * maxVideoSelectNum(1) limit how videos join the pick, and no overall maximum is set here.
     */
    public void pickAllMedia(int requestCode, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofAll())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isWithVideoImage(false)
                        .maxVideoSelectNum(1)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Multiple mode with a cap of 1, so a previous pick passed in selected shows as checked and
     * can be swapped for another.
     */
    public void reselectSingleImage(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .selectionData(selected)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Opens at once, without PermissionHelper: one gallery image cropped at 1:1, with freestyle
     * cropping and frame dragging on.
     */
    public void pickSquareCroppedImage(int requestCode, ResultCallback callback) {
        this.callback = callback;
        this.requestCode = requestCode;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageEngine(GlideImageEngine.getInstance())
                .isPreviewImage(true)// 是否可预览图片
                .isEnableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .withAspectRatio(1, 1)
                .isDragFrame(true)
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .forResult(this.requestCode);
    }

    /**
     * Cap of 6, with the earlier picks pre-checked.
     */
    public void reselectSixImages(int requestCode, List<LocalMedia> selected, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .maxSelectNum(6)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        .minSelectNum(1)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .selectionData(selected)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * System camera (isUseCustomCamera false) for one photo, compressed at quality 80; no crop
     * options are set.
     */
    public void captureImage(int requestCode, ResultCallback callback) {
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 通过拍摄选择单张图片并裁剪（指定宽高比）
     *
     * @param requestCode 调用者指定的请求码
     * @param ratioWidth  裁剪比例分子
     * @param ratioHeight 裁剪比例分母
     * @param callback    结果回调接口
     */
    public void captureCroppedImage(int requestCode, int ratioWidth, int ratioHeight, ResultCallback callback) {
        // Camera photo cropped at ratioWidth:ratioHeight, with freestyle cropping and frame
        // dragging on.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .withAspectRatio(ratioWidth, ratioHeight)
                        .isDragFrame(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 拍摄图片或视频
     *
     * @param requestCode 调用者指定的请求码
     * @param callback    结果回调接口
     */
    public void captureAnyMedia(int requestCode, ResultCallback callback) {
        // The selector's own camera for a photo or a video. Videos run up to 60 seconds, in
        // multiple mode with at most one video.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofAll())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isUseCustomCamera(true)
                        .isWithVideoImage(false)
                        .maxVideoSelectNum(1)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isPreviewImage(true)
                        .isCompress(true)
                        .compressQuality(80)
                        .videoMaxSecond(60)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * 通过拍摄选择单张图片并裁剪（裁剪比例 1:1）
     *
     * @param requestCode 调用者指定的请求码
     * @param callback    结果回调接口
     */
    public void captureSquareCroppedImage(int requestCode, ResultCallback callback) {
        // Unlike captureCroppedImage, the frame is fixed at 1:1, because freestyle cropping and
        // frame dragging are off.
        PermissionHelper.requestStorageAndCameraPermission(activity, new ActionListener() {
            @Override
            public void onAction() {
                PicturePicker.this.callback = callback;
                PicturePicker.this.requestCode = requestCode;
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(StatusBarUtil.i() ? R.style.PicturePickerStyle : R.style.PicturePickerStyle_White)
                        .imageEngine(GlideImageEngine.getInstance())
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(false)
                        .showCropFrame(true)
                        .showCropGrid(true)
                        .withAspectRatio(1, 1)
                        .isDragFrame(false)
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(PicturePicker.this.requestCode);
            }
        });
    }

    /**
     * Adds nothing to ResultCallback; implementers still write onResult.
     */
    public interface LocalMediaListener extends ResultCallback {
    }

    /**
     * Implementers write only updateFile; the default onResult forwards to it, so onPickResult
     * reaches it with the same arguments.
     */
    public interface OnFileUpdateListener extends ResultCallback {
        void updateFile(int requestCode, List<LocalMedia> result);

        @Override
        default void onResult(int requestCode, List<LocalMedia> result) {
            updateFile(requestCode, result);
        }
    }

    /**
     * As with OnFileUpdateListener, the default onResult forwards to onPickageResult.
     */
    public interface OnPickageResultListener extends ResultCallback {
        void onPickageResult(int requestCode, List<LocalMedia> result);

        @Override
        default void onResult(int requestCode, List<LocalMedia> result) {
            onPickageResult(requestCode, result);
        }
    }
}
