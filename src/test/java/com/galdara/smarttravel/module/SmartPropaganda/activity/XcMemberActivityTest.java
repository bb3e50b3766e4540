package com.galdara.smarttravel.module.SmartPropaganda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import com.galdara.smarttravel.module.SmartPropaganda.fragment.XcMemberListFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** X03: from the propaganda home of an approved member (laid out as shown), 组织成员 lists my group and its members; the archive tab shows my record and its button opens the propaganda completion form, which shows that record. */
@RunWith(RobolectricTestRunner.class)
public class XcMemberActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheBranchAndShowsMyArchive() {
        SignedIn.resident();
        backend.answer("/yard/wisdomPublicity/getMyOrganizationMessage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"东区宣传队\",\"site\":\"东村村委\",\"members\":2,\"type\":\"宣传队\"}}");
        backend.answer("/yard/wisdomPublicity/getMyOrganizationMemberList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"name\":\"王芳\",\"job\":\"书记\"},{\"name\":\"李强\",\"job\":\"委员\"}]}}");
        backend.answer("/yard/wisdomPublicity/getArchives", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":92,\"name\":\"张三\",\"job\":\"委员\",\"politics\":\"九三学社\",\"nativePlace\":\"东村\",\"phone\":\"13800000000\",\"identityCard\":\"420101198001010011\",\"organizeName\":\"东区宣传队\",\"sex\":0,\"birthday\":\"1980-01-01\"}}");
        // As the Mine tab opens the propaganda home for an approved member.
        SPUtils.getInstance().put("isXcMember", true);
        SmartXcPublicizeActivity home = Robolectric.buildActivity(SmartXcPublicizeActivity.class, new Intent().putExtra("pageFrom", "mine")).setup().get();
        View decor = home.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        assertTrue(Screen.findText(decor, "组织成员").isShown());
        ((View) Screen.findText(decor, "组织成员").getParent()).performClick();
        XcMemberActivity activity = Robolectric.buildActivity(XcMemberActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        XcMemberListFragment members = (XcMemberListFragment) activity.fragments.get(0);
        Backend.waitFor(() -> members.adapter.getData().size() == 2 && "东区宣传队".equals(members.tvParty.getText().toString()));
        assertEquals("2", members.tvMemberNums.getText().toString());
        assertEquals("李强", members.adapter.getData().get(1).getName());

        activity.viewpager.setCurrentItem(1);
        Backend.waitFor(() -> "张三".equals(activity.archivesFragment.tvName.getText().toString()));
        assertEquals("男", activity.archivesFragment.tvSex.getText().toString());
        // Each value stands behind its label, as a person reads the record.
        Screen.assertLabelled("职位", activity.archivesFragment.tvPartyPartJob, "政治面貌", activity.archivesFragment.tvMemberType,
                "姓名", activity.archivesFragment.tvName, "性别", activity.archivesFragment.tvSex, "户籍所在地", activity.archivesFragment.tvNative,
                "手机号", activity.archivesFragment.tvPhone, "身份证号", activity.archivesFragment.tvCardNum, "出生日期", activity.archivesFragment.tvBirthday);
        activity.archivesFragment.btnSupplement.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteXcArchivesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(92, started.getIntExtra("id", 0));
        CompleteXcArchivesActivity form = Robolectric.buildActivity(CompleteXcArchivesActivity.class, started).setup().get();
        Backend.waitFor(() -> "张三".equals(form.tvName.getText().toString()));
        assertEquals("东区宣传队", form.tvPartyPartName.getText().toString());
    }
}
