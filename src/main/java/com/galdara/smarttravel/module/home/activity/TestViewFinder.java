/*
 * Draws a scanner overlay: it dims the area outside a framing rectangle, outlines that rectangle's
 * corners, and animates a line sweeping down inside it. onSizeChanged computes the rectangle from
 * the view width, the two ratios and the optional offsets, and onDraw draws nothing until that has
 * happened. Each onDraw paints the mask, then the corners, then the scan line. The scan-line step
 * moves the line and schedules the next redraw itself, so the animation keeps running as long as
 * the view keeps being drawn.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.bradero.scanner.IViewFinder;

public class TestViewFinder extends View implements IViewFinder {
    /**
     * Distance in pixels of the scan line below its starting row; drawScanLine adds 2 on each draw
     * and sets it back to 0.
     */
    public int scanLineOffset;
    public int scanLineColor;
    public int maskColor;
    public int cornerColor;
    public Paint scanLinePaint;
    public Paint maskPaint;
    public Paint cornerPaint;
    public Rect framingRect;
    public int cornerStrokeWidth;
    public int cornerLength;
    /**
     * Frame width as a fraction of the view width; heightRatio is a fraction of that frame width,
     * not of the view height.
     */
    public float widthRatio = 0.8f;
    public float heightRatio = 0.5f;
    /**
     * A negative value centres the frame on that axis; zero or more is used directly as the
     * frame's left or top edge in pixels.
     */
    public int offsetX = -1;
    public int offsetY = -1;

    public TestViewFinder(Context context) {
        super(context);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);

        scanLineColor = 0xff1875ff;
        maskColor = 0x60000000;
        cornerColor = 0xff1875ff;
        cornerStrokeWidth = 12;
        cornerLength = 72;

        scanLinePaint = new Paint();
        scanLinePaint.setColor(scanLineColor);
        scanLinePaint.setStyle(Paint.Style.FILL);

        maskPaint = new Paint();
        maskPaint.setColor(maskColor);

        cornerPaint = new Paint();
        cornerPaint.setColor(cornerColor);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(cornerStrokeWidth);
        cornerPaint.setAntiAlias(true);
    }

    private void drawScanLine(Canvas canvas) {
        Rect rect = getFramingRect();
        // The line is 5 px tall and inset 10 px from the frame's left, top and right edges.
        int y = rect.top + 10 + scanLineOffset;
        canvas.drawRect(rect.left + 10, y, rect.right - 10, y + 5, scanLinePaint);
        // the scan line restarts at the top once it has passed the bottom of the frame
        if (rect.bottom - rect.top - 25 < scanLineOffset) {
            // With a 400 px tall frame the offset steps through 0, 2, … 376 and then resets, so
            // the line's lowest top edge is rect.top + 386.
            scanLineOffset = 0;
        } else {
            scanLineOffset += 2;
        }
        // Only the frame interior, inset by 10 px, is marked dirty, and it is redrawn 20 ms later.
        postInvalidateDelayed(20, rect.left + 10, rect.top + 10, rect.right - 10, rect.bottom - 10);
    }

    /**
     * Draws an L of cornerLength pixels at each corner of the frame, with one leg running along
     * the horizontal edge and one along the vertical edge.
     */
    private void drawCorners(Canvas canvas) {
        Rect rect = getFramingRect();
        Path path = new Path();
        path.moveTo(rect.left, rect.top + cornerLength);
        path.lineTo(rect.left, rect.top);
        path.lineTo(rect.left + cornerLength, rect.top);
        canvas.drawPath(path, cornerPaint);
        path.moveTo(rect.right, rect.top + cornerLength);
        path.lineTo(rect.right, rect.top);
        path.lineTo(rect.right - cornerLength, rect.top);
        canvas.drawPath(path, cornerPaint);
        path.moveTo(rect.right, rect.bottom - cornerLength);
        path.lineTo(rect.right, rect.bottom);
        path.lineTo(rect.right - cornerLength, rect.bottom);
        canvas.drawPath(path, cornerPaint);
        path.moveTo(rect.left, rect.bottom - cornerLength);
        path.lineTo(rect.left, rect.bottom);
        path.lineTo(rect.left + cornerLength, rect.bottom);
        canvas.drawPath(path, cornerPaint);
    }

    private void drawMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect rect = getFramingRect();
        // The mask is four bands that do not overlap: a full-width band above the frame, a strip
        // on each side at the frame's height, and a full-width band below.
        canvas.drawRect(0, 0, width, rect.top, maskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, maskPaint);
        canvas.drawRect(0, rect.bottom, width, height, maskPaint);
    }

    private synchronized void updateFramingRect() {
        // Example: a 1000x2000 view gives width 800 and height 400, and when centred the frame is
        // Rect(100, 800, 900, 1200).
        Point point = new Point(getWidth(), getHeight());
        int width = (int) (getWidth() * widthRatio);
        int height = (int) (width * heightRatio);
        int left = offsetX < 0 ? (point.x - width) / 2 : offsetX;
        int top = offsetY < 0 ? (point.y - height) / 2 : offsetY;
        framingRect = new Rect(left, top, left + width, top + height);
    }

    @Override
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect rect = getFramingRect();
        // framingRect stays null until the first size change, so nothing is drawn before layout.
        if (rect == null) {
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
