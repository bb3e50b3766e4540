/*
 * Image-picker result callback that passes the first selected LocalMedia in the result list to
 * PersonHomePageActivity8.handleAvatarMedia for the bound activity.
 */
package app.mine.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity8;

import java.util.List;

import app.util.PicturePicker;

public class PersonHomePageActivity8ImageSelectListener implements PicturePicker.ResultCallback {
    public final PersonHomePageActivity8 activity;

    public PersonHomePageActivity8ImageSelectListener(PersonHomePageActivity8 personHomePageActivity8) {
        this.activity = personHomePageActivity8;
    }

    @Override
    public void onResult(int requestCode, List<LocalMedia> result) {
        // Only index 0 is used, so the list must hold at least one item or get(0) throws.
        PersonHomePageActivity8.handleAvatarMedia(this.activity, result.get(0));
    }
}
