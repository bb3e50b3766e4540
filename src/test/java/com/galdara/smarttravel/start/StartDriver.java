package com.galdara.smarttravel.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.galdara.smarttravel.module.home.activity.GuideActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does the host's part for the start and the start tests: starts activities the way the system
 * would, runs the main looper and the app's timers, and stands for the person at the screen where
 * the start chain waits for one (agree in a dialog, leave the guide, pick the first area).
 */
public class StartDriver {

    /** Button words the person presses in a dialog on the way in. */
    public static final List<String> AGREE = Arrays.asList("同意", "确定", "允许", "知道了");

    public final List<Activity> opened = new ArrayList<>();
    public Activity current;

    public StartDriver() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public Activity open(Intent intent) {
        current = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        opened.add(current);
        settle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Runs the main looper and lets background timers and replies arrive, about a second. */
    public void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the next activity the app started, if any. */
    public boolean openNextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
            return false;
        }
        open(next);
        return true;
    }

    /**
     * Follows the start chain until an activity of the given class is open, doing what the person
     * does on the way. Returns that activity, or null when the chain stops elsewhere.
     */
    public Activity follow(Class<? extends Activity> until, int maxSteps) {
        for (int step = 0; step < maxSteps; step++) {
            if (until.isInstance(current) && !current.isFinishing()) {
                return current;
            }
            settle();
            if (openNextStarted()) {
                continue;
            }
            if (!pressInDialog(AGREE) && !personActs()) {
                settle();
            }
        }
        return until.isInstance(current) ? current : null;
    }

    /** Presses the first button with one of the words in the dialog on top. */
    public boolean pressInDialog(List<String> words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View button = findText(dialog.getWindow().getDecorView(), words);
        if (button == null) {
            return false;
        }
        button.performClick();
        settle();
        return true;
    }

    private boolean personActs() {
        if (current instanceof GuideActivity) {
            GuideActivity guide = (GuideActivity) current;
            guide.vpGuide.setCurrentItem(guide.vpGuide.getAdapter().getCount() - 1, false);
            guide.sbEnter.performClick();
            settle();
            return true;
        }
        RecyclerView list = current == null ? null : findList(current.getWindow().getDecorView());
        if (list != null) {
            list.getChildAt(0).performClick();
            settle();
            return true;
        }
        return false;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0
                && view.getResources().getResourceEntryName(view.getId()).equals("rv_area")) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, List<String> words) {
        if (view instanceof TextView && view.isShown() && words.contains(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown in the activity's window (and a dialog over it), in layout order. */
    public static List<String> textsShown(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the view into a PNG file. */
    public static File screenshot(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
