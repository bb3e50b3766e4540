package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N11: a message with the person and advice types picked is posted to the board once the rules are agreed to. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMessageBoardActivityTest {

    private static final String DICT = "/yard/base/dict/getData";
    private static final String ADD = "/yard/api/messageBoard/insertMessage";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void typedMessageWithPickedTypesIsPosted() {
        SignedIn.resident();
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        CommunityMessageBoardActivity activity = Robolectric.buildActivity(CommunityMessageBoardActivity.class).setup().get();

        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"1\",\"dictLabel\":\"业主\"},{\"dictValue\":\"2\",\"dictLabel\":\"租户\"}]}");
        pick(activity, R.id.cl_people_type, "租户");
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"hj\",\"dictLabel\":\"环境卫生\"}]}");
        pick(activity, R.id.cl_suggest_type, "环境卫生");
        assertEquals("租户", activity.tvPeopleType.getText().toString());
        assertEquals("环境卫生", activity.tvSuggestType.getText().toString());

        activity.etTitle.setText("垃圾清运");
        activity.etDesc.setText("三号楼下的垃圾已经三天没有清运了，请处理");
        activity.btnSubmit.performClick();
        assertEquals("请阅读并同意《智城我家APP社区谏言管理条例》", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(ADD));

        activity.cbAgree.setChecked(true);
        ShadowLooper.idleMainLooper();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);
        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("appUserId=5&residentId=5&title=%E5%9E%83%E5%9C%BE%E6%B8%85%E8%BF%90&"));
        assertTrue(body, body.contains("&picture=&"));
        assertTrue(body, body.contains("&personnelCategory=2&messageBoardCategory=hj&"));
        assertTrue(body, body.contains("&yardId=11&"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    private static void pick(CommunityMessageBoardActivity activity, int field, String label) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(field).performClick();
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
