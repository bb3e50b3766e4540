/*
 * Binds the views of a PartyActiveDetailsActivity to its fields and wires two clickable views to
 * its onViewClicked method, then undoes all of it in unbind. The constructor looks up each
 * required view by resource id under the given root and casts it to the field's type. It keeps the
 * two clickable views in its own fields so unbind can detach their listeners later. unbind may run
 * only once; a second call finds target null and throws.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyActiveDetailsActivity_ViewBinding implements Unbinder {

    public PartyActiveDetailsActivity target;

    public View aivPraiseView;
    public View toCommentView;

    @UiThread
    public PartyActiveDetailsActivity_ViewBinding(PartyActiveDetailsActivity target){
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }


    @UiThread
    public PartyActiveDetailsActivity_ViewBinding(final PartyActiveDetailsActivity target,View source){
        this.target=target;
        target.recyclerView= Utils.findRequiredViewAsType(source,R.id.rv_contentFastLib,
                 "field 'recyclerView'",RecyclerView.class);
         target.smartRefreshLayout=Utils.findRequiredViewAsType(source,R.id.smartLayout_rootFastLib,
                 "field 'smartRefreshLayout'",SmartRefreshLayout.class);
         target.ll_comment=Utils.findRequiredViewAsType(source,R.id.ll_comment,
                 "field 'll_comment'",LinearLayout.class);
         View view;
         // The description string names both the field and the click method, so a missing id
         // reports both users of it.
         view=Utils.findRequiredView(source,R.id.aivPraise,"field 'aivPraise' and method 'onViewClicked'");
         target.aivPraise=Utils.castView(view,R.id.aivPraise,"field 'aivPraise'",AppCompatImageView.class);
         aivPraiseView=view;
         // DebouncingOnClickListener drops a click that arrives while an earlier one is still
         // pending, so a quick double tap reaches onViewClicked once.
         view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                 target.onViewClicked(view);
             }
         });
        // ll_to_comment has no field on the activity; only its listener is bound, and the view is
        // kept here so unbind can clear it.
        view=Utils.findRequiredView(source,R.id.ll_to_comment,"method 'onViewClicked'");
        toCommentView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);

            }
        });

    }


    @Override
    @CallSuper
    public void unbind() {
        PartyActiveDetailsActivity target=this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target=null;
        target.recyclerView=null;
        target.smartRefreshLayout=null;
        target.ll_comment=null;
        target.aivPraise=null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        aivPraiseView.setOnClickListener(null);
        aivPraiseView=null;
        toCommentView.setOnClickListener(null);
        toCommentView=null;


    }
}
