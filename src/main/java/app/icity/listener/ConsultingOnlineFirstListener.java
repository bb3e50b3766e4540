/*
 * An ActionListener that calls the activity's call-center routine with the level 3 phone and
 * center id. Both values are read from the activity when the action fires, not at construction.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;

import app.listener.ActionListener;

public class ConsultingOnlineFirstListener implements ActionListener {
    public final ConsultingOnlineActivity activity;

    public ConsultingOnlineFirstListener(ConsultingOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ConsultingOnlineActivity.callCenter(activity, ConsultingOnlineActivity.getLevel3Phone(activity), ConsultingOnlineActivity.getLevel3CenterId(activity));
    }
}
