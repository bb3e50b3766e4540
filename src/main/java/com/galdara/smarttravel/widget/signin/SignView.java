package com.galdara.smarttravel.widget.signin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

import app.ui.adapter.BaseSignDayAdapter;

/**
 * 签到日历：当月日历网格，每天按适配器给出的状态着色
 */
public class SignView extends View {
    public static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    public static final int COLOR_SIGN = Color.parseColor("#FF8A00");
    public static final int COLOR_TEXT = Color.parseColor("#333333");
    public static final int COLOR_DISABLED = Color.parseColor("#BBBBBB");

    public BaseSignDayAdapter adapter;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int year;
    public int month;
    public int dayOfMonthToday;
    public int daysOfMonth;
    /**
     * Column of day 1, 0 for Sunday.
     */
    public int firstDayColumn;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonthToday = calendar.get(Calendar.DAY_OF_MONTH);
        daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        firstDayColumn = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        circlePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseSignDayAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public int getDayOfMonthToday() {
        return dayOfMonthToday;
    }

    private int rowCount() {
        return 1 + (firstDayColumn + daysOfMonth + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        int height = resolveSize(cell * rowCount() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rowCount();
        float radius = Math.min(cellWidth, cellHeight) * 0.38f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < 7; i++) {
            textPaint.setColor(COLOR_TEXT);
            canvas.drawText(WEEK_NAMES[i], getPaddingLeft() + cellWidth * (i + 0.5f), getPaddingTop() + cellHeight / 2 + textOffset, textPaint);
        }
        for (int day = 1; day <= daysOfMonth; day++) {
            int index = firstDayColumn + day - 1;
            float cx = getPaddingLeft() + cellWidth * (index % 7 + 0.5f);
            float cy = getPaddingTop() + cellHeight * (index / 7 + 1.5f);
            DayType type = adapter == null ? DayType.UNREACHABLE : adapter.getDayType2(day);
            switch (type) {
                case SIGNED:
                    circlePaint.setStyle(Paint.Style.FILL);
                    circlePaint.setColor(COLOR_SIGN);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                    textPaint.setColor(Color.WHITE);
                    break;
                case WAITING:
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setColor(COLOR_SIGN);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                    textPaint.setColor(COLOR_SIGN);
                    break;
                case UNSIGNED:
                    textPaint.setColor(COLOR_TEXT);
                    break;
                default:
                    textPaint.setColor(COLOR_DISABLED);
                    break;
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    /**
     * 签到日状态：0 已签到，1 未签到（已过去），2 今天待签到，3 还没到
     */
    public enum DayType {
        SIGNED(0), UNSIGNED(1), WAITING(2), UNREACHABLE(3);

        public final int value;

        DayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static DayType valueOf(int value) {
            for (DayType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNREACHABLE;
        }
    }
}
