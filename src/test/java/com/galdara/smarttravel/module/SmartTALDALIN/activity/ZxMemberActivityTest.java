package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.smarttravel.module.SmartTALDALIN.fragment.ZxMemberListFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** T04: my CPPCC group and its members are listed; the archive tab shows my record and its button opens the completion form for it, which shows and saves the CPPCC archive. */
@RunWith(RobolectricTestRunner.class)
public class ZxMemberActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void supplementTappedBeforeTheArchiveArrivesOpensNothing() {
        SignedIn.resident();
        ZxMemberActivity activity = Robolectric.buildActivity(ZxMemberActivity.class).setup().get();
        activity.viewpager.setCurrentItem(1);
        activity.archivesFragment.btnSupplement.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listsTheBranchAndShowsMyArchive() {
        SignedIn.resident();
        backend.answer("/yard/political/getMyOrganizationMessage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"东区委员组\",\"site\":\"东村村委\",\"members\":2,\"type\":\"委员小组\"}}");
        backend.answer("/yard/political/getMyOrganizationMemberList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"name\":\"王芳\",\"job\":\"书记\"},{\"name\":\"李强\",\"job\":\"委员\"}]}}");
        backend.answer("/yard/political/getArchives", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":92,\"name\":\"张三\",\"job\":\"委员\",\"politics\":\"九三学社\",\"nativePlace\":\"东村\",\"phone\":\"13800000000\",\"identityCard\":\"420101198001010011\",\"organizeName\":\"东区委员组\",\"sex\":0,\"birthday\":\"1980-01-01\",\"nation\":\"汉族\",\"education\":\"本科\"}}");
        backend.answer("/yard/political/updateMyArchives", "{\"code\":0,\"msg\":\"ok\"}");
        ZxMemberActivity activity = Robolectric.buildActivity(ZxMemberActivity.class).setup().get();
        ZxMemberListFragment members = (ZxMemberListFragment) activity.fragments.get(0);
        Backend.waitFor(() -> members.memberAdapter.getData().size() == 2 && "东区委员组".equals(members.tvParty.getText().toString()));
        assertEquals("2", members.tvMemberNums.getText().toString());
        assertEquals("李强", members.memberAdapter.getData().get(1).getName());

        activity.viewpager.setCurrentItem(1);
        Backend.waitFor(() -> "张三".equals(activity.archivesFragment.tvName.getText().toString()));
        assertEquals("男", activity.archivesFragment.tvSex.getText().toString());
        // Each value stands behind its label, as a person reads the record.
        Screen.assertLabelled("职位", activity.archivesFragment.tvPartyPartJob, "党派", activity.archivesFragment.tvMemberType,
                "姓名", activity.archivesFragment.tvName, "性别", activity.archivesFragment.tvSex, "户籍所在地", activity.archivesFragment.tvNative,
                "手机号", activity.archivesFragment.tvPhone, "身份证号", activity.archivesFragment.tvCardNum, "出生日期", activity.archivesFragment.tvBirthday,
                "组织名称", activity.archivesFragment.tvPartyPartName);
        activity.archivesFragment.btnSupplement.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteZxArchivesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(92, started.getIntExtra("id", 0));

        CompleteZxArchivesActivity form = Robolectric.buildActivity(CompleteZxArchivesActivity.class, started).setup().get();
        Backend.waitFor(() -> "张三".equals(form.tvName.getText().toString()));
        assertEquals("东区委员组", form.tvPartyPartName.getText().toString());
        form.btnSupplement.performClick();
        Backend.waitFor(form::isFinishing);
        String saved = backend.request("/yard/political/updateMyArchives").getBody().readUtf8();
        assertTrue(saved, saved.contains("\"id\":92") && saved.contains("\"nation\":\"汉族\""));
    }
}
