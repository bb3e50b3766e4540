package com.galdara.smarttravel.module.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M01: the Mine tab shows the signed-in user's name and level and opens its service entries (设置, 我的咨询, 商家互动); signed out, an entry opens the login. */
@RunWith(RobolectricTestRunner.class)
public class MineFragment6Test {

    @Rule
    public Backend backend = new Backend();

    private static FragmentActivity host(MineFragment6 fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void tap(FragmentActivity activity, RecyclerView grid, String name) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.atvOrderName)).getText())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void signedInShowsTheProfileAndOpensSettings() {
        SignedIn.resident();
        backend.answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"小张\"}}");
        backend.answer("/system/api/integralControl/getUserIntegralLevel", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"levelCode\":3}}");
        backend.answer("/yard/app/teamUser/isApply", "{\"code\":0,\"msg\":\"ok\",\"data\":false}");
        MineFragment6 mine = new MineFragment6();
        FragmentActivity activity = host(mine);
        Backend.waitFor(() -> "Lv.3".contentEquals(mine.atvPersonLeave.getText())
                && "小张".contentEquals(mine.atvNickName.getText()) && mine.managerAdapter != null);
        assertEquals(View.GONE, mine.atvNoLogin.getVisibility());
        assertFalse(mine.managerAdapter.getData().stream().anyMatch(item -> item.getName().equals("成为网格员")));

        tap(activity, mine.rvMyManager, "设置");
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mine.managerAdapter.getData().stream().anyMatch(item -> item.getName().equals("我的政协") && item.getIcon() == R.mipmap.ic_mine_manager_zx));
        tap(activity, mine.rvMyManager, "我的咨询");
        assertEquals(MyConsultingListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, mine.rvMyJobHunt, "商家互动");
        assertEquals(JobContactListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedCountsAndStateStillShowTheOrderAndServiceGrids() {
        SignedIn.resident();
        backend.answer("/yard/app/teamUser/isApply", "{\"code\":0,\"msg\":\"ok\",\"data\":true}");
        // The order counts and the grid-member state are not answered: both requests fail.
        MineFragment6 mine = new MineFragment6();
        host(mine);
        Backend.waitFor(() -> backend.request("/app-server/order/getAllOrderCount") != null
                && backend.request("/yard/app/teamUser/getTeamUserState") != null);
        Backend.waitFor(() -> mine.orderAdapter.getData().size() == 4 && mine.managerAdapter != null);
        assertEquals("待付款", mine.orderAdapter.getData().get(0).getName());
        assertTrue(mine.managerAdapter.getData().stream().anyMatch(item -> item.getName().equals("设置")));
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutAnEntryOpensTheLogin() {
        SPUtils.getInstance().clear(); // SPUtils keeps its preferences across the tests of a JVM
        MineFragment6 mine = new MineFragment6();
        FragmentActivity activity = host(mine);
        assertEquals(View.VISIBLE, mine.atvNoLogin.getVisibility());

        tap(activity, mine.rvMyManager, "我的宠物");
        assertEquals(NewLoginActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.requests().stream().noneMatch(r -> r.getPath().contains("getUserInfoById")));
    }
}
