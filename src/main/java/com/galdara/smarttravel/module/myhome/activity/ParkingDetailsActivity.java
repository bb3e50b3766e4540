package com.galdara.smarttravel.module.myhome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ParkingDetailsBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import app.myhome.handlers.ParkingDetailsFillRunnable;

/**
 * 停车场详情
 */

public class ParkingDetailsActivity extends FastTitleActivity {
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.tv_jl)
    public TextView mTvJl;
    @BindView(R.id.tv_cw)
    public TextView mTvCw;
    @BindView(R.id.tv_mfsc)
    public TextView mTvMfsc;
    @BindView(R.id.tv_jg)
    public TextView mTvJg;
    @BindView(R.id.bt_dh)
    public Button mBtDh;
    @BindView(R.id.tv_beizhu)
    public TextView mTvBeizhu;
    @BindView(R.id.tv_mf2)
    public TextView mTvMf2;
    @BindView(R.id.tv_fd)
    public TextView mTvFd;
    @BindView(R.id.bt_details)
    public Button mBtDetails;

    public String parkingId;

    @Override
    public int B() {
        return R.layout.activity_parking_details;
    }

    /**
     * 入口方法
     *
     * @param context
     * @param id      详情id
     */

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ParkingDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // parkingId must be set before initData runs, because initData sends it as the form's "id"
        // value.
        parkingId = getIntent().getStringExtra("id");
        initData();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("停车场详情");
    }

    private void initData() {
        // Results are switched to the main thread. When the success lambda calls runOnUiThread it
        // is therefore already on the UI thread, and Activity.runOnUiThread runs the runnable at
        // once instead of queuing it.
        RxHttp.postForm(Url.LIST_OF_PARKING_LOTS_DETAILS)
                .add("id", parkingId)
                .asResponse(ParkingDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                            runOnUiThread(new ParkingDetailsFillRunnable(this, bean));
                        },
                        (OnError) ParkingDetailsActivity::showError);
    }

    public static void showError(ErrorInfo errorInfo) throws Exception {
        a.g(errorInfo.getErrorMsg());
    }

    /**
     * Static accessor that returns the b_4 field of the activity passed in.
     */
    public static Activity getActivity(ParkingDetailsActivity activity) {
        return activity.b_4;
    }
}
