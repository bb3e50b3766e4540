package com.galdara.smarttravel.bean;

import android.graphics.Rect;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

public class ImgPreviewInfo implements IPreviewInfo {

    public String url;
    public Rect bounds;

    public ImgPreviewInfo() {
    }

    public ImgPreviewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }
}
