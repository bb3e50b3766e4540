package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.smarttravel.module.SmartPartyBuilding.fragment.PartyMemberListFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P06: my party branch and its members are listed; the archive tab shows my record and its button opens the completion form for it. */
@RunWith(RobolectricTestRunner.class)
public class PartyMemberActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheBranchAndShowsMyArchive() {
        SignedIn.resident();
        backend.answer("/yard/party/getMyOrganizationMessage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"东村支部\",\"site\":\"东村村委\",\"members\":2,\"type\":\"党支部\"}}");
        backend.answer("/yard/party/getMyOrganizationMemberList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"name\":\"王芳\",\"job\":\"书记\"},{\"name\":\"李强\",\"job\":\"委员\"}]}}");
        backend.answer("/yard/party/getArchives", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":92,\"name\":\"张三\",\"organizeName\":\"东村支部\",\"sex\":0,\"birthday\":\"1980-01-01\"}}");
        PartyMemberActivity activity = Robolectric.buildActivity(PartyMemberActivity.class).setup().get();
        PartyMemberListFragment members = (PartyMemberListFragment) activity.fragments.get(0);
        Backend.waitFor(() -> members.memberAdapter.getData().size() == 2 && "东村支部".equals(members.tvParty.getText().toString()));
        assertEquals("2", members.tvMemberNums.getText().toString());
        assertEquals("李强", members.memberAdapter.getData().get(1).getName());

        activity.viewpager.setCurrentItem(1);
        Backend.waitFor(() -> "张三".equals(activity.archivesFragment.tvName.getText().toString()));
        assertEquals("男", activity.archivesFragment.tvSex.getText().toString());
        activity.archivesFragment.btnSupplement.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.galdara.smarttravel.module.icity.activity.CompletePartyArchivesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(92, started.getIntExtra("id", 0));
    }
}
