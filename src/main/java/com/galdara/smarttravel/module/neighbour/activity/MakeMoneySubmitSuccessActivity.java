package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MakeMoneySubmitSuccessBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.SignHelper;
import app.util.ProgressDialogHelper;
import app.util.PermissionHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * <p>
 * 个人服务发布成功
 * </p>
 */
public class MakeMoneySubmitSuccessActivity extends FastTitleActivity {
  @BindView(R.id.ll_pay_code)
  public LinearLayout llPayCode;
  @BindView(R.id.iv_code)
  public ImageView ivCode;
  @BindView(R.id.tv_desc)
  public TextView tvDesc;
  @BindView(R.id.tv_call)
  public TextView tvCall;
  /**
   * Read from the intent extra "from" in I; loadData compares it with "0".
   */
  public String fromSource;
  /**
   * Empty until the pay-code response arrives, and it gates the call action.
   */
  public String servicePhone;

  @Override
  public int B() {
    return R.layout.activity_make_money_submit_success;
  }

  @Override
  public void I(Bundle savedInstanceState) {

    fromSource = getIntent().getStringExtra("from");

    tvCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps before the response arrives, or when the response has no phone, are ignored.
        if (!TextUtils.isEmpty(servicePhone)) {
          requestCallPermission();
        }
      }
    });

  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("发布个人服务");
  }

  @Override
  public void loadData() {
    if (fromSource.equals("0")) {
      // Signs the request from appUserId and sends communityId and lids, all read from SPUtils, as
      // a JSON body.
      RxHttp.postJson(Url.baseMerchantUrl+Url.GET_SERVICE_PAY_CODE)
        .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
        .add("communityId", SPUtils.getInstance().getString("communityId"))
        .add("lids", SPUtils.getInstance().getString("communityLids"))
        .asResponse(MakeMoneySubmitSuccessBean.class)
        .to(RxLife.v(this))
        .d(data -> {
          ProgressDialogHelper.dismissProgress();
          String payCode = data.getPublishCode();
          servicePhone = data.getServicePhone();
          // An empty code hides only the pay-code block; the fee text and the call to a.g below
          // still run.
          if (TextUtils.isEmpty(payCode)) {
            llPayCode.setVisibility(View.GONE);
          } else {
            llPayCode.setVisibility(View.VISIBLE);
          }
          // For example, a publish price of 20 shows the sentence ending "20元".
          tvDesc.setText("需要支付给社区服务站信息发布费用" + data.getPublishPrice() + "元");
          a.g(payCode, ivCode);
        });
    }
  }


  private void requestCallPermission() {
    // Dials only from the granted callback, because ACTION_CALL needs the call-phone permission.
    PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
      @Override
      public void onAction() {
        dialServicePhone();
      }
    });
  }


  private void dialServicePhone() {
    // ACTION_CALL places the call to "tel:" plus the number directly instead of opening the dialer
    // first.
    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + servicePhone)));
  }
}
