/*
 * Extends the library's CaptureActivity with its own layout and title bar, and returns a scan as
 * an activity result. Callers start it from a Fragment with startForResult and their request code.
 * O puts its result string under result_data and result_type 1 into a result Intent, sets
 * RESULT_OK and finishes.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.xuexiang.xqrcode.ui.CaptureActivity;

/**
 * 类描述：自定义扫描页面
 */
public class ScaningActivity extends CaptureActivity {

    @BindView(R.id.titleBar_headFastLib)
    TitleBarView titleBarView;
    @BindView(R.id.fl_zxing_container)
    FrameLayout flZxingContainer;

    /**
     * 启动当前的页面
     */
    public static void startForResult(Fragment f, int requestCode) {
        f.startActivityForResult(new Intent(f.getContext(), ScaningActivity.class), requestCode);
    }

    /**
     * 返回识别出的结果
     */
    @Override
    public void O(Bitmap bitmap, String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_data", result);
        resultIntent.putExtras(bundle);
        this.setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scaning);
        // The bind must follow setContentView, so the title bar and container ids are found in the
        // inflated layout.
        ButterKnife.bind(this);

        titleBarView.n1("扫描")
                .h1(true)
                .q0(R.drawable.ic_go_back)
                .b0(0)
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
