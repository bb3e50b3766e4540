package app.home.listener2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IDcardScanEvent;
import com.galdara.smarttravel.module.home.activity.AddOthersFaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.ScanIdCardActivity;
import com.galdara.smarttravel.rxconfig.Url;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.util.PermissionHelper;
import app.util.ToastHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import rxhttp.wrapper.param.RxHttp;

/**
 * Adds another person's face key to a house: the ID card number is typed or scanned (the scan
 * page posts an IDcardScanEvent), the resident record of the number is looked up, and
 * AddOthersFaceKeyActivity opens with the house, the number, the record ("data", when there is
 * one) and the scan ("scanResult", when there was one).
 */
public class AddFaceKeyDialog extends AppCompatDialogFragment {

    public static final String ARG_HOUSE_NAME = "houseName";
    public static final String ARG_HOUSE_ID = "houseId";

    /**
     * Not kept in the arguments: the page that starts the scan, set by newInstance.
     */
    public Activity scanActivity;
    public String houseName;
    public int houseId;
    public String scanResult;
    public EditText etCardNum;

    public static AddFaceKeyDialog newInstance(Activity scanActivity, String houseName, int houseId) {
        Bundle args = new Bundle();
        args.putString(ARG_HOUSE_NAME, houseName);
        args.putInt(ARG_HOUSE_ID, houseId);
        AddFaceKeyDialog dialog = new AddFaceKeyDialog();
        dialog.setArguments(args);
        dialog.scanActivity = scanActivity;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            houseName = getArguments().getString(ARG_HOUSE_NAME);
            houseId = getArguments().getInt(ARG_HOUSE_ID, 0);
        }
        if (scanActivity == null) {
            scanActivity = requireActivity();
        }
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        View view = View.inflate(requireContext(), R.layout.dialog_add_face_key, null);
        etCardNum = view.findViewById(R.id.etCardNum);
        view.findViewById(R.id.tvScan).setOnClickListener(v ->
                PermissionHelper.requestStorageAndCameraPermission(scanActivity,
                        () -> scanActivity.startActivity(new Intent(scanActivity, ScanIdCardActivity.class))));
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String cardNum = etCardNum.getText().toString().trim();
            if (TextUtils.isEmpty(cardNum)) {
                ToastHelper.showShortToastText("请输入身份证号");
                return;
            }
            checkCardNum(cardNum);
        });
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The scan's JSON fills the number field; it goes on as "scanResult".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScan(IDcardScanEvent event) {
        scanResult = event.data;
        try {
            String cardNumber = new JSONObject(event.data).optString("cardNumber");
            if (!TextUtils.isEmpty(cardNumber)) {
                etCardNum.setText(cardNumber);
            }
        } catch (Exception e) {
            ToastHelper.showShortToastText("请扫描身份证人像面！");
        }
    }

    /**
     * Code 0 opens the face key form; any other code shows the server's message.
     */
    private void checkCardNum(String cardNum) {
        RxHttp.postForm(Url.GET_PERSON_INFO_BY_CARDID)
                .add("identityNum", cardNum)
                .asString()
                .to(RxLife.<String>v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("houseName", houseName);
                        bundle.putInt("houseId", houseId);
                        bundle.putString("cardNum", cardNum);
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            bundle.putString("data", data.toString());
                        }
                        if (!TextUtils.isEmpty(scanResult)) {
                            bundle.putString("scanResult", scanResult);
                        }
                        d.u(scanActivity, AddOthersFaceKeyActivity.class, bundle);
                        dismiss();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, t -> ToastHelper.showShortToastText(t.getMessage()));
    }
}
