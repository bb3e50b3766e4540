package app.util;

import android.content.Context;
import android.widget.TextView;

//================================================================
//
//  描述：短信验证码倒计时，60秒
//
//================================================================
public class CodeCountdown {
    private static final int SECONDS = 60;

    public Context context;
    public TextView textView;
    public String finishText;

    /**
     * @param textView   获取验证码按钮
     * @param finishText 倒计时结束后显示的文字
     */
    public CodeCountdown(Context context, TextView textView, String finishText) {
        this.context = context;
        this.textView = textView;
        this.finishText = finishText;
    }

    /**
     * The view shows the seconds left ("59s") and stays disabled until the end, then shows
     * finishText and takes clicks again.
     */
    public void startCountdown() {
        new CountdownButton(textView, SECONDS)
                .setListener(new CountdownButton.CountdownListener() {
                    @Override
                    public void onTick2(int cnt) {
                        textView.setText(cnt + "s");
                    }

                    @Override
                    public void onFinish2() {
                        textView.setText(finishText);
                    }
                })
                .start();
    }
}
