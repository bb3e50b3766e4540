package com.galdara.smarttravel.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.HomeMenuBean;
import com.galdara.smarttravel.bean.HomeTabBean;
import com.galdara.smarttravel.bean.MenuBean;
import com.galdara.smarttravel.bean.MineCarBean;
import com.galdara.smarttravel.bean.NoticeHome;
import com.galdara.smarttravel.bean.NotifyMsgBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.bean.TopNewsBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.HomeMenuAdapter;
import com.galdara.smarttravel.module.adapter.TopNewsAdapter;
import com.galdara.smarttravel.module.article.activity.FeedbackActivity;
import com.galdara.smarttravel.module.home.activity.CarLocationActivity;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.ReportListActivity;
import com.galdara.smarttravel.module.home.activity.SearchActivity;
import com.galdara.smarttravel.module.home.activity.SignInActivity;
import com.galdara.smarttravel.module.home.activity.SystemMsgActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TabFragmentPagerAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.util.LocationHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.c.a.a.n.a.c;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.a.g.a;
import m.s.a.g.b;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class NewHomeFragment extends c implements BaseQuickAdapter.OnItemClickListener, d {
  @BindView(R.id.banner) public XBanner banner;
  @BindView(R.id.multiple_status_view) public MultipleStatusView multipleStatusView;
  @BindView(R.id.rvMenuEnter) public RecyclerView rvMenuEnter;
  @BindView(R.id.mainLine) public View mainLine;
  @BindView(R.id.rlIndicator) public RelativeLayout rlIndicator;
  @BindView(R.id.rl_customer_service) public RelativeLayout rlCustomerService;
  @BindView(R.id.rl_feedback) public RelativeLayout rlFeedBack;
  @BindView(R.id.rv_content) public RecyclerView recyclerView;
  @BindView(R.id.smartLayout) public SmartRefreshLayout refreshLayout;

  public ImageView systemMsgIcon;
  public TextView locationText;
  public e loadingDialog;
  public HomeMenuAdapter menuAdapter;
  public TopNewsAdapter topNewsAdapter;

  public TabFragmentPagerAdapter pickerHelper;
  public String tabId;
  public m.s.d.i.t.d.d<TextView, NoticeHome> noticeSwitcher;
  public List<Fragment> fragments = new ArrayList<>();
  public List<String> titles = new ArrayList<>();
  public List<TabChannelBean> tabChannels = new ArrayList<>();
  public List<TabChannelBean> myChannels = new ArrayList<>();
  public List<TabChannelBean> otherChannels = new ArrayList<>();
  public List<MenuBean> menuItems = new ArrayList<>();
  public List<MenuBean> menuItemsCache = new ArrayList<>();
  public List<String> menus;
  public List<String> selectedMenus;
  public Gson gson = new Gson();
  public List<String> selectedNames = new ArrayList<>();
  public List<b> cityList = new ArrayList<>();
  public String countyCode;
  public boolean askPermission = true;
  public String lastCarType;
  public String lastUserId;
  public DefaultHouseBean defaultHouse;
  public String pendingCounty;
  private void loadTabs(){
    RxHttp.postForm(Url.SELECT_TAB)
        .add("userId", SPUtils.getInstance().getString("userId"))
        .asResponse(HomeTabBean.class)
        .doOnSubscribe(disposable -> {
        })
        .to(RxLife.v(this))
        .e(result -> {
          // The menu request needs the user's chosen ids, so it is only sent after this tab
          // request succeeds. A failed tab request leaves the grid unchanged.
          menus=result.getMeuns();
          loadMenus(menus);
        }, throwable -> {
          ToastHelper.showShortToastText("菜单加载失败");
        });
  }
  /**
   * Builds the menu in the order of the ids in meuns, not the server order. An id with no match in
   * the response is dropped, and an id listed twice in meuns adds the item twice.
   */
  private void loadMenus(List<String> meuns) {
    RxHttp.postForm(Url.GET_MENU_LIST)
        .add("menuType", 2)
        .add("type", "sy")
        .asResponseList(HomeMenuBean.class)
        .to(RxLife.v(this))
        .d(response -> {
          // Cleared first, so a reload from REFRESH_HOME_MENU replaces the grid instead of
          // appending to it.
          menuItems.clear();
          for (int i = 0; i <meuns.size() ; i++) {
            for (int j = 0; j < response.size(); j++) {
              if (meuns.get(i).equals(response.get(j).getId())) {
                menuItems.add(new MenuBean(response.get(j).getName(), response.get(j).getPicture(),response.get(j).getId()));
              }
            }
          }
          menuAdapter.replaceData(menuItems);
    });
  }
  private void openCarLocation(){
    RxHttp.postForm(Url.IS_ADD_CAR_AND_BING_DEVICE).add("residentId", SPUtils.getInstance().getString("userId")).asResponse(MineCarBean.class).doOnSubscribe(disposable -> loadingDialog.show()).to(RxLife.v(this)).e(minBean -> {
      // Dismissed in both the success and the error path so the loading dialog never stays up.
      loadingDialog.dismiss();
      // An empty carType means no car is bound. The page then opens with isDevice "0", gpsNum "0"
      // and the eCar type.
      if (TextUtils.isEmpty(minBean.getCarType())) {
        Bundle bundle = new Bundle();
        bundle.putString("isDevice", "0");
        bundle.putString("gpsNum", "0");
        bundle.putString("carType", "eCar");
        m.c.a.a.p.d.u(b_4,  CarLocationActivity.class, bundle);
      } else {
        Bundle bundle = new Bundle();
        bundle.putString("isDevice", "1");
        LogUtils.e(minBean.getCarType());
        // Only "e_car" maps to eCar; every other non-empty value is sent as eBike.
        bundle.putString("carType", minBean.getCarType().equals("e_car") ? "eCar" : "eBike");
        if (TextUtils.isEmpty(minBean.getGpsNum())) {
          bundle.putString("gpsNum", "0");
        } else {
          bundle.putString("gpsNum", minBean.getGpsNum());
        }
        m.c.a.a.p.d.u(b_4, CarLocationActivity.class, bundle);
      }
    }, throwable -> loadingDialog.dismiss());
  }
  private void loadUnreadMsgCount() {
    RxHttp.postForm(Url.GET_NO_READ_MSG_NUM)
        .add("recipientId", SPUtils.getInstance().getString("userId"))
        .add("classify", "zcwj")
        .add("readStatus", "0")
        .asString()
        .to(RxLife.v(this))
        .e(response -> {
          JSONObject jsonObject = new JSONObject(response);
          // A code of 0 is success, and data holds the unread count. Any count above 0 switches to
          // the icon with the badge.
          if (jsonObject.getInt("code") == 0) {
            int number = jsonObject.getInt("data");

            if (number > 0) {
              systemMsgIcon.setImageResource(R.drawable.icon_system_message);
            } else {
              systemMsgIcon.setImageResource(R.drawable.icon_system_message_empty);
            }
          } else {
            ToastHelper.showShortToastText(jsonObject.getString("msg"));
          }
        }, throwable -> LogUtils.e(throwable.getMessage()));
  }
  private void loadTopNews(String userId) {
    RxHttp.postForm(Url.GET_TOP_NEWS)
        .add("userId", userId)
        .asResponseList(TopNewsBean.class)
        .to(RxLife.v(this))
        .d(result -> topNewsAdapter.replaceData(result));
  }
  public static NewHomeFragment newInstance() {
    NewHomeFragment fragment = new NewHomeFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public int B() {
    return R.layout.fragment_home_new;
  }

  @SuppressLint("SimpleDateFormat")
  @Override public void I(Bundle savedInstanceState) {
    loadingDialog = n_2.l(b_4, "加载中...");

    // Menu entries are laid out four per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
    rvMenuEnter.setLayoutManager(gridLayoutManager);
    rvMenuEnter.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10),SizeUtils.dp2px(10)));
    menuAdapter = new HomeMenuAdapter();
    menuAdapter.setOnItemClickListener(this);
    rvMenuEnter.setAdapter(menuAdapter);
    rvMenuEnter.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 指示条跟随菜单横向滚动
        int i = rvMenuEnter.computeHorizontalScrollRange() - rvMenuEnter.computeHorizontalScrollExtent();
        if (i <= 0) {
          i = 0;
        }
        float scrollProgress = i == 0 ? 0f : (float) (rvMenuEnter.computeHorizontalScrollOffset() * 1.0
            / i);
        float px = rlIndicator.getWidth() - mainLine.getWidth();
        mainLine.setTranslationX(px * scrollProgress);
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));

    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    topNewsAdapter = new TopNewsAdapter();
    topNewsAdapter.setOnItemClickListener(this);
    recyclerView.setAdapter(topNewsAdapter);
    // Refresh and load-more are both turned off, so the listener set on the next lines is never
    // triggered by a pull.
    refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableRefresh(false);
    refreshLayout.j(this);

    j0().setTheme(R.style.DefaultCityPickerTheme);
    // Preset cities handed to the picker via f(cityList).
    cityList.add(new b("北京", "北京", "101010100"));
    cityList.add(new b("上海", "上海", "101020100"));
    cityList.add(new b("广州", "广东", "101280101"));
    cityList.add(new b("深圳", "广东", "101280601"));
    cityList.add(new b("杭州", "浙江", "101210101"));

    rlCustomerService.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
      }
    });

    rlFeedBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        m.c.a.a.p.d.t(j0(), FeedbackActivity.class);
      }
    });

    multipleStatusView.setOnRetryClickListener(v -> loadData());
  }

  @Override public void R(TitleBarView titleBarView) {
    View barLayout = View.inflate(b_4, R.layout.layout_home_title_bar, null);

    ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(30));
    barLayout.setLayoutParams(mlp);

    titleBarView.e(titleBarView.new ViewAction(barLayout)).G0(12);

    View searchText = titleBarView.findViewById(R.id.tvSearch);
    searchText.setOnClickListener(v -> m.c.a.a.p.d.t(b_4, SearchActivity.class));

    systemMsgIcon = titleBarView.findViewById(R.id.ivSystemMsg);
    systemMsgIcon.setOnClickListener(v -> {
      m.c.a.a.p.d.t(b_4, SystemMsgActivity.class);
    });

    View signIn = titleBarView.findViewById(R.id.ivSignIn);
    signIn.setOnClickListener(v -> m.c.a.a.p.d.t(b_4, SignInActivity.class));

    locationText = titleBarView.findViewById(R.id.tvLocation);
    locationText.setOnClickListener(v -> {
      requestPermissionThen(0);
    });
  }

  @Override public void loadData() {
    LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
      @Override public void onLocationChanged(AMapLocation location) {
        LogUtils.e(location.getAdCode() + "===" + location.getCityCode() + "===");

        // An AMap error code of 0 means the fix succeeded. On any failure, "0" is passed, and
        // loadBanners sends that as an empty countyId.
        if(location.getErrorCode() == 0) {
          loadBanners(location.getAdCode());
        }else {
          loadBanners("0");
        }
      }
    });
    loadTabs();

    String userId = SPUtils.getInstance().getString("userId");
    // Top news is only requested for a complete profile. "-1" shows the complete-info dialog
    // instead.
    if(userId.equals("-1")) {
      PromptDialogs.showCompleteInfoDialog(this);
    }else loadTopNews(userId);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void EventBus(String message) {
    // Each String subscriber gets every String event and keeps only its own message. The
    // "to_car_location_page" post also reaches this handler, which ignores it.
    if(message.equals("REFRESH_HOME_MENU")){
      loadTabs();
    }
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if(adapter instanceof HomeMenuAdapter){
      MenuBean item = (MenuBean) adapter.getItem(position);
      String userId = SPUtils.getInstance().getString("userId");
      boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);


      // Dispatches on the display name from the server, so a name must match one of these labels
      // exactly. Any other name does nothing.
      switch (item.getName()) {

        case "信访":
          // A userId of "-1" is handled as an incomplete profile: every entry except 通缉令 shows the
          // complete-info dialog instead of opening.
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else m.c.a.a.p.d.t(b_4, ReportListActivity.class);
          break;

        case "人脸钥匙":
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if(defaultHouse)m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
            else handleNoDefaultHouse();
          }
          break;
        case "通缉令":
          m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
          break;

        case "访客开门":
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if (defaultHouse) {
              // Assigns the parsed house to the field; inside this method the local boolean
              // defaultHouse hides that field, so this.defaultHouse is needed.
              DefaultHouseBean houseBean = this.defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);

              int yardId = houseBean.getYardId();
              int floorroomId = houseBean.getFloorroomId();
              String yardName = houseBean.getYardName();
              String house = houseBean.getHouse();
              Bundle bundle = new Bundle();
              bundle.putInt("yardId", yardId);
              bundle.putInt("floorroomId", floorroomId);
              bundle.putString("houseName", house);
              m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class,bundle);
            } else {
              handleNoDefaultHouse();
            }
          }
          break;

        case "手机开门":
          if (userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if(defaultHouse)m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
            else handleNoDefaultHouse();
          }
          break;

        case "我的车辆":
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else{
            if (defaultHouse)requestPermissionThen(1);
            else handleNoDefaultHouse();
          }
          break;

        case "群防群治":
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if(defaultHouse)m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
            else handleNoDefaultHouse();
          }
          break;

        case "物业服务":
          if(userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if(defaultHouse) m.c.a.a.p.d.t(b_4, MaintainListActivity.class);

            else handleNoDefaultHouse();
          }
          break;
        case "雪亮视频":
          if (userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            // Reads the flag again from SPUtils instead of using the local defaultHouse. When
            // yardId is 0, the tap does nothing.
            if (SPUtils.getInstance().getBoolean("defaultHouse")) {
              DefaultHouseBean authBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
              int yardId = authBean.getYardId();
              String yardName = authBean.getYardName();
              if (yardId != 0) {
                Intent intent = new Intent(j0(), SkyEyesListActivity.class);
                intent.putExtra("yardId", yardId);
                intent.putExtra("yardName", yardName);
                startActivity(intent);
              }
            } else handleNoDefaultHouse();
          }
          break;
        case "访客登记":
          if (userId.equals("-1")) PromptDialogs.showCompleteInfoDialog(this);
          else {
            if(defaultHouse)m.c.a.a.p.d.t(b_4, VisitorRecordActivity.class);
            else handleNoDefaultHouse();
          }
          break;
      }
    }else {
      // Any adapter other than the menu adapter is taken to be the top-news list.
      TopNewsBean item = (TopNewsBean) adapter.getItem(position);
      int noticeId = item.getNoticeId();
      // The notice detail page is opened with the item's noticeId as a query parameter.
      WebViewActivity.start(b_4, Url.baseUrl + Url.DETAIL_SYSTEM_MSG + "?noticeId=" + noticeId);
    }
  }

  /**
   * Picks a prompt from the stored house status: "0" and "1" ask to add a house, "2" to set a
   * default, and "3" and "4" show the two waiting-for-audit dialogs. SPUtils returns "" for a
   * missing key, so that case falls to the default branch.
   */
  private void handleNoDefaultHouse() {
    String status = SPUtils.getInstance().getString("noDefaultHouseData");
    switch (status) {
      case "0":
      case "1":
        PromptDialogs.showAddHouseDialog(j0());
        break;
      case "2":
        PromptDialogs.showSetDefaultHouseDialog(j0());
        break;
      case "3":
        PromptDialogs.showHzWaitAuditDialog(j0());
        break;
      case "4":
        PromptDialogs.showNonHzWaitAuditDialog(j0());
        break;
      default:
        PromptDialogs.showAddHouseDialog(b_4);
        break;
    }
  }

  /**
   * Refreshes the unread count and the top news every time the fragment becomes visible, not only
   * on the first load.
   */
  @Override public void r0(boolean visible) {
    super.r0(visible);
    if(visible) {
      loadUnreadMsgCount();
      String userId = SPUtils.getInstance().getString("userId");
      loadTopNews(userId);
    }
  }

  @Override public void U(@NonNull j_2 refreshLayout) {

  }

  private void loadBanners(String adCode) {
    RxHttp.postForm(Url.GET_BANNER_LIST)
        .add("source", "zcwj")
        .add("type", "sy")
        .add("residentId", SPUtils.getInstance().getString("userId"))
        .add("countyId", adCode.equals("0") ? "" : adCode)
        .asResponseList(TopBannerBean.class)
        .to(RxLife.v(this))
        .e(result -> {
          // Auto-play only with two or more banners. A single banner stays still.
          banner.setAutoPlayAble(result.size() > 1);
          banner.setBannerData(R.layout.item_banner_child, result);
        }, throwable -> LogUtils.e(throwable.getMessage()));

    // Every loadBanners call sets the image loader and click listener again, replacing the
    // previous ones.
    banner.r(new XBanner.f() {
                @Override
                public void a(XBanner banner, Object model, View view, int position) {
                    RadiusImageView imageView = (RadiusImageView) view;
                    TopBannerBean topBannerBean = (TopBannerBean) model;
                    m.c.a.a.m.a.h(Url.imageIp + topBannerBean.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
                }
            });
    XBanner.e clickListener = (banner1, model, view, position) -> {
      TopBannerBean topBannerBean = (TopBannerBean) model;
      String url = topBannerBean.getUrl();
      // A banner with no url does nothing when tapped.
      if (!TextUtils.isEmpty(url)) {
        WebViewActivity.start(b_4, url);
      }
    };
    banner.setOnItemClickListener(clickListener);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshNoticeEvent(String msg){
    if(msg.equals("GET_YARD_NOTICE")){
      String userId = SPUtils.getInstance().getString("userId");
      loadTopNews(userId);
    }
  }

  /**
   * 刷新未读消息数
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshMsgNumEvent(NotifyMsgBean notifyMsgBean) {
    loadUnreadMsgCount();
  }

  private void requestPermissionThen(int sourceType) {
    // sourceType 0 opens the city picker. Any other value posts "to_car_location_page" on EventBus
    // once permissions are granted.
    PermissionUtils.permission("LOCATION", "CAMERA", "STORAGE").callback(new PermissionUtils.FullCallback() {
      @Override public void onGranted(List<String> permissionsGranted) {
        if (sourceType == 0) {
          // 城市选择器
          m.s.a.b.b(NewHomeFragment.this)
              .a(true)
              .e(R.style.CityPickerAnimation)
              .h(null)
              .f(cityList)
              .i(new m.s.a.e.e() {
            @Override public void a(m.s.a.e.d btnLocate) {
              LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
                @Override public void onLocationChanged(AMapLocation location) {
                  btnLocate.O(new m.s.a.g.d(location.getCity(), location.getProvince(), location.getCityCode()), 132);
                }
              });
            }

            @Override public void b(int position, a data) {
              String name = data.b();
              // Drops a trailing "市" for display, so "广州市" shows as "广州".
              if(name.substring(name.length()-1).equals("市")){
                locationText.setText(name.substring(0,name.length()-1));
              }else locationText.setText(name);
            }

            @Override
            public void onCancel() {

            }
          }).j();
        } else EventBus.getDefault().post("to_car_location_page");
      }

      @Override
      public void onDenied(List<String> permissionsDeniedForever,
                           List<String> permissionsDenied) {
        // The explanation dialog is shown at most once per fragment instance. After that, a denial
        // is silent.
        if (askPermission) {
          new MaterialDialog.g(b_4)
              .C("您拒绝了我们的授权申请，请您同意授权，否则该功能无法正常使用！")
              .Z0("是")
              .B0(getResources().getColor(R.color.color_999999))
              .T0(getResources().getColor(R.color.color_1875ff))
              .S0((dialog, which) -> {
                // Choosing 是 repeats the same request with the same sourceType.
                requestPermissionThen(sourceType);
                dialog.dismiss();
              })
              .H0("否")
              .Q0((dialog, which) -> dialog.dismiss())

              .f1();
          askPermission = false;
        }
      }
    }).request();
  }
}
