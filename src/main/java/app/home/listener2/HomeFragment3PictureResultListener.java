/*
 * Picture picker callback that hands only the first picked item to HomeFragment3.onPhotoPicked for
 * the held fragment; the result code is not read.
 */
package app.home.listener2;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.home.fragment.HomeFragment3;

import java.util.List;

import app.util.PicturePicker;

public class HomeFragment3PictureResultListener implements PicturePicker.ResultCallback {

    public final HomeFragment3 fragment;

    public HomeFragment3PictureResultListener(HomeFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int resultCode, List<LocalMedia> resultList) {
        // Expects at least one item, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        HomeFragment3.onPhotoPicked(fragment, resultList.get(0));
    }
}
