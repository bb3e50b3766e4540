/*
 * Binds task records into rows with a headline built from the task type, the task name, a relative
 * creation time and a position-based icon and background. The time text flows through static
 * helpers: toRelativeTimeFromDefault picks the cached "yyyy-MM-dd HH:mm:ss" format, parseToMillis
 * turns the string into epoch millis, and formatRelativeTime compares that with the clock and with
 * the start of today.
 */
package com.galdara.smarttravel.module.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Binds new-task rows. Only the first three positions get their own icon and background. Later
 * rows get none, as in the layout.
 */
public class VolunteerHomeNewTaskAdapter extends BaseQuickAdapter<VolunteerTaskListBean.RecordsBean, BaseViewHolder> {

    // Per-thread cache of SimpleDateFormat instances, keyed by pattern
    public static final ThreadLocal<Map<String, SimpleDateFormat>> dateFormatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    public VolunteerHomeNewTaskAdapter() {
        super(R.layout.item_volunteer_home_new_task_new);
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getCachedFormat(String pattern) {
        Map<String, SimpleDateFormat> formatMap = dateFormatCache.get();
        SimpleDateFormat dateFormat = formatMap.get(pattern);
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(pattern);
            formatMap.put(pattern, dateFormat);
        }
        return dateFormat;
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return getCachedFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static String toRelativeTimeFromDefault(String time) {
        return toRelativeTime(time, getDateTimeFormat());
    }

    /**
     * Sorts the age of an epoch-millis time into buckets: a future time or one under a second old
     * gives "刚刚", under a minute gives seconds, under an hour gives minutes, an older time still
     * inside today gives whole hours, and anything before local midnight gives the plain date. For
     * example, 90 seconds old gives 90 / 60 = 1, so "1分钟前"; created at 08:00 and viewed at 11:30
     * gives 12600 / 3600 = 3, so "3小时前".
     */
    public static String formatRelativeTime(long time) {
        long now = System.currentTimeMillis();
        long deltaSeconds = (now - time) / 1000;
        long startOfTodayMillis = getStartOfTodayMillis();

        if (deltaSeconds < 0) {
            return "刚刚";
        }

        long seconds = 1;
        long minutes = 60 * seconds;
        long hours = 60 * minutes;

        if (deltaSeconds < seconds) {
            return "刚刚";
        }
        if (deltaSeconds < minutes) {
            return String.format(Locale.getDefault(), "%d秒前", deltaSeconds);
        }
        if (deltaSeconds < hours) {
            return String.format(Locale.getDefault(), "%d分钟前", deltaSeconds / minutes);
        }

        // Reached only when at least an hour has passed, so a 90-minute-old time from before
        // midnight skips this branch and shows a date.
        if (time >= startOfTodayMillis) {
            return String.format(Locale.getDefault(), "%d小时前", deltaSeconds / hours);
        }

        // %tF prints the time as yyyy-MM-dd in the default time zone.
        return String.format("%tF", time);
    }

    public static String toRelativeTime(String time, @NonNull DateFormat dateFormat) {
        long millis = parseToMillis(time, dateFormat);
        return formatRelativeTime(millis);
    }

    /**
     * Midnight at the start of the current day in the default time zone, the cut-off between the
     * hours branch and the date branch.
     */
    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns -1 when the string doesn't match the format; formatRelativeTime then treats that as
     * a time long before today and prints a date.
     */
    public static long parseToMillis(String time, @NonNull DateFormat dateFormat) {
        long millis;
        try {
            millis = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            millis = -1;
        }
        return millis;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerTaskListBean.RecordsBean item) {
        String identifiers = item.getType();
        String desc = item.getName();

        helper.setText(R.id.tv_task_name, "新发布了" + "1条" + identifiers + "任务")
                .setText(R.id.tv_task_desc, desc);
        String createTime = item.getCreateTime();
        helper.setText(R.id.tv_time, toRelativeTimeFromDefault(createTime));

        ImageView ivTaskIcon = helper.getView(R.id.iv_task_icon);
        ViewGroup clTaskBg = (ConstraintLayout) helper.getView(R.id.cl_task_bg);

        int adapterPosition = helper.getBindingAdapterPosition();
        switch (adapterPosition) {
            case 0:
                ivTaskIcon.setImageResource(R.mipmap.bg_new_task_icon_1);
                clTaskBg.setBackgroundResource(R.mipmap.bg_new_task_1);
                break;
            case 1:
                ivTaskIcon.setImageResource(R.mipmap.bg_new_task_icon_2);
                clTaskBg.setBackgroundResource(R.mipmap.bg_new_task_2);
                break;
            case 2:
                ivTaskIcon.setImageResource(R.mipmap.bg_new_task_icon_3);
                clTaskBg.setBackgroundResource(R.mipmap.bg_new_task_3);
                break;
            // Clears both views because row holders are reused; without this, a holder moved to a
            // later position would keep the image set for position 0, 1 or 2. NO_POSITION (-1)
            // also lands here.
            default:
                ivTaskIcon.setImageDrawable(null);
                clTaskBg.setBackground(null);
                break;
        }
    }
}
