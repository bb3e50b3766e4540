/*
 * Attaches a fragment to the views of its inflated layout and routes their taps back to it. The
 * constructor looks up each view by resource id and writes it into a field of the fragment. It
 * wraps 22 of those views in click listeners that all call the same fragment handler, and keeps
 * those 22 views in its own fields. unbind() later clears the fragment's fields and removes every
 * listener, so it must run at most once, after the constructor has finished.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.gallery.widget.GalleryContainer;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the only references to the clickable views besides the view tree itself. The fragment's
 * own fields and these fields are filled and emptied together, by the constructor and by unbind().
 */
public class CommunityFragment8_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null and then treats null as the
     * sign that the bindings are already cleared.
     */
    public CommunityFragment8 target;

    /**
     * Each of these 22 fields keeps a view that got a click listener, so unbind() can reach it
     * again and detach the listener; six of them (shops through more-talk) have no matching field
     * on the fragment at all.
     */
    public View viewMyNeighbourService;
    public View viewToLogin;
    public View viewToAuth;
    public View viewPostBbs;
    public View viewVr;
    public View viewSendWord;
    public View viewSendPic;
    public View viewSendVideo;
    public View viewCommunityMore;
    public View viewPeopleMore;
    public View viewNearMore;
    public View viewNearEmpty;
    public View viewSecondMore;
    public View viewSecondEmpty;
    public View viewMienMore;
    public View viewMienEmpty;
    public View viewShops;
    public View viewSeckill;
    public View viewGroupBuy;
    public View viewMoreBbs;
    public View viewScan;
    public View viewMoreTalk;

    /**
     * Expects to run on the main thread, with source being the root of the fragment's inflated
     * layout. Every lookup is required: the first id that is missing or of the wrong type throws,
     * and views bound before that point keep their listeners.
     */
    @UiThread
    public CommunityFragment8_ViewBinding(final CommunityFragment8 target, View source) {
        this.target = target;

        // Reused for each clickable view, because it needs both a typed fragment field and an
        // untyped reference that keeps the listener.
        View view;
        // Butter Knife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // under source or the view is not of the given class; the quoted description is put into
        // that message.
        target.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
        target.rvBBS = Utils.findRequiredViewAsType(source, R.id.rv_bbs, "field 'rvBBS'", RecyclerView.class);
        // Found as a plain View first and cast on the next line, because the same reference goes
        // into a binding field and gets a listener. The description names both the field and the
        // handler, so a missing view reports why it was required.
        view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
        target.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
        // Kept here, not just on the fragment, because unbind() clears the fragment field before
        // it detaches listeners through this one.
        viewMyNeighbourService = view;
        // Butter Knife's DebouncingOnClickListener checks a flag shared by every such listener and
        // clears it for one main-thread cycle after a click. A second tap on any bound view in
        // that window does not reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every one of the 22 listeners calls this same method with the tapped view, so
                // the fragment must tell the targets apart, for example by view id.
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a plain View with no type check, so any view class under status_bar0 is
        // accepted.
        target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
        target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
        // The field cardAuthed is filled from ll_authed and must be a LinearLayout, while
        // cardNoLogin and cardNoYard must be CardView instances.
        target.cardAuthed = Utils.findRequiredViewAsType(source, R.id.ll_authed, "field 'cardAuthed'", LinearLayout.class);
        target.cardNoLogin = Utils.findRequiredViewAsType(source, R.id.card_no_login, "field 'cardNoLogin'", CardView.class);
        // The login and auth links are bound the same way as the other clickable views; they are
        // separate from the card that contains them.
        view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
        target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
        viewToLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cardNoYard = Utils.findRequiredViewAsType(source, R.id.card_no_yard, "field 'cardNoYard'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_auth, "field 'tvToAuth' and method 'onViewClicked'");
        target.tvToAuth = Utils.castView(view, R.id.tv_to_auth, "field 'tvToAuth'", TextView.class);
        viewToAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_post_bbs, "field 'tvPostBBS' and method 'onViewClicked'");
        target.tvPostBBS = Utils.castView(view, R.id.tv_post_bbs, "field 'tvPostBBS'", TextView.class);
        viewPostBbs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cardList = Utils.findRequiredViewAsType(source, R.id.card_list, "field 'cardList'", CardView.class);
        target.cardEmpty = Utils.findRequiredViewAsType(source, R.id.card_empty, "field 'cardEmpty'", CardView.class);
        // The id galleryContent and the id ll_galleryContent are two different views; the first
        // must be a GalleryContainer and the second a LinearLayout.
        target.galleryContainer = Utils.findRequiredViewAsType(source, R.id.galleryContent, "field 'galleryContainer'", GalleryContainer.class);
        target.llGalleryContent = Utils.findRequiredViewAsType(source, R.id.ll_galleryContent, "field 'llGalleryContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onViewClicked'");
        target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
        viewVr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // banner, ivBanner and smartLayout come from third-party widget libraries, and the cast
        // fails unless the layout uses exactly these classes or subclasses.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        // The three send buttons must be ImageButton instances, unlike the text links, which are
        // TextView or AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.ib_send_word, "field 'ibSendWord' and method 'onViewClicked'");
        target.ibSendWord = Utils.castView(view, R.id.ib_send_word, "field 'ibSendWord'", ImageButton.class);
        viewSendWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_send_pic, "field 'ibSendPic' and method 'onViewClicked'");
        target.ibSendPic = Utils.castView(view, R.id.ib_send_pic, "field 'ibSendPic'", ImageButton.class);
        viewSendPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_send_video, "field 'ibSendVideo' and method 'onViewClicked'");
        target.ibSendVideo = Utils.castView(view, R.id.ib_send_video, "field 'ibSendVideo'", ImageButton.class);
        viewSendVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Each section here follows the same pattern: a RecyclerView, a clickable "more" text, and
        // in the near, second and mien sections a clickable empty container plus a text view that
        // is not clickable.
        target.rvCommunityMenu = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenu, "field 'rvCommunityMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_community_more, "field 'tv_community_more' and method 'onViewClicked'");
        target.tv_community_more = Utils.castView(view, R.id.tv_community_more, "field 'tv_community_more'", AppCompatTextView.class);
        viewCommunityMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvPeopleMenu = Utils.findRequiredViewAsType(source, R.id.rvPeopleMenu, "field 'rvPeopleMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_people_more, "field 'tv_people_more' and method 'onViewClicked'");
        target.tv_people_more = Utils.castView(view, R.id.tv_people_more, "field 'tv_people_more'", AppCompatTextView.class);
        viewPeopleMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.rvNearMenu, "field 'rvNearMenu'", RecyclerView.class);
        // The view with id tv_near_more is stored in the fragment field named tv__more; the
        // description string gives that field name, so error messages report it under that name.
        view = Utils.findRequiredView(source, R.id.tv_near_more, "field 'tv__more' and method 'onViewClicked'");
        target.tv__more = Utils.castView(view, R.id.tv_near_more, "field 'tv__more'", AppCompatTextView.class);
        viewNearMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The empty container is clickable as a whole, so a tap anywhere inside it reaches
        // onViewClicked with this container as the view.
        view = Utils.findRequiredView(source, R.id.ll_near_empty, "field 'll_near_empty' and method 'onViewClicked'");
        target.ll_near_empty = Utils.castView(view, R.id.ll_near_empty, "field 'll_near_empty'", LinearLayout.class);
        viewNearEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Only the container is clickable; this text view inside it gets no listener and is only
        // bound as a field.
        target.ll_near_empty_text = Utils.findRequiredViewAsType(source, R.id.ll_near_empty_text, "field 'll_near_empty_text'", TextView.class);
        target.rvSecondMenu = Utils.findRequiredViewAsType(source, R.id.rvSecondMenu, "field 'rvSecondMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_second_more, "field 'tv_second_more' and method 'onViewClicked'");
        target.tv_second_more = Utils.castView(view, R.id.tv_second_more, "field 'tv_second_more'", AppCompatTextView.class);
        viewSecondMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_second_empty, "field 'll_second_empty' and method 'onViewClicked'");
        target.ll_second_empty = Utils.castView(view, R.id.ll_second_empty, "field 'll_second_empty'", LinearLayout.class);
        viewSecondEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_second_empty_text = Utils.findRequiredViewAsType(source, R.id.ll_second_empty_text, "field 'll_second_empty_text'", TextView.class);
        target.rvMienMenu = Utils.findRequiredViewAsType(source, R.id.rvMienMenu, "field 'rvMienMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_mien_more, "field 'tv_mien_more' and method 'onViewClicked'");
        target.tv_mien_more = Utils.castView(view, R.id.tv_mien_more, "field 'tv_mien_more'", AppCompatTextView.class);
        viewMienMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mien_empty, "field 'll_mien_empty' and method 'onViewClicked'");
        target.ll_mien_empty = Utils.castView(view, R.id.ll_mien_empty, "field 'll_mien_empty'", LinearLayout.class);
        viewMienEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_mien_empty_text = Utils.findRequiredViewAsType(source, R.id.ll_mien_empty_text, "field 'll_mien_empty_text'", TextView.class);
        // Bound for its click only: the description names just the handler, no fragment field is
        // set, and viewShops is the only reference this class keeps.
        view = Utils.findRequiredView(source, R.id.iv_shops, "method 'onViewClicked'");
        viewShops = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_seckill, "method 'onViewClicked'");
        viewSeckill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_group_buy, "method 'onViewClicked'");
        viewGroupBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Any View type is accepted here, since no cast is made for method-only bindings.
        view = Utils.findRequiredView(source, R.id.rl_more_bbs, "method 'onViewClicked'");
        viewMoreBbs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last lookup; if it throws, the 21 listeners attached above remain on their views even
        // though no binding is returned.
        view = Utils.findRequiredView(source, R.id.tv_more_talk, "method 'onViewClicked'");
        viewMoreTalk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment8 target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the work below, so even if a later step throws, the next call still
        // reports that the bindings are cleared.
        this.target = null;

        // Sets each of the 40 fragment fields the constructor assigned to null, so the fragment
        // stops referencing the view tree it was bound to.
        target.rvMyNeighbourService = null;
        target.rvBBS = null;
        target.llMyNeighbourService = null;
        target.statusBar0 = null;
        target.tvYardNameHead = null;
        target.tvEnd = null;
        target.tvDot = null;
        target.cardAuthed = null;
        target.cardNoLogin = null;
        target.tvToLogin = null;
        target.cardNoYard = null;
        target.tvToAuth = null;
        target.tvPostBBS = null;
        target.cardList = null;
        target.cardEmpty = null;
        target.galleryContainer = null;
        target.llGalleryContent = null;
        target.ivVr = null;
        target.banner = null;
        target.ivBanner = null;
        target.smartLayout = null;
        target.ibSendWord = null;
        target.ibSendPic = null;
        target.ibSendVideo = null;
        target.rvCommunityMenu = null;
        target.tv_community_more = null;
        target.rvPeopleMenu = null;
        target.tv_people_more = null;
        target.rvNearMenu = null;
        target.tv__more = null;
        target.ll_near_empty = null;
        target.ll_near_empty_text = null;
        target.rvSecondMenu = null;
        target.tv_second_more = null;
        target.ll_second_empty = null;
        target.ll_second_empty_text = null;
        target.rvMienMenu = null;
        target.tv_mien_more = null;
        target.ll_mien_empty = null;
        target.ll_mien_empty_text = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment through its captured target.
        viewMyNeighbourService.setOnClickListener(null);
        viewMyNeighbourService = null;
        viewToLogin.setOnClickListener(null);
        viewToLogin = null;
        viewToAuth.setOnClickListener(null);
        viewToAuth = null;
        viewPostBbs.setOnClickListener(null);
        viewPostBbs = null;
        viewVr.setOnClickListener(null);
        viewVr = null;
        viewSendWord.setOnClickListener(null);
        viewSendWord = null;
        viewSendPic.setOnClickListener(null);
        viewSendPic = null;
        viewSendVideo.setOnClickListener(null);
        viewSendVideo = null;
        viewCommunityMore.setOnClickListener(null);
        viewCommunityMore = null;
        viewPeopleMore.setOnClickListener(null);
        viewPeopleMore = null;
        viewNearMore.setOnClickListener(null);
        viewNearMore = null;
        viewNearEmpty.setOnClickListener(null);
        viewNearEmpty = null;
        viewSecondMore.setOnClickListener(null);
        viewSecondMore = null;
        viewSecondEmpty.setOnClickListener(null);
        viewSecondEmpty = null;
        viewMienMore.setOnClickListener(null);
        viewMienMore = null;
        viewMienEmpty.setOnClickListener(null);
        viewMienEmpty = null;
        // The six method-only views are detached the same way, even though the fragment never had
        // fields for them.
        viewShops.setOnClickListener(null);
        viewShops = null;
        viewSeckill.setOnClickListener(null);
        viewSeckill = null;
        viewGroupBuy.setOnClickListener(null);
        viewGroupBuy = null;
        viewMoreBbs.setOnClickListener(null);
        viewMoreBbs = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        // Assumes the constructor completed: a binding built only partway would leave these fields
        // null and fail here.
        viewMoreTalk.setOnClickListener(null);
        viewMoreTalk = null;
    }
}
