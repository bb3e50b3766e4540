/*
 * Looks up the three views PartyActivesActivity needs by resource id and assigns them to its
 * fields. Binding fails if any view is missing or of the wrong type. unbind clears them again and
 * throws if called a second time.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyActivesActivity_ViewBinding implements Unbinder {

    public PartyActivesActivity target;

    @UiThread
    public PartyActivesActivity_ViewBinding(PartyActivesActivity target){
        // The decor view is the root, so the ids are searched across the whole window.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PartyActivesActivity_ViewBinding(PartyActivesActivity target,View source){
        this.target=target;

        target.smartLayout= Utils.findRequiredViewAsType(source,R.id.smart_layout,
                "field 'smartLayout'",SmartRefreshLayout.class);
        target.llEmpty=Utils.findRequiredViewAsType(source,R.id.ll_empty,
                "field 'llEmpty'",LinearLayout.class);
        target.rvActives=Utils.findRequiredViewAsType(source,R.id.rv_actives,
                "field 'rvActives'",RecyclerView.class);
    }



    @Override
    @CallSuper
    public void unbind() {
        PartyActivesActivity target=this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind fail at the check above.
        this.target=null;
        target.smartLayout=null;
        target.llEmpty=null;
        target.rvActives=null;
    }
}
