package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserIntegralBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;

import app.util.tracking.BuriedPointReporter;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class MyIntegralActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.tv_now_num)
    public TextView tvNowNum;

    public String appUserId;
    @Override
    public int B() {
        return R.layout.activity_my_integral;

    }

    @OnClick({R.id.tv_detail})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_detail) {
            m.c.a.a.p.d.t(b_4,MyIntegralDetailActivity.class);
        }
    }


    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");

        HashMap<String, String> data = new HashMap<>();

        // 埋点：我的，积分按钮，点击
        data.put("type", EventTypeEnum.MINE_INTEGRAL_BUTTON_CLLICK.getKey());
        data.put("operation", EventTypeEnum.MINE_INTEGRAL_BUTTON_CLLICK.getValue());
        // TimeUtils.date2String with no pattern formats the current time as "yyyy-MM-dd HH:mm:ss".
        data.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, data);

    }

    @Override
    public void R(TitleBarView mTitleBar) {

        mTitleBar.n1("我的积分").P0(R.mipmap.icon_integral_introduce).X0((int) i.f(R.dimen.dp_17)).R0((int) i.f(R.dimen.dp_17)).F0(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m.c.a.a.p.d.t(b_4,IntegralIntroduceActivity.class);
            }
        });

    }

    @Override
    public void loadData() {

        loadIntegralNum(appUserId);

    }

    private void loadIntegralNum(String appUserId) {
        // Unlike the house URLs, this path is prefixed with Url.baseSystemUrl.
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_NUM)
                .add("userId", appUserId)
                .asResponse(UserIntegralBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    Integer totalNum = bean.getTotalNum();
                    Integer validNum = bean.getValidNum();

                    // String concatenation turns an Integer into text, for example 120 becomes
                    // "120", while a missing count shows "null".
                    tvTotalNum.setText("" + totalNum);
                    tvNowNum.setText("" + validNum);


                }, (OnError) MyIntegralActivity::logError);

    }


    /**
     * Used as the OnError handler of loadIntegralNum by method reference; it only passes the error
     * message to j_2.o.
     */
    public static void logError(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }
}
