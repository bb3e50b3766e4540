/*
 * Hosts the group-manager screen: newIntent packs a conversation identifier and member role into
 * extras, and onCreate builds a fragment from those extras through the kit's fragment factory and
 * places it in the layout's container. Callers should start it with the intent from newIntent so
 * the fragment receives both values.
 */
package io.rong.imkit.usermanage.group.managerlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberRole;

public class GroupManagerListActivity extends BaseActivity {

    /**
     * Set anew in each onCreate, so after recreation it points at the newly created fragment.
     */
    public Fragment fragment;

    @NonNull
    public static Intent newIntent(
            @NonNull Context context,
            @NonNull ConversationIdentifier conversationIdentifier,
            @NonNull GroupMemberRole groupMemberRole) {
        Intent intent = new Intent(context, GroupManagerListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
        // The role travels as a Serializable. createFragment hands this same extras bundle to the
        // factory.
        bundle.putSerializable("KEY_GROUP_MEMBER_ROLE", groupMemberRole);
        intent.putExtras(bundle);
        return intent;
    }

    @NonNull
    public Fragment createFragment() {
        // Falls back to an empty bundle when started without extras, so the factory never receives
        // null.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newGroupManagerListFragment(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rc_activity);

        // 加载群管理员的 fragment
        fragment = createFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the top back-stack entry, if any, before the replace.
        fragmentManager.popBackStack();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit();
    }
}
