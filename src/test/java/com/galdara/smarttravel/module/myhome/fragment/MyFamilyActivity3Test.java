package com.galdara.smarttravel.module.myhome.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.util.ProgressDialogHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Y02: the owner sees the room's family, cannot remove the owner, and removes a member after "确定". */
@RunWith(RobolectricTestRunner.class)
public class MyFamilyActivity3Test {

    private static final String FAMILY = "/yard/api/app/getHouserAllPeople";
    private static final String LEAVE = "/yard/yard/residentHouse/leaveHouse";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void ownerRemovesAMember() {
        SignedIn.resident();
        String owner = "{\"id\":1,\"residentId\":5,\"name\":\"张三\",\"relationHousehole\":\"hz\",\"auditstatus\":\"audited\"}";
        backend.answer(FAMILY, "{\"code\":0,\"msg\":\"ok\",\"data\":[" + owner
                + ",{\"id\":2,\"residentId\":6,\"name\":\"李四\",\"relationHousehole\":\"jr\",\"auditstatus\":\"audited\"}]}");
        backend.answer(LEAVE, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("floorroomId", 31).putExtra("relationHouseHole", "hz");
        MyFamilyActivity3 activity = Robolectric.buildActivity(MyFamilyActivity3.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);
        String asked = backend.request(FAMILY).getBody().readUtf8();
        assertTrue(asked, asked.startsWith("relationHousehole=jr&UID=5&floorroomId=31"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        activity.recyclerView.getChildAt(0).performLongClick();
        assertEquals("户主不能删除", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        View member = activity.recyclerView.getChildAt(1);
        assertEquals("李四", ((TextView) member.findViewById(R.id.tvFamilyName)).getText().toString());
        backend.answer(FAMILY, "{\"code\":0,\"msg\":\"ok\",\"data\":[" + owner + "]}");
        member.performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        String left = backend.request(LEAVE).getBody().readUtf8();
        assertTrue(left, left.startsWith("residentHouseId=2&residentId=6"));
    }

    @Test
    public void aFailedRemovalClosesTheProgress() {
        SignedIn.resident();
        backend.answer(FAMILY, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":1,\"residentId\":5,\"name\":\"张三\",\"relationHousehole\":\"hz\",\"auditstatus\":\"audited\"},"
                + "{\"id\":2,\"residentId\":6,\"name\":\"李四\",\"relationHousehole\":\"jr\",\"auditstatus\":\"audited\"}]}");
        Intent intent = new Intent().putExtra("floorroomId", 31).putExtra("relationHouseHole", "hz");
        MyFamilyActivity3 activity = Robolectric.buildActivity(MyFamilyActivity3.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        activity.recyclerView.getChildAt(1).performLongClick(); // the leave request gets no answer (404)
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Backend.waitFor(() -> backend.request(LEAVE) != null && !ProgressDialogHelper.progressDialog.isShowing());
        assertEquals(2, activity.adapter.getData().size());
    }
}
