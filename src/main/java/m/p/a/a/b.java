package m.p.a.a;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within the interval after the last accepted one.
 */
public abstract class b implements View.OnClickListener {
    public int interval = 1000;
    public long lastClickTime = 0L;

    public b() {}

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A click exactly interval ms after the last accepted one is still ignored.
        if (currentTimeMillis - lastClickTime > interval) {
            // Only accepted clicks restart the interval.
            lastClickTime = currentTimeMillis;
            a(view);
        }
    }

    public b(int interval) {
        this.interval = interval;
    }

    public abstract void a(View view);
}
