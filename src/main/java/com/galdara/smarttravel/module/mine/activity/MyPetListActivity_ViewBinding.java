/*
 * Binds the six views of MyPetListActivity by id from its decor view. Taps on the back and add
 * buttons go to OnViewClicked through debouncing listeners. The two clickable views are also kept
 * in ivBackView and addPetView, so that unbind can remove their listeners after it clears the
 * activity's fields. unbind may run only once; a second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyPetListActivity_ViewBinding implements Unbinder {
    public MyPetListActivity target;

    @UiThread
    public MyPetListActivity_ViewBinding(MyPetListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPetListActivity_ViewBinding(MyPetListActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup: findRequiredView fetches it, castView checks
        // its type, and that same view gets the click listener.
        View view;
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // A debouncing listener drops a rapid second tap instead of running OnViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'",SmartRefreshLayout.class);
        target.rvPet = Utils.findRequiredViewAsType(source, R.id.rv_pet, "field 'rvPet'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_pet, "field 'btnAddPet' and method 'OnViewClicked'");
        target.btnAddPet = Utils.castView(view, R.id.btn_add_pet, "field 'btnAddPet'", Button.class);
        addPetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyPetListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first makes any later unbind throw rather than touch fields that
        // are already cleared.
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.smartLayout = null;
        target.rvPet = null;
        target.llEmpty = null;
        target.btnAddPet = null;



        // The listeners are removed through the stored views, because the activity's fields were
        // set to null above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        addPetView.setOnClickListener(null);
        addPetView = null;

    }
/**
 * Kept only from construction until unbind, so that the listeners can be removed.
 */
public View ivBackView;
public View addPetView;

}
