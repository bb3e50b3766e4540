/*
 * When the scan action fires, builds an Intent for ScaningActivity1 using a context from the
 * fragment and hands it to the fragment's result launcher.
 */
package app.myhome.callbacks;

import android.content.Intent;

import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.myhome.fragment.NewMyHomeFragment;

import app.listener.ActionListener;

public class NewMyHomeScanClickListener implements ActionListener {
    public final NewMyHomeFragment fragment;
    public NewMyHomeScanClickListener(NewMyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        // With no launcher the action is dropped quietly rather than failing. The launcher is
        // fetched again on the next call instead of being kept in a local.
        if (fragment.getResultLauncher() == null) return;
        Intent intent = new Intent(NewMyHomeFragment.getContextForScan(fragment), ScaningActivity1.class);
        fragment.getResultLauncher().launch(intent);
    }
}
