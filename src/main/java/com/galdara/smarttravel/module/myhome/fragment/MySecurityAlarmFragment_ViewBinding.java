/*
 * Attaches MySecurityAlarmFragment's six view fields and its login button to views found by id in
 * the source view, and undoes both on unbind. The button's click goes to OnViewClick through a
 * debouncing listener. The button is kept in a field because unbind must remove that listener.
 * Every lookup is required, so a missing id fails at bind time with the quoted name.
 */
package com.galdara.smarttravel.module.myhome.fragment;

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

public class MySecurityAlarmFragment_ViewBinding implements Unbinder {
    public MySecurityAlarmFragment target;

    /**
     * Kept only so that unbind can detach the click listener; it is null after unbinding.
     */
    public View loginButton;

    @UiThread
    public MySecurityAlarmFragment_ViewBinding(MySecurityAlarmFragment target, View source) {
        this.target = target;

        target.rvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'rvAlarm'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.rlAlarmNum = Utils.findRequiredViewAsType(source, R.id.rl_alarm_num, "field 'rlAlarmNum'", RelativeLayout.class);
        loginButton = Utils.findRequiredView(source, R.id.btn_to_login, "method 'OnViewClick'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap reaches OnViewClick once.
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySecurityAlarmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAlarm = null;
        target.llEmpty = null;
        target.llNoLogin = null;
        target.smartLayout = null;
        target.tvTotalNum = null;
        target.rlAlarmNum = null;

        // The listener captures target, so it is removed here before the button reference is
        // dropped, which lets the fragment be released.
        loginButton.setOnClickListener(null);
        loginButton = null;
    }
}
