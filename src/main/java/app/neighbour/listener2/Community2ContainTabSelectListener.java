/*
 * Turns a selection of the first tab into a choice between two labels: both are wrapped in a items
 * and handed to e with a width from d.b and a callback, and the callback's outcome is a
 * CommunityChangeTypeEvent posted on the default EventBus. Choosing the second label first needs a
 * stored appUserId. It then copies userId and defaultHouse from SPUtils into the fragment and
 * reads them back to pick between the house prompt and an event. Reselecting a tab, through e,
 * does nothing.
 */
package app.neighbour.listener2;

import android.text.TextUtils;
import android.widget.TextView;

import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.Community2ContainFragment;
import com.galdara.smarttravel.module.neighbour.model.CommunityChangeTypeEvent;

import java.util.ArrayList;
import java.util.List;

import app.util.PromptDialogs;
import m.s.d.f.d.a;
import m.s.d.h.d;
import m.s.d.i.l.e.e;

import org.greenrobot.eventbus.EventBus;

public class Community2ContainTabSelectListener implements OnTabSelectListener {

    public final Community2ContainFragment fragment;

    public Community2ContainTabSelectListener(Community2ContainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(int position) {
        // Other positions are ignored, and position 0 does nothing until isDataLoaded returns
        // true.
        if(position == 0){
            if(Community2ContainFragment.isDataLoaded(fragment)){
                // The text view of the selected tab, always index 0 here, is the one passed to G
                // at the end of the chain.
                TextView textView = fragment.stLayout.g(position);
                List<a> datas = new ArrayList<>();
                datas.add(new a("全区县"));
                datas.add(new a("本社村"));
                new e<>(fragment.j0(), datas).T(d.b(fragment.j0(), 120.0F), (holder, item, position1) -> {
                    if(TextUtils.equals("本社村", item.c())){
                        // An empty or missing appUserId opens NewLoginActivity1 from the host
                        // activity and leaves the fragment state untouched.
                        if(TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
                            m.c.a.a.p.d.t(Community2ContainFragment.getHostActivity(fragment), NewLoginActivity1.class);
                        }else{
                            // userId and defaultHouse from SPUtils are written into the fragment
                            // before the checks below read it back; a missing defaultHouse key
                            // counts as false.
                            Community2ContainFragment.setCurrentClassify(fragment, SPUtils.getInstance().getString("userId"));
                            Community2ContainFragment.setRefreshPending(fragment, SPUtils.getInstance().getBoolean("defaultHouse", false));
                            // A classify of "-1" shows the house dialog with the fragment's dialog
                            // context and posts nothing; otherwise an event goes out only when
                            // refresh is pending.
                            if (TextUtils.equals(Community2ContainFragment.getCurrentClassify(fragment), "-1")) {
                                PromptDialogs.showAuthHouseDialog(Community2ContainFragment.getDialogContext(fragment));
                            } else {
                                if (Community2ContainFragment.isRefreshPending(fragment)) {
                                    // In this branch c() equals the second label, so the equals
                                    // check against the first label gives false and the event's
                                    // flag is false.
                                    EventBus.getDefault().post(new CommunityChangeTypeEvent(TextUtils.equals("全区县", item.c())));
                                }
                            }
                        }
                    }else{
                        // Any item whose c() is not the second label posts at once, with no login
                        // or house check, carrying whether c() equals the first label.
                        EventBus.getDefault().post(new CommunityChangeTypeEvent(TextUtils.equals("全区县", item.c())));
                    }
                }).P(true).G(textView);
            }
        }
    }

    @Override
    public void e(int position) {

    }
}
