// Stand-in for XUI's NineGridImageViewAdapter (com.xuexiang.xui.widget.imageview.nine): makes and fills the grid's image views.
package m.s.d.i.i.d;

import android.content.Context;
import android.widget.ImageView;

public abstract class c<T> {

    /** Creates an image view for a cell. */
    public ImageView a(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Loads the item into the image view. */
    public abstract void b(Context context, ImageView imageView, T item);
}
