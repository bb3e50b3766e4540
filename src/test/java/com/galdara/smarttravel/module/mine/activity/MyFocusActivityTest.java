package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyFocusFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** M10: the people I follow are listed on their tab, each row ending in its 取消; unfollowing one by touch sends its follow record and reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class MyFocusActivityTest {

    private static final String FOCUS = "/system/api/userAttention/getMyAttentionUser";
    private static final String CANCEL = "/system/api/userAttention/cancelAttention";

    @Rule
    public Backend backend = new Backend();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void unfollowingAPersonEmptiesTheList() {
        SignedIn.resident();
        backend.answer(FOCUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"88\",\"idAllHistory\":\"h9\","
                + "\"nickName\":\"李四\",\"createTime\":\"2024-05-01\"},{\"id\":\"89\",\"idAllHistory\":\"h10\","
                + "\"nickName\":\"王五\",\"createTime\":\"2024-05-02\"}]}}");
        backend.answer(CANCEL, "{\"code\":0,\"msg\":\"ok\"}");
        MyFocusActivity activity = Robolectric.buildActivity(MyFocusActivity.class).setup().get();

        activity.viewpager.setCurrentItem(1, false);
        MyFocusFragment people = (MyFocusFragment) activity.fragments.get(1);
        Backend.waitFor(() -> people.userAdapter != null && people.userAdapter.getData().size() == 2);
        assertTrue(backend.request(FOCUS).getRequestUrl().toString().contains("userId=5"));

        shadowOf(Looper.getMainLooper()).idle();
        View row = people.recyclerView.getChildAt(0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-05-01 关注了对方", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        View name = row.findViewById(R.id.tv_name);
        View cancel = row.findViewById(R.id.tv_cancel_focus);
        assertTrue("取消 follows the name", Screen.inWindow(cancel).left > Screen.inWindow(name).right);
        assertEquals("no page-level 添加/取消 beside the list", 0, buttonsOutside(people.getView(), people.recyclerView));

        backend.answer(FOCUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        Screen.tap(cancel);
        Backend.waitFor(() -> people.userAdapter.getData().isEmpty());

        assertTrue(backend.request(CANCEL).getBody().readUtf8().startsWith("idAllHistory=h9"));
        assertEquals(View.VISIBLE, people.llEmpty.getVisibility());
    }

    /** Shown texts reading 添加 or 取消 under view but outside list. */
    private static int buttonsOutside(View view, View list) {
        if (view == list || !view.isShown()) {
            return 0;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return "添加".contentEquals(text) || "取消".contentEquals(text) ? 1 : 0;
        }
        int found = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += buttonsOutside(((ViewGroup) view).getChildAt(i), list);
        }
        return found;
    }
}
