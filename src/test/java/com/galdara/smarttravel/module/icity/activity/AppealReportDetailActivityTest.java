package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.testing.Backend;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.RxHttpPlugins;

import java.time.Duration;
import java.util.ArrayList;

/** An appeal's detail: its pictures in the nine-grid, and a tap opens them full screen at that picture. */
@RunWith(RobolectricTestRunner.class)
public class AppealReportDetailActivityTest {

    @Rule
    public final Backend backend = new Backend();

    private static NewEventReportListBean.RecordsBean.PictureListBean picture(String url) {
        NewEventReportListBean.RecordsBean.PictureListBean bean = new NewEventReportListBean.RecordsBean.PictureListBean();
        bean.fileUrl = url;
        return bean;
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void picturesShowInTheGridAndATapPreviewsFromIt() {
        // Picture urls point at the local backend, so nothing leaves this machine.
        String base = System.getProperty(RxHttpPlugins.BACKEND_PROPERTY);
        assertTrue(base.startsWith("http://127.0.0.1:"));
        NewEventReportListBean.RecordsBean record = new NewEventReportListBean.RecordsBean();
        record.title = "路灯不亮";
        record.detail = "三号楼前";
        record.location = "东门";
        record.handleStatus = "clz";
        record.pictureList = new ArrayList<>();
        record.pictureList.add(picture(base + "/up/a.jpg"));
        record.pictureList.add(picture(base + "/up/b.jpg"));
        Intent intent = new Intent().putExtra("eventData", record);

        AppealReportDetailActivity activity = Robolectric
                .buildActivity(AppealReportDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("处理中", activity.tvStaus.getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_photo);
        assertEquals(1, list.getChildCount());
        NineGridImageView<?> grid = list.getChildAt(0).findViewById(R.id.ngl_images);
        assertEquals(2, grid.getChildCount());

        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager pager = findPager(preview.getWindow().getDecorView());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
