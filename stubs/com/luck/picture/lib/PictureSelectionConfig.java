// Stand-in for PictureSelector 2.x's selection settings: what the last launch asked for, read by the picker screens.
package com.luck.picture.lib;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

final class PictureSelectionConfig {

    static PictureSelectionConfig current = new PictureSelectionConfig();
    static ImageEngine imageEngine;

    int chooseMode;
    boolean camera;
    int selectionMode = PictureConfig.MULTIPLE;
    int maxSelectNum = 9;
    int minSelectNum;
    int maxVideoSelectNum = 1;
    boolean compress;
    int compressQuality = 80;
    boolean enableCrop;
    int themeStyleId;
    final List<LocalMedia> selectionData = new ArrayList<>();

    int limit() {
        return selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
    }
}
