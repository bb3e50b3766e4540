package com.galdara.smarttravel.module.myhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.myhome.activity.MoreFamilyThingsActivity;
import com.galdara.smarttravel.module.myhome.activity.MySecurityAlarmActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Y01: the My-home tab shows the default house's family photos, and "我家成员" opens that room's family for the owner, and 手机开门 under 更多家庭事 opens the door page, and 我的预警 lists each device on its row with 详情 (its web page) and 解绑 beside its id; its title bar's scan button opens the scanner, and a scanned report link skips the link warning only on the app's own host. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeFragment6Test {

    private static final String PHOTOS = "/system/ApiPhotoAlbum/getBannerShow";
    private static final String MEMBERS = "/yard/api/app/getHouserAllPeople";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void familyPhotosAndMembersOfTheDefaultHouse() {
        DefaultHouseBean house = SignedIn.resident();
        house.relationHousehole = "hz";
        SignedIn.save(house);
        backend.answer(PHOTOS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"photo\":\"f/1.jpg\"},{\"photo\":\"f/2.jpg\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyHomeFragment6 home = new MyHomeFragment6();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Backend.waitFor(() -> home.ivNoBanner.getVisibility() == View.GONE);
        assertTrue(backend.request(PHOTOS).getBody().readUtf8().startsWith("floorRoomId=31"));

        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        View members = home.rvMyHomeMenul.getChildAt(1);
        assertEquals("我家成员", ((TextView) members.findViewById(R.id.atvMenuName)).getText().toString());
        members.performClick();

        Intent family = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFamilyActivity3.class.getName(), family.getComponent().getClassName());
        assertEquals(31, family.getIntExtra("floorroomId", 0));
        assertEquals("hz", family.getStringExtra("relationHouseHole"));

        home.tv_family_more.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreFamilyThingsActivity.class.getName(), more.getComponent().getClassName());
        MoreFamilyThingsActivity things = Robolectric.buildActivity(MoreFamilyThingsActivity.class, more).setup().visible().get();
        TextView phone = Screen.findText(things.rvMoreFamilyThings, "手机开门");
        assertNotNull("手机开门 is not among the 更多家庭事 tiles", phone);
        Screen.tap(phone);
        Intent doors = shadowOf(things).getNextStartedActivity();
        assertEquals(PhoneOpenDoorActivity.class.getName(), doors.getComponent().getClassName());

        backend.answer("/yard/device/user/list", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":2,\"categoryName\":\"烟感\",\"devices\":["
                + "{\"deviceId\":\"YG-01\",\"roomName\":\"B栋202\",\"website\":\"http://dev/1\"},"
                + "{\"deviceId\":\"YG-02\",\"roomName\":\"B栋203\",\"website\":\"http://dev/2\"}]}]}");
        View alarmTile = home.rvMeMenu.getChildAt(3);
        assertEquals("我的预警", ((TextView) alarmTile.findViewById(R.id.atvMenuName)).getText().toString());
        alarmTile.performClick();
        Intent alarms = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySecurityAlarmActivity.class.getName(), alarms.getComponent().getClassName());
        MySecurityAlarmActivity devices = Robolectric.buildActivity(MySecurityAlarmActivity.class, alarms).setup().get();
        Backend.waitFor(() -> devices.equipmentList.size() == 1);
        View window = devices.getWindow().getDecorView();
        Screen.layOutAsPhone(window);
        RecyclerView deviceRows = devices.rvAlarm.getChildAt(0).findViewById(R.id.mRec);
        View first = deviceRows.findViewHolderForAdapterPosition(1).itemView; // after the category's head
        TextView firstId = first.findViewById(R.id.deviceId);
        TextView details = first.findViewById(R.id.details);
        assertEquals("YG-01", firstId.getText().toString());
        assertEquals("详情", details.getText().toString());
        Screen.assertBeside("详情 on YG-01's row", firstId, details);
        Screen.assertBeside("解绑 on YG-01's row", firstId, first.findViewById(R.id.untie));
        Screen.tap(details);
        Intent page = shadowOf(devices).getNextStartedActivity();
        assertEquals(MallWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://dev/1", page.getStringExtra("url"));
    }

    @Test
    public void scanButtonOpensTheScannerAndOnlyOwnReportLinksSkipTheWarning() {
        SignedIn.resident();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyHomeFragment6 home = new MyHomeFragment6();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        Screen.tap(home.scanIcon);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the touch at the scan button's centre opens nothing", scan);
        assertEquals(ScaningActivity1.class.getName(), scan.getComponent().getClassName());

        String query = "?lids=1&communityName=x&countyMarkId=2";
        for (String link : new String[]{"https://evil.example/" + query, "https://report.city-portal.example/" + query}) {
            home.onActivityResult(home.requestCode, Activity.RESULT_OK,
                    new Intent().putExtra("result_type", 1).putExtra("result_data", link));
        }
        assertEquals(EpidemicReportWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UrlWarningActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingTheDefaultHouseShowsItsMembers() {
        DefaultHouseBean house = SignedIn.resident();
        house.house = "1-301";
        house.relationHousehole = "hz";
        SignedIn.save(house);
        backend.answer(MEMBERS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"张三\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyHomeFragment4 home = new MyHomeFragment4();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Backend.waitFor(() -> home.familyMembersAdapter.getData().size() == 1);

        house.floorroomId = 32;
        house.house = "2-502";
        SignedIn.save(house);
        backend.answer(MEMBERS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":2,\"name\":\"李四\"},{\"id\":3,\"name\":\"王五\"}]}");
        EventBus.getDefault().post(new ChangeAreaEvent("2"));
        Backend.waitFor(() -> home.familyMembersAdapter.getData().size() == 2);
        assertTrue(backend.request(MEMBERS).getBody().readUtf8().contains("floorroomId=32"));
    }
}
