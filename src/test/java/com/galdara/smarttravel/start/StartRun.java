package com.galdara.smarttravel.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.module.home.activity.SplashActivity5;
import com.galdara.smarttravel.testing.Backend;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): runs App and the launcher SplashActivity5 the way the system does, with the
 * backend answered from a folder of JSON, follows the start chain to MainActivity1, prints the
 * texts on screen and writes a PNG under target/start/.
 * <p>
 * Properties: {@code start.answers} the answers folder (default src/test/resources/start);
 * {@code start.activity} another Activity to open instead (class name, relative to the app
 * package when it starts with a dot) with {@code start.extras} as {@code key=value,key=int:1,key=bool:true};
 * {@code smarttravel.location} the device's position (default: the sample county's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.answersFrom(new File(System.getProperty("start.answers", "src/test/resources/start")));
        backend.start();
        if (System.getProperty("smarttravel.location") == null) {
            System.setProperty("smarttravel.location", "30.60,114.30,示例市,示例县");
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        StartDriver driver = new StartDriver();
        String name = System.getProperty("start.activity", "");
        Activity shown;
        if (name.isEmpty()) {
            driver.open(launch(SplashActivity5.class.getName(), ""));
            shown = driver.follow(MainActivity1.class, 40);
            assertNotNull("the start chain did not reach MainActivity1; it stopped at " + driver.current, shown);
        } else {
            String cls = name.startsWith(".") ? "com.galdara.smarttravel" + name : name;
            shown = driver.open(launch(cls, System.getProperty("start.extras", "")));
        }
        driver.settle();
        View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView()
                : shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getName());
        for (String text : StartDriver.textsShown(shown.getWindow().getDecorView())) {
            System.out.println(text);
        }
        if (root != shown.getWindow().getDecorView()) {
            System.out.println("== dialog");
            for (String text : StartDriver.textsShown(root)) {
                System.out.println(text);
            }
        }
        File png = StartDriver.screenshot(shown.getWindow().getDecorView(),
                new File("target/start/" + shown.getClass().getSimpleName() + ".png"));
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    private static Intent launch(String cls, String extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        for (String pair : extras.split(",")) {
            if (pair.isEmpty()) continue;
            String key = pair.substring(0, pair.indexOf('='));
            String value = pair.substring(pair.indexOf('=') + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }
}
