package com.galdara.smarttravel.utils;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import app.util.PicturePicker;

/**
 * Picks one picture for a fragment's page; PicturePicker does the work and the page forwards its
 * activity results here.
 */
public class MediaHelper {
    public final PicturePicker picker;

    public MediaHelper(Activity activity) {
        picker = new PicturePicker(activity);
    }

    /**
     * A gallery or camera picture cropped to ratioWidth:ratioHeight; the callback gets the first
     * result, and nothing when the pick is cancelled.
     */
    public void pickCroppedImage(int requestCode, int ratioWidth, int ratioHeight, OnMediaListener listener) {
        picker.pickCroppedImage(requestCode, ratioWidth, ratioHeight, (code, result) -> {
            if (result != null && !result.isEmpty()) {
                listener.onMedia(result.get(0));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        picker.onPickResult(requestCode, resultCode, data);
    }

    public interface OnMediaListener {
        void onMedia(LocalMedia media);
    }
}
