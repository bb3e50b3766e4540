/*
 * Picture-picker callback that uploads only the first returned media item as ICityFragment5's
 * cover image and ignores any others; an empty list makes get(0) throw IndexOutOfBoundsException.
 */
package app.callback;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.module.icity.fragment.ICityFragment5;

import java.util.List;

import app.util.PicturePicker;

public class CityPictureResultListener implements PicturePicker.ResultCallback {
  public final ICityFragment5 fragment;

  public CityPictureResultListener(ICityFragment5 f) {
    fragment = f;
  }

  @Override
  public void onResult(int requestCode, List<LocalMedia> localMedias) {
    ICityFragment5.requestUploadCoverImage(fragment, localMedias.get(0));
  }
}
