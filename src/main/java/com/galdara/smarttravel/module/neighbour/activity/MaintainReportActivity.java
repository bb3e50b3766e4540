package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.PhotoAdapter;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * <p>
 * 维修上报
 * </p>
 */
public class MaintainReportActivity extends FastTitleActivity implements PhotoAdapter.OnAddListener {

  @BindView(R.id.tv_address)
  public TextView tvAddress;
  @BindView(R.id.et_report_title)
  public EditText etReportTitle;
  @BindView(R.id.et_report_content)
  public EditText etReportContent;
  @BindView(R.id.et_user_name)
  public EditText etUserName;
  @BindView(R.id.et_user_phone)
  public EditText etUserPhone;
  @BindView(R.id.btn_submit)
  public Button btnSubmit;
  @BindView(R.id.re_select_img)
  public RecyclerView recyclerView;

  /**
   * Shows selectedMedia; it is built with this activity as its OnAddListener, which is how taps on
   * the add cell reach onAddClick.
   */
  public PhotoAdapter imageAdapter;

  public PicturePicker photoPicker;

  /**
   * Replaced wholesale by the picker callback and by restored saved state, never edited in place;
   * submitReport and uploadImages build their file lists from each entry's compress path.
   */
  public List<LocalMedia> selectedMedia = new ArrayList<>();

  public DefaultHouseBean defaultHouse;

  public String emptyText = "";


  //小区id
  public int yardId = 0;

  //房屋id
  public int floorroomId = 0;
  /**
   * Empty means no house is chosen; submission is refused only on this field, so yardId and
   * floorroomId can still be 0 when a report goes out.
   */
  public String houseAddress = "";

  /**
   * Supplies the layout resource inflated for this screen.
   */
  @Override
  public int B() {
    return R.layout.activity_community_report;
  }

  /**
   * Sets up the picker, the grid and its adapter, then restores saved photos, then posts the entry
   * tracking event; the restore must come after the adapter exists because it calls setData on it.
   */
  @Override
  public void I(Bundle savedInstanceState) {

    //初始化照片获取的工具类
    photoPicker = new PicturePicker(b_4);


    //设置RecyclerView的属性
    GridLayoutManager layoutManager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    // Passes 5 dp, converted to pixels for the current screen density, as both spacing arguments.
    recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
    imageAdapter = new PhotoAdapter(b_4, this);

    recyclerView.setAdapter(imageAdapter);

    // Restores photos saved under the key "selectorList"; that key must match whatever writes the
    // state, and a missing list leaves the empty default in place.
    if (savedInstanceState != null) {
      List<LocalMedia> list = savedInstanceState.getParcelableArrayList("selectorList");
      if (list != null) {
        selectedMedia = list;
        imageAdapter.setData(selectedMedia);
      }
    }

    // Builds the tracking event from the MAINTENANCE_ENEVT_UP key and value plus the current time
    // formatted by TimeUtils.date2String, then posts it through BuriedPointReporter.
    HashMap<String, String> map = new HashMap<>();
    map.put("type", EventTypeEnum.MAINTENANCE_ENEVT_UP.getKey());
    map.put("operation", EventTypeEnum.MAINTENANCE_ENEVT_UP.getValue());
    map.put("startTime", TimeUtils.date2String(new Date()));
    BuriedPointReporter.postBuriedPoints(this, map);


  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("维修上报");
  }

  @Override
  public void onAddClick() {
    // Opens the picker with code 1000 and the current selection; the callback replaces
    // selectedMedia with the returned list and redraws the grid.
    photoPicker.reselectImages(1000, selectedMedia, (index, media) -> {
      selectedMedia = media;
      imageAdapter.setData(selectedMedia);
      imageAdapter.notifyDataSetChanged();
    });
  }

