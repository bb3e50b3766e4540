/*
 * An ActionListener that calls the activity's call-center routine with the level 4 phone and
 * center id. Both values are read from the activity each time the action fires.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;

import app.listener.ActionListener;

public class ConsultingOnlineSecondListener implements ActionListener {
    public final ConsultingOnlineActivity activity;

    public ConsultingOnlineSecondListener(ConsultingOnlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        ConsultingOnlineActivity.callCenter(activity, ConsultingOnlineActivity.getLevel4Phone(activity), ConsultingOnlineActivity.getLevel4CenterId(activity));
    }
}
