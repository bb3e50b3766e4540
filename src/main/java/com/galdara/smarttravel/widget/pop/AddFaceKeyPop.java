/*
 * Shows a popup whose scan_line image slides up and down for as long as the popup runs it. The
 * constructor builds two linear 1500 ms vertical translations that mirror each other, and each
 * one's end listener starts the other on scanLine, so the pair alternate. r0 fills scanLine
 * through ButterKnife, and p0 starts the cycle with the downward pass, so scanLine must be bound
 * before p0 runs.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdara.smarttravel.R;

import razerdp.basepopup.BasePopupWindow;

public class AddFaceKeyPop extends BasePopupWindow {

    public Context context;

    public AddFaceKeyPop(Context context) {
        super(context);

        this.context = context;

        // Moves from 10% to 70% of the parent's height with no horizontal shift; upAnimation
        // covers the same span in reverse.
        downAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0.1f,
                Animation.RELATIVE_TO_PARENT, 0.7f);

        upAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0.7f,
                Animation.RELATIVE_TO_PARENT, 0.1f);
        // the two animations start each other when they end, so the scan line keeps moving up and down
        upAnimation.setRepeatMode(TranslateAnimation.RESTART);
        upAnimation.setInterpolator(new LinearInterpolator());
        // Each pass covers 60% of the parent height in 1500 ms, so one full down-and-up cycle
        // takes 3 seconds.
        upAnimation.setDuration(1500l);
        upAnimation.setFillEnabled(true);
        // With fill enabled and fill-after set, scanLine stays at the end position between one
        // pass ending and the next starting, so the line does not jump back to its layout position
        // in that gap.
        upAnimation.setFillAfter(true);
        upAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanLine.startAnimation(downAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        downAnimation.setRepeatMode(TranslateAnimation.RESTART);
        downAnimation.setInterpolator(new LinearInterpolator());
        downAnimation.setDuration(1500l);
        downAnimation.setFillEnabled(true);
        downAnimation.setFillAfter(true);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanLine.startAnimation(upAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }




    @Override
    public View a() {
        return e(R.layout.test_view);
    }

    @Override
    public void r0(View view) {
        // scanLine stays null until this binding runs, and both animations are started on it.
        ButterKnife.bind(this,view);
    }

    @Override
    public boolean X() {
        return true;
    }

    @Override
    public void p0() {
        super.p0();
        // Only the downward pass is started here; after that, the two end listeners keep the loop
        // going.
        scanLine.startAnimation(downAnimation);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @BindView(R.id.scan_line)
    public ImageView scanLine;

    public final TranslateAnimation downAnimation;
    public final TranslateAnimation upAnimation;
}
