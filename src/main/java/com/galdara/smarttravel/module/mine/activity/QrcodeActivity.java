/*
 * Shows the user's card: the head image, nickname and profession from preferences, plus the bitmap
 * that c.d returns for the stored appUserId. The title bar's scan action opens ScaningActivity for
 * a result. A scanned string that does not start with "http" is treated as a user id and checked
 * with CHECK_APP_USER_ID. The scanned person's home page opens only when the server confirms the
 * id.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.ScaningActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import m.s.c.c;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class QrcodeActivity extends FastTitleActivity {

  @BindView(R.id.iv_header)
  public RadiusImageView rivHeader;
  @BindView(R.id.tv_name)
  public TextView tvName;
  @BindView(R.id.tv_profession)
  public TextView tvProfession;
  @BindView(R.id.iv_qrcode)
  public ImageView ivQrcode;

  public Bitmap qrcodeBitmap;
  public String appUserId;
  /**
   * The field shares its name with the parameter of onActivityResult, which is why that method
   * compares against this.requestCode.
   */
  public int requestCode = 999;

  @Override
  public int B() {
    return R.layout.activity_qrcode;
  }

  @Override
  public void I(Bundle savedInstanceState) {
    String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
    if (!TextUtils.isEmpty(userHeadIcon)) {
      // The image is loaded only when a path is stored; the full address is Url.imageIp followed
      // by the stored path.
      a.d(Url.imageIp + userHeadIcon, rivHeader);
    }
    String nickName = SPUtils.getInstance().getString("nickName");
    tvName.setText(nickName);
    String profession = SPUtils.getInstance().getString("profession");
    if (!TextUtils.isEmpty(profession)) {
      // The profession line takes no space when no profession is stored.
      tvProfession.setVisibility(View.VISIBLE);
      tvProfession.setText(profession);
    } else {
      tvProfession.setVisibility(View.GONE);
    }
    //获取appUserId
    appUserId = SPUtils.getInstance().getString("appUserId");
    //生成二维码
    Bitmap bitmap = c.d(appUserId, null);
    ivQrcode.setImageBitmap(bitmap);
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar
        .n1("二维码名片")
        .P0(R.drawable.icon_qrcode_scan)
        .X0(h.a(20f))
        .R0(h.a(20f))
        .F0(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Started for a result with requestCode so onActivityResult can pick out the scanner's
            // reply.
            Intent intent = new Intent(b_4, ScaningActivity.class);
            startActivityForResult(intent, requestCode);
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == this.requestCode && resultCode == RESULT_OK) {
      Bundle bundle = data.getExtras();
      if (bundle != null) {
        // result_type 1 carries the decoded text in result_data, 2 only triggers a failure toast,
        // and any other value is ignored.
        if (bundle.getInt("result_type") == 1) {
          String scanedStr = bundle.getString("result_data");
          if (TextUtils.isEmpty(scanedStr)) {
            return;
          }
          // Strings starting with "http" are dropped without any message; everything else is
          // passed on as a user id.
          if (!scanedStr.startsWith("http")) {
            //查看用户信息
            openScannedPerson(scanedStr);
          }
        } else if (bundle.getInt("result_type") == 2) {
          ToastHelper.showShortToastText("解析二维码失败");
        }
      }
    }
  }

  /**
   * 查看用户信息
   */
  private void openScannedPerson(String appUserId) {
    // Rejects an empty id before any request is made.
    if (TextUtils.isEmpty(appUserId)) {
      ToastHelper.showShortToastText("二维码有误");
      return;
    }
    //判断是否为app用户
    RxHttp.postForm(Url.CHECK_APP_USER_ID)
        .add("id", appUserId)
        .asString()
        .to(RxLife.v(this))
        .e(s -> {
          JSONObject jsonObject = new JSONObject(s);
          int code = jsonObject.getInt("code");
          // The profile opens only when code is 0 and data is true. A non-zero code shows nothing;
          // a request error shows a toast.
          if (code == 0) {
            //是否为app用户：false：不是 true：是
            boolean data = jsonObject.getBoolean("data");
            if (data) {
              Bundle bundle = new Bundle();
              // The scanned id is passed to the profile page under the key personId.
              bundle.putString("personId", appUserId);
              d.u(b_4, PersonHomePageActivity6.class, bundle);
            } else {
              ToastHelper.showShortToastText("二维码有误,非APP用户！");
            }
          }
        }, throwable -> {
          ToastHelper.showShortToastText("请求失败，请重试");
        });
  }
}
