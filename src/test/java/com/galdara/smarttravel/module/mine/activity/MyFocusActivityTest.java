package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyFocusFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M10: the people I follow are listed on their tab; unfollowing one sends its follow record and reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusActivityTest {

    private static final String FOCUS = "/system/api/userAttention/getMyAttentionUser";
    private static final String CANCEL = "/system/api/userAttention/cancelAttention";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void unfollowingAPersonEmptiesTheList() {
        SignedIn.resident();
        backend.answer(FOCUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"88\",\"idAllHistory\":\"h9\","
                + "\"nickName\":\"李四\",\"createTime\":\"2024-05-01\"},{\"id\":\"89\",\"idAllHistory\":\"h10\","
                + "\"nickName\":\"王五\",\"createTime\":\"2024-05-02\"}]}}");
        backend.answer(CANCEL, "{\"code\":0,\"msg\":\"ok\"}");
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class).setup().get();

        activity.viewpager.setCurrentItem(1);
        MyFocusFragment people = (MyFocusFragment) activity.fragments.get(1);
        Backend.waitFor(() -> people.userAdapter != null && people.userAdapter.getData().size() == 2);
        assertTrue(backend.request(FOCUS).getRequestUrl().toString().contains("userId=5"));

        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View row = people.recyclerView.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-05-01 关注了对方", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        backend.answer(FOCUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        row.findViewById(R.id.tv_cancel_focus).performClick();
        Backend.waitFor(() -> people.userAdapter.getData().isEmpty());

        assertTrue(backend.request(CANCEL).getBody().readUtf8().startsWith("idAllHistory=h9"));
        assertEquals(View.VISIBLE, people.llEmpty.getVisibility());
    }
}
