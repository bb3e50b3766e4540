package com.galdara.smarttravel.module.addresspicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The five-level address picker lists the top grid level on opening and asks for the children of the address picked. */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerSimpleActivity1Test {

    private static final String PATH = "/yard/api/accessrecordsWaring/getGridListByParentId";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void touchUtilsOnMainThread() {
        // In the app, blankj's utils are first used on the main thread at start; this screen logs
        // from the request thread.
        Utils.getApp();
    }

    @Test
    public void pickingAnAddressAsksForItsChildren() {
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"North District\",\"lids\":\"11\"},"
                + "{\"name\":\"South District\",\"lids\":\"12\"}]}");

        AddressPickerSimpleActivity1 activity = Robolectric.buildActivity(AddressPickerSimpleActivity1.class).setup().get();
        AddressPickerView1 picker = activity.pickerView;
        Backend.waitFor(() -> picker.tabLayout.getTabCount() == 1 && list(picker) != null && list(picker).getChildCount() == 2);

        RecordedRequest root = backend.request(PATH);
        assertNotNull(root);
        assertTrue(root.getBody().readUtf8().startsWith("gridId=0&"));
        RecyclerView list = list(picker);
        View second = list.getChildAt(1);
        assertEquals("South District", ((TextView) second.findViewById(R.id.tvAddressName)).getText().toString());

        int before = backend.requests().size();
        second.findViewById(R.id.layoutMain).performClick();
        Backend.waitFor(() -> backend.requests().size() > before);

        assertTrue(backend.request(PATH).getBody().readUtf8().startsWith("gridId=12&"));
        assertEquals("South District", picker.tabLayout.getTabAt(0).getText().toString());
    }

    /** The address list of the page on show. */
    private static RecyclerView list(AddressPickerView1 picker) {
        Screen.layOutAsPhone(picker);
        return picker.viewPager.findViewById(R.id.rvAddress);
    }
}
