package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.rongim.MyConversationActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I16: life services get a tab per service category after "全部", each listing its shops; the chat button opens the shop's chat. */
@RunWith(RobolectricTestRunner.class)
public class CityServiceActivityTest {

    private static final String CATEGORIES = "/app-server/zcwj/app/product/getIndustryCategory";
    private static final String SHOPS = "/app-server/zcwj/app/serve/getServeShopList";
    private static final String CHAT_ID = "/app-server/im/getRongCloudByShopId";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void categoryTabsListShopsAndTheChatButtonOpensTheShopsChat() {
        SignedIn.resident();
        // The main screen sets up the chat kit before any service screen opens.
        App.getInstance().initRongIM();
        backend.answer(CATEGORIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"id\":\"7\",\"typeName\":\"家政\"}]}}");
        backend.answer(SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"shopId\":31,\"shopName\":\"好帮手家政\",\"shopAdress\":\"东街1号\"}]}}");
        backend.answer(CHAT_ID, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"rongCloudUserId\":\"shop31\"}}");

        CityServiceActivity activity = Robolectric.buildActivity(CityServiceActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        assertEquals("全部", activity.stLayout.g(0).getText().toString());
        assertEquals("家政", activity.stLayout.g(1).getText().toString());
        assertTrue(backend.request(CATEGORIES).getBody().readUtf8().contains("\"shopType\":\"2\""));
        // The category's own page asks for that category's shops.
        Backend.waitFor(() -> backend.requests().stream()
                .anyMatch(r -> r.getPath().contains("getServeShopList") && r.getBody().clone().readUtf8().contains("\"categoryId\":\"7\"")));

        RecyclerView shops = activity.fragments.get(1).getView().findViewById(R.id.rv_merchants);
        Backend.waitFor(() -> shops.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("好帮手家政", ((TextView) shops.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());

        shops.getChildAt(0).findViewById(R.id.ib_call_phone).performClick();
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(backend.request(CHAT_ID).getBody().readUtf8().contains("\"shopId\":31"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("shop31", chat.getStringExtra("targetId"));
    }

    @Test
    public void typeFilterTakesNoLimitAfterASecondLevelPick() {
        SignedIn.resident();
        backend.answer(CATEGORIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"id\":\"7\",\"typeName\":\"家政\"}]}}");
        CityServiceActivity activity = Robolectric.buildActivity(CityServiceActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        activity.stLayout.g(1).performClick();

        backend.answer(CATEGORIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":\"71\",\"typeName\":\"保洁\",\"level\":0}]}}");
        activity.mSelectType.performClick();
        Backend.waitFor(() -> activity.typeAdapter.getData().size() == 2);
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        RecyclerView first = decor.findViewById(R.id.rv_first);
        RecyclerView second = decor.findViewById(R.id.rv_second);

        backend.answer(CATEGORIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":\"711\",\"typeName\":\"开荒保洁\",\"level\":1}]}}");
        first.getChildAt(1).performClick();
        Backend.waitFor(() -> activity.typeSecondAdapter.getData().size() == 1);
        Screen.layOutAsPhone(decor);
        second.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The person changes their mind and takes 不限 in the first column, which empties the second.
        first.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        decor.findViewById(R.id.btn_confirm).performClick();
        assertEquals("不限", activity.mSelectType.getText().toString());
    }
}
