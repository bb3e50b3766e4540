package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/** H17: the scanned card fills the form; the person type must be picked, then the identity is saved and the resident id kept. */
@RunWith(RobolectricTestRunner.class)
public class CompleteResidentInfoActivityTest {

    private static final String SAVE = "/yard/api/user/editUserInfo";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void scannedIdentityIsSaved() {
        SignedIn.resident();
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"\",\"data\":[{\"dictLabel\":\"户籍人口\",\"dictValue\":\"1\"}]}")
                .answer(SAVE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"residentId\":\"77\"}}")
                .answer("/system/integral/operation/addIntegral", "{\"code\":0,\"msg\":\"\"}")
                .answer("/yard/api/app/getHouseSelected", "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteResidentInfoActivity.class)
                .putExtra("cardNum", "11010519491231002X")
                .putExtra("scanResult", "{\"name\":\"李四\",\"sex\":\"女\",\"address\":\"示例省示例市幸福路1号\"}");
        CompleteResidentInfoActivity activity = Robolectric.buildActivity(CompleteResidentInfoActivity.class, intent).setup().get();
        assertEquals("李四", activity.etTrueName.getText().toString());
        assertEquals("示例省示例市幸福路1号", activity.etNativePlace.getText().toString());

        activity.btnNextStep.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择人口类型！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(SAVE));

        activity.llPersonType.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screen.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("户籍人口", activity.tvPersonType.getText().toString());

        activity.btnNextStep.performClick();
        Backend.waitFor(activity::isFinishing);
        String sent = backend.request(SAVE).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("phone=13812345678&name=%E6%9D%8E%E5%9B%9B&sex=1&identityType=IDCARD&identityNum=11010519491231002X"));
        assertTrue(sent, sent.contains("&domicileType=1&"));
        assertEquals("77", SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void scanWithoutSexFillsTheForm() {
        SignedIn.resident();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteResidentInfoActivity.class)
                .putExtra("cardNum", "11010519491231002X")
                .putExtra("scanResult", "{\"name\":\"李四\",\"address\":\"示例省示例市幸福路1号\"}");
        CompleteResidentInfoActivity activity = Robolectric.buildActivity(CompleteResidentInfoActivity.class, intent).setup().get();
        assertEquals("李四", activity.etTrueName.getText().toString());
        assertEquals("示例省示例市幸福路1号", activity.etNativePlace.getText().toString());
    }
}
