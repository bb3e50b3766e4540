package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** P02: joining the party needs an uploaded photo and a picked organisation; then the user's details go out with them; the re-apply form offers 男 or 女. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPartyMemberActivityTest {

    private static final String JOIN = "/yard/party/fastJoinParty";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void applicationNeedsPhotoAndOrganisation() throws Exception {
        SignedIn.resident();
        backend.answer("/yard/api/article/getUserInfoByUserId", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"孙八\","
                + "\"mobile\":\"13600000000\",\"identityNum\":\"420101197001011234\"}}");
        backend.answer("/upload/ali/oss/upload/v2", "{\"code\":0,\"msg\":\"ok\",\"data\":\"party/s8.jpg\"}");
        backend.answer(JOIN, "{\"code\":0,\"msg\":\"ok\"}");
        ApplyPartyMemberActivity activity = Robolectric.buildActivity(ApplyPartyMemberActivity.class).setup().get();
        Backend.waitFor(() -> "孙八".equals(activity.tvName.getText().toString()));
        assertEquals("13600000000", activity.tvPhoneNum.getText().toString());

        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        activity.rivHeader.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).create().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
        Backend.waitFor(() -> "party/s8.jpg".equals(activity.photo));

        activity.btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择组织", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(JOIN));

        activity.rlPartyPart.performClick();
        ShadowActivity.IntentForResult orz = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PartyOrzPickerActivity1.class.getName(), orz.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(orz.intent, Activity.RESULT_OK, new Intent().putExtra("id", 12).putExtra("name", "第一支部"));
        assertEquals("第一支部", activity.tvSelectPart.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnApply.performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(JOIN).getBody().readUtf8();
        assertTrue(body, body.startsWith("residentId=5&photo=party%2Fs8.jpg&name=%E5%AD%99%E5%85%AB"
                + "&identityCard=420101197001011234&phone=13600000000&organizeId=12&organizeName="));
        assertEquals("申请已提交！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void politicalStatusIsPicked() {
        SignedIn.resident();
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictLabel\":\"群众\",\"dictValue\":\"13\"},"
                + "{\"dictLabel\":\"中共党员\",\"dictValue\":\"1\"}]}");
        ApplyPartyMemberActivity activity = Robolectric.buildActivity(ApplyPartyMemberActivity.class).setup().get();
        Backend.waitFor(() -> activity.dictList.size() == 2);
        activity.rlPolitical.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        Screen.tap(Screen.findText(decor, "中共党员"));
        assertEquals("中共党员", activity.tvPolitical.getText().toString());
    }

    @Test
    public void reapplyFormOffersBothSexes() {
        SignedIn.resident();
        // As ApplyPartyFailStatusActivity opens it to re-apply.
        ApplyPartyMemberActivity1 form = Robolectric.buildActivity(ApplyPartyMemberActivity1.class).setup().get();
        View decor = form.getWindow().getDecorView();
        Screen.findText(decor, "女").performClick();
        assertTrue(form.rbFemale.isChecked());
        Screen.findText(decor, "男").performClick();
        assertTrue(form.rbMale.isChecked() && !form.rbFemale.isChecked());
    }
}
