package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N09: community feedback for the default house is filed with its uploaded photo. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedbackActivityTest {

    private static final String HOUSE = "/yard/api/app/getHouseSelected";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String ADD = "/yard/api/repair/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void feedbackIsFiledWithItsPhoto() throws Exception {
        SignedIn.resident();
        backend.answer(HOUSE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"floorroomId\":31,\"yardId\":11,\"house\":\"幸福小区1栋101\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"fb/a.jpg\",\"fb/b.jpg\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        CommunityFeedbackActivity activity = Robolectric.buildActivity(CommunityFeedbackActivity.class).setup().get();
        Backend.waitFor(() -> "幸福小区1栋101".equals(activity.tvAddress.getText().toString()));
        assertEquals("幸福小区1栋101", activity.tvAddress.getText().toString());

        for (String name : new String[]{"fba", "fbb"}) {
            File photo = File.createTempFile(name, ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setCompressPath(photo.getPath());
            activity.selectedMedia.add(media);
        }
        activity.etReportTitle.setText("路灯不亮");
        activity.etReportContent.setText("三号楼前路灯坏了");
        activity.etUserName.setText("张三");
        activity.etUserPhone.setText("13812345678");
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&title=%E8%B7%AF%E7%81%AF%E4%B8%8D%E4%BA%AE&"));
        assertTrue(body, body.contains("&remark=fb%2Fa.jpg%2Cfb%2Fb.jpg&yardId=11&roomId=31&type=sq&"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFilingLeavesTheFormUsable() {
        SignedIn.resident();
        backend.answer(HOUSE, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"floorroomId\":31,\"yardId\":11,\"house\":\"幸福小区1栋101\"}}");
        CommunityFeedbackActivity activity = Robolectric.buildActivity(CommunityFeedbackActivity.class).setup().get();
        Backend.waitFor(() -> "幸福小区1栋101".equals(activity.tvAddress.getText().toString()));

        activity.etReportTitle.setText("路灯不亮");
        activity.etReportContent.setText("三号楼前路灯坏了");
        activity.etUserName.setText("张三");
        activity.etUserPhone.setText("13812345678");
        activity.btnSubmit.performClick();
        Backend.waitFor(() -> backend.request(ADD) != null);
        // The filing is refused (404): the progress dialog goes away and the form stays open.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
