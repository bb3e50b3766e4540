package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.AuthonRoomActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** H15: yard, building, unit, room and identity are picked in the sheets; the application goes out with them and the room becomes the default house. */
@RunWith(RobolectricTestRunner.class)
public class AddHouseActivity5Test {

    private static final String APPLY = "/yard/api/rappuser/room/applyRoom";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedRoomIsAppliedFor() {
        SignedIn.resident();
        backend.answer("/yard/zcwj/common/getInUsedYardList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":11,\"yardName\":\"幸福小区\"}]}")
                .answer("/yard/api/app/yard/getBuildingList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":21,\"buildingName\":\"1栋\"}]}")
                .answer("/yard/api/app/yard/getUnitList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":22,\"unitName\":\"2单元\"}]}")
                .answer("/yard/api/app/yard/getRoomList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":31,\"roomNum\":\"101\",\"floorNum\":\"1\"}]}")
                .answer("/yard/api/app/dicDataInfo", "{\"code\":0,\"msg\":\"\",\"data\":[{\"dict_label\":\"业主\",\"dict_value\":\"1\"}]}")
                .answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}")
                .answer("/yard/api/rappuser/room/getResidentId", "{\"code\":0,\"msg\":\"\",\"data\":\"9\"}")
                .answer("/yard/api/app/updateHouseSelected", "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":8,\"yardId\":11,\"floorroomId\":31,\"lids\":\"4201\"}}")
                .answer("/system/api/app/saveRappuserLids", "{\"code\":0,\"msg\":\"\"}");
        AddHouseActivity5 activity = Robolectric.buildActivity(AddHouseActivity5.class).setup().get();

        activity.tvNextStep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择小区！", ShadowToast.getTextOfLatestToast());

        activity.clSelectYard.performClick();
        Backend.waitFor(() -> activity.yardRecyclerView.getChildCount() == 1);
        activity.yardRecyclerView.getChildAt(0).performClick();
        assertEquals("幸福小区", activity.tvYardName.getText().toString());

        activity.clSelectHouse.performClick();
        RecyclerView levels = activity.getWindow().getDecorView().findViewById(R.id.rv_area);
        for (String name : new String[]{"1栋", "2单元", "101"}) {
            Backend.waitFor(() -> levels.getChildCount() == 1
                    && name.equals(((TextView) levels.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
            if (name.equals("2单元")) { // the picked building shows in the header row, beside the next level
                View header = activity.getWindow().getDecorView().findViewById(R.id.rv_header);
                ShadowLooper.idleMainLooper();
                Screen.assertBeside("请选择 beside 1栋", Screen.findText(header, "1栋"), Screen.findText(header, "请选择"));
            }
            levels.getChildAt(0).performClick();
        }
        assertEquals("1栋-2单元-101", activity.tvHouseName.getText().toString());

        activity.clSelectAuthType.performClick();
        Backend.waitFor(() -> activity.flowTagLayout.getChildCount() == 1);
        activity.flowTagLayout.getChildAt(0).performClick();
        activity.confirmView.performClick();
        assertEquals("业主", activity.tvAuthType.getText().toString());

        activity.etUserName.setText("张三");
        activity.etCardNum.setText("11010519491231002X");
        activity.tvNextStep.performClick();
        Backend.waitFor(activity::isFinishing);
        String sent = backend.request(APPLY).getBody().readUtf8();
        for (String field : new String[]{"userId=5", "relationHousehole=1", "identityNum=11010519491231002X", "yardId=11", "roomId=31"}) {
            assertTrue(sent, sent.contains(field));
        }
        assertTrue(backend.request("/yard/api/app/updateHouseSelected").getBody().readUtf8().startsWith("residentId=9&houseId=31"));
        assertTrue(SPUtils.getInstance().getString("defaultHouseData").contains("\"floorroomId\":31"));
    }

    @Test
    public void roomPickedFromMyHousesIsShownAndAppliedFor() throws Exception {
        SignedIn.resident();
        backend.answer("/yard/api/app/getResidentYardList", "{\"code\":0,\"msg\":\"\",\"data\":[]}")
                .answer("/yard/api/article/getUserInfoByUserId", "{\"code\":0,\"msg\":\"\",\"data\":{\"addressCountyId\":\"4403\"}}")
                .answer("/yard/zcwj/common/getInUsedYardList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":12,\"yardName\":\"木棉湾\"}]}")
                .answer("/yard/api/app/yard/getBuildingList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":942,\"yardId\":12,\"buildingName\":\"B座\"}]}")
                .answer("/yard/api/app/yard/getUnitList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":216,\"unitName\":\"东单元\"}]}")
                .answer("/yard/api/app/yard/getRoomList", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"942216\",\"roomNum\":\"1502\",\"floorNum\":\"15\"}]}")
                .answer("/yard/api/app/dicDataInfo", "{\"code\":0,\"msg\":\"\",\"data\":[{\"dict_label\":\"业主\",\"dict_value\":\"1\"}]}")
                .answer("/yard/api/app/applyHouse", "{\"code\":0,\"msg\":\"ok\"}")
                .answer("/yard/api/app/getHouseSelected", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        MineHouseActivity mine = Robolectric.buildActivity(MineHouseActivity.class).setup().get();
        Backend.waitFor(() -> mine.llEmpty.getVisibility() == View.VISIBLE);
        Screen.tap(mine.tvToSetHouse);
        AddHouseActivity add = Robolectric.buildActivity(AddHouseActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        View decor = add.getWindow().getDecorView();
        for (String name : new String[]{"木棉湾", "B座", "东单元", "1502"}) {
            Backend.waitFor(() -> Screen.findText(decor, name) != null);
            Screen.tap(Screen.findText(decor, name));
        }

        Intent next = shadowOf(add).getNextStartedActivityForResult().intent;
        AuthonRoomActivity auth = Robolectric.buildActivity(AuthonRoomActivity.class, next).setup().get();
        assertEquals("木棉湾-B座-东单元1502", auth.tvRoomName.getText().toString());
        Backend.waitFor(() -> auth.ftlSingle.getChildCount() == 1);
        Screen.tap(auth.ftlSingle.getChildAt(0));
        Screen.tap(Screen.findText(auth.getWindow().getDecorView(), "确定"));
        Backend.waitFor(auth::isFinishing);
        String sent = "&" + URLDecoder.decode(backend.request("/yard/api/app/applyHouse").getBody().readUtf8(), "UTF-8") + "&";
        for (String field : new String[]{"yardId=12", "yardName=木棉湾", "buildingId=942", "buidingName=B座",
                "unitId=216", "unitName=东单元", "floorNum=15", "roomNum=1502", "floorroomId=942216"}) {
            assertTrue(sent, sent.contains("&" + field + "&"));
        }
    }
}
