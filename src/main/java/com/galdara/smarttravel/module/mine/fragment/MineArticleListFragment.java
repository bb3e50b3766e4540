package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity5;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.model.SendCommunityBBSEvent;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalkCircleActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.gallery.widget.GalleryContainer;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.DoubleClickUtil;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MineArticleListFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.card_no_login)
    public CardView cardNoLogin;
    @BindView(R.id.tv_to_login)
    public TextView tvToLogin;
    @BindView(R.id.card_no_yard)
    public CardView cardNoYard;
    @BindView(R.id.tv_to_auth)
    public TextView tvToAuth;
    @BindView(R.id.tv_post_bbs)
    public TextView tvPostBBS;
    @BindView(R.id.tv_more_talk)
    public TextView tvMoreTalk;
    @BindView(R.id.ll_authed)
    public LinearLayout cardAuthed;
    @BindView(R.id.card_empty)
    public CardView cardEmpty;
    @BindView(R.id.galleryContent)
    public GalleryContainer galleryContainer;
    @BindView(R.id.ll_galleryContent)
    public LinearLayout llGalleryContent;
    /**
     * Whose profile is shown. Comparing it with appUserId decides own-profile behaviour throughout
     * the class.
     */
    public String personId;
    public String appUserId;
    public String userId;
    /**
     * Empty for one's own profile and "1" for someone else's, as set in I.
     */
    public String ownerFlag;
    /**
     * Holds one of the four state constants below, written by refreshAuthState.
     */
    public int authState;
    public int yardId;
    public int pageNum = 1;
    public int pageSize = 20;
    public boolean isLoaded;
    /**
     * These four values serve only as distinct state tags.
     */
    private static final int NO_LOGIN = 98;
    private static final int NO_AUTH = 99;
    private static final int NO_YARD = 100;
    private static final int HAD_AUTH = 101;
    public SecondHandBean.ListDTO selectedItem;
    public String talkType;
    public String categoryId;
    /**
     * Keeps the low 24 bits of the value returned for colorPrimary and clears the top byte.
     */
    public int int_color = i.c(R.color.colorPrimary) & 0x00FFFFFF;

    public MineArticleListFragment() {
    }

    /**
     * Requests page 1 with 4 "hotComment" talk circles for personId. Observing on the Android main
     * thread lets the result lambda touch views directly. Failures are routed to
     * onTalkCircleError.
     */
    private void loadTalkCircles(String word) {
        String cityId = SPUtils.getInstance().getString("communityId");
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", TextUtils.equals(appUserId, personId) ? cityId : "")
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .add("appUserId", personId)
                .add("pageNum", 1)
                .add("pageSize", 4)
                .add("type", "hotComment")
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(talkCircleBean -> {
                    List<TalkCircleBean.RecordsDTO> records = talkCircleBean.getRecords();
                    // Any records show the gallery and hide the empty card. Zero records do the
                    // reverse. The gallery receives the list either way.
                    if (records.size() > 0) {
                        llGalleryContent.setVisibility(View.VISIBLE);
                        cardEmpty.setVisibility(View.GONE);
                    } else {
                        llGalleryContent.setVisibility(View.GONE);
                        cardEmpty.setVisibility(View.VISIBLE);
                    }
                    galleryContainer.setData(records, 4, 30, 180, j0());

                }, (OnError) MineArticleListFragment::onTalkCircleError);
    }


    /**
     * Re-reads appUserId and userId from storage and shows exactly one of the login, no-yard or
     * authed cards. The branches are checked in order: an empty appUserId gives NO_LOGIN; a userId
     * of "-1" gives NO_AUTH; otherwise, stored defaultHouseData gives HAD_AUTH, and missing house
     * data gives NO_YARD. NO_AUTH and NO_YARD show the same cardNoYard. The post button is shown
     * only in HAD_AUTH on one's own profile.
     */
    private void refreshAuthState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            authState = NO_LOGIN;
            cardAuthed.setVisibility(View.GONE);
            cardNoYard.setVisibility(View.GONE);
            cardNoLogin.setVisibility(View.VISIBLE);
            tvPostBBS.setVisibility(View.GONE);
        } else if (!userId.equals("-1")) {
            String defaultData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultData)) {
                DefaultHouseBean houseBean = GsonUtil.fromJson(defaultData, DefaultHouseBean.class);
                // If the stored JSON parses to null, yardId keeps its previous value, but the
                // state still becomes HAD_AUTH.
                if (houseBean != null) {
                    yardId = houseBean.getYardId();
                }
                cardAuthed.setVisibility(View.VISIBLE);
                cardNoYard.setVisibility(View.GONE);
                cardNoLogin.setVisibility(View.GONE);
                if (TextUtils.equals(appUserId, personId)) {
                    tvPostBBS.setVisibility(View.VISIBLE);
                } else {
                    tvPostBBS.setVisibility(View.GONE);
                }
                authState = HAD_AUTH;
                // Only this branch loads talk circles, so a self-profile without house data never
                // fetches them here.
                loadTalkCircles("");
            } else {
                authState = NO_YARD;
                cardAuthed.setVisibility(View.GONE);
                cardNoYard.setVisibility(View.VISIBLE);
                cardNoLogin.setVisibility(View.GONE);
                tvPostBBS.setVisibility(View.GONE);
            }
        } else {
            authState = NO_AUTH;
            cardAuthed.setVisibility(View.GONE);
            cardNoYard.setVisibility(View.VISIBLE);
            cardNoLogin.setVisibility(View.GONE);
            tvPostBBS.setVisibility(View.GONE);
        }
    }

    /**
     * Receives loadTalkCircles failures through the OnError cast and passes the error message to
     * m.s.e.m.a.g.
     */
    public static void onTalkCircleError(ErrorInfo info) throws Exception {
        m.s.e.m.a.g(info.getErrorMsg());
    }


    public static MineArticleListFragment newInstance(String personId) {
        MineArticleListFragment fragment = new MineArticleListFragment();
        Bundle args = new Bundle();
        args.putString("personId", personId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_article_list;
    }

    /**
     * Reads personId, caches appUserId and chooses the own-profile or other-profile path. It then
     * attaches the post and more-talk click handlers.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            personId = getArguments().getString("personId");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");

        if (TextUtils.equals(appUserId, personId)) {
            ownerFlag = "";
            refreshAuthState();
            // Runs after refreshAuthState, so on one's own profile the post button ends up visible
            // even in states where refreshAuthState hid it.
            tvPostBBS.setVisibility(View.VISIBLE);
        } else {
            ownerFlag = "1";
            tvPostBBS.setVisibility(View.GONE);
            loadTalkCircles("");
        }
        tvPostBBS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when isFastClickView(200) reports true. Otherwise it hands type
                // "0" in a bundle, together with SendCommunityBBSActivity, to d.u.
                if (DoubleClickUtil.isFastClickView(200)) return;
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                d.u(b_4, SendCommunityBBSActivity.class, bundle);
            }
        });
        tvMoreTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.t(b_4, TalkCircleActivity.class);
            }
        });
    }


    /**
     * Bound through the view binding to both tv_to_login and tv_to_auth, and it branches on the
     * clicked view's id. The auth button goes to d.t with AddHouseActivity5, and the login button
     * goes to d.t with NewLoginActivity1.
     */
    @OnClick({R.id.tv_to_login, R.id.tv_to_auth})
    public void OnViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_to_auth) {
            d.t(b_4, AddHouseActivity5.class);
        } else if (id == R.id.tv_to_login) {

            d.t(b_4, NewLoginActivity1.class);
        }
    }

    /**
     * EventBus delivers this on the main thread. It acts only on one's own profile, judged by the
     * appUserId cached in the field, which refreshAuthState itself refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent houseEvent) {
        if (houseEvent != null && TextUtils.equals(appUserId, personId)) {
            refreshAuthState();
        }
    }

    /**
     * Casts the tapped item to SecondHandBean.ListDTO, keeps it in selectedItem and starts
     * SecondHandDetailActivity with the item's id as "secondId".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = (SecondHandBean.ListDTO) adapter.getItem(position);
        Intent intent = new Intent(b_4, SecondHandDetailActivity.class);
        intent.putExtra("secondId", selectedItem.getId());
        startActivity(intent);
    }

    /**
     * Calls through to the superclass and logs. Unlike the circle list, it triggers no reload.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test", "onVisibleChanged");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent != null && TextUtils.equals(appUserId, personId)) {
            refreshAuthState();
        }
    }

    /**
     * Shares its name with the LoginEvent handler, but EventBus dispatches by parameter type, so
     * this overload receives SendCommunityBBSEvent and refreshes the own-profile state after a
     * post is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(SendCommunityBBSEvent sendCommunityBBSEvent) {
        if (sendCommunityBBSEvent != null && TextUtils.equals(appUserId, personId)) {
            refreshAuthState();
        }
    }

}
