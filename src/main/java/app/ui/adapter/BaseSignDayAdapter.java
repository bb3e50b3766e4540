package app.ui.adapter;

import com.galdara.smarttravel.widget.signin.SignView;

/**
 * Tells SignView the state of each day of the month (days are 1-based).
 */
public abstract class BaseSignDayAdapter {
    public abstract SignView.DayType getDayType2(int day);
}
