// Stand-in for the IM kit's fragment factory (io.rong.imkit): builds the kit screens' fragments from their arguments.
package io.rong.imkit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;

public class KitFragmentFactory {
    public Fragment newGroupManagerListFragment(Bundle args) {
        GroupManagerListFragment fragment = new GroupManagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
