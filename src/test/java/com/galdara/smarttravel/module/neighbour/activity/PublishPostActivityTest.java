package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.net.URLDecoder;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.addresspicker.AddressBean1;
import com.galdara.smarttravel.module.addresspicker.AddressPickerSimpleActivity1;
import com.galdara.smarttravel.module.home.activity.PetitionDetailActivity;
import com.galdara.smarttravel.module.home.fragment.PetitionDetailFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H33: a petition needs its place; with the grid picked, a title and content, it is posted under the deepest grid's id. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostActivityTest {

    private static final String POST = "/yard/api/appevent/addEvent";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void petitionIsPostedForThePickedGrid() throws Exception {
        SignedIn.resident();
        backend.answer(POST, "{\"code\":0,\"msg\":\"ok\"}");
        PublishPostActivity activity = Robolectric.buildActivity(PublishPostActivity.class).setup().get();

        activity.etInputTitle.setText("路灯不亮");
        activity.etPublishCon.setText("小区东门路灯坏了一周");
        activity.getTitleBarView().getRightTextView().performClick();
        assertEquals("请选择地址，这很重要！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(POST));

        shadowOf(Looper.getMainLooper()).idle();
        activity.stvPosition.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressPickerSimpleActivity1.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("one", level("洪山区", "4201"))
                .putExtra("two", level("珞南街道", "420101"))
                .putExtra("three", level("幸福社区", "42010107")));
        assertEquals("洪山区珞南街道幸福社区", activity.stvPosition.getRightString());

        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("事件上报成功", ShadowToast.getTextOfLatestToast());
        String sent = URLDecoder.decode(backend.request(POST).getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("gridId=42010107"));
        assertTrue(sent, sent.contains("title=路灯不亮"));
        assertTrue(sent, sent.contains("eventDescribe=小区东门路灯坏了一周"));
        assertTrue(sent, sent.startsWith("userId=5&"));
    }

    @Test
    public void petitionDetailListsOnlyTheOpinions() {
        SignedIn.resident();
        backend.answer("/yard/api/appevent/details", "{\"code\":0,\"msg\":\"\",\"data\":{\"event\":{\"remark\":\"路灯不亮\","
                + "\"eventDescribe\":\"小区东门路灯坏了一周\",\"handleState\":\"clz\",\"picture\":\"/a.png;/b.png\"},"
                + "\"list\":[{\"opinions\":\"已派人维修\",\"createTime\":\"2024-05-02\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetitionDetailActivity.class).putExtra("eventId", "e1");
        PetitionDetailActivity activity = Robolectric.buildActivity(PetitionDetailActivity.class, intent).setup().get();

        PetitionDetailFragment detail = activity.detailFragment;
        Backend.waitFor(() -> detail.llResultContainer != null && detail.llResultContainer.getChildCount() > 0);
        assertEquals(1, detail.llResultContainer.getChildCount());
        TextView opinion = detail.llResultContainer.getChildAt(0).findViewById(R.id.tv_result);
        assertEquals("已派人维修", opinion.getText().toString());
    }

    private static AddressBean1 level(String name, String sort) {
        AddressBean1 level = new AddressBean1();
        level.setName(name);
        level.setSort(sort);
        return level;
    }
}
