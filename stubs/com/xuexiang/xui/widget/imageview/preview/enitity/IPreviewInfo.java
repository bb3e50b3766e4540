// Stand-in for XUI's IPreviewInfo (com.xuexiang.xui.widget.imageview.preview.enitity): an image the preview can show.
package com.xuexiang.xui.widget.imageview.preview.enitity;

import android.graphics.Rect;

public interface IPreviewInfo {

    String getUrl();

    Rect getBounds();
}
