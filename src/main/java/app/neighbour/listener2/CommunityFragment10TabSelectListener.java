/*
 * Listens for tab selection in CommunityFragment10 and, for the first tab, offers two labels
 * through e; the chosen label becomes a CommunityChangeTypeEvent on the default EventBus unless
 * the house status or stored userId stops it. The callback checks the fragment's house status
 * first, then writes userId and defaultHouse from SPUtils into the fragment and reads them back to
 * choose between PromptDialogs.showAuthHouseDialog and posting. Reselection through e is a no-op.
 */
package app.neighbour.listener2;

import android.text.TextUtils;
import android.widget.TextView;

import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.fragment.CommunityFragment10;
import com.galdara.smarttravel.module.neighbour.model.CommunityChangeTypeEvent;

import java.util.ArrayList;
import java.util.List;

import app.util.PromptDialogs;
import m.s.d.f.d.a;
import m.s.d.h.d;
import m.s.d.i.l.e.e;

import org.greenrobot.eventbus.EventBus;

public class CommunityFragment10TabSelectListener implements OnTabSelectListener {

    public final CommunityFragment10 fragment;

    public CommunityFragment10TabSelectListener(CommunityFragment10 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(int position) {
        // Only the first tab opens the scope menu, and only when isTabLoaded returns true.
        if(position == 0){
            if(CommunityFragment10.isTabLoaded(fragment)){
                // The text view passed to G at the end belongs to the selected tab, which is
                // always index 0 here.
                TextView textView = fragment.stLayout.g(position);
                List<a> datas = new ArrayList<>();
                datas.add(new a("全区县"));
                datas.add(new a("本社村"));
                // The lambda receives the holder, the chosen a item and its position; only
                // item.c() is consulted, and position1 goes unread.
                new e<>(fragment.j0(), datas).T(d.b(fragment.j0(), 120.0F), (holder, item, position1) -> {
                    if(TextUtils.equals("本社村", item.c())){
                        // The second label is refused when getHouseStatus equals 98, opening
                        // NewLoginActivity1 instead.
                        if(CommunityFragment10.getHouseStatus(fragment) == 98){
                            m.c.a.a.p.d.t(CommunityFragment10.getHostActivity(fragment), NewLoginActivity1.class);
                        }else{
                            // A missing defaultHouse key reads as false, which suppresses the
                            // event below even when userId is not "-1".
                            CommunityFragment10.setUserId(fragment, SPUtils.getInstance().getString("userId"));
                            CommunityFragment10.setDefaultHouse(fragment, SPUtils.getInstance().getBoolean("defaultHouse", false));
                            // A userId of "-1" shows the house dialog and posts
                            // nothing; otherwise CommunityChangeTypeEvent(false) goes out only if
                            // defaultHouse was stored true.
                            if (TextUtils.equals(CommunityFragment10.getUserId(fragment), "-1")) {
                                // The prompt is shown with the host activity as its context.
                                PromptDialogs.showAuthHouseDialog(CommunityFragment10.getHostActivity(fragment));
                            } else {
                                if (CommunityFragment10.isDefaultHouse(fragment)) {
                                    EventBus.getDefault().post(new CommunityChangeTypeEvent(TextUtils.equals("全区县", item.c())));
                                }
                            }
                        }
                    }else{
                        // Any other item posts immediately with no house-status check; the flag is
                        // true exactly when c() equals the first label.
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
