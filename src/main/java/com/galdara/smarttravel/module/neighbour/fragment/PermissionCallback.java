/*
 * Receives the outcome of the location-permission request started in ReportAction.onConfirm and
 * acts for the ReportAction it holds. Method a handles refusal: it clears the fragment's
 * refreshPending and either offers a dialog or shows a toast, depending on never. Method b sets
 * refreshPending and runs the action chosen by the report type. That dispatch repeats
 * ReportAction.onDismiss, so the two must be changed together.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.p.d;
import m.j.a.e;
import m.j.a.k_2;

import app.util.ToastHelper;

/**
 * 定位权限申请回调
 *
 */
public class PermissionCallback implements e {

    public final ReportAction reportAction;
    public PermissionCallback(ReportAction reportAction) {
        this.reportAction = reportAction;
    }

    /**
     * 拒绝权限
     *
     * @param permissions 权限
     * @param never       是否是禁止了权限
     */
    @Override
    public void a(List<String> permissions, boolean never) {
        // Refusal clears refreshPending on the fragment, the opposite of what b and
        // ReportAction.onDismiss do.
        reportAction.fragment.refreshPending = false;
        if (never) {
            // When never is true, the dialog asks whether to open settings. Only the "是" button
            // passes the refused permissions to k_2.v, and both buttons dismiss the dialog.
            new MaterialDialog.g(CommunityFragment10.getHostActivity(reportAction.fragment))
                    .C("权限被拒绝，部分功能可能无法正常使用！前往设置页面授权？")
                    .Z0("是").B0(reportAction.fragment.getResources().getColor(R.color.color_999999))
                    .T0(reportAction.fragment.getResources().getColor(R.color.color_1875ff))
                    .S0((MaterialDialog dialog, DialogAction action) -> {
                        k_2.v(CommunityFragment10.getHostActivity(reportAction.fragment), permissions);
                        dialog.dismiss();
                    }).H0("否").Q0((MaterialDialog dialog, DialogAction action) -> dialog.dismiss()).f1();
        } else {
            ToastHelper.showShortToastText("定位权限被拒绝，部分功能无法正常使用！");
        }
    }


    @Override
    public void b(List<String> permissions, boolean never) {
        reportAction.fragment.refreshPending = true;
        // Type 1 starts location in the fragment. Type 2 opens the community event report with the
        // fragment's floorroomId. Type 3 opens the case event report with floorroomId, title and a
        // type code. Any other value only sets refreshPending.
        if(reportAction.type==1){
            reportAction.fragment.startLocation();
        }else if(reportAction.type==2){
            Bundle bundle=new Bundle();
            bundle.putInt("floorroomId",reportAction.fragment.floorroomId);
            d.u(CommunityFragment10.getHostActivity(reportAction.fragment), CommunityEventReportActivity.class, bundle);
        }else if(reportAction.type==3){
            Bundle bundle=new Bundle();
            bundle.putInt("floorroomId",reportAction.fragment.floorroomId);
            bundle.putString("title", reportAction.title);
            // The code depends on the title prefix: a title starting with "矛盾隐患" gives "sfj", and
            // any other title gives "jcy". Title must be non-null for type 3.
            bundle.putString("type", reportAction.title.startsWith("矛盾隐患")?"sfj":"jcy");
            d.u(CommunityFragment10.getHostActivity(reportAction.fragment), CaseEventReportActivity.class, bundle);
        }

    }
}
