/*
 * Connects the party member fragment's list, refresh layout and four summary text views to views
 * found by id in an inflated layout, and clears them on unbind. The constructor fills the fields,
 * and unbind can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityPartyMemberListFragment_ViewBinding implements Unbinder {
    public CommunityPartyMemberListFragment target;

    @UiThread
    public CommunityPartyMemberListFragment_ViewBinding(CommunityPartyMemberListFragment target, View source) {
        this.target = target;

        // The field named recyclerView is bound to the rv_members id, and a missing id or wrong
        // type throws here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'recyclerView'", RecyclerView.class);
        target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
        target.tvPartyAddress = Utils.findRequiredViewAsType(source, R.id.tv_party_address, "field 'tvPartyAddress'", TextView.class);
        target.tvMemberNums = Utils.findRequiredViewAsType(source, R.id.tv_member_nums, "field 'tvMemberNums'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // The refresh layout that drives the fragment's paging callbacks.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityPartyMemberListFragment target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding counts as used up.
        this.target = null;

        target.recyclerView = null;
        target.tvParty = null;
        target.tvPartyAddress = null;
        target.tvMemberNums = null;
        target.tvType = null;
        target.smartLayout = null;
    }
}
