package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I17: the market gets a tab per market class, each listing its stalls; a tapped stall opens its shop. */
@RunWith(RobolectricTestRunner.class)
public class PedlarMarketActivityTest {

    private static final String CLASSES = "/app-server/shop/getMarketClassify";
    private static final String STALLS = "/app-server/shop/selAppShopList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void marketClassesListTheirStallsAndATapOpensTheShop() {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"3\",\"name\":\"蔬菜\"},{\"id\":\"4\",\"name\":\"水果\"}]}");
        backend.answer(STALLS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"shopId\":52,\"shopName\":\"老王果摊\"}]}");

        // As WisdomLifeMapActivity opens the market (集贸市场).
        Intent intent = new Intent().putExtra("pageFrom", "jhsc").putExtra("title", "集贸市场").putExtra("is_city", true);
        PedlarMarketActivity activity = Robolectric.buildActivity(PedlarMarketActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        assertEquals("蔬菜", activity.tablayout.g(0).getText().toString());
        assertEquals("水果", activity.tablayout.g(1).getText().toString());
        Backend.waitFor(() -> backend.requests().stream()
                .anyMatch(r -> r.getPath().contains("selAppShopList") && r.getBody().clone().readUtf8().contains("\"marketClassify\":\"4\"")));

        RecyclerView stalls = activity.fragments.get(1).getView().findViewById(R.id.rv_contentFastLib);
        Backend.waitFor(() -> stalls.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("老王果摊", ((TextView) stalls.getChildAt(0).findViewById(R.id.atvShopName)).getText().toString());

        stalls.getChildAt(0).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopStoreActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(52, shop.getIntExtra("shopId", 0));
    }
}
