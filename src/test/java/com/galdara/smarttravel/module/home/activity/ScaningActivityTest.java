package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xqrcode.ui.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scanner screen hands the scanned text back to its caller and closes. */
@RunWith(RobolectricTestRunner.class)
public class ScaningActivityTest {

    @Test
    public void scannedTextGoesBackAsResult() {
        CaptureActivity.setNextScanResult("door:A-301");
        ScaningActivity activity = Robolectric.buildActivity(ScaningActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("door:A-301", result.getStringExtra("result_data"));
        assertEquals(1, result.getIntExtra("result_type", 0));
    }
}
