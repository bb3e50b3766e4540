package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.ProgressDialogHelper;

/** N08: a repair report for the default house, with the reporter filled in and a photo, is sent; a wrong phone is refused. */
@RunWith(RobolectricTestRunner.class)
public class MaintainReportActivityTest {

    private static final String HOUSE = "/yard/api/app/getHouseSelected";
    private static final String PERSON = "/yard/zcwj/common/getResidentById";
    private static final String ADD = "/yard/api/repair/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void repairIsReportedForTheDefaultHouse() throws Exception {
        SignedIn.resident();
        backend.answer(HOUSE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"floorroomId\":31,\"yardId\":11,\"house\":\"幸福小区1栋101\"}}");
        backend.answer(PERSON, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"张三\",\"mobile\":\"13812345678\"}}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        MaintainReportActivity activity = Robolectric.buildActivity(MaintainReportActivity.class).setup().get();
        Backend.waitFor(() -> activity.etUserPhone.length() > 0 && "幸福小区1栋101".equals(activity.tvAddress.getText().toString()));
        assertEquals("幸福小区1栋101", activity.tvAddress.getText().toString());
        assertEquals("张三", activity.etUserName.getText().toString());

        activity.etReportTitle.setText("水管漏水");
        activity.etReportContent.setText("厨房水管一直滴水");
        activity.etUserPhone.setText("1381234");
        activity.btnSubmit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(ADD));

        File photo = File.createTempFile("leak", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        activity.selectedMedia.add(media);
        activity.etUserPhone.setText("13812345678");
        ShadowLooper.idleMainLooper();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(ADD).getBody().readUtf8();
        assertEquals("水管漏水", part(body, "title"));
        assertEquals("厨房水管一直滴水", part(body, "detail"));
        assertEquals("张三", part(body, "witness"));
        assertEquals("11", part(body, "yardId"));
        assertEquals("31", part(body, "floorroomId"));
        assertTrue(body, body.contains("name=\"images\"; filename=\"" + photo.getName() + "\""));
        assertEquals("维修上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedReportClosesTheProgressAndSaysSo() {
        SignedIn.resident();
        backend.answer(HOUSE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"floorroomId\":31,\"yardId\":11,\"house\":\"幸福小区1栋101\"}}");
        backend.answer(PERSON, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"张三\",\"mobile\":\"13812345678\"}}");
        MaintainReportActivity activity = Robolectric.buildActivity(MaintainReportActivity.class).setup().get();
        Backend.waitFor(() -> activity.etUserPhone.length() > 0 && "幸福小区1栋101".equals(activity.tvAddress.getText().toString()));

        activity.etReportTitle.setText("水管漏水");
        activity.etReportContent.setText("厨房水管一直滴水");
        ShadowLooper.idleMainLooper();
        activity.btnSubmit.performClick();
        Backend.waitFor(() -> backend.request(ADD) != null && !ProgressDialogHelper.progressDialog.isShowing());
        assertEquals("上报失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The value of a multipart form field. */
    private static String part(String body, String name) {
        int at = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return body.substring(at, body.indexOf("\r\n", at));
    }
}
