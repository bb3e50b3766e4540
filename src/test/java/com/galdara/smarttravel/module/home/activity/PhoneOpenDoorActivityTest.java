package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H20: the doors of the default house's yard are offered, and the door picked is opened by its serial number. */
@RunWith(RobolectricTestRunner.class)
public class PhoneOpenDoorActivityTest {

    private static final String DOORS = "/yard/api/article/selectEntranceguardByYard";
    private static final String OPEN = "/yard/api/openDoor";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedDoorOfTheDefaultHouseIsOpened() {
        SignedIn.resident();
        backend.answer("/yard/api/app/getResidentYardList", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"auditstatus\":\"audited\",\"default\":\"0\",\"house\":\"A栋101\",\"yard_id\":3},"
                + "{\"auditstatus\":\"audited\",\"default\":\"1\",\"house\":\"B栋202\",\"yard_id\":11}]}");
        backend.answer(DOORS, "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"name\":\"东门\",\"serialNum\":\"MAC-E\"},{\"name\":\"北门\",\"serialNum\":\"MAC-N\"}]}");
        backend.answer(OPEN, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        PhoneOpenDoorActivity activity = Robolectric.buildActivity(PhoneOpenDoorActivity.class).setup().get();
        Backend.waitFor(() -> activity.doorNames.size() == 2);
        assertEquals("B栋202", activity.tvSelectDoor.getText().toString());
        assertTrue(backend.request(DOORS).getBody().readUtf8().startsWith("yardId=11"));

        activity.btnOpenDoorBut.performClick();
        MaterialDialog doors = (MaterialDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> north = new ArrayList<>();
        doors.getWindow().getDecorView().findViewsWithText(north, "北门", View.FIND_VIEWS_WITH_TEXT);
        north.get(0).performClick();
        doors.getActionButton(DialogAction.POSITIVE).performClick();
        Backend.waitFor(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest open = backend.request(OPEN);
        assertNotNull(open);
        assertTrue(open.getBody().readUtf8().startsWith("id=5&mac=MAC-N"));
    }
}
