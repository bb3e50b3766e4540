package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ToastHelper;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 实名认证第一步: the user enters an ID card number; the resident record found for it (if any)
 * goes to RealNameCertificationActivity together with the number.
 */
public class CheckIdcardActivity extends FastTitleActivity {

    @BindView(R.id.etInputIdcardNum)
    public EditText etInputIdcardNum;
    @BindView(R.id.clQuickWay)
    public ConstraintLayout clQuickWay;
    @BindView(R.id.tvToComplete)
    public TextView tvToComplete;

    @Override
    public int B() {
        return R.layout.activity_check_idcard;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("实名认证");
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }

    @OnClick({R.id.clQuickWay, R.id.tvToComplete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clQuickWay:
                // The quick way fills in the form without a card number.
                d.t(b_4, RealNameCertificationActivity.class);
                finish();
                break;
            case R.id.tvToComplete:
                String cardNum = etInputIdcardNum.getText().toString().trim();
                if (TextUtils.isEmpty(cardNum)) {
                    ToastHelper.showShortToastText("请输入身份证号");
                    return;
                }
                checkIdcard(cardNum);
                break;
        }
    }

    /**
     * Looks up the resident record of the card. Code 0 opens the form, prefilled with the record
     * under "data" when there is one; any other code shows the server's message.
     */
    private void checkIdcard(String cardNum) {
        RxHttp.postForm(Url.GET_PERSON_INFO_BY_CARDID)
                .add("identityNum", cardNum)
                .asString()
                .to(RxLife.<String>v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cardNum", cardNum);
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            bundle.putString("data", data.toString());
                        }
                        d.u(b_4, RealNameCertificationActivity.class, bundle);
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, t -> ToastHelper.showShortToastText(t.getMessage()));
    }
}
