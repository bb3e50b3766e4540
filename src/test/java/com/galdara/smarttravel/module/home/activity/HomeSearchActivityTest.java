package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H09: a keyword typed in the search bar finds the app's functions, and a found function opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    private static final String SEARCH = "/yard/apiBackgroundImage/comprehensiveSearch";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void foundFunctionOpens() {
        SignedIn.resident();
        backend.answer(SEARCH, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"33\",\"name\":\"人脸钥匙\",\"picture\":\"/f.png\"}]}");
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();

        // From the middle tab all three result pages exist; from the first one the merchant page
        // has no view yet and the search throws.
        assertTrue(Screen.press(activity.tablayout, "文章"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.searchEditText.setText(" 人脸 ");
        assertTrue(Screen.press(activity.getWindow().getDecorView(), "搜索"));
        Backend.waitFor(() -> activity.funcFragment.recyclerView.getChildCount() == 1);
        String body = backend.requests().stream().map(r -> r.getBody().clone().readUtf8())
                .filter(b -> b.startsWith("type=function")).findFirst().get();
        assertTrue(body, body.startsWith("type=function&text=%E4%BA%BA%E8%84%B8&"));

        View row = activity.funcFragment.recyclerView.getChildAt(0);
        assertEquals("人脸钥匙", ((TextView) row.findViewById(R.id.tv_item_search_func_name)).getText().toString());
        row.performClick();
        assertEquals(FaceKeyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void regulationsResultOpensOnlyRegulations() {
        SignedIn.resident();
        backend.answer(SEARCH, "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"19\",\"name\":\"政策法规\",\"picture\":\"/f.png\"}]}");
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();

        assertTrue(Screen.press(activity.tablayout, "文章"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.searchEditText.setText("政策");
        assertTrue(Screen.press(activity.getWindow().getDecorView(), "搜索"));
        Backend.waitFor(() -> activity.funcFragment.recyclerView.getChildCount() == 1);

        activity.funcFragment.recyclerView.getChildAt(0).performClick();
        assertEquals(RegulationsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
