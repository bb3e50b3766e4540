/*
 * Handles a confirm-or-dismiss choice for one report action of CommunityFragment10. Confirming
 * requests coarse and fine location and leaves the outcome to a PermissionCallback built from this
 * object. Dismissing skips the request and runs the type's action at once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.Manifest;
import android.os.Bundle;

import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;

import m.c.a.a.p.d;
import m.j.a.k_2;

import app.listener.ConfirmDismissListener;

public class ReportAction implements ConfirmDismissListener {

    public final CommunityFragment10 fragment;
    public final int type;
    /**
     * Read only when type is 3, where it must be non-null because its prefix picks the report type
     * code.
     */
    public final String title;

    public ReportAction(CommunityFragment10 fragment, int type, String title) {
        this.fragment = fragment;
        this.type = type;
        this.title=title;
    }

    @Override
    public void onConfirm() {

        k_2.O(fragment.getContext())
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new PermissionCallback(this));

    }

    @Override
    public void onDismiss() {
        // Uses the same dispatch as PermissionCallback.b: type 1 starts location, types 2 and 3
        // open report screens with floorroomId, and type 3 also passes title. Keep both in step.
        fragment.refreshPending = true;
        if(type==1){
            fragment.startLocation();
        }else if(type==2){
            Bundle bundle=new Bundle();
            bundle.putInt("floorroomId",fragment.floorroomId);
            d.u(CommunityFragment10.getHostActivity(fragment), CommunityEventReportActivity.class, bundle);
        }else if(type==3){
            Bundle bundle=new Bundle();
            bundle.putInt("floorroomId",fragment.floorroomId);
            bundle.putString("title", title);
            bundle.putString("type", title.startsWith("矛盾隐患")?"sfj":"jcy");
            d.u(CommunityFragment10.getHostActivity(fragment), CaseEventReportActivity.class, bundle);
        }

    }
}