  /**
   * Sends two independent requests keyed by the userId stored in SPUtils; they may complete in
   * either order, and each writes different fields.
   */
  @Override
  public void loadData() {

    //获取当前用户的默认房屋信息
    String userId = SPUtils.getInstance().getString("userId");

    RxHttp.postForm(Url.HOUSE_DEFAULT)
      .add("UID", userId)
      .asString()
      .to(RxLife.v(this))
      .e(s -> {

        //解析服务器返回的对象
        JSONObject jsonObject1 = new JSONObject(s);
        //获取返回的状态码
        int code = jsonObject1.getInt("code");
        // Code 0 carries the house data; code 777 stores the server's msg under
        // "noDefaultHouseData"; any other code leaves the form untouched.
        if (code == 0) {
          JSONObject object = jsonObject1.getJSONObject("data");
          int floorroomId1 = object.getInt("floorroomId");
          // A floorroomId of 0 means the user has no default house, so the prompt is shown and
          // houseAddress stays empty, which later blocks submission.
          if (floorroomId1 != 0) {
            String s1 = object.toString();
            // The whole data object is parsed into DefaultHouseBean, whose house, yardId and
            // floorroomId fill the fields that submitReport sends.
            defaultHouse = GsonUtil.fromJson(s1, DefaultHouseBean.class);
            houseAddress = defaultHouse.getHouse();
            yardId = defaultHouse.getYardId();
            floorroomId = defaultHouse.getFloorroomId();
            tvAddress.setText(houseAddress);
          } else {
            tvAddress.setText("请选择报修房屋！");
          }
        } else if (code == 777) {
          String msg = jsonObject1.getString("msg");
          SPUtils.getInstance().put("noDefaultHouseData", msg);
        }
      }, (OnError) MaintainReportActivity::showErrorInfoFromResponse);

    // Pre-fills the contact name and phone; a non-zero code leaves both fields for the user to
    // type.
    RxHttp.get(Url.GET_REPORT_PERSON_INFO)
      .add("id", userId)
      .asString()
      .to(RxLife.v(this))
      .e(result -> {
        JSONObject jsonObject = new JSONObject(result);
        int code = jsonObject.getInt("code");
        if (code == 0) {
          JSONObject dataObject = jsonObject.getJSONObject("data");

          String name = dataObject.getString("name");
          String mobile = dataObject.getString("mobile");
          etUserName.setText("" + name);
          etUserPhone.setText(mobile);
        }
      }, (OnError) MaintainReportActivity::showErrorInfo);
  }

  /**
   * Failure handler of the contact-details request; shows the error's own message.
   */
  public static void showErrorInfo(ErrorInfo info) throws Exception {
    info.show(info.getErrorMsg());
  }

  /**
   * Failure handler of the default-house request; shows the error's message the same way.
   */
  public static void showErrorInfoFromResponse(ErrorInfo info) throws Exception {
    info.show(info.getErrorMsg());
  }

  /**
   * Result code 1 is read as a house picked on MyAuthHouseActivity, whatever the request code;
   * every result, including that one, is then also passed to the photo picker.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 1) {
      // These three writes replace the default house loaded in loadData, so the picked house is
      // the one submitted.
      houseAddress = data.getStringExtra("house");
      yardId = data.getIntExtra("yard_id", 0);
      floorroomId = data.getIntExtra("floorroom_id", 0);
      tvAddress.setText(houseAddress);
    }
    if (photoPicker != null) {
      photoPicker.onPickResult(requestCode, resultCode, data);
    }
  }

  /**
   * Both the submit button and the address text reach this method through the click binding.
   */
  @OnClick({R.id.btn_submit, R.id.tv_address})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_submit:
        String title = etReportTitle.getText().toString().trim();
        String content = etReportContent.getText().toString().trim();
        String userName = etUserName.getText().toString().trim();
        String userPhone = etUserPhone.getText().toString().trim();
        // Checks run in order: title, content, contact name, phone, phone format, address. The
        // first failure shows its toast and returns, so each tap shows at most one message.
        if (TextUtils.isEmpty(title)) {
          ToastHelper.showShortToastText("请填写维修上报标题！");
          return;
        }
        if (TextUtils.isEmpty(content)) {
          ToastHelper.showShortToastText("请填写维修上报内容！");
          return;
        }
        if (TextUtils.isEmpty(userName)) {
          ToastHelper.showShortToastText("请填写联系人！");
          return;
        }
        if (TextUtils.isEmpty(userPhone)) {
          ToastHelper.showShortToastText("请填写联系人电话！");
          return;
        }
        // Runs after the empty check, so a blank phone gets the "fill in" message rather than the
        // format one.
        if (!PhoneUtil.isValidPhone(userPhone)) {
          ToastHelper.showShortToastText("请输入正确的手机号");
          return;
        }
        if (TextUtils.isEmpty(houseAddress)) {
          ToastHelper.showShortToastText("请选择地址！");
          return;
        }
        submitReport();
        break;
      case R.id.tv_address:

