package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H17: a scanned card without a sex still fills the certification form. */
@RunWith(RobolectricTestRunner.class)
public class RealNameCertificationActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void scanWithoutSexFillsTheForm() {
        SignedIn.resident();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealNameCertificationActivity.class)
                .putExtra("cardNum", "11010519491231002X")
                .putExtra("scanResult", "{\"name\":\"李四\",\"address\":\"示例省示例市幸福路1号\"}");
        RealNameCertificationActivity activity = Robolectric.buildActivity(RealNameCertificationActivity.class, intent).setup().get();
        assertEquals("李四", activity.etTrueName.getText().toString());
        assertEquals("示例省示例市幸福路1号", activity.etNativePlace.getText().toString());
    }
}
