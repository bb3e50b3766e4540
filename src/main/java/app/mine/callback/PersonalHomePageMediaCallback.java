/*
 * Takes the result of a PicturePicker selection and passes only its first LocalMedia, together
 * with the owning PersonalHomePageActivity4, to the static uploadSelectedImage.
 */
package app.mine.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.mine.activity.PersonalHomePageActivity4;

import java.util.List;

import app.util.PicturePicker;

public class PersonalHomePageMediaCallback implements PicturePicker.ResultCallback {
    public final PersonalHomePageActivity4 activity;

    public PersonalHomePageMediaCallback(PersonalHomePageActivity4 personalHomePageActivity4) {
        this.activity = personalHomePageActivity4;
    }

    @Override // app.util.PicturePicker.ResultCallback
    public void onResult(int i, List<LocalMedia> list) {
        PersonalHomePageActivity4.uploadSelectedImage(this.activity, list.get(0));
    }
}
