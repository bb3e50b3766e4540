/*
 * Takes the picker result, keeps its first LocalMedia and hands it with the stored
 * MineFragment3test to MineFragment3test.onCoverPicked. requestCode plays no part.
 */
package app.mine.errors;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.mine.fragment.MineFragment3test;

import java.util.List;

import app.util.PicturePicker;

public class MineTestPhotoPickCallback implements PicturePicker.ResultCallback {
    public final MineFragment3test fragment;

    public MineTestPhotoPickCallback(MineFragment3test fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int requestCode, List<LocalMedia> result) {
        // An empty list throws IndexOutOfBoundsException here. With several picks, only index 0 is
        // used.
        LocalMedia media = result.get(0);

        MineFragment3test.onCoverPicked(fragment, media);
    }
}
