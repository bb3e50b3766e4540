package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N07: an idle item with trade type, category, text and a photo is posted to the community, then its result page opens. */
@RunWith(RobolectricTestRunner.class)
public class SendSecondHandGoodsActivityTest {

    private static final String DICT = "/yard/base/dict/getData";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String SAVE = "/yard/idle/save";

    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    @Test
    public void itemIsPostedWithItsPhoto() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("communityLids", "420111");
        SPUtils.getInstance().put("communityName", "幸福社区");
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"jd\",\"dictLabel\":\"家电\"},{\"dictValue\":\"sj\",\"dictLabel\":\"书籍\"}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"idle/p1.jpg\"]}");
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\",\"data\":88}");
        SendSecondHandGoodsActivity activity = Robolectric.buildActivity(SendSecondHandGoodsActivity.class).setup().get();
        Backend.waitFor(() -> activity.classifyList != null);
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.ll_type_2).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_classify).performClick();
        choose("书籍");
        ((EditText) activity.findViewById(R.id.et_title)).setText("九成新小说");
        ((EditText) activity.findViewById(R.id.et_desc)).setText("一套十本");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        View submit = activity.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(UPLOAD));

        File photo = File.createTempFile("book", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView photos = activity.findViewById(R.id.rv_select_img);
        Screen.layOutAsPhone(photos);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult picking = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, picking.intent).setup().get();
        shadowOf(activity).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ShadowLooper.idleMainLooper();
        submit.performClick();
        choose("本社区（幸福社区）");
        Backend.waitFor(activity::isFinishing);
        JSONObject sent = new JSONObject(backend.request(SAVE).getBody().readUtf8());
        assertEquals("九成新小说", sent.getString("title"));
        assertEquals("sj", sent.getString("goodsType"));
        assertEquals("zh", sent.getString("trading"));
        assertEquals("community", sent.getString("districtType"));
        assertEquals("420111", sent.getString("lids"));
        assertEquals("https://images.city-portal.example/idle/p1.jpg", sent.getString("goodsImage"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondHandSendResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(88, result.getExtras().getInt("secondId"));
    }

    private static void choose(String label) {
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
