/*
 * Maps a 1-based day to a sign-in DayType taken from sign records.
 */
package app.ui.adapter;

import com.galdara.smarttravel.bean.SignBean;
import com.galdara.smarttravel.widget.signin.SignView;

import java.util.List;

public class SignDayTypeAdapter extends BaseSignDayAdapter {
    public List<SignBean> signs;

    public SignDayTypeAdapter(List<SignBean> signs) {
        this.signs = signs;
    }

    @Override
    public SignView.DayType getDayType2(int day) {
        // Day 1 reads index 0, and the stored string must exactly name a DayType constant.
        return SignView.DayType.valueOf(signs.get(day - 1).getDayType());
    }
}
