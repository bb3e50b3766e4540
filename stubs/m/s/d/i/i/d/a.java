// Stand-in for XUI's ItemImageClickListener (com.xuexiang.xui.widget.imageview.nine).
package m.s.d.i.i.d;

import android.widget.ImageView;

import java.util.List;

public interface a<T> {
    void a(ImageView imageView, int index, List<T> list);
}
