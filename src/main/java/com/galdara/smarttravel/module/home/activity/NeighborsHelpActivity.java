/*
 * Hosts a Community2Fragment, created with the "communityLife" argument and with its empty display
 * turned on, inside my_container. start launches the screen from any Context.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.Community2Fragment;

public class NeighborsHelpActivity extends FastTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NeighborsHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle state) {
        // setShowEmpty is called on the new instance before the transaction adds it, so the flag
        // is already set when the fragment is attached.
        Community2Fragment fragment = Community2Fragment.newInstance("communityLife");
        fragment.setShowEmpty(true);
        // The fragment is added into my_container, so activity_neighbors_help must contain a view
        // with that id.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.my_container,fragment)
                .commit();
    }

    @Override
    public int B() {
        return R.layout.activity_neighbors_help;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("邻里互助");
    }
}
