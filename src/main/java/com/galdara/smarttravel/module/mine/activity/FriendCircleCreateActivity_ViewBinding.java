/*
 * Wires the views of FriendCircleCreateActivity's layout into that activity's fields and sends
 * taps on eight container rows to its single onViewClicked(View) method. The constructor looks
 * each id up under a root view and casts it to the declared widget type. For each clickable row it
 * installs a ButterKnife debouncing listener and also keeps the row in a field of this class.
 * unbind() may run only once, after construction: it nulls the activity's view fields and detaches
 * every listener through those saved row references.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FriendCircleCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads null here as proof that the
     * bindings were already cleared.
     */
    public FriendCircleCreateActivity target;
    /**
     * Each viewLl* field holds a row that received a click listener, so unbind() can remove it
     * later. For the name, introduce and type rows this is the only reference, because the
     * activity has no field for them.
     */
    public View viewLlHeader;
    public View viewLlBg;
    public View viewLlFriendCircleTopic;
    public View viewLlFriendCircleNotice;
    public View viewLlFriendCircleTalk;
    public View viewLlFriendCircleName;
    public View viewLlFriendCircleIntroduce;
    public View viewLlFriendCircleType;

    @UiThread
    public FriendCircleCreateActivity_ViewBinding(FriendCircleCreateActivity finder) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. A missing id makes findRequiredView throw an IllegalStateException that quotes the
        // description string, e.g. "field 'rivHeader'".
        this(finder, finder.getWindow().getDecorView());
    }

    @UiThread
    public FriendCircleCreateActivity_ViewBinding(final FriendCircleCreateActivity target, View source) {
        this.target = target;

        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
        // The row is fetched once so the same View serves both the castView into llHeader and the
        // click listener; castView throws if the view is not a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
        target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        viewLlHeader = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row forwards to the same onViewClicked and passes the tapped row itself,
                // so the activity has to tell rows apart by the view it receives.
                target.onViewClicked(v);
            }
        });
        target.rivBg = Utils.findRequiredViewAsType(source, R.id.riv_bg, "field 'rivBg'", RadiusImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onViewClicked'");
        target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        viewLlBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These text views are bound without listeners; in this class only ll_* rows receive click
        // listeners.
        target.tv_friend_circle_name = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_name, "field 'tv_friend_circle_name'", TextView.class);
        target.tv_friend_circle_type = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_type, "field 'tv_friend_circle_type'", TextView.class);
        target.tv_friend_circle_introduce = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_introduce, "field 'tv_friend_circle_introduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_topic, "field 'll_friend_circle_topic' and method 'onViewClicked'");
        target.ll_friend_circle_topic = Utils.castView(view, R.id.ll_friend_circle_topic, "field 'll_friend_circle_topic'", LinearLayout.class);
        viewLlFriendCircleTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_friend_circle_topic = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_topic, "field 'tv_friend_circle_topic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_notice, "field 'll_friend_circle_notice' and method 'onViewClicked'");
        target.ll_friend_circle_notice = Utils.castView(view, R.id.ll_friend_circle_notice, "field 'll_friend_circle_notice'", LinearLayout.class);
        viewLlFriendCircleNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_friend_circle_notice = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_notice, "field 'tv_friend_circle_notice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_talk, "field 'll_friend_circle_talk' and method 'onViewClicked'");
        target.ll_friend_circle_talk = Utils.castView(view, R.id.ll_friend_circle_talk, "field 'll_friend_circle_talk'", LinearLayout.class);
        viewLlFriendCircleTalk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_friend_circle_talk = Utils.findRequiredViewAsType(source, R.id.tv_friend_circle_talk, "field 'tv_friend_circle_talk'", TextView.class);
        // No activity field exists for this row, which is why the description names only the
        // method; the View is kept solely in viewLlFriendCircleName for unbind().
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_name, "method 'onViewClicked'");
        viewLlFriendCircleName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_introduce, "method 'onViewClicked'");
        viewLlFriendCircleIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_friend_circle_type, "method 'onViewClicked'");
        viewLlFriendCircleType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and nulling the field before any other work makes a second
        // unbind() fail fast with IllegalStateException, without touching the activity again.
        FriendCircleCreateActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means the activity no longer holds the view tree
        // through these references.
        target.rivHeader = null;
        target.llHeader = null;
        target.rivBg = null;
        target.llBg = null;
        target.tv_friend_circle_name = null;
        target.tv_friend_circle_type = null;
        target.tv_friend_circle_introduce = null;
        target.ll_friend_circle_topic = null;
        target.tv_friend_circle_topic = null;
        target.ll_friend_circle_notice = null;
        target.tv_friend_circle_notice = null;
        target.ll_friend_circle_talk = null;
        target.tv_friend_circle_talk = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity; the saved row field is then nulled as well.
        viewLlHeader.setOnClickListener(null);
        viewLlHeader = null;
        viewLlBg.setOnClickListener(null);
        viewLlBg = null;
        viewLlFriendCircleTopic.setOnClickListener(null);
        viewLlFriendCircleTopic = null;
        viewLlFriendCircleNotice.setOnClickListener(null);
        viewLlFriendCircleNotice = null;
        viewLlFriendCircleTalk.setOnClickListener(null);
        viewLlFriendCircleTalk = null;
        viewLlFriendCircleName.setOnClickListener(null);
        viewLlFriendCircleName = null;
        viewLlFriendCircleIntroduce.setOnClickListener(null);
        viewLlFriendCircleIntroduce = null;
        viewLlFriendCircleType.setOnClickListener(null);
        viewLlFriendCircleType = null;
    }
}
