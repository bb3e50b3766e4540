// Stand-in for XUI's preview media loader options (com.xuexiang.xui.widget.imageview.preview.loader): the Glide options grid thumbnails use.
package m.s.d.i.i.f.b;

import com.bumptech.glide.request.RequestOptions;

public final class a {

    private a() {
    }

    /** Centre-cropped thumbnails. */
    public static RequestOptions e() {
        return new RequestOptions().centerCrop();
    }
}
