package com.galdara.smarttravel.module.myhome.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EquipmentManagementBean;
import com.galdara.smarttravel.bean.MineOrderTypeBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.SmartPropaganda.activity.NoVolunteerInfoActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.module.adapter.OrderAdapter;
import com.galdara.smarttravel.module.home.activity.GeneralArticleActivity;
import com.galdara.smarttravel.module.home.activity.MyPoliticalConsultingActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.HouseConsultActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyFocusActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.MyIntegralActivity;
import com.galdara.smarttravel.module.mine.activity.MyJobSearchActivity;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.mine.activity.MyPetListActivity;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.mine.activity.VolunteerInfoActivity;
import com.galdara.smarttravel.module.myhome.fragment.MyFamilyActivity3;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyDemandActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Arrays;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.myhome.handlers.NewMyHomeItemErrorHandler;
import app.util.RealNameAuth;
import app.util.ToastHelper;
import app.util.UserSession;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 我的家庭、我的社交、生活管家、家庭安防
 */
public class NewMyHomeItemActivity extends FastTitleActivity {

    /**
     * Bound by ButterKnife to R.id.myRec in the layout that B returns; loadMenuItems configures
     * it, so it must be bound before that runs.
     */
    @BindView(R.id.myRec)
    public RecyclerView mMyrec;

    /**
     * Which menu set this screen shows; it is set only from the "type" intent extra and read by R
     * and loadMenuItems. If the extra is missing it stays null, and the enum switch in R then
     * throws NullPointerException.
     */
    public Type homeType;
    public int itemCount;
    /**
     * Each constant carries a fixed array of menu beans whose display names double as the keys the
     * click handler switches on.
     */
    public enum Type{
        /**
         * Three of these four entries need renZhengType 101 in the handler; 我家房屋 only turns away
         * guests.
         */
        FAMILY(new MineOrderTypeBean[]{new MineOrderTypeBean("家庭相册",R.mipmap.ic_mine_one),
                new MineOrderTypeBean("我家租客",R.mipmap.ic_mine_two),
                new MineOrderTypeBean("我家成员",R.mipmap.ic_mine_three),
                new MineOrderTypeBean("我家房屋",R.mipmap.ic_mine_four)}),
        /**
         * 我的车辆 needs a non-guest with stored defaultHouseData, 文章收藏 needs a non-empty appUserId,
         * and 我的咨询 has no check beyond login.
         */
        SOCIAL(new MineOrderTypeBean[]{new MineOrderTypeBean("我的车辆", R.mipmap.icon_main_my_home_page_new_wdcl),
                new MineOrderTypeBean("文章收藏", R.mipmap.icon_main_my_home_page_new_wdsc),
                 new MineOrderTypeBean("我的咨询", R.mipmap.icon_main_my_home_page_new_wdzx)}),
        /**
         * Twenty entries: only 婚姻生活, 公共厕所 and 智慧停车 have their own cases, and the other seventeen
         * share one case that shows a toast.
         */
        HOUSEKEEPER(new MineOrderTypeBean[]{new MineOrderTypeBean("婚姻生活", R.mipmap.icon_mein_live_hysh),
                new MineOrderTypeBean("公共厕所", R.mipmap.icon_mein_live_gcwc),
                new MineOrderTypeBean("智慧停车", R.mipmap.icon_mein_live_zhtc),
                new MineOrderTypeBean("保洁清洗", R.mipmap.icon_mein_live_bjqx),
                new MineOrderTypeBean("管道疏通", R.mipmap.icon_mein_live_stgd),
                new MineOrderTypeBean("房屋维修", R.mipmap.icon_mein_live_fwwx),
                new MineOrderTypeBean("家电维修", R.mipmap.icon_mein_live_jdwx),
                new MineOrderTypeBean("保姆月嫂", R.mipmap.icon_mein_live_bmys),
                new MineOrderTypeBean("宠物照顾", R.mipmap.icon_mein_live_cwzg),
                new MineOrderTypeBean("家庭教师", R.mipmap.icon_mein_live_jtjs),
                new MineOrderTypeBean("搬家服务", R.mipmap.icon_mein_live_bjfw),
                new MineOrderTypeBean("家居美容", R.mipmap.icon_mein_live_jumr),
                new MineOrderTypeBean("医疗护理", R.mipmap.icon_mein_live_ylhl),
                new MineOrderTypeBean("花草养护", R.mipmap.icon_mein_live_hcyh),
                new MineOrderTypeBean("私人助理", R.mipmap.icon_mein_live_srzl),
                new MineOrderTypeBean("家庭理财", R.mipmap.icon_mein_live_jtlc),
                new MineOrderTypeBean("烹饪服务", R.mipmap.icon_mein_live_prfw),
                new MineOrderTypeBean("管家服务", R.mipmap.icon_mein_live_gjfw),
                new MineOrderTypeBean("家庭医生", R.mipmap.icon_mein_live_jtys),
                new MineOrderTypeBean("家庭律师", R.mipmap.icon_mein_live_jtls)
                }),
        /**
         * Seven entries: 设备管理 shares a case with two other names, 小区开门 falls into the toast case,
         * and the other five each call loadDevicesByCategory with their own name as the category.
         */
        SECURITY(new MineOrderTypeBean[]{new MineOrderTypeBean("设备管理", R.mipmap.icon_mein_home_secure_awgl),
                new MineOrderTypeBean("小区开门", R.mipmap.icon_mein_home_secure_xqkm),
                new MineOrderTypeBean("家庭看护", R.mipmap.icon_mein_home_secure_jtkh),
                new MineOrderTypeBean("安全用电", R.mipmap.icon_mein_home_secure_ydaq),
                new MineOrderTypeBean("安全用水", R.mipmap.icon_mein_home_secure_aqys),
                new MineOrderTypeBean("智能门锁", R.mipmap.icon_mein_home_secure_znms),
                new MineOrderTypeBean("消防烟感", R.mipmap.icon_mein_home_secure_ygxf)});

