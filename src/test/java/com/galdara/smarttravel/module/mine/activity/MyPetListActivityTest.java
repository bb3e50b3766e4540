package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import app.util.DoubleClickUtil;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.nio.file.Files;
import java.net.URLDecoder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M14: from an empty pet list a pet is added with its uploaded photo, the variety picked and the house chosen. */
@RunWith(RobolectricTestRunner.class)
public class MyPetListActivityTest {

    private static final String LIST = "/yard/zcwj/pet/list";
    private static final String UPLOAD = "/upload/ali/oss/upload/v2";
    private static final String VARIETY = "/yard/zcwj/petVariety/getList";
    private static final String ADD = "/yard/zcwj/pet/saveOrUpdate";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    private static RadioButton findChoice(View view, String text) {
        if (view instanceof RadioButton && text.contentEquals(((RadioButton) view).getText())) {
            return (RadioButton) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RadioButton found = findChoice(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void petIsAddedWithPhotoVarietyAndHouse() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"rows\":[]}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":\"pet/1.jpg\"}");
        backend.answer(VARIETY, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"柴犬\"},{\"id\":4,\"name\":\"柯基\"}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        MyPetListActivity list = Robolectric.buildActivity(MyPetListActivity.class).setup().get();
        Backend.waitFor(() -> list.llEmpty.getVisibility() == View.VISIBLE);
        list.btnAddPet.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        AddPetActivity add = Robolectric.buildActivity(AddPetActivity.class, open).setup().get();

        File photo = File.createTempFile("pet", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        add.clPetPhoto.performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> "pet/1.jpg".equals(add.photoUrl));

        add.etPetName.setText("旺财");
        add.rlPetClassfy.performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog varieties = (MaterialDialog) ShadowDialog.getLatestDialog();
        RadioButton corgi = findChoice(varieties.getWindow().getDecorView(), "柯基");
        corgi.performClick();
        varieties.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("柯基", add.tvPetClassfy.getText().toString());

        add.rlHomeInfo.performClick();
        Intent house = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(house, Activity.RESULT_OK,
                new Intent().putExtra("house", "幸福小区1栋101").putExtra("id", 31).putExtra("yardId", 11));
        add.rgRegistration.check(R.id.rb_registration_no);
        add.rgVaccine.check(R.id.rb_vaccine_no);
        shadowOf(Looper.getMainLooper()).idle();
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        add.btnSubmit.performClick();
        Backend.waitFor(add::isFinishing);

        String body = URLDecoder.decode(backend.request(ADD).getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.startsWith("photoUrl=pet/1.jpg&nickName=旺财&variety=4&"));
        assertTrue(body, body.contains("&roomId=31&roomName=幸福小区1栋101&"));
        assertTrue(body, body.contains("&certificateFlag=no&") && body.contains("&vaccineFlag=no&"));
        assertTrue(body, body.contains("&yardId=11&appUserId=5"));
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }
}
