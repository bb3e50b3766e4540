/*
 * Receives picker results and passes only the first LocalMedia, together with the stored
 * MineFragment3, to MineFragment3.uploadSelectedMedia. The requestCode is ignored.
 */
package app.mine.errors;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.mine.fragment.MineFragment3;

import java.util.List;

import app.util.PicturePicker;

public class MinePhotoPickCallback implements PicturePicker.ResultCallback {

    public final MineFragment3 fragment;

    public MinePhotoPickCallback(MineFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int requestCode, List<LocalMedia> result) {
        // Throws IndexOutOfBoundsException on an empty result list. Any items after the first are
        // dropped.
        LocalMedia media = result.get(0);

        MineFragment3.uploadSelectedMedia(fragment, media);
    }
}
