/*
 * Click handler on ReportListActivity that opens RelationHandleActivity through ActivityNavigator,
 * starting from the activity's host activity. No extras are passed, and the clicked view is not
 * read.
 */
package app.home.listener;

import android.view.View;

import com.galdara.smarttravel.module.home.activity.RelationHandleActivity;
import com.galdara.smarttravel.module.home.activity.ReportListActivity;

import m.c.a.a.p.ActivityNavigator;

public class ReportListClickListener implements View.OnClickListener {
    public final ReportListActivity activity;

    public ReportListClickListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(ReportListActivity.getHostActivity(activity), RelationHandleActivity.class);
    }
}
