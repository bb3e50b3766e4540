package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The privacy dialog: what it shows and which button reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogsTest {

    private Activity activity;
    private final List<DialogAction> actions = new ArrayList<>();
    private final List<MaterialDialog> dialogs = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog show() {
        return PrivacyDialogs.showPrivacyDialog(activity, (dialog, which) -> {
            dialogs.add(dialog);
            actions.add(which);
        });
    }

    private static TextView findText(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView find(Dialog dialog, int stringRes) {
        return findText(dialog.getWindow().getDecorView(), activity.getString(stringRes));
    }

    @Test
    public void showsTitleNoticeAndBothButtons() {
        Dialog dialog = show();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog, R.string.title_notice));
        assertNotNull(find(dialog, R.string.petition_notice));
        assertNotNull(find(dialog, R.string.lab_agree));
        assertNotNull(find(dialog, R.string.lab_disagree));
    }

    @Test
    public void agreeReachesTheCallerAndLeavesClosingToIt() {
        Dialog dialog = show();
        find(dialog, R.string.lab_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, actions.size());
        assertEquals(DialogAction.POSITIVE, actions.get(0));
        assertSame(dialog, dialogs.get(0));
        // The dialog does not close itself after a button; the caller's callback decides.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void disagreeClosesWithoutCallingTheCaller() {
        Dialog dialog = show();
        find(dialog, R.string.lab_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(actions.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeWithoutCallbackJustCloses() {
        Dialog dialog = PrivacyDialogs.showPrivacyDialog(activity, null);
        find(dialog, R.string.lab_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backDoesNotCancelIt() {
        Dialog dialog = show();
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(actions.isEmpty());
    }
}
