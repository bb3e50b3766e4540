package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ProgressDialogHelper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N21: a personal service is published with the category picked in the three-level picker. */
@RunWith(RobolectricTestRunner.class)
public class ToMakeMoneyActivityTest {

    private static final String CLASSIFY = "/app-server/classify/getClassify";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String ADD = "/app-server/makeMoney/addMakeMoney";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedCategoryAndFormAreSent() throws Exception {
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":7,\"categoryName\":\"家政\",\"childs\":[]},"
                + "{\"id\":12,\"categoryName\":\"维修\",\"childs\":[]}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"p1.jpg\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        ToMakeMoneyActivity activity = Robolectric.buildActivity(ToMakeMoneyActivity.class).setup().get();
        Backend.waitFor(() -> activity.classifyList != null);

        activity.tvClassify.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        RecyclerView levelOne = decor.findViewById(R.id.rv_one);
        assertEquals(2, levelOne.getChildCount());
        levelOne.getChildAt(1).performClick();
        ((TextView) decor.findViewById(R.id.tv_confirm)).performClick();
        assertEquals("维修", activity.tvClassify.getText().toString());

        fillIn(activity);
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        RecordedRequest sent = backend.request(ADD);
        assertNotNull(sent);
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals(12, body.getInt("classifyId"));
        assertEquals("上门修水管", body.getString("title"));
        assertEquals("当天上门", body.getString("introduce"));
        assertEquals("50", body.getString("price"));
        assertTrue(body.getString("propagationImage").endsWith("p1.jpg"));
    }

    @Test
    public void failedSubmitClosesTheProgressDialog() throws Exception {
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":12,\"categoryName\":\"维修\",\"childs\":[]}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"p1.jpg\"]}");

        ToMakeMoneyActivity activity = Robolectric.buildActivity(ToMakeMoneyActivity.class).setup().get();
        Backend.waitFor(() -> activity.classifyList != null);
        activity.tvClassify.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_one)).getChildAt(0).performClick();
        ((TextView) decor.findViewById(R.id.tv_confirm)).performClick();

        fillIn(activity);
        // The add request is not answered (404).
        activity.tvSubmit.performClick();
        Backend.waitFor(() -> backend.request(ADD) != null && !ProgressDialogHelper.progressDialog.isShowing());

        assertFalse(activity.isFinishing());
    }

    /** Adds a poster and types the title, description and price of a plumbing service. */
    private static void fillIn(ToMakeMoneyActivity activity) throws IOException {
        File poster = File.createTempFile("poster", ".jpg");
        Files.write(poster.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(poster.getPath());
        activity.posterImages.add(media);
        activity.etTitle.setText("上门修水管");
        activity.etDesc.setText("当天上门");
        activity.etPrice.setText("50");
        // ButterKnife's debouncing lets the next bound click through once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
