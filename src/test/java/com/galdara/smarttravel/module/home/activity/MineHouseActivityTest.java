package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** H16: my houses are listed; picking another audited house and confirming makes it the default, on the server and in the cache. */
@RunWith(RobolectricTestRunner.class)
public class MineHouseActivityTest {

    private static final String LIST = "/yard/api/app/getResidentYardList";
    private static final String SET_DEFAULT = "/yard/api/app/updateHouseSelected";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anotherHouseIsMadeTheDefault() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":["
                        + "{\"house\":\"幸福小区1栋101\",\"floorroom_id\":31,\"auditstatus\":\"audited\",\"default\":\"1\"},"
                        + "{\"house\":\"阳光小区2栋202\",\"floorroom_id\":32,\"auditstatus\":\"audited\",\"default\":\"0\"}]}")
                .answer(SET_DEFAULT, "{\"code\":0,\"msg\":\"ok\"}")
                .answer("/yard/api/app/getHouseSelected", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":8,\"yardId\":12,\"floorroomId\":32,\"lids\":\"4201\"}}");
        MineHouseActivity activity = Robolectric.buildActivity(MineHouseActivity.class).setup().get();
        Backend.waitFor(() -> activity.recyclerview.getChildCount() == 2);
        assertEquals(View.GONE, activity.llEmpty.getVisibility());

        View second = activity.recyclerview.getChildAt(1);
        assertEquals("阳光小区2栋202", ((TextView) second.findViewById(R.id.tvHouseName)).getText().toString());
        second.findViewById(R.id.tvHouseName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = activity.recyclerview.getChildAt(1).findViewById(R.id.tvDefault);
        assertEquals("设置默认", label.getText().toString());
        label.performClick();
        Screen.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        Backend.waitFor(() -> SPUtils.getInstance().getString("defaultHouseData").contains("\"floorroomId\":32"));

        String sent = backend.request(SET_DEFAULT).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("residentId=5&houseId=32"));
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(LIST)).count() == 2);
    }

    @Test
    public void myHousesListLeadsEachRowWithItsIcon() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"yard_name\":\"幸福小区\",\"room\":\"1栋101\",\"relation_househole\":\"业主\",\"auditstatus\":\"audited\",\"default\":\"1\"},"
                + "{\"yard_name\":\"阳光小区\",\"room\":\"2栋202\",\"relation_househole\":\"租客\",\"auditstatus\":\"auditing\",\"default\":\"0\"}]}");
        MyHouseListActivity4 activity = Robolectric.buildActivity(MyHouseListActivity4.class).setup().get();
        Backend.waitFor(() -> activity.recyclerView.getChildCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        View row = activity.recyclerView.getChildAt(1);
        assertEquals("阳光小区", ((TextView) row.findViewById(R.id.tv_yard_name)).getText().toString());
        Rect icon = Screen.inWindow(row.findViewById(R.id.iv_icon));
        Rect name = Screen.inWindow(row.findViewById(R.id.tv_yard_name));
        Rect status = Screen.inWindow(row.findViewById(R.id.tv_house_staus));
        assertTrue("the icon starts its row, left of its texts and on their row: " + icon + " " + name + " " + status,
                icon.right <= name.left && icon.right <= status.left && icon.top < status.bottom && name.top < icon.bottom);
    }
}
