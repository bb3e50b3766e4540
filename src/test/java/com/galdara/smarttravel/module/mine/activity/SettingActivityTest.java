package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** M05: logging out drops the push alias and every saved value but the accounts; cancelling the account after the dialog's confirm does the same for the user. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static final String DELETE_ALIAS = "/yard/api/user/delAppPushAlias";
    private static final String CANCEL = "/system/api/user/resetPassword";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void logoutDropsTheAliasAndOpensTheLogin() {
        SignedIn.resident();
        SPUtils.getInstance().put("alias", "a13812345678");
        SPUtils.getInstance().put("accounts", "13812345678");
        backend.answer(DELETE_ALIAS, "{\"code\":0,\"msg\":\"ok\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.sb_logout).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String body = backend.request(DELETE_ALIAS).getBody().readUtf8();
        assertTrue(body, body.startsWith("phone=13812345678&alias=a13812345678"));
        assertEquals(NewLoginActivity1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertEquals("13812345678", SPUtils.getInstance().getString("accounts"));
    }

    @Test
    public void cancellingTheAccountAfterConfirmClearsEverything() {
        SignedIn.resident();
        backend.answer(CANCEL, "{\"code\":0,\"msg\":\"ok\"}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.stv_cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(backend.request(CANCEL).getBody().readUtf8().startsWith("userId=5"));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity1.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("from", 0));
        assertEquals("", SPUtils.getInstance().getString("appUserId"));
    }
}
