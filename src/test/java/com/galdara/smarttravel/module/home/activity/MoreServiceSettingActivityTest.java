package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;

/** H08: editing my government services keeps at least nine; one added and one removed are saved in their new order; on the home menu page a channel put back can be added again. */
@RunWith(RobolectricTestRunner.class)
public class MoreServiceSettingActivityTest {

    private static final String SAVE = "/system/api/app/menu/setUserMenu";
    private static final String MENUS = "/yard/api/article/addMenuByUserId";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void editedMenuIsSaved() {
        answerMenus("服务");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreServiceSettingActivity.class).putExtra("type", "wdzw");
        MoreServiceSettingActivity activity = Robolectric.buildActivity(MoreServiceSettingActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.rvMySelectedService.getChildCount() == 9 && activity.rvAllService.getChildCount() == 10);

        activity.tvEditSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.rvMySelectedService.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少保留9项！", ShadowToast.getTextOfLatestToast());

        activity.rvAllService.getChildAt(9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, activity.rvMySelectedService.getChildCount());
        activity.rvMySelectedService.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, activity.rvMySelectedService.getChildCount());

        assertTrue(Screen.press(activity.getWindow().getDecorView(), "完成"));
        Backend.waitFor(activity::isFinishing);
        String sent = backend.request(SAVE).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("userId=5&classify=wdzw&ids=2%2C3%2C4%2C5%2C6%2C7%2C8%2C9%2C10"));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelPutBackIsAddedAgain() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("selectMenuJson", "[{\"name\":\"物业服务\",\"id\":\"1\"},{\"name\":\"人脸钥匙\",\"id\":\"2\"},{\"name\":\"手机开门\",\"id\":\"3\"}]");
        SPUtils.getInstance().put("unselectMenuJson", "[{\"name\":\"访客邀请\",\"id\":\"4\"}]");
        backend.answer(MENUS, "{\"code\":0,\"msg\":\"ok\"}");
        // As the mine tab's add entry opens it.
        AddMenuMoreActivity activity = Robolectric.buildActivity(AddMenuMoreActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();

        ((View) Screen.findText(decor, "访客邀请").getParent()).performClick();
        Backend.waitFor(() -> backend.requests().size() == 1);
        assertTrue(Screen.press(decor, "编辑"));
        ((View) Screen.findText(decor, "手机开门").getParent()).performClick();
        assertTrue(Screen.press(decor, "完成"));
        Backend.waitFor(() -> backend.requests().size() == 2);
        ((View) Screen.findText(decor, "手机开门").getParent()).performClick();
        Backend.waitFor(() -> backend.requests().size() == 3);
        String sent = URLDecoder.decode(backend.requests().get(2).getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("\"name\":\"访客邀请\"") && sent.contains("\"name\":\"手机开门\""));
    }

    @Test
    public void myGovernmentAffairsAreLoadedAndSavedBack() {
        answerMenus("政务");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreIcityServiceSettingActivity.class).putExtra("type", "wdzw");
        MoreIcityServiceSettingActivity activity = Robolectric.buildActivity(MoreIcityServiceSettingActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.rvMySelectedService.getChildCount() == 9 && activity.rvAllService.getChildCount() == 10);

        activity.tvEditSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.press(activity.getWindow().getDecorView(), "保存"));
        Backend.waitFor(activity::isFinishing);
        String sent = backend.request(SAVE).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("userId=5&classify=wdzw&ids=1%2C2%2C3%2C4%2C5%2C6%2C7%2C8%2C9"));
    }

    @Test
    public void tenantInfoWithoutDefaultHouseAsksForOne() {
        SignedIn.resident();
        SPUtils.getInstance().put("defaultHouse", false);
        SPUtils.getInstance().remove("defaultHouseData");
        String tenant = "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"53\",\"name\":\"租户信息\",\"isChecked\":0}]}";
        backend.answer("/system/api/app/menu/getCheckedMenuById", tenant)
                .answer("/system/api/app/menu/getOtherPageMoreMenu", tenant);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreServiceSettingActivity.class).putExtra("type", "wjfw");
        MoreServiceSettingActivity activity = Robolectric.buildActivity(MoreServiceSettingActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.rvMySelectedService.getChildCount() == 1);

        activity.rvMySelectedService.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Signs in and answers the nine chosen menus label1..label9, the full list with label10 too, and the save. */
    private void answerMenus(String label) {
        SignedIn.resident();
        StringBuilder mine = new StringBuilder();
        for (int id = 1; id <= 9; id++) {
            mine.append(id > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"name\":\"").append(label).append(id).append("\",\"isChecked\":0}");
        }
        backend.answer("/system/api/app/menu/getCheckedMenuById", "{\"code\":0,\"msg\":\"\",\"data\":[" + mine + "]}")
                .answer("/system/api/app/menu/getOtherPageMoreMenu", "{\"code\":0,\"msg\":\"\",\"data\":[" + mine
                        + ",{\"id\":\"10\",\"name\":\"" + label + "10\",\"isChecked\":1}]}")
                .answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
    }
}
