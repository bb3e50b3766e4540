package m.p.a.a;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always uses a fixed duration.
 */
public class d extends Scroller {
    public int duration = 800;

    public d(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored; every scroll runs for this.duration ms.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
