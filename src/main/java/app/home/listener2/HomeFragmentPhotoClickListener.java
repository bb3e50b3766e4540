/*
 * Gallery option of a picture dialog on HomeFragment4. A click calls dialog.j(), starts a cropped
 * gallery pick through the fragment's picture helper with arguments 101, 180 and 77, and then
 * uploads the first picked image as the fragment's background picture.
 */
package app.home.listener2;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.home.fragment.HomeFragment4;

import java.util.List;

import app.util.PicturePicker;

import v.a.a.h;

public class HomeFragmentPhotoClickListener implements View.OnClickListener {

    public final HomeFragment4 fragment;
    public final h dialog;

    public HomeFragmentPhotoClickListener(HomeFragment4 fragment, h dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.j();
        HomeFragment4.getPictureHelper(fragment).pickCroppedGalleryImage(101, 180, 77, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> result) {
                // Only result.get(0) is used, so the callback needs at least one item; an empty
                // list would throw here.
                HomeFragment4.uploadBgPicOf(fragment,result.get(0));
            }
        });
    }
}
