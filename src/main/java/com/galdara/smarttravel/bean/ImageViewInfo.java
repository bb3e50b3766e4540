package com.galdara.smarttravel.bean;

import android.graphics.Rect;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

public class ImageViewInfo implements IPreviewInfo {

    public String url;
    public Rect bounds;

    public ImageViewInfo() {
    }

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
