package app.permission.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A phone-call permission request, as the second-hand goods screen makes it, reaches the granted or the denied callback. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    private FragmentActivity activity;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void requestCallPhone() {
        PermissionRequester.with(activity).permission(Manifest.permission.CALL_PHONE).request(new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                answers.add("granted " + permissions + " all=" + all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                answers.add("denied " + permissions + " never=" + never);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedPermissionAnswersAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        requestCallPhone();

        assertEquals("[granted [android.permission.CALL_PHONE] all=true]", answers.toString());
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusalInTheSystemDialogReachesTheDeniedCallback() {
        requestCallPhone();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        assertEquals(0, answers.size());

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[denied [android.permission.CALL_PHONE] never=true]", answers.toString());
    }
}
