package offlinemap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offline map's city dialog: it shows the city and its download state, and its buttons act on that city. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCityDialogTest {

    @Test
    public void aPausedCityIsDownloadedAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OfflineMapManager manager = new OfflineMapManager(activity, null);
        OfflineCityDialog dialog = new OfflineCityDialog(activity, manager);
        dialog.updateState(3, "武汉市");
        dialog.show();
        assertEquals("武汉市", dialog.cityNameView.getText().toString());
        assertEquals("继续下载", dialog.pauseButton.getText().toString());
        assertEquals("取消下载", dialog.deleteButton.getText().toString());

        dialog.pauseButton.performClick();
        assertEquals(Collections.singletonList("download:武汉市"), manager.getRequests());
        assertFalse(dialog.isShowing());
    }
}
