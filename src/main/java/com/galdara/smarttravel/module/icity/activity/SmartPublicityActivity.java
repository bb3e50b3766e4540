package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNoticeBean;
import com.galdara.smarttravel.bean.PublicityActiveBean;
import com.galdara.smarttravel.bean.PublicityArticleBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.PublicityHomeActivesAdapter;
import com.galdara.smarttravel.module.adapter.PublicityHomeArticlesAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.PromptDialogs;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class SmartPublicityActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.rv_publicity_articles)
    public RecyclerView rvPublicityArticles;
    @BindView(R.id.rv_hot_active)
    public RecyclerView rvHotActive;
    @BindView(R.id.ll_empty_articles)
    public LinearLayout llEmptyArticles;
    @BindView(R.id.ll_empty_active)
    public LinearLayout llEmptyActive;
    @BindView(R.id.tv_more_articles)
    public TextView tvMoreArticles;
    @BindView(R.id.tv_more_active)
    public TextView tvMoreActive;

    public PublicityHomeArticlesAdapter articlesAdapter;
    public PublicityHomeActivesAdapter activesAdapter;
    public List<PartyNoticeBean.RecordsBean> partyNotices;
    /**
     * appUserId and userId are read from SPUtils again on each volunteer-entry tap, so they hold
     * whatever was stored at the last tap.
     */
    public String appUserId;
    public String statusText;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_smart_publicity;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // When StatusBarUtil.i() returns false the window gets FLAG_FULLSCREEN; in either case
        // status_bar is then given the full width and the height StatusBarUtil.d() returns.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The LayoutParams type requires status_bar to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        LinearLayoutManager articlesLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvPublicityArticles.setLayoutManager(articlesLayoutManager);
        rvPublicityArticles.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(7)));
        articlesAdapter = new PublicityHomeArticlesAdapter();
        rvPublicityArticles.setAdapter(articlesAdapter);
        articlesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped article's id goes into the bundle as an int under "id", so the detail
                // screen has to read it with getInt.
                List<PublicityArticleBean.RecordsBean> data = adapter.getData();
                Integer articleId = data.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", articleId);
                ActivityNavigator.startActivity(b_4, PublicityArticleDetailActivity.class, bundle);
            }
        });

        LinearLayoutManager activesLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.VERTICAL, false);
        rvHotActive.setLayoutManager(activesLayoutManager);
        rvHotActive.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(7)));
        activesAdapter = new PublicityHomeActivesAdapter();
        rvHotActive.setAdapter(activesAdapter);
        activesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PublicityActiveBean.RecordsBean> data = adapter.getData();
                Integer activeId = data.get(position).getId();
                Bundle bundle = new Bundle();
                // Unlike the article handler, this one stores the activity id as a String, e.g. id
                // 42 becomes "42", so the detail screen reads it with getString.
                bundle.putString("id", activeId + "");
                ActivityNavigator.startActivity(b_4, PublicityActiveDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // The view returned by h1(true) is set GONE, and back navigation goes through iv_back in
        // OnViewClicked instead.
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Banners are fetched only from here, while the two lists are fetched in onResume, so the
        // lists refresh after the user returns from a detail or list screen.
        loadBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadArticleList();
        loadActiveList();
    }

    private void loadBanners() {
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "xc")
                .add("type", "sy")
                .asResponseList(TopBannerBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bannerList -> {
                    // A non-empty list hides the static ivBanner and shows the carousel, with
                    // auto-play on only for more than one banner: 3 banners rotate, 1 stays still.
                    // An empty list shows ivBanner instead, and a failed request is only logged,
                    // so whatever was visible stays.
                    int size = bannerList.size();
                    if (size > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlayAble(bannerList.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, bannerList);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
        // The loader and the click listener are registered on every call, whatever the request's
        // outcome. The loader casts each model back to TopBannerBean and prefixes its file path
        // with Url.imageIp to build the image address.
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                TopBannerBean topBannerBean = (TopBannerBean) model;
                ImageLoader.loadImage(Url.imageIp + topBannerBean.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });
        // Tapping a banner opens its link in WebViewActivity only when the bean's url is
        // non-empty; a banner without a link does nothing.
        XBanner.e bannerClickListener = (bannerView, model, view, position) -> {
            TopBannerBean topBannerBean = (TopBannerBean) model;
            String bannerLinkUrl = topBannerBean.getUrl();
            if (!TextUtils.isEmpty(bannerLinkUrl)) {
                WebViewActivity.openUrl(b_4, bannerLinkUrl);
            }
        };
        banner.setOnItemClickListener(bannerClickListener);
    }

    private void loadArticleList() {
        // Only page 1 with a page size of 5 is requested, so this section shows at most the first
        // five records the server returns.
        RxHttp.postForm(Url.GET_PUBLICITY_ARTICLE_LIST)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(PublicityArticleBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(publicityArticleBean -> {
                    // A null or empty records list shows llEmptyArticles. replaceData still runs,
                    // with an empty list in place of null, so items from an earlier resume are
                    // cleared.
                    List<PublicityArticleBean.RecordsBean> records = publicityArticleBean.getRecords();
                    if (records == null || records.size() == 0) {
                        llEmptyArticles.setVisibility(View.VISIBLE);
                        rvPublicityArticles.setVisibility(View.GONE);
                    } else {
                        llEmptyArticles.setVisibility(View.GONE);
                        rvPublicityArticles.setVisibility(View.VISIBLE);
                    }
                    articlesAdapter.replaceData(records == null ? new ArrayList<PublicityArticleBean.RecordsBean>() : records);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadActiveList() {
        // Works like loadArticleList but for activities: page 1 of five, the same empty-state
        // switch and the same null-to-empty replacement, applied to llEmptyActive and rvHotActive.
        RxHttp.postForm(Url.GET_PUBLICITY_ACTIVE_LIST)
                .add("pageNum", 1)
                .add("pageSize", 5)
                .asResponse(PublicityActiveBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(publicityActiveBean -> {
                    List<PublicityActiveBean.RecordsBean> records = publicityActiveBean.getRecords();
                    if (records == null || records.size() == 0) {
                        llEmptyActive.setVisibility(View.VISIBLE);
                        rvHotActive.setVisibility(View.GONE);
                    } else {
                        llEmptyActive.setVisibility(View.GONE);
                        rvHotActive.setVisibility(View.VISIBLE);
                    }
                    activesAdapter.replaceData(records == null ? new ArrayList<PublicityActiveBean.RecordsBean>() : records);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @OnClick({R.id.iv_back, R.id.tv_more_articles, R.id.tv_more_active,
            R.id.ll_publicity_lljy, R.id.ll_publicity_xchd, R.id.ll_publicity_wmcc, R.id.ll_publicity_zyz})
    public void OnViewClicked(View view) {
        // tv_more_active and ll_publicity_xchd open the same screen with no extras.
        // ll_publicity_lljy and ll_publicity_wmcc open PublicityAffairsActivity with position 0
        // and 2, while tv_more_articles opens it with no position.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more_articles:
                ActivityNavigator.startActivity(b_4, PublicityAffairsActivity.class);
                break;
            case R.id.tv_more_active:
                ActivityNavigator.startActivity(b_4, PublicityActivesActivity.class);
                break;
            case R.id.ll_publicity_lljy:
                Bundle lljyBundle = new Bundle();
                lljyBundle.putInt("position", 0);
                ActivityNavigator.startActivity(b_4, PublicityAffairsActivity.class, lljyBundle);
                break;
            case R.id.ll_publicity_xchd:
                ActivityNavigator.startActivity(b_4, PublicityActivesActivity.class);
                break;
            case R.id.ll_publicity_wmcc:
                Bundle wmccBundle = new Bundle();
                wmccBundle.putInt("position", 2);
                ActivityNavigator.startActivity(b_4, PublicityAffairsActivity.class, wmccBundle);
                break;
            case R.id.ll_publicity_zyz:
                // The volunteer entry needs a stored appUserId; without one the user is sent to
                // NewLoginActivity1.
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId)) {
                    ActivityNavigator.startActivity(b_4, NewLoginActivity1.class);
                } else {
                    // With a login, a stored userId of "-1" shows the house-auth dialog. Otherwise
                    // a true defaultHouse flag opens VolunteerServiceActivity and a false one
                    // passes control to handleDefaultHouse.
                    userId = SPUtils.getInstance().getString("userId");
                    boolean is_zz = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        {
                            PromptDialogs.showAuthHouseDialog(this);
                        }
                    } else {
                        if (is_zz) {
                            ActivityNavigator.startActivity(b_4, VolunteerServiceActivity.class);
                        } else {
                            handleDefaultHouse();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Picks a prompt dialog from the stored noDefaultHouseData string. The first switch maps "0"
     * through "4" onto ints and leaves any other string at -1, and the second switch picks the
     * dialog: "2" gives the set-default-house dialog and "3" the HzWaitAudit one. The values 0 and
     * 1 and any unmatched string all show the add-house dialog.
     */
    private void handleDefaultHouse() {
        String houseStatus = SPUtils.getInstance().getString("noDefaultHouseData");
        int caseValue = -1;
        switch (houseStatus) {
            case "0":
                caseValue = 0;
                break;
            case "1":
                caseValue = 1;
                break;
            case "2":
                caseValue = 2;
                break;
            case "3":
                caseValue = 3;
                break;
            case "4":
                caseValue = 4;
                break;
        }
        switch (caseValue) {
            case 0:
            case 1:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(b_4);
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(b_4);
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(b_4);
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }


}
