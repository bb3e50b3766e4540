/*
 * Scans a code, or decodes one from an image the user picks, and hands the text back to the caller
 * as an activity result. start opens the screen from a fragment. The O override and the decode
 * callback build the same result: result_type 1, the text under result_data, RESULT_OK, then
 * finish, so the caller reads one shape whatever the source. An image pick leaves through the
 * title bar listener with REQUEST_IMAGE_PICK and returns through onActivityResult into
 * decodeQrCodeFromUri.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import app.util.ToastHelper;
import com.xuexiang.xqrcode.ui.CaptureActivity;

import m.s.c.c;
import m.s.c.h.a;
import m.s.e.d.f;
import m.s.e.d.i;

public class ScaningActivity1 extends CaptureActivity {

    public static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";
    public static final String DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents";
    public static final String MEDIA_AUTHORITY = "com.android.providers.media.documents";
    /**
     * Request code for the image picker; onActivityResult matches on it to tell the pick apart
     * from other results.
     */
    public static final int REQUEST_IMAGE_PICK = 112;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.fl_zxing_container)
    public FrameLayout flZxingContainer;

    /**
     * The scan result is delivered to the fragment's onActivityResult under the caller's
     * requestCode, not under REQUEST_IMAGE_PICK.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ScaningActivity1.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void O(Bitmap bitmap, String result) {
        // Same result layout as the decode callback below, so callers never need to know whether
        // the text came from the camera or from an image.
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        //二维码/条码
        bundle.putInt("result_type", 1);
        bundle.putString("result_data", result);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code itself is not checked; a matching request code with a non-null Intent is
        // enough to attempt a decode.
        if (requestCode == REQUEST_IMAGE_PICK && data != null) {
            decodeQrCodeFromUri(data.getData());
        }
    }

    private void decodeQrCodeFromUri(Uri uri) {
        // On decoded text, a builds the same result Intent as O and closes the screen; on failure,
        // b only shows a toast and the scanner stays open for another try.
        c.b(i.F(this, uri), new a.a_2() {

            @Override
            public void a(Bitmap mBitmap, String result) {
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                //二维码/条码
                bundle.putInt("result_type", 1);
                bundle.putString("result_data", result);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            @Override
            public void b() {
                ToastHelper.showShortToastText("解析二维码失败");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaning);
        // Must come after setContentView: ButterKnife finds ScaningActivity1_ViewBinding by name
        // and looks up titleBar_headFastLib and fl_zxing_container in the decor view, throwing if
        // either is missing.
        ButterKnife.bind(this);
        titleBarView.n1("扫描").h1(true)
                .q0(R.drawable.ic_go_back)
                .I0("选择")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker's answer comes back through onActivityResult with
                        // REQUEST_IMAGE_PICK, which routes it to decodeQrCodeFromUri.
                        startActivityForResult(f.p("image/*"), REQUEST_IMAGE_PICK);
                    }
                }).b0(0).E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
            }
        });

    }
}