        /**
         * Public and non-final, and Arrays.asList in loadMenuItems returns a list view backed by
         * this same array rather than a copy.
         */
        public MineOrderTypeBean[] beans;
        Type(MineOrderTypeBean[] beans) {
            this.beans = beans;
        }

        /**
         * Returns the stored array itself, so callers see the constant's shared entries.
         */
        public MineOrderTypeBean[] getBeans() {
            return beans;
        }
    }


    /**
     * Reads the Type back from the "type" extra that start() writes, then builds the menu from it;
     * the cast works only for a Type or null.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        homeType = (Type) getIntent().getSerializableExtra("type");
        loadMenuItems();
    }

    /**
     * Maps each of the four Type constants to its title string and passes that string to n1; the
     * default branch passes nothing.
     */
    @Override
    public void R(TitleBarView mTitleBar) {
        switch (homeType){
            case FAMILY:
                mTitleBar.n1("我的家庭");
                break;
            case SOCIAL:
                mTitleBar.n1("我的社交");
                break;
            case HOUSEKEEPER:
                mTitleBar.n1("生活管家");
                break;
            case SECURITY:
                mTitleBar.n1("家庭安防");
                break;
            default:
                break;
        }
    }

    /**
     * Layout resource for this screen; it must contain the RecyclerView with id myRec that mMyrec
     * is bound to.
     */
    @Override
    public int B() {
        return R.layout.activity_new_my_home_item;
    }


