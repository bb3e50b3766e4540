package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.bradero.scanner.Callback;
import com.bradero.scanner.IViewFinder;
import com.bradero.scanner.Result;
import com.bradero.scanner.ScannerView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IDcardScanEvent;

import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class ScanIdCardActivity extends FastTitleActivity {

    @BindView(R.id.sv)
    ScannerView scannerView;
    private Vibrator vibrator;

    @Override
    public int B() {
        return R.layout.activity_scan_id_card;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true)
                .setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        scannerView.setEnableIdCard(true);
        scannerView.setShouldAdjustFocusArea(true);
        ViewFinderView viewFinderView = new ViewFinderView(this);
        scannerView.setViewFinder(viewFinderView);
        scannerView.setSaveBmp(false);
        scannerView.setRotateDegree90Recognition(true);
        scannerView.setCameraDirection(0);
        scannerView.setCallback(new Callback() {
            @Override
            public void result(Result result) {
                LogUtils.e(result.toString());
                // Any result type other than 1 is rejected, and the preview is restarted after
                // 2000 ms so that scanning continues instead of stopping.
                if (result.type == 1) {
                    vibrate();
                    // The event is posted before finish, so it carries result.data while this
                    // activity is still alive.
                    EventBus.getDefault().post(new IDcardScanEvent(result.data));
                    finish();
                } else {
                    ToastHelper.showShortToastText("请扫描身份证人像面！");
                    scannerView.restartPreviewAfterDelay(2000);
                }
            }
        });
    }

    private void vibrate() {
        // The Vibrator is fetched on the first accepted scan and then reused; each call vibrates
        // for 300 ms.
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        vibrator.vibrate(300);
    }

    @Override
    protected void onDestroy() {
        // Cancels any vibration still running and drops the reference before the superclass
        // teardown.
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scanner is paused after the superclass and resumed after it, so it follows the
        // activity's own state.
        scannerView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.e(this, true);
    }

    /**
     * Overlay view handed to the scanner through IViewFinder. Its framing rectangle is computed in
     * onSizeChanged and read back by every draw step through getFramingRect.
     */
    public class ViewFinderView extends View implements IViewFinder {
        /**
         * The frame is widthRatio of the view width, and its height is aspectRatio times that
         * width. On a 1080-pixel-wide view: width = 756, height = (int)(0.6308 * 756) = 476.
         */
        private float widthRatio = 0.7f;
        private float heightRatio = 0.8f;
        // 扫描框高与宽之比
        private float aspectRatio = 0.6308f;

        /**
         * -1 centres the frame on that axis, and any value of 0 or more is used directly as the
         * left or top edge. With both at -1 on a 1080x1920 view: left = (1080 - 756) / 2 = 162,
         * top = (1920 - 476) / 2 = 722.
         */
        private int offsetX = -1;
        private int offsetY = -1;

        private Rect framingRect;

        // 激光颜色
        private int laserColor = 0xFF008577;
        // 非扫描区域颜色
        private int maskColor = 0x60000000;
        private int cornerColor = 0xFF008577;
        private int cornerStrokeWidth = 12;
        private int cornerLength = 72;

        private Paint laserPaint;
        private Paint maskPaint;
        private Paint cornerPaint;

        /**
         * Vertical position of the laser inside the frame, measured from the inset top edge;
         * drawScanLine advances it by 2 and wraps it to 0.
         */
        private int scanLineOffset;

        public ViewFinderView(Context context) {
            super(context);
            setWillNotDraw(false);
            laserPaint = new Paint();
            laserPaint.setColor(laserColor);
            laserPaint.setStyle(Paint.Style.FILL);

            maskPaint = new Paint();
            maskPaint.setColor(maskColor);

            cornerPaint = new Paint();
            cornerPaint.setColor(cornerColor);
            cornerPaint.setStyle(Paint.Style.STROKE);
            cornerPaint.setStrokeWidth(cornerStrokeWidth);
            cornerPaint.setAntiAlias(true);
        }

        /**
         * 画扫描线
         */
        private void drawScanLine(Canvas canvas) {
            Rect framingRect = getFramingRect();
            // The line is inset 10 px from the frame and is 5 px tall. It wraps once the offset
            // exceeds the frame height minus 25. With a 476 px frame the limit is 451, so the line
            // is drawn at offset 452 and then restarts at 0.
            int scanSpace = 10;
            int scanHeight = 5;
            int left = framingRect.left + scanSpace;
            int top = framingRect.top + scanSpace + scanLineOffset;
            int right = framingRect.right - scanSpace;
            int botton = top + scanHeight;

            canvas.drawRect(left, top, right, botton, laserPaint);
            if (framingRect.bottom - framingRect.top - 2 * scanSpace - scanHeight < scanLineOffset) {
                scanLineOffset = 0;
            } else {
                scanLineOffset += 2;
            }
            // Schedules the next frame after 20 ms and clips the redraw to the inner strip the
            // line moves through, which keeps the line animating.
            postInvalidateDelayed(20, left, framingRect.top + scanSpace, right, framingRect.bottom - scanSpace);
        }

        /**
         * 画四个角
         */
        private void drawCorners(Canvas canvas) {
            Rect framingRect = getFramingRect();

            // Each corner is an L with 72 px arms: the path starts on the vertical edge, reaches
            // the frame corner and ends on the horizontal edge.
            Path path = new Path();
            // 左上
            path.moveTo(framingRect.left, framingRect.top + cornerLength);
            path.lineTo(framingRect.left, framingRect.top);
            path.lineTo(framingRect.left + cornerLength, framingRect.top);
            canvas.drawPath(path, cornerPaint);

            //右上
            path.moveTo(framingRect.right, framingRect.top + cornerLength);
            path.lineTo(framingRect.right, framingRect.top);
            path.lineTo(framingRect.right - cornerLength, framingRect.top);
            canvas.drawPath(path, cornerPaint);

            // 右下
            path.moveTo(framingRect.right, framingRect.bottom - cornerLength);
            path.lineTo(framingRect.right, framingRect.bottom);
            path.lineTo(framingRect.right - cornerLength, framingRect.bottom);
            canvas.drawPath(path, cornerPaint);

            // 左下
            path.moveTo(framingRect.left, framingRect.bottom - cornerLength);
            path.lineTo(framingRect.left, framingRect.bottom);
            path.lineTo(framingRect.left + cornerLength, framingRect.bottom);
            canvas.drawPath(path, cornerPaint);
        }

        /**
         * 画扫描框外的遮罩
         */
        private void drawMask(Canvas canvas) {
            // Four rectangles cover everything outside framingRect: full-width bands above and
            // below, and side strips only as tall as the frame, so no area is dimmed twice.
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            Rect framingRect = getFramingRect();
            // 上
            canvas.drawRect(0, 0, width, framingRect.top, maskPaint);

            // 左
            canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);

            // 右
            canvas.drawRect(framingRect.right, framingRect.top, width, framingRect.bottom, maskPaint);

            // 下
            canvas.drawRect(0, framingRect.bottom, width, height, maskPaint);
        }

        /**
         * Recomputes framingRect from the current view size; since it runs from onSizeChanged,
         * getWidth and getHeight already hold the laid-out size.
         */
        private synchronized void updateFramingRect() {
            Point viewResolution = new Point(getWidth(), getHeight());
            int fixWidth;
            int fixHeight;
            fixWidth = getWidth() * 801 / 1080;
            fixHeight = getWidth() * 811 / 1080;

            int width = (int) (getWidth() * widthRatio);
            int height = (int) (aspectRatio * width);
            // 拿到扫描框的left, top, right, bottom
            int leftOffset;
            if (offsetX < 0) {
                leftOffset = (viewResolution.x - width) / 2;
            } else {
                leftOffset = offsetX;
            }

            int topOffset;
            if (offsetY < 0) {
                topOffset = (viewResolution.y - height) / 2;
            } else {
                topOffset = offsetY;
            }
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
        }

        @Override
        public Rect getFramingRect() {
            return framingRect;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until the first size change has created framingRect.
            if (getFramingRect() == null) {
                return;
            }
            drawMask(canvas);
            drawCorners(canvas);
            drawScanLine(canvas);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            updateFramingRect();
        }
    }
}
