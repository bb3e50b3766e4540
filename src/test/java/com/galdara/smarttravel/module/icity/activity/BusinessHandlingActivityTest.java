package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I03: an affair is filed with the department picked from the backend's list, its title, text and contact. */
@RunWith(RobolectricTestRunner.class)
public class BusinessHandlingActivityTest {

    private static final String DEPARTMENTS = "/yard/centerAffairs/departmentSelect";
    private static final String ADD = "/yard/centerAffairs/addCenterAffairs";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void affairIsFiledWithThePickedDepartment() {
        SignedIn.resident();
        backend.answer(DEPARTMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"centerId\":1,\"centerType\":\"a\",\"centerTypeName\":\"民政局\",\"lids\":\"4201\"},"
                + "{\"centerId\":2,\"centerType\":\"b\",\"centerTypeName\":\"住建局\",\"lids\":\"4202\"}]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");

        BusinessHandlingActivity activity = Robolectric.buildActivity(BusinessHandlingActivity.class).setup().get();
        Backend.waitFor(() -> activity.departments.size() == 2);

        activity.btnSubmit.performClick();
        assertEquals("请选择部门！", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        activity.rlSelectDepartment.performClick();
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        RecyclerView list = decor.findViewById(R.id.rv_department);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals("住建局", activity.tvDepartment.getText().toString());

        activity.etTitle.setText("楼道漏水");
        activity.etDesc.setText("三楼漏水");
        activity.etName.setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        assertNotNull(backend.request(ADD));
        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.contains("centerTypeName=%E4%BD%8F%E5%BB%BA%E5%B1%80"));
        assertTrue(body, body.contains("&centerId=2&lids=4202"));
        assertTrue(body, body.contains("quizzerPhone=13812345678"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