    /**
     * Type is an enum and therefore Serializable, which is why it can travel as an intent extra
     * and be read back with getSerializableExtra in I.
     */
    public static void start(Context context, Type type){
        Intent intent=new Intent(context, NewMyHomeItemActivity. class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * 初始化菜单项
     */
    private void loadMenuItems(){
        n_2.o(mMyrec,5,0,0);
        // OrderAdapter receives the selected Type's beans in their declared order, so grid
        // position p holds beans[p].
        BaseQuickAdapter adapter=new OrderAdapter();
        mMyrec.setAdapter(adapter);
        adapter.replaceData(Arrays.asList(homeType.beans));
        // Runs on each tap. It checks login, computes renZhengType and the default-house fields
        // once, then dispatches on the bean name; several branches re-read SharedPreferences
        // directly instead of using these locals.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which loadMenuItems filled from
                // homeType.beans.
                MineOrderTypeBean item = (MineOrderTypeBean) adapter.getData().get(position);
                String id = SPUtils.getInstance().getString("userId");
                boolean isLogin = UserSession.isLoggedIn();
                // Login is checked before anything else, so for a logged-out user the handler
                // passes NewLoginActivity1 to d.t and stops, whatever item was tapped.
                if (!isLogin) {
                    // 跳转到登录页面
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // renZhengType ends as 99 for a guest whose userId is "-1", 101 when
                // defaultHouseData is stored and 100 otherwise. The house fields stay 0 or empty
                // unless the 101 path parses a bean.
                int renZhengType = 0;
                int floorroomId = 0;
                String yardName = "";
                String houseHole = "";
                String yardId = "";
                String relation = "";
                if (id.equals("-1")) {
                    // 游客
                    renZhengType = 99;
                } else {
                    // 已认证或未认证
                    String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                    // An empty or absent defaultHouseData value gives renZhengType 100, which the
                    // branches that test for 101 answer with the auth-house dialog.
                    if (!TextUtils.isEmpty(defaultHouseData)) {
                        // Parsed from the JSON string saved under defaultHouseData. If parsing
                        // yields null, the fields keep their defaults but renZhengType is still
                        // set to 101 below, so 101 means only that the key is non-empty.
                        DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseData,
                                DefaultHouseBean.class);
                        if (defaultHouse != null) {
                            floorroomId = defaultHouse.getFloorroomId();
                            yardName = defaultHouse.getYardName();
                            houseHole = defaultHouse.getHouse();
                            // Concatenating with "" turns the yard id into a String, e.g. 37
                            // becomes "37".
                            yardId = "" + defaultHouse.getYardId();
                            relation = defaultHouse.getRelationHousehole();
                        }
                        renZhengType = 101;
                    } else {
                        renZhengType = 100;
                    }
                }
                // Shared bundle for the order and second-hand cases; other branches build their
                // own bundles.
                Bundle bundle = new Bundle();
                // The bean's name string, not its position, picks the branch, so reordering a
                // Type's array changes the grid without changing what a tap does. Renaming a bean
                // label without renaming its case sends the tap to default.
                switch (item.getName()) {
                    // The three order cases differ only in the type int (0, 2 or 3) put in the
                    // bundle for MyOrdersActivity, and each first requires a non-empty appUserId;
                    // otherwise NewLoginActivity1 goes to d.t instead.
                    case "全部订单":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        bundle.putInt("type", 0);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                        break;
                    case "待发货":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        bundle.putInt("type", 2);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                        break;
                    case "待收货":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        bundle.putInt("type", 3);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                        break;
                    case "我的车辆":
                        // This two-step gate is repeated in 志愿者 and 网格员: a guest, or a user
                        // without stored defaultHouseData, gets showAuthHouseDialog; only a
                        // non-guest with a house gets past it.
                        if (SPUtils.getInstance().getString("userId").equals("-1")) {
                            // 游客
                            // 提示认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                                PromptDialogs.showAuthHouseDialog(b_4);
                            } else {
                                d.t(b_4, MyCarListActivity.class);
                            }
                        }
                        break;
                    case "家庭相册":
                        // Needs renZhengType 101. floorroomId goes into the bundle as a String
                        // here, while 我家租客 and 我家成员 put it as an int.
                        if (renZhengType == 101) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("floorroomId", "" + floorroomId);
                            d.u(b_4, FamilyPhotoAlbumActivity.class, bundle1);
                        } else {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        }
                        break;
                    // Three names share this branch; guests get the house prompt, and other users
                    // have MySecurityAlarmActivity passed to d.t without any default-house check.
                    case "安防管理":
                    case "设备管理":
                    case "我家安防":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (TextUtils.equals(SPUtils.getInstance().getString("userId"), "-1")) {
                            // 游客
                            // 提示认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            d.t(b_4, MySecurityAlarmActivity.class);
                        }
                        break;
                    case "更多":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        d.t(b_4, OwnThingsActivity.class);
                        break;
                    case "生活缴费":
                        if (renZhengType == 98){
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        d.t(b_4, LifePayActivity.class);
                        break;
                    case "房屋租售":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        HouseConsultActivity.start(NewMyHomeItemActivity.this);
                        break;
                    case "我家租客":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (renZhengType == 101) {
                            // Within state 101, a relation of "zk" is refused with a toast; any
                            // other relation, including null, continues, because "zk".equals
                            // accepts a null argument.
                            if ("zk".equals(relation)) {
                                ToastHelper.showShortToastText("暂无权限");
                                return;
                            }
                            // TenantInfoActivity receives floorroomId as an int and the relation
                            // under the key relationHouseHole.
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("floorroomId", floorroomId);
                            bundle1.putString("relationHouseHole", relation);
                            d.u(b_4, TenantInfoActivity.class, bundle1);
                        } else {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        }
                        break;
                    case "我家成员":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        // Same gate as 我家租客 but without the zk refusal, so any relation in state
                        // 101 reaches MyFamilyActivity3.
                        if (renZhengType == 101) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("floorroomId", floorroomId);
                            bundle2.putString("relationHouseHole", relation);
                            d.u(b_4, MyFamilyActivity3.class, bundle2);
                        } else {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        }
                        break;
                    case "我家房屋":
                        if (renZhengType == 98) {
                            // 跳转到登录页面
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        // Tests only the guest flag, not defaultHouseData, so a logged-in user
                        // with no default house still reaches the MyHouseListActivity4 branch.
                        if (TextUtils.equals(SPUtils.getInstance().getString("userId"), "-1")) {
                            // 游客
                            // 提示认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            d.t(b_4, MyHouseListActivity4.class);
                        }
                        break;

                    // Cases from here that do not test appUserId or userId inline rely only on the
                    // login check above.
                    case "智慧停车":
                        PublicParkingSpacesActivity.start(b_4);
                        break;
                    case "商家互动":
                        d.t(b_4, JobContactListActivity.class);
                        break;
                    case "我要求职":
                        MyJobSearchActivity.start(b_4);
                        break;
                    case "我要应聘":
                        d.t(b_4, JobRecommendListActivity.class);
                        break;
                    case "个人闲置":
                        bundle.putString("pageFrom", "city");
                        d.u(b_4, SecondHandUnusedListActivity.class, bundle);
                        break;
                    case "婚姻生活":
                        GeneralArticleActivity.start(NewMyHomeItemActivity.this,
                                GeneralArticleActivity.PageType.MarriedLife);
                        break;
                    case "公共厕所":
                        d.t(b_4, PublicToiletActivity.class);
                        break;
                    case "我的关注":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                            d.t(b_4, NewLoginActivity1.class);
                        } else {
                            d.t(b_4, MyFocusActivity.class);
                        }
                        break;
                    case "购物车":
                        d.t(b_4, ShoppingCartActivity.class);
                        break;
                    case "我的谏言":
                        d.t(b_4, MyLeaveMsgListActivity.class);
                        break;
                    case "我的预警":
                        d.t(b_4, MySecurityAlarmActivity.class);
                        break;
                    case "我的宠物":
                        d.t(b_4, MyPetListActivity.class);
                        break;
                    case "我的党建":
                        checkPartyStatus();
                        break;
                    case "我的发布":
                        d.t(b_4, MyPublishActivity.class);
                        break;
                    case "文章收藏":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                            d.t(b_4, NewLoginActivity1.class);
                        } else {
                            d.t(b_4, MyArticleCollectActivity.class);
                        }
                        break;
                    case "我的咨询":
                        MyPoliticalConsultingActivity.start(b_4);
                        break;
                    case "我的积分":
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                            d.t(b_4, NewLoginActivity1.class);
                        } else {
                            d.t(b_4, MyIntegralActivity.class);
                        }
                        break;
                    case "设置":
                        d.t(b_4, SettingActivity.class);
                        break;
                    case "我的需求":
                        d.t(b_4, MyDemandActivity.class);
                        break;
                    case "实名认证":
                        if (renZhengType == 98) {
                            d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        RealNameAuth.startRealNameAuth(NewMyHomeItemActivity.this);
                        break;
                    // Same guest and default-house gate as 我的车辆; only a user who passes both
                    // reaches the request in checkVolunteerStatus.
                    case "志愿者":
                        if (SPUtils.getInstance().getString("userId").equals("-1")) {
                            // 游客
                            // 提示认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        }else {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString
                                    ("defaultHouseData",""))) {
                                PromptDialogs.showAuthHouseDialog(b_4);
                            }else {
                                checkVolunteerStatus();
                            }
                        }
                        break;
                    case "保洁清洗":
                    case "管道疏通":
                    case "房屋维修":
                    case "家电维修":
                    case "保姆月嫂":
                    case "宠物照顾":
                    case "家庭教师":
                    case "搬家服务":
                    case "家居美容":
                    case "医疗护理":
                    case "花草养护":
                    case "私人助理":
                    case "家庭理财":
                    case "烹饪服务":
                    case "管家服务":
                    case "家庭医生":
                    case "家庭律师":
                    case "小区开门":
                        // One shared toast for the seventeen housekeeping entries and 小区开门.
                        ToastHelper.showShortToastText("正在努力开发中，敬请期待");
                        break;
                    // Each security case passes its own display name, so the string must equal the
                    // categoryName values in the device list the server returns.
                    case "安全用水":
                        loadDevicesByCategory("安全用水");
                        break;
                    case "智能门锁":
                        loadDevicesByCategory("智能门锁");
                        break;
                    case "安全用电":
                        loadDevicesByCategory("安全用电");
                        break;
                    case "家庭看护":
                        loadDevicesByCategory("家庭看护");
                        break;
                    case "消防烟感":
                        loadDevicesByCategory("消防烟感");
                        break;
                    // A user who passes both checks gets no action from this case.
                    case "网格员":
                        if (SPUtils.getInstance().getString("userId").equals("-1")) {
                            // 游客
                            // 提示认证房屋
                            PromptDialogs.showAuthHouseDialog(b_4);
                        }else {
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString
                                    ("defaultHouseData",""))) {
                                PromptDialogs.showAuthHouseDialog(b_4);
                            }
                        }
                        break;
                    // A name with no case, such as an edited bean label, ends here and nothing
                    // happens.
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 判断是否是党员
     */
    private void checkPartyStatus(){
        // The stored userId is sent as residentId, and a guest's "-1" is replaced by an empty
        // string before sending.
        String residentIdUrl = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId",residentIdUrl.equals("-1")?"":residentIdUrl)
                .asString()
                .to(RxLife.v(this))
                .e(json->{
                    JSONObject object = new JSONObject(json);
                    // A reply whose code is not 0 leaves isPartyMember as it was and opens
                    // nothing.
                    if (object.getInt("code")==0){
                        // Reset to false on each code-0 reply; only isAudit 2 sets it back to true
                        // below, so the flag stays true only while the server reports 2.
                        SPUtils.getInstance().put("isPartyMember",false);
                        JSONObject data = object.getJSONObject("data");

                        /* 提交资料后返回信息
                          "isAudit":0  等待审核 0
                         "isAudit":1  审核失败  1
                         "isAudit":2 审核成功   2
                         "isAudit":3 暂未申请   3*/
                        int status=data.getInt("isAudit");

                        // isAudit values outside 0 to 3 match none of these branches, so the user
                        // sees no new screen.
                        if(status==0){//审核中
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);

                        }else if(status==1){//审核失败
                            // The failure reason is forwarded to ApplyPartyFailStatusActivity
                            // under the same key, cause.
                            String cause=data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause",cause);
                            d.u(b_4, ApplyPartyFailStatusActivity.class,bundle);

                        }else if(status==2){//审核成功
                            SPUtils.getInstance().put("isPartyMember",true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom","mine");
                            d.u(b_4, PartyConstructionActivity2.class,bundle);
                        }else if(status==3){//暂未申请
                            d.t(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }
                },e->{

                });
    }



    /**
     * 查询志愿者状态并跳转对应页面
     */
    private void checkVolunteerStatus(){
        // Asks the server for the city volunteer registration state of the stored appUserId.
        // Results are moved to the main thread before the callback because the callback opens
        // screens, and failures go to NewMyHomeItemErrorHandler.INSTANCE.
        RxHttp.postJson(Url.VOLUNTEER_CHECK)
                .add("volunteerType","city")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(json->{
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code")==0){
                        Bundle bundle = new Bundle();
                        JSONObject data = object.getJSONObject("data");
                        // whetherRegister false selects a screen by auditFlag; true goes straight
                        // to NoVolunteerInfoActivity.
                        if (!data.getBoolean("whetherRegister")) {
                            // auditFlag is compared as a string: "1" gives SubmitSuccessActivity
                            // with state 1, "2" gives VolunteerInfoActivity, and "3" gives
                            // SubmitSuccessActivity with state 2 plus the reason. Other values
                            // open nothing.
                            switch (data.getString("auditFlag")) {
                                case "1":
                                    bundle.putInt("state",1);
                                    d.u(b_4, SubmitSuccessActivity.class,bundle);
                                    break;
                                case "2":
                                    d.t(b_4, VolunteerInfoActivity.class);
                                    break;
                                case "3":
                                    bundle.putInt("state",2);
                                    // optString returns an empty string when reason is missing, so
                                    // the extra is never null.
                                    bundle.putString("reason", "" + data.optString("reason"));
                                    d.u(b_4, SubmitSuccessActivity.class, bundle);
                                    break;
                                default:
                                    break;
                                }

                            }else {
                                d.t(b_4, NoVolunteerInfoActivity.class);
                            }
                        }
                }, NewMyHomeItemErrorHandler.INSTANCE);



    }


    /**
     * 按设备类别打开已绑定的第一个设备页面
     */
    private void loadDevicesByCategory(String category) {
        // The progress dialog opened here is closed at the end of the success callback and in the
        // error callback.
        ProgressDialogHelper.showProgress(b_4);
        // deviceCheck 0 is sent as given, and the reply is parsed into a list of
        // EquipmentManagementBean category groups, each holding its devices.
        RxHttp.postJson(Url.DEVICE_LIST)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("deviceCheck", 0)
                .asResponseList(EquipmentManagementBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    int countDevice = 0;
                    // Scans every group rather than stopping at the first match, so countDevice
                    // ends as the number of groups whose categoryName equals category.
                    for (EquipmentManagementBean bean : list) {
                        if (bean.getCategoryName().equals(category)) {
                            countDevice++;
                            List<EquipmentManagementBean.DevicesDTO> devices = bean.getDevices();
                            // A matching group with devices opens its first device's website in
                            // MallWebViewActivity, and an empty group shows the not-bound toast.
                            // Example: for category 智能门锁 and one group of that name holding two
                            // devices, countDevice becomes 1, devices.get(0)'s site opens and the
                            // failure toast below is skipped.
                            if (devices.size() > 0) {
                                MallWebViewActivity.startWithUrl(b_4, devices.get(0).getWebsite());
                            } else {
                                ToastHelper.showShortToastText("暂无绑定" + category + "相关设备");
                            }
                        }
                    }
                    // Zero means no group had this category name at all, which gets a different
                    // toast from a group that exists but holds no devices.
                    if (countDevice == 0) {
                        ToastHelper.showShortToastText("获取设备类型失败");
                    }
                    ProgressDialogHelper.dismissProgress();
                }, e -> {
                    // On a failed request the dialog is dismissed before the toast is shown.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("获取设备异常");
                });
    }

    /**
     * Static with an ErrorInfo parameter, so NewMyHomeItemErrorHandler can call it. It shows the
     * error message as a short toast.
     */
    public static void showError(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

}
