/*
 * Binds MySecurityAlarmActivity's seven view fields and wires btn_to_login's click to OnViewClick.
 * The click view is kept in btnToLogin so unbind can detach its listener. The listener is a
 * DebouncingOnClickListener that forwards the clicked view to the activity. unbind nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MySecurityAlarmActivity_ViewBinding implements Unbinder {
    public MySecurityAlarmActivity target;

    /**
     * Held only so unbind can remove the click listener, because the activity has no field for
     * this view.
     */
    public View btnToLogin;

    @UiThread
    public MySecurityAlarmActivity_ViewBinding(MySecurityAlarmActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MySecurityAlarmActivity_ViewBinding(MySecurityAlarmActivity target, View source) {
        this.target = target;

        View view;
        target.mRvTopMenu = Utils.findRequiredViewAsType(source, R.id.rv_top_menu, "field 'mRvTopMenu'", RecyclerView.class);
        target.rvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'rvAlarm'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.rlAlarmNum = Utils.findRequiredViewAsType(source, R.id.rl_alarm_num, "field 'rlAlarmNum'", RelativeLayout.class);
        // The "method 'OnViewClick'" label appears in the error raised when btn_to_login is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'OnViewClick'");
        btnToLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySecurityAlarmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTopMenu = null;
        target.rvAlarm = null;
        target.llEmpty = null;
        target.llNoLogin = null;
        target.smartLayout = null;
        target.tvTotalNum = null;
        target.rlAlarmNum = null;

        // Clearing the listener drops the anonymous listener, which holds a reference to the
        // activity, together with the view reference.
        btnToLogin.setOnClickListener(null);
        btnToLogin = null;
    }
}
