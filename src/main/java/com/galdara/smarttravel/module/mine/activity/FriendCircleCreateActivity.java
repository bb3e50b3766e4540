/*
 * Screen for creating a circle: the user picks an avatar and a backdrop image, edits the name,
 * introduction and notice in separate editor screens, chooses a type from a dialog and saves from
 * the title bar. Each picked image is uploaded at once, and the URL from the response is stored in
 * a field. Editor results come back as FriendCircleEditInfoEvent and are written into the same
 * fields. The type list is fetched into circleTypes before the dialog can show it. Saving
 * validates those fields in a fixed order and only then posts them as one JSON request.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.mine.model.FriendCircleEditInfoEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FriendCircleCreateActivity extends FastTitleActivity {
  @BindView(R.id.ll_header)
  public LinearLayout llHeader;
  @BindView(R.id.ll_bg)
  public LinearLayout llBg;
  @BindView(R.id.riv_header)
  public RadiusImageView rivHeader;
  @BindView(R.id.riv_bg)
  public RadiusImageView rivBg;
  @BindView(R.id.tv_friend_circle_type)
  public TextView tv_friend_circle_type;
  @BindView(R.id.tv_friend_circle_name)
  public TextView tv_friend_circle_name;
  @BindView(R.id.tv_friend_circle_introduce)
  public TextView tv_friend_circle_introduce;//圈子简介
  @BindView(R.id.tv_friend_circle_notice)
  public TextView tv_friend_circle_notice;//通知
  @BindView(R.id.tv_friend_circle_talk)
  public TextView tv_friend_circle_talk;//畅聊
  @BindView(R.id.tv_friend_circle_topic)
  public TextView tv_friend_circle_topic;//话题
  @BindView(R.id.ll_friend_circle_notice)
  public LinearLayout ll_friend_circle_notice;//通知
  @BindView(R.id.ll_friend_circle_talk)
  public LinearLayout ll_friend_circle_talk;//畅聊
  @BindView(R.id.ll_friend_circle_topic)
  public LinearLayout ll_friend_circle_topic;//话题
  /**
   * Two pickers, one per image. onActivityResult routes each result by request code to the picker
   * that started it, and that picker runs the callback registered in onViewClicked.
   */
  public PicturePicker headerPicker;
  public PicturePicker backdropPicker;
  /**
   * Local compressed file paths of the picked images. They are only displayed and uploaded; the
   * request sends avatarUrl and backdropUrl, which are set only after an upload succeeds.
   */
  public String headerFilePath;
  public String backdropFilePath;
  /**
   * Values sent by createCircle. nickName, introduce and announcement come from edit events,
   * circleType comes from the type dialog, and avatarUrl and backdropUrl come from upload
   * responses.
   */
  public String nickName,
          circleType,
          introduce,
          announcement,
          spareText,
          spareNote,
          userId,
          avatarUrl, backdropUrl;
  /**
   * Type entries for the dialog. The list stays empty until loadCircleTypes succeeds, and its
   * positions map dialog rows back to dict values.
   */
  public ArrayList<DictDataTypeBean> circleTypes = new ArrayList<>();

  @Override
  public void I(Bundle savedInstanceState) {
    userId = SPUtils.getInstance().getString("appUserId");
    headerPicker = new PicturePicker(b_4);
    backdropPicker = new PicturePicker(b_4);
    // 页面埋点
    HashMap<String, String> map = new HashMap<>();
    map.put("type", EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getKey());
    map.put("operation", EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getValue());
    // The start time is the moment the screen is set up, formatted with TimeUtils' default
    // pattern.
    map.put("startTime", TimeUtils.date2String(new Date()));
    BuriedPointReporter.postBuriedPoints(this, map);
  }

  @Override
  public int B() {
    return R.layout.activity_friend_circle_create;
  }

  @Override
  public void R(TitleBarView titleBar) {
    // The save action in the title bar goes through validateAndCreate, so no request is sent while
    // a required field is missing.
    titleBar.n1("创建圈子")
        .I0("保存").M0(i.c(R.color.color_2271EF))
        .F0(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            validateAndCreate();
          }
        });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getEventBus(String event) {
    switch (event) {
      case "REFRESH_USER_HEAD_NAME":
      case "REFRESH_USER_INFO":
        break;
    }
  }

  @Override
  public void loadData() {
    m.c.a.a.k.i.d(this);
    // Types are fetched up front, so a tap on the type row can usually open the dialog straight
    // away.
    loadCircleTypes();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // These codes must match the ones passed to pickSingleImage in onViewClicked. Results with any
    // other request code are ignored here.
    if (requestCode == 111) {
      if (headerPicker != null) {
        headerPicker.onPickResult(requestCode, resultCode, data);
      }
    } else if (requestCode == 222) {
      if (backdropPicker != null) {
        backdropPicker.onPickResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  // 基本信息修改
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBus(FriendCircleEditInfoEvent event) {
    // Events can arrive while the screen is finishing, and are dropped then. Only types 0 (name),
    // 2 (introduction) and 4 (notice) are handled; any other type changes nothing. Each case
    // stores the value for the request, shows it in the row and recolors the row text.
    if (null == event || isFinishing()) return;
    switch (event.getType()) {
      case 0:
        nickName = event.getContent();
        tv_friend_circle_name.setText(event.getContent());
        tv_friend_circle_name.setTextColor(i.c(R.color.color_333333));
        break;
      case 2:
        introduce = event.getContent();
        tv_friend_circle_introduce.setText(event.getContent());
        tv_friend_circle_introduce.setTextColor(i.c(R.color.color_333333));
        break;
      case 4:
        announcement = event.getContent();
        tv_friend_circle_notice.setText(event.getContent());
        tv_friend_circle_notice.setTextColor(i.c(R.color.color_333333));
        break;
    }
  }

  @OnClick({R.id.ll_header, R.id.ll_bg, R.id.ll_friend_circle_type, R.id.ll_friend_circle_talk,
      R.id.ll_friend_circle_topic, R.id.ll_friend_circle_notice, R.id.ll_friend_circle_name, R.id.ll_friend_circle_introduce})
  public void onViewClicked(View view) {
    // The current value is passed as "content", so the editor opens prefilled. The edited value
    // returns through the FriendCircleEditInfoEvent handler.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.ll_header:
        // Only the first picked item is used. It is shown immediately, but avatarUrl is set only
        // when uploadHeaderImage succeeds, so saving before the upload completes stops at the
        // avatar check.
        headerPicker.pickSingleImage(111, new PicturePicker.ResultCallback() {
          @Override
          public void onResult(int requestCode, List<LocalMedia> resultList) {
            headerFilePath = resultList.get(0).getCompressPath();
            a.e(headerFilePath, rivHeader, R.mipmap.picture_icon_placeholder);
            uploadHeaderImage();
          }
        });
        break;
      case R.id.ll_bg:
        backdropPicker.pickSingleImage(222, new PicturePicker.ResultCallback() {
          @Override
          public void onResult(int requestCode, List<LocalMedia> resultList) {
            backdropFilePath = resultList.get(0).getCompressPath();
            a.h(backdropFilePath, rivBg, R.mipmap.picture_icon_placeholder);
            uploadBackdropImage();
          }
        });
        break;
      case R.id.ll_friend_circle_type:
        // If types are not loaded yet (the first request failed or is still pending), this tap
        // only starts another fetch. The user must tap again to see the dialog.
        if (circleTypes.size() == 0) {
          loadCircleTypes();
        } else {
          showCircleTypePicker(circleTypes);
        }
        break;
      case R.id.ll_friend_circle_name:
        bundle.putString("content", nickName);
        m.c.a.a.p.d.u(b_4, FriendCircleEditNameActivity.class, bundle);
        break;
      case R.id.ll_friend_circle_introduce:
        bundle.putString("content", introduce);
        m.c.a.a.p.d.u(b_4, FriendCircleEditIntroduceActivity.class, bundle);
        break;
      case R.id.ll_friend_circle_notice:
        bundle.putString("content", announcement);
        m.c.a.a.p.d.u(b_4, FriendCircleEditNoticeActivity.class, bundle);
        break;
    }
  }

  /**
   * The list passed in is circleTypes itself, so a dialog position indexes the same entries that
   * were displayed.
   */
  private void showCircleTypePicker(final ArrayList<DictDataTypeBean> types) {
    new MaterialDialog.g(b_4).l1("选择圈子类型")
        .B0(getResources().getColor(R.color.color_2271EF))
        .T0(getResources().getColor(R.color.color_2271EF))
        .s1(getResources().getColor(R.color.color_2271EF))
        .f0(types)
        .j0(0, new MaterialDialog.l() {
          @Override
          public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
            tv_friend_circle_type.setText(text);
            // The request carries the entry's dict value, while the shown label is only for
            // display.
            circleType = types.get(position).getDictValue();
            tv_friend_circle_type.setTextColor(i.c(R.color.color_333333));
            return true;
          }
        })
        .Y0(R.string.lab_choice).G0(R.string.lab_cancel).f1();
  }

  /**
   * Checks run in order and stop at the first missing value, each with its own toast. The
   * announcement is optional. For example, with both images uploaded but no name, only the name
   * toast appears and no request is sent.
   */
  private void validateAndCreate() {
    if (TextUtils.isEmpty(avatarUrl)) {
      ToastHelper.showShortToastText("请设置头像");
      return;
    }
    if (TextUtils.isEmpty(backdropUrl)) {
      ToastHelper.showShortToastText("请设置背景");
      return;
    }
    if (TextUtils.isEmpty(nickName)) {
      ToastHelper.showShortToastText("请填写圈子名称");
      return;
    }
    if (TextUtils.isEmpty(circleType)) {
      ToastHelper.showShortToastText("请选择圈子类型");
      return;
    }
    if (TextUtils.isEmpty(introduce)) {
      ToastHelper.showShortToastText("请填写圈子介绍");
      return;
    }
    createCircle();
  }

  /**
   * 圈子创建
   */
  private void createCircle() {
    //创建圈子
    ProgressDialogHelper.showProgress(this);
    // The progress dialog shown above is dismissed in both the success handler and the error
    // handler.
    RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_ADD_UPDATE_CIRCLE)
        .add("userId", userId)
        .add("circleType", circleType)
        .add("avatar", avatarUrl)
        .add("backdrop", backdropUrl)
        .add("nickName", nickName)
        .add("introduce", introduce)
        .add("announcement", announcement)
        .asString()
        .to(RxLife.v(this))
        .e(res -> {
          ProgressDialogHelper.dismissProgress();
          Log.e("test", res);
          JSONObject o = new JSONObject(res);
          //返回成功
          if (o.optInt("code") == 0) {
            ToastHelper.showShortToastText("创建成功！");
            finish();
          } else {
            ToastHelper.showShortToastText("创建失败！");
          }
        }, (OnError) FriendCircleCreateActivity::dismissLoadingOnError);
  }

  /**
   * 加载类型
   */
  private void loadCircleTypes() {
    // The dictType "circle_type" selects type entries. Errors are ignored, which leaves
    // circleTypes as it was; the type row retries the fetch when the list is empty.
    RxHttp.get(Url.baseSystemUrl + Url.HOMEPAGE_FRIEND_TYPE)
        .add("dictType", "circle_type")
        .asResponseList(DictDataTypeBean.class)
        .to(RxLife.v(this))
        .e(res -> {
          // Clearing before adding keeps repeated fetches, from loadData and retries, from
          // duplicating entries.
          circleTypes.clear();
          circleTypes.addAll(res);
        }, (OnError) FriendCircleCreateActivity::ignoreError);
  }

  /**
   * 上传头像
   */
  private void uploadHeaderImage() {
    // The file is sent as a one-item list under "faceImages", and the first string in the response
    // is taken as its URL. The backdrop upload uses the same endpoint and key; only the field it
    // fills differs.
    List<File> files = new ArrayList<>();
    files.add(new File(headerFilePath));
    RxHttp.postForm(Url.PIC_UPLOAD)
        .addFile("faceImages", files)
        .asResponseList(String.class)
        .to(RxLife.v(this))
        .e(res -> {
          avatarUrl = res.get(0);
          ToastHelper.showShortToastText("上传头像成功");
        }, throwable -> {
          ProgressDialogHelper.dismissProgress();
          ToastHelper.showShortToastText(throwable.getMessage());
        });
  }

  /**
   * 上传背景
   */
  private void uploadBackdropImage() {
    List<File> files = new ArrayList<>();
    files.add(new File(backdropFilePath));
    RxHttp.postForm(Url.PIC_UPLOAD)
        .addFile("faceImages", files)
        .asResponseList(String.class)
        .to(RxLife.v(this))
        .e(res -> {
          backdropUrl = res.get(0);
          ToastHelper.showShortToastText("上传背景成功");
        }, throwable -> {
          ProgressDialogHelper.dismissProgress();
          ToastHelper.showShortToastText(throwable.getMessage());
        });
  }

  /**
   * Used as the OnError handler for the type fetch, where a failure needs no reaction.
   */
  public static void ignoreError(ErrorInfo error) throws Exception {
  }

  /**
   * Used as the OnError handler for circle creation, so the progress dialog closes when the
   * request fails.
   */
  public static void dismissLoadingOnError(ErrorInfo error) throws Exception {
    ProgressDialogHelper.dismissProgress();
  }
}
