/*
 * Routes a contact selection from an action callback to the manager-list fragment. The payload is
 * cast to ContactModel and passed, together with the ConversationIdentifier captured at
 * construction, to the fragment's o0.
 */
package app.group.managerlist.action;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.ConversationIdentifier;

public final class ManagerContactSelectListener implements OnActionClickListener {

    public final GroupManagerListFragment fragment;
    /**
     * Fixed for the listener's lifetime, so every selection is reported against this same
     * conversation.
     */
    public final ConversationIdentifier identifier;

    public ManagerContactSelectListener(GroupManagerListFragment fragment, ConversationIdentifier identifier) {
        this.fragment = fragment;
        this.identifier = identifier;
    }

    @Override
    public void onActionClick(Object data) {
        // A payload that is not a ContactModel throws ClassCastException here.
        fragment.o0(identifier, (ContactModel) data);
    }

}
