/*
 * Shakes edit fields sideways and vibrates once to flag invalid input. One shared instance,
 * created on the first getInstance call, holds the system vibrator and a default animation.
 * setAnimation replaces that animation for every later shake, including shakes started from other
 * callers.
 */
package app.thread;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import app.AppHolder;

/**
 * <pre>
 *     desc  ：摇晃用户输入框提示错误
 * </pre>
 */
public class ShakeHelper {

    public final Vibrator vibrator;

    public Animation animation;


    public static ShakeHelper instance;

    public static ShakeHelper getInstance() {
        if (instance == null) {
            synchronized (ShakeHelper.class) {
                if (instance == null) {
                    instance = new ShakeHelper();
                }
            }
        }
        return instance;
    }

    public ShakeHelper() {
        vibrator = (Vibrator) AppHolder.getApp().getSystemService(Context.VIBRATOR_SERVICE);
        // The animation moves 10 pixels right of the start position. CycleInterpolator(8) swings
        // it back and forth eight times over the 300 ms, about 37.5 ms per swing.
        animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setDuration(300);
        animation.setInterpolator(new CycleInterpolator(8));
    }

    /**
     * 使用自定义动画
     *
     * @param animation 自定义动画
     * @return this
     */
    public ShakeHelper setAnimation(Animation animation) {
        this.animation = animation;
        return this;
    }

    /**
     * 使错误输入框摇晃，并震动
     *
     * @param editTexts 要摇晃的输入框
     */
    public void shake(EditText... editTexts) {
        // A null or empty argument neither animates nor vibrates.
        if (editTexts != null && editTexts.length > 0) {
            for (EditText editText : editTexts) {
                editText.startAnimation(animation);
            }
            // The pattern is no delay, then 500 ms of vibration. A repeat index of -1 plays it
            // once.
            long[] pattern = {0, 500};
            vibrator.vibrate(pattern, -1);
        }
    }
}
