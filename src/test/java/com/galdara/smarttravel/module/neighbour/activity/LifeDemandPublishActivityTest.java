package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N20: a life demand is published with its two-level category, text, price and contact; the finish page opens. */
@RunWith(RobolectricTestRunner.class)
public class LifeDemandPublishActivityTest {

    private static final String CLASSIFY = "/app-server/classify/getClassify";
    private static final String ADD = "/app-server/lifeButler/addOrUpdate";
    private static final String DETAIL = "/app-server/lifeButler/getById";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedCategoryAndFormAreSent() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":12,\"categoryName\":\"维修\",\"childs\":[{\"id\":121,\"categoryName\":\"水电\",\"childs\":[]}]}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("pageFrom", LifeDemandPublishActivity.ADD_LIFE_SERVICE);
        LifeDemandPublishActivity activity =
                Robolectric.buildActivity(LifeDemandPublishActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.classifyList != null);

        activity.tvClassify.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_one)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_two)).getChildAt(0).performClick();
        ((TextView) decor.findViewById(R.id.tv_confirm)).performClick();
        assertEquals("维修-水电", activity.tvClassify.getText().toString());

        activity.etTitle.setText("求修水龙头");
        activity.etDesc.setText("厨房漏水");
        activity.etPrice.setText("30");
        activity.etName.setText("张三");
        activity.etPhone.setText("13812345678");
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        RecordedRequest sent = backend.request(ADD);
        assertNotNull(sent);
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals(12, body.getInt("classifyOne"));
        assertEquals(121, body.getInt("classifyId"));
        assertEquals("求修水龙头", body.getString("title"));
        assertEquals("厨房漏水", body.getString("details"));
        assertEquals("30", body.getString("price"));
        assertEquals("13812345678", body.getString("phone"));
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeDemandPublishFinishActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals(0, finished.getIntExtra("type", -1));
    }

    @Test
    public void editedDemandSendsRestoredAndNewPhotosWithoutTrailingComma() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSIFY, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"classifyOne\":12,\"classifyId\":121,"
                + "\"classifyHierarchy\":\"-维修-水电\",\"title\":\"求修水龙头\",\"details\":\"厨房漏水\",\"price\":\"30\","
                + "\"name\":\"张三\",\"phone\":\"13812345678\",\"photo\":\"https://img.example/r1.jpg\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"n1.jpg\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("pageFrom", LifeDemandPublishActivity.UPDATE_LIFE_SERVICE).putExtra("id", 9);
        LifeDemandPublishActivity activity =
                Robolectric.buildActivity(LifeDemandPublishActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.selectedPhotos.size() == 1);

        File photo = File.createTempFile("tap", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        activity.selectedPhotos.add(picked);
        shadowOf(Looper.getMainLooper()).idle();
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(backend.request(ADD).getBody().readUtf8());
        assertEquals(9, body.getInt("id"));
        assertEquals("https://images.city-portal.example/n1.jpg,https://img.example/r1.jpg", body.getString("photo"));
    }
}
