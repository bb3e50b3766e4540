// Stand-in for XQRCode's CaptureActivity (com.xuexiang.xqrcode.ui): no camera runs here. A scan result
// set by a test or run is handed to the screen's O(bitmap, text) once it is resumed.
package com.xuexiang.xqrcode.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {

    private static String pendingResult;

    /** Sets the text the next opened scanner reports. */
    public static void setNextScanResult(String result) {
        pendingResult = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String result = pendingResult;
        if (result != null) {
            pendingResult = null;
            O(null, result);
        }
    }

    /** Called with a decoded code. */
    public void O(Bitmap bitmap, String result) {
    }
}
