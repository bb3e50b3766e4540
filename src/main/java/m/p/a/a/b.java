package m.p.a.a;

import android.view.View;

/**
 * Click listener that ignores clicks arriving within the interval after the last accepted one.
 */
public abstract class b implements View.OnClickListener {
    public int a = 1000;
    public long b = 0L;

    public b() {}

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // A click exactly a ms after the last accepted one is still ignored.
        if (currentTimeMillis - b > a) {
            // Only accepted clicks restart the interval.
            b = currentTimeMillis;
            a(view);
        }
    }

    public b(int interval) {
        this.a = interval;
    }

    public abstract void a(View view);
}
