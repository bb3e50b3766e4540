// Stand-in for PictureSelector 2.x's picking screens (gallery and camera). Nothing can be browsed or shot here:
// the files come from the system property "pictureselector.files" (paths separated by File.pathSeparator),
// set by the run or a test. They are handed back as the library does, in the result intent; with none, the
// pick counts as cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    public static final String FILES_PROPERTY = "pictureselector.files";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.current;
        ArrayList<LocalMedia> result = new ArrayList<>(config.selectionData);
        String files = System.getProperty(FILES_PROPERTY, "");
        long id = System.currentTimeMillis();
        for (String path : files.split(File.pathSeparator)) {
            if (path.trim().isEmpty() || result.size() >= config.limit()) {
                continue;
            }
            File file = new File(path.trim());
            String mimeType = PictureMimeType.ofPath(file.getName());
            int kind = PictureMimeType.getMimeType(mimeType);
            if (config.chooseMode != PictureMimeType.ofAll() && kind != config.chooseMode) {
                continue;
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), 0L, config.chooseMode, mimeType);
            media.setId(id++);
            media.setRealPath(file.getAbsolutePath());
            media.setFileName(file.getName());
            // The stand-in neither compresses nor crops: the picked file stands for both outputs.
            if (config.compress) {
                media.setCompressed(true);
                media.setCompressPath(file.getAbsolutePath());
            }
            if (config.enableCrop) {
                media.setCut(true);
                media.setCutPath(file.getAbsolutePath());
            }
            result.add(media);
        }
        if (result.size() > config.selectionData.size()) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
