package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Y03: a user found by phone number is asked to be a family friend (the row then shows it pending); applications to me are listed with 同意. */
@RunWith(RobolectricTestRunner.class)
public class AddFamilyFriendsActivityTest {

    private static final String QUERY = "/yard/api/article/selectByMobile";
    private static final String ADD = "/yard/api/article/addFriend";
    private static final String APPLIES = "/yard/api/article/myAudiFriendCircle";

    @Rule
    public Backend backend = new Backend();

    private static String user(String status) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"residentId\":9,\"floorroom_id\":45,\"username\":\"王五\","
                + "\"house\":\"2栋302\",\"isAddFriendStatus\":\"" + status + "\"}]}";
    }

    @Test
    public void foundUserIsAskedToBeAFriend() {
        SignedIn.resident();
        backend.answer(QUERY, user("3"));
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        AddFamilyFriendsActivity activity = Robolectric.buildActivity(AddFamilyFriendsActivity.class).setup().get();

        activity.searchInput.setText("13900001111");
        activity.getTitleBarView().findViewById(R.id.tvSearch).performClick();
        Backend.waitFor(() -> activity.friendsAdapter.getData().size() == 1);
        assertTrue(backend.request(QUERY).getBody().readUtf8().startsWith("mobile=13900001111&userId=5&roomId=31"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tvNames)).getText().toString());
        backend.answer(QUERY, user("2"));
        row.findViewById(R.id.sbAddFriends).performClick();
        Backend.waitFor(() -> "2".equals(activity.friendsAdapter.getData().get(0).getIsAddFriendStatus()));

        assertTrue(backend.request(ADD).getBody().readUtf8().startsWith("friendId=9&userId=5&roomId=31&friendRoomId=45"));
        decor.layout(0, 0, 1080, 1920);
        assertEquals("申请中", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.sbAddFriends)).getText().toString());
    }

    @Test
    public void pendingApplicationsAreListedToAgree() {
        SignedIn.resident();
        backend.answer(APPLIES, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"residentId\":9,\"floorroomId\":\"45\",\"name\":\"王五\",\"isAddFriendStatus\":\"2\"},"
                + "{\"residentId\":10,\"floorroomId\":\"46\",\"name\":\"赵六\",\"isAddFriendStatus\":\"2\"}]}");
        FamilyFriendsApplyListActivity activity = Robolectric.buildActivity(FamilyFriendsApplyListActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = activity.recyclerView.getChildAt(1);
        assertEquals("赵六", ((TextView) row.findViewById(R.id.tvFamilyName)).getText().toString());
        TextView agree = row.findViewById(R.id.sbAddFriends);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertEquals("同意", agree.getText().toString());
    }
}
