/*
 * Opens a document or image picker from any Context once the needed permissions are granted, and
 * hands the result to a callback. Each request creates a headless, retained PickerFragment and
 * adds it to the host activity. The fragment launches the picker on its first onResume, receives
 * the outcome in onActivityResult, calls the callback only for non-empty data and then removes
 * itself. The request code set at creation decides both which picker opens and how the returned
 * Intent is read.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.util.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;

import java.util.List;

import app.listener.ActionListener;
import app.ui.GlideImageEngine;

public class FilePicker {
    /**
     * These request codes also act as the fragment's mode: launchPicker and onActivityResult both
     * branch on them.
     */
    public static final int REQUEST_DOCUMENT = 3301;
    public static final int REQUEST_IMAGE = 3302;

    /**
     * The picker starts only from the permission action. For documents the callback later receives
     * the raw result Intent.
     */
    public static void pickDocument(Context context, final Callback2 callback) {
        PermissionHelper.requestReadWriteStoragePermission(context, new ActionListener() {
            @Override
            public void onAction() {
                PickerFragment.startDocumentPicker(context, callback);
            }
        });
    }

    /**
     * selectedMedia is handed to the picker as pre-selected items. The callback later receives a
     * non-empty List<LocalMedia>.
     */
    public static void pickImages(Context context, List<LocalMedia> selectedMedia, final Callback2 callback) {
        PermissionHelper.requestStorageAndCameraPermission(context, new ActionListener() {
            @Override
            public void onAction() {
                PickerFragment.startImagePicker(context, callback, selectedMedia);
            }
        });
    }

    public static class PickerFragment extends Fragment {
        /**
         * onResume also runs again when the user returns from the picker activity, so this flag
         * makes the picker launch only once per fragment.
         */
        public boolean started = false;
        public Callback2 callback;
        public int requestCode;
        public List<LocalMedia> selectedMedia;

        public static void startDocumentPicker(Context context, Callback2 callback) {
            startPicker(context, callback, REQUEST_DOCUMENT, null);
        }

        public static void startImagePicker(Context context, Callback2 callback, List<LocalMedia> selectedMedia) {
            startPicker(context, callback, REQUEST_IMAGE, selectedMedia);
        }

        /**
         * All fields are set before attachTo, because adding the fragment leads to onResume, which
         * reads requestCode and selectedMedia. Retaining the instance keeps the same fragment, and
         * so the same callback, across a configuration change.
         */
        public static void startPicker(Context context, Callback2 callback, int requestCode, List<LocalMedia> selectedMedia) {
            PickerFragment fragment = new PickerFragment();
            fragment.setRequestCode(requestCode);
            fragment.setSelectedMedia(selectedMedia);
            fragment.setArguments(new Bundle());
            fragment.setRetainInstance(true);
            fragment.setCallback(callback);
            fragment.attachTo(findActivity(context));

        }

        /**
         * Unwraps ContextWrapper layers until it reaches an Activity. It returns null for a
         * context that is not a wrapper or for a wrapper whose base is null. E.g. a wrapper around
         * an Activity yields that Activity after one step.
         */
        public static Activity findActivity(Context context) {
            while (!(context instanceof Activity)) {
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                context = ((ContextWrapper) context).getBaseContext();
                if (context == null) {
                    return null;
                }
            }
            return (Activity) context;
        }


        private void launchPicker() {
            switch (requestCode) {
                case REQUEST_DOCUMENT:
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                            "application/pdf",         // PDF格式
                            "application/msword",      // Word 2003 (.doc)
                            "application/vnd.ms-excel", // Excel 2003 (.xls)
                            "application/vnd.ms-powerpoint", // PowerPoint 2003 (.ppt)
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",      // Word 2007+ (.docx)
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",            // Excel 2007+ (.xlsx)
                            "application/vnd.openxmlformats-officedocument.presentationml.presentation",    // PowerPoint 2007+ (.pptx)
                            "image/*"  // 图片格式
                    });
                    // The fragment's own startActivityForResult sends the result back to this
                    // fragment's onActivityResult rather than to the activity's.
                    startActivityForResult(intent, REQUEST_DOCUMENT);
                    break;
                case REQUEST_IMAGE:
                    // Opens a multi-select gallery that requires 1 to 6 images, offers the camera
                    // and previews, compresses at quality 80 and starts with selectedMedia already
                    // chosen.
                    PictureSelector.create(this)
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
                            .selectionData(selectedMedia)
                            .forResult(REQUEST_IMAGE);
                    break;
                default:
                    // Reached for any requestCode other than the two above.
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }

        }

        public void attachTo(Activity activity) {
            FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, instead of throwing.
            transaction.add(this, this.toString());
            transaction.commitAllowingStateLoss();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // resultCode is not checked. Only null data, or an image list that is null or empty,
            // keeps the callback from being called.
            switch (requestCode) {
                case REQUEST_DOCUMENT:
                    if (data != null) {
                        callback.onResult(data);
                    }
                    break;
                case REQUEST_IMAGE:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null && !selectList.isEmpty())
                            callback.onResult(selectList);
                    }
                    break;
            }
            // The fragment removes itself after every result, whether or not the callback ran.
            detachFrom(getActivity());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clearing the reference keeps the retained fragment from holding on to the caller's
            // callback after destruction.
            this.callback = null;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (started) return;
            started = true;
            launchPicker();
        }


        public void detachFrom(Activity activity) {
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        public void setCallback(Callback2 callback) {
            this.callback = callback;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        public void setSelectedMedia(List<LocalMedia> selectedMedia) {
            this.selectedMedia = selectedMedia;
        }
    }

    /**
     * Declared generic but used as a raw type here, so receivers cast the result: an Intent for
     * documents, a List<LocalMedia> for images.
     */
    public interface Callback2<T> {
        void onResult(T result);
    }
}
