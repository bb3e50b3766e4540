package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class NpcAndTaldalinDetailActivity extends FastTitleActivity {

    @BindView(R.id.rivNpc)
    public RadiusImageView rivNpc;
    @BindView(R.id.atvPersonalName)
    public AppCompatTextView atvPersonalName;
    @BindView(R.id.atvPersonalIntroduction)
    public AppCompatTextView atvPersonalIntroduction;

    public String memberId;
    public String dataType;

    public static void onLoadDetailError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.show(errorInfo.getErrorMsg());
    }

    @Override
    public int B() {
        return R.layout.activity_npc_and_taldalin_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // getStringExtra gives null when an extra is missing, and that null is what loadDetail
        // sends.
        memberId = getIntent().getStringExtra("memberId");
        dataType = getIntent().getStringExtra("dataType");

        loadDetail();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("委员风采").r1(Color.WHITE).q0(R.drawable.ic_go_back_white).Z(0).setBackgroundColor(Color.TRANSPARENT);
    }

    private void loadDetail() {
        RxHttp.postJson(Url.NPC_AND_TALDALIN_DETAIL)
                .add("memberId", memberId)
                .add("dataType", dataType)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // A non-zero code leaves the views as they were and shows no message.
                    if (code == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getString throws JSONException when a key is absent, so data must carry
                        // name, content and photo.
                        String name = data.getString("name");
                        atvPersonalName.setText(name);
                        String content = data.getString("content");
                        atvPersonalIntroduction.setText(content);
                        String photo = data.getString("photo");
                        // photo is a path appended to Url.imageIp to form the full image address.
                        a.t().i(rivNpc, Url.imageIp + photo);
                    }
                }, (OnError) errorInfo -> onLoadDetailError(errorInfo));
    }

}
