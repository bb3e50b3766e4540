package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.bean.JobScreeningBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Resume filters: the sections come from the backend, and a custom salary range picked in the wheel dialog is added and selected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ResumeScreeningActivityTest {

    private static final String PATH = "/store/v2/job";

    @Rule
    public Backend backend = new Backend();


    @Test
    public void aCustomSalaryRangeIsInsertedBeforeTheCustomEntryAndSelected() {
        String filters = "{\"qualification_list\":[{\"name\":\"Any degree\",\"value\":0}],"
                + "\"salary_list\":[{\"name\":\"Any pay\",\"value\":[0,0]},{\"name\":\"自定义薪资\",\"value\":[0,0]}],"
                + "\"experience_list\":[{\"name\":\"Any years\",\"value\":0}],"
                + "\"tag_list\":[{\"name\":\"Meals\"}]}";
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":\"" + filters.replace("\"", "\\\"") + "\"}");
        ResumeScreeningActivity activity = Robolectric.buildActivity(ResumeScreeningActivity.class).setup().get();
        Backend.waitFor(() -> activity.rightTitles.size() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("学历要求", "薪资范围", "行业要求", "经验要求", "福利待遇"), activity.rightTitles);
        assertEquals("Any pay", activity.getSelectBean().getSalaryRange().getName());

        View custom = Screen.findText(activity.mMrec, "自定义薪资");
        assertNotNull(custom);
        ((View) custom.getParent()).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screen.findText(picker.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1K-1K", activity.getSelectBean().getSalaryRange().getName());
        assertEquals(Arrays.asList(1, 1), Arrays.asList(activity.getSelectBean().getSalaryRange().getValues()));
        List<JobScreeningBean.SalaryListDTO> salaries = activity.filters.getSalary_list();
        assertEquals(3, salaries.size());
        assertEquals("1K-1K", salaries.get(1).getName());
        assertEquals("自定义薪资", salaries.get(2).getName());
        assertNotNull(backend.request(PATH));
    }
}
