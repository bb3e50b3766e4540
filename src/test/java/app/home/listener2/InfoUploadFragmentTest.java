package app.home.listener2;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The info upload page loads its banners when shown. */
@RunWith(RobolectricTestRunner.class)
public class InfoUploadFragmentTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aFailedBannerLoadDoesNotCrash() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, InfoUploadFragment.newInstance()).commitNow();
        Backend.waitFor(() -> backend.request("/yard/banner/json") != null);
        backend.assertNoUnhandledErrors();
    }
}
