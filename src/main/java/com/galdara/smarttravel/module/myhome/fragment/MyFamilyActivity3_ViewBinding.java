/*
 * Binds MyFamilyActivity3's recyclerView and smartLayout fields to views found under a root view,
 * and clears them on unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Unbind works once per binding: it drops the target reference first, so a second call
 * throws.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyFamilyActivity3_ViewBinding implements Unbinder
{
    public MyFamilyActivity3 target;

    @UiThread
    public MyFamilyActivity3_ViewBinding(MyFamilyActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFamilyActivity3_ViewBinding(MyFamilyActivity3 target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field is named smartLayout but is looked up by the refreshLayout id.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFamilyActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
    }
}
