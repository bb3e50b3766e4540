/*
 * Lets the user type an ID card number or fill it from a scan. Tapping scan asks PermissionHelper
 * for storage and camera permission, and the scan screen is launched from that callback for a
 * result tagged REQUEST_SCAN_ID. onActivityResult parses the returned "OCRResult" extra as JSON
 * and copies its "num" value into the card number field. The close view finishes the activity.
 * Clicks reach onViewClicked through the generated binding, which switches on the view id.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import app.listener.ActionListener;
import app.util.PermissionHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class InputIDNumberActivity extends AppCompatActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarHeadFastLib;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.et_input_card_num)
    public EditText etInputCardNum;
    @BindView(R.id.tv_scan)
    public TextView tvScan;
    @BindView(R.id.btn_check)
    public Button btnCheck;

    public String ocrResult;

    /**
     * Request code that ties onActivityResult back to the launch in startScanIdCard.
     */
    public static final int REQUEST_SCAN_ID = 1;
    public boolean autoCheck = true;
    public Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_idcard_num);
        ButterKnife.bind(this);
        titleBarHeadFastLib.b0(0).setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.tv_scan, R.id.tv_close, R.id.btn_check})
    public void onViewClicked(View view) {
        // All three clickable views share this handler, so the branch is chosen by the id of the
        // clicked view.
        switch (view.getId()) {
            case R.id.tv_scan:
                requestPermissionThenScan();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.btn_check:
                break;
        }
    }
    /**
     * 启动身份证扫描
     */
    private void startScanIdCard() {
        startActivityForResult(new Intent(this, ScanIdCardActivity.class), REQUEST_SCAN_ID);
    }

    private void requestPermissionThenScan() {
        // startScanIdCard runs inside the listener rather than directly, so the scan starts only
        // when PermissionHelper invokes onAction.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                startScanIdCard();
            }


        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must hold, so cancelled scans and results for other request codes leave the
        // field as it is; data is read only past this point.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_ID) {
            ocrResult = data.getStringExtra("OCRResult");
            try {
                // Text that is not valid JSON throws here and is caught below, and the input field
                // keeps its current contents.
                JSONObject json = new JSONObject(ocrResult);

                // opt returns null for absent keys, so a missing field formats as "null" instead of
                // throwing.
                StringBuffer sb = new StringBuffer();
                sb.append(String.format("正面 = %s\n", json.opt("type")));
                sb.append(String.format("姓名 = %s\n", json.opt("name")));
                sb.append(String.format("性别 = %s\n", json.opt("sex")));
                sb.append(String.format("民族 = %s\n", json.opt("folk")));
                sb.append(String.format("日期 = %s\n", json.opt("birt")));
                sb.append(String.format("号码 = %s\n", json.opt("num")));
                sb.append(String.format("住址 = %s\n", json.opt("addr")));
                sb.append(String.format("签发机关 = %s\n", json.opt("issue")));
                sb.append(String.format("有效期限 = %s\n", json.opt("valid")));
                sb.append(String.format("整体照片 = %s\n", json.opt("imgPath")));
                sb.append(String.format("头像路径 = %s\n", json.opt("headPath")));

                Log.e("test", "ID card scan result parsed");
                String cardNum= (String) json.opt("num");
                // Only a non-empty number overwrites the input, so a result without "num" (opt
                // gives null) keeps whatever the user typed.
                if(!TextUtils.isEmpty(cardNum)){

                    etInputCardNum.setText(cardNum);
                }

            } catch (JSONException e) {
                // A parse failure is only printed; the screen stays open with no message to the
                // user.
                e.printStackTrace();
            }
        }
    }
}
