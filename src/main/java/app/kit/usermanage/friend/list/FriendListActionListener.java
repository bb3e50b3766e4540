/*
 * Adapts FriendListFragment to OnActionClickListener<ContactModel>. A plain click hands the
 * contact to the fragment's p0 method. A click that needs confirmation goes to the shared
 * ActionClickDefaults handler with this listener, the contact and the confirm listener.
 */
package app.kit.usermanage.friend.list;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.friend.friendlist.FriendListFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

import app.usermanage.defaults.ActionClickDefaults;

/**
 * Passes clicked contacts to the {@link FriendListFragment}; confirmed
 * clicks use the interface's default handling.
 */
public final class FriendListActionListener implements OnActionClickListener<ContactModel> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final FriendListFragment fragment;

    public FriendListActionListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick(ContactModel data) {
        // The contact is forwarded without a null check.
        fragment.p0(data);
    }

    @Override
    public void onActionClickWithConfirm(ContactModel t, OnActionClickListener.OnConfirmClickListener listener) {
        ActionClickDefaults.$default$onActionClickWithConfirm(this, t, listener);
    }
}
