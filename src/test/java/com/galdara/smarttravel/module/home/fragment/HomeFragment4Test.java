package com.galdara.smarttravel.module.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.home.activity.AdBannerDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H13: the home tab greets the resident's home, shows the weather where the phone is and the county's banners; a banner opens its page; a tap on the home picture offers 拍照. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment4Test {

    private static final String WEATHER = "/system/common/gaode/getWeaterByLngAndLat";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeShowsWeatherAndBanners() {
        DefaultHouseBean house = SignedIn.resident();
        house.house = "1栋-101";
        house.relationHousehole = "1";
        SignedIn.save(house);
        System.setProperty("smarttravel.location", "30.5,114.3,示例市,东县");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.answer("/yard/banners/getAdvertisingSpace", "{\"code\":0,\"msg\":\"\",\"data\":["
                        + "{\"pic\":\"/b1.png\",\"btype\":2,\"title\":\"垃圾分类通知\",\"content\":\"<p>周六起实行</p>\"}]}")
                .answer(WEATHER, "{\"code\":0,\"msg\":\"\",\"data\":{\"temperature\":\"26\",\"weather\":\"晴\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment4 home = main.homeFragment;

        Backend.waitFor(() -> "26℃ 晴".equals(home.tvWeather.getText().toString()) && home.banner.getVisibility() == View.VISIBLE
                && home.banner.getViewPager().getChildCount() > 0);
        System.clearProperty("smarttravel.location");
        assertEquals("张三的家", home.tvNickName.getText().toString());
        assertEquals("114.3,30.5", backend.request(WEATHER).getRequestUrl().queryParameter("lngAndLat"));
        String sent = backend.request("/yard/banners/getAdvertisingSpace").getBody().readUtf8();
        assertTrue(sent, sent.startsWith("lids=4201"));

        home.banner.getViewPager().getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AdBannerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("垃圾分类通知", next.getStringExtra("title"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home.ivHomePic.performClick();
        View decor = main.getWindow().getDecorView();
        assertNotNull(Screen.findText(decor, "从相册选择"));
        assertTrue(Screen.press(decor, "拍照"));
    }
}
