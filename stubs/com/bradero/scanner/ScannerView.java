// Stand-in for the ID-card scanner's ScannerView (com.bradero.scanner): there is no camera, so the view only shows its
// view finder. A scan result comes from the run (system property "smarttravel.scan", the scanned text of an ID card's
// portrait side, read on resume) or from a test through deliverResult.
package com.bradero.scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    public static final String PROPERTY = "smarttravel.scan";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IViewFinder viewFinder;
    private Callback callback;
    private boolean enableIdCard;
    private boolean previewing;
    private int cameraDirection;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableIdCard(boolean enable) {
        enableIdCard = enable;
    }

    public void setShouldAdjustFocusArea(boolean adjust) {
    }

    public void setSaveBmp(boolean save) {
    }

    public void setRotateDegree90Recognition(boolean rotate) {
    }

    public void setCameraDirection(int direction) {
        cameraDirection = direction;
    }

    public void setViewFinder(IViewFinder finder) {
        if (viewFinder instanceof View) {
            removeView((View) viewFinder);
        }
        viewFinder = finder;
        if (finder instanceof View) {
            addView((View) finder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onResume() {
        previewing = true;
        String scanned = System.getProperty(PROPERTY);
        if (enableIdCard && scanned != null && !scanned.isEmpty()) {
            handler.post(() -> deliverResult(new Result(Result.TYPE_ID_CARD_FRONT, scanned)));
        }
    }

    public void onPause() {
        previewing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Hands a recognised result to the callback, as the recogniser would; ignored while the preview is stopped. */
    public void deliverResult(Result result) {
        if (!previewing || callback == null) {
            return;
        }
        previewing = false;
        callback.result(result);
    }

    public void restartPreviewAfterDelay(long delayMillis) {
        handler.postDelayed(() -> previewing = true, delayMillis);
    }
}