        // Opens the house list with addressFlag "1" and request code 5; the chosen house comes
        // back through onActivityResult.
        Intent addHouseIntent = new Intent(this, MyAuthHouseActivity.class);
        addHouseIntent.putExtra("addressFlag", "1");
        startActivityForResult(addHouseIntent, 5);
        break;
      default:
        break;
    }
  }

  /**
   * 提交维修上报信息
   */
  private void submitReport() {

    // Rereads and trims the fields the same way onViewClicked did, so the values sent match the
    // ones validated.
    String title = etReportTitle.getText().toString().trim();

    String content = etReportContent.getText().toString().trim();

    String userName = etUserName.getText().toString().trim();

    String userPhone = etUserPhone.getText().toString().trim();

    // Adds one File per selected photo, taken from its compress path; with no photos the list is
    // simply empty.
    List<File> list = new ArrayList<>();
    for (int i = 0; i < selectedMedia.size(); i++) {
      File file = new File(selectedMedia.get(i).getCompressPath());
      list.add(file);
    }

    // Sends the user id from SPUtils, the four text fields, the photo files under "images", and
    // the yardId and floorroomId set by loadData or the house picker.
    RxHttp.postForm(Url.REPAIR_EVENT_ADD)
      .add("userId", SPUtils.getInstance().getString("userId"))
      .add("title", title)
      .add("detail", content)
      .add("witness", userName)
      .add("phone", userPhone)
      .addFile("images", list)
      .add("yardId", yardId)
      .add("floorroomId", floorroomId)
      .asString()
      .doOnSubscribe(disposable -> {
        // Shown on subscribe; both the success and error branches dismiss it as their first step.
        ProgressDialogHelper.showProgress(b_4);
      })
      .to(RxLife.v(this))
      .e(r -> {
        ProgressDialogHelper.dismissProgress();
        JSONObject jsonObject = new JSONObject(r);
        int code = jsonObject.getInt("code");
        if (code == 0) {
          ToastHelper.showShortToastText("维修上报成功");
          //发送请求更新维修历史列表数据
          EventBus.getDefault().post("REFRESH_MAINTAIN_LIST");
          finish();
        } else {
          // optString gives an empty string when msg is absent, so this toast can be blank.
          ToastHelper.showShortToastText(jsonObject.optString("msg"));
        }
      }, throwable -> {
        ProgressDialogHelper.dismissProgress();
        // Network errors and exceptions thrown while parsing the response land here and show a
        // fixed message.
        ToastHelper.showShortToastText("上报失败，请稍后重试");
      });
  }


  /**
   * Posts the selected photos under "faceImages" and reads the response as a list of strings.
   */
  private void uploadImages() {
    LogUtils.e("上传图片");
    List<File> list = new ArrayList<>();
    for (int i = 0; i < selectedMedia.size(); i++) {
      File file = new File(selectedMedia.get(i).getCompressPath());
      list.add(file);
    }
    RxHttp.postForm(Url.PIC_UPLOAD)
      .addFile("faceImages", list)
      .asResponseList(String.class)
      .doOnSubscribe(disposable -> {
        ProgressDialogHelper.showProgress(b_4);
      })
      .to(RxLife.v(this))
      .e(list1 -> {
        String firstImage = "";
        for (int i = 0; i < list1.size(); i++) {
          String file = list1.get(i);
          // Joins the returned strings with commas, with no comma after the last one; for example
          // ["a","b","c"] becomes "a,b,c", and an empty list gives "".
          if (i == list1.size() - 1) {
            firstImage += file;
          } else {
            firstImage += file + ",";
          }
        }
      }, throwable -> {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(throwable.getMessage());
      });
  }
}
