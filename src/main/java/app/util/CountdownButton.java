/*
 * Runs a countdown on a TextView: start disables the view and writes the remaining seconds into it
 * on each tick, and the finish re-enables it and shows resend text. A listener, when set, gets the
 * tick count and the finish instead of those text updates, though re-enabling is still done here.
 * The timer is built once and reused by start. cancelTimer drops it so the next start builds a
 * fresh one, and reset also drops the view and listener, after which textView must be set again
 * before start.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

//================================================================
//
//  描述：倒计时按钮
//
//================================================================
public class CountdownButton {
    public CountDownTimer timer;
    public TextView textView;
    public int duration;
    public int interval;
    public CountdownListener listener;

    public CountdownButton(TextView textView, int duration) {
        this(textView, duration, 1);
    }

    /**
     * @param textView TextView
     * @param duration 总计时时间 单位s
     * @param interval 每次更新间隔 单位s
     */
    public CountdownButton(TextView textView, int duration, int interval) {
        this.textView = textView;
        this.duration = duration;
        this.interval = interval;
        createTimer();
    }

    public CountdownButton setListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        createTimer();
        textView.setEnabled(false);
        timer.start();
    }

    private void createTimer() {
        // The timer is built only when none exists. With duration 60 and interval 1 it runs for
        // 60000 ms and ticks every 990 ms.
        if (timer == null)
            timer = new CountDownTimer(duration * 1000, interval * 1000 - 10) {
                @Override
                public void onFinish() {
                    textView.setEnabled(true);
                    if (listener != null) {
                        listener.onFinish2();
                        return;
                    }

                    textView.setText("重新发送");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding 15 ms before dividing keeps values just under a whole second from
                    // losing one: 59990 gives 60, not 59.
                    int cnt = (int) ((millisUntilFinished + 15) / 1000);
                    if (listener != null) {
                        listener.onTick2(cnt);
                        return;
                    }

                    textView.setText(cnt + "s");
                }
            };
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void reset() {
        cancelTimer();

        listener = null;
        textView = null;
    }

    public interface CountdownListener {
        void onTick2(int cnt);

        void onFinish2();
    }
}
