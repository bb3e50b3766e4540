package com.galdara.smarttravel.module.SmartNPC.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.smarttravel.module.SmartNPC.fragment.RdMemberListFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** R04: my NPC deputies group and its members are listed; the archive tab shows my record and its button opens the completion form for it. */
@RunWith(RobolectricTestRunner.class)
public class RdMemberActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheBranchAndShowsMyArchive() {
        SignedIn.resident();
        backend.answer("/yard/peoplesCongress/getMyOrganizationMessage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"东区代表组\",\"site\":\"东村村委\",\"members\":2,\"type\":\"代表小组\"}}");
        backend.answer("/yard/peoplesCongress/getMyOrganizationMemberList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"name\":\"王芳\",\"job\":\"书记\"},{\"name\":\"李强\",\"job\":\"委员\"}]}}");
        backend.answer("/yard/peoplesCongress/getArchives", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":92,\"name\":\"张三\",\"job\":\"委员\",\"politics\":\"九三学社\",\"nativePlace\":\"东村\",\"phone\":\"13800000000\",\"identityCard\":\"420101198001010011\",\"organizeName\":\"东区代表组\",\"sex\":0,\"birthday\":\"1980-01-01\"}}");
        RdMemberActivity activity = Robolectric.buildActivity(RdMemberActivity.class).setup().get();
        RdMemberListFragment members = (RdMemberListFragment) activity.fragments.get(0);
        Backend.waitFor(() -> members.memberAdapter.getData().size() == 2 && "东区代表组".equals(members.tvParty.getText().toString()));
        assertEquals("2", members.tvMemberNums.getText().toString());
        assertEquals("李强", members.memberAdapter.getData().get(1).getName());

        activity.viewpager.setCurrentItem(1);
        Backend.waitFor(() -> "张三".equals(activity.archivesFragment.tvName.getText().toString()));
        assertEquals("男", activity.archivesFragment.tvSex.getText().toString());
        // Each value stands behind its label, as a person reads the record.
        Screen.assertLabelled("职位", activity.archivesFragment.tvPartyPartJob, "代表类型", activity.archivesFragment.tvMemberType,
                "姓名", activity.archivesFragment.tvName, "性别", activity.archivesFragment.tvSex, "户籍所在地", activity.archivesFragment.tvNative,
                "手机号", activity.archivesFragment.tvPhone, "身份证号", activity.archivesFragment.tvCardNum, "出生日期", activity.archivesFragment.tvBirthday,
                "组织名称", activity.archivesFragment.tvPartyPartName);
        activity.archivesFragment.btnSupplement.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteRdArchivesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(92, started.getIntExtra("id", 0));
    }
}
