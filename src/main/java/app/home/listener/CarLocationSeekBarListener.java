/*
 * Keeps a distance label in step with a SeekBar on CarLocationActivity, showing the bar's progress
 * plus 200 with a metre suffix. Touch start and stop are ignored.
 */
package app.home.listener;

import android.widget.SeekBar;
import android.widget.TextView;

import com.galdara.smarttravel.module.home.activity.CarLocationActivity;

public class CarLocationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CarLocationActivity mActivity;
    public final TextView mTip;

    public CarLocationSeekBarListener(CarLocationActivity activity, TextView tip) {
        this.mActivity = activity;
        this.mTip = tip;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 0 shows 200米 and progress 300 shows 500米. fromUser is not checked,
        // so programmatic changes update the label too.
        this.mTip.setText((progress + 200) + "米");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
