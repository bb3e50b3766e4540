package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N10: an incident snapshot is reported with its type picked by name, the place the phone is at and the house it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEventReportActivityTest {

    private static final String ADD = "/yard/zcwj/api/community/event/yard/add";

    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetLocation() {
        System.clearProperty("smarttravel.location");
    }

    @Test
    public void incidentIsReportedWithThePlace() {
        SignedIn.resident();
        System.setProperty("smarttravel.location", "30.5,114.25,武汉市,洪山区,湖北省,珞喻路1号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("floorroomId", 31);
        CommunityEventReportActivity activity = Robolectric.buildActivity(CommunityEventReportActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.location != null);
        assertEquals("珞喻路1号", ShadowToast.getTextOfLatestToast());

        activity.etTitle.setText("路面塌陷");
        activity.btnSubmit.performClick();
        assertEquals("请填写事件描述！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(ADD));

        backend.answer("/yard/event/category/list/code/like", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"code\":\"A01\",\"name\":\"环境卫生\"},{\"code\":\"A02\",\"name\":\"道路设施\"}]}");
        Screen.tap(Screen.findText(activity.getWindow().getDecorView(), "事件类型"));
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.press(types.getWindow().getDecorView(), "道路设施"));
        types.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("道路设施", activity.typeSelection_value.getText().toString());

        activity.etEventDesc.setText("小区门口路面塌了一个坑");
        ShadowLooper.idleMainLooper();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&title=%E8%B7%AF%E9%9D%A2%E5%A1%8C%E9%99%B7&detail="));
        assertTrue(body, body.contains("&lat=30.5&lng=114.25&location=%E7%8F%9E%E5%96%BB%E8%B7%AF1%E5%8F%B7&floorRoomId=31&categoryCode=A02"));
        assertEquals("事件上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedReportLeavesTheFormUsable() {
        SignedIn.resident();
        Intent intent = new Intent().putExtra("floorroomId", 31);
        CommunityEventReportActivity activity = Robolectric.buildActivity(CommunityEventReportActivity.class, intent).setup().get();
        activity.etTitle.setText("路面塌陷");
        activity.etEventDesc.setText("小区门口路面塌了一个坑");
        ShadowLooper.idleMainLooper();
        activity.btnSubmit.performClick();
        Backend.waitFor(() -> backend.request(ADD) != null);
        // The report is refused (404): the progress dialog goes away and the form stays open.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chosenTypeRowShowsInTheSheet() {
        SignedIn.resident();
        backend.answer("/yard/zcwj/api/community/event/categoryListGroupPrevention", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"code\":\"A01\",\"name\":\"环境卫生\"},{\"code\":\"A02\",\"name\":\"道路设施\"}]}");
        backend.answer("/yard/zcwj/api/community/event/typeListGroupPrevention", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"code\":\"A0201\",\"name\":\"路面破损\"}]}");
        NewEventReportActivity1 activity = Robolectric.buildActivity(NewEventReportActivity1.class).setup().get();
        Backend.waitFor(() -> activity.eventTypes != null);
        Screen.tap(activity.tvClassfy);
        View screen = activity.getWindow().getDecorView();
        Screen.tap(Screen.findText(screen, "道路设施"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView chosen = Screen.findText(screen, "道路设施");
        assertTrue(chosen.isPressed());
        assertNotEquals(Screen.findText(screen, "环境卫生").getCurrentTextColor(), chosen.getCurrentTextColor());
        // The categories stand left of the chosen category's types.
        View categories = screen.findViewById(R.id.rvOne);
        View types = screen.findViewById(R.id.rvTwo);
        assertTrue(categories.isShown() && types.isShown() && categories.getHeight() > 0 && types.getHeight() > 0);
        assertTrue(Screen.inWindow(categories).right <= Screen.inWindow(types).left);
        Backend.waitFor(() -> Screen.findText(screen, "路面破损") != null);
        Screen.tap(Screen.findText(screen, "路面破损"));
        assertEquals("路面破损", activity.tvClassfy.getText().toString());
    }
}
