/*
 * Adapts ContactListComponent to OnActionClickListener<ContactModel>. A plain click hands the
 * contact to the component's d method. A click that needs confirmation goes to the shared
 * ActionClickDefaults handler with this listener, the contact and the confirm listener.
 */
package app.kit.usermanage.list;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

import app.usermanage.defaults.ActionClickDefaults;

/**
 * Passes clicked contacts to the {@link ContactListComponent}; confirmed
 * clicks use the interface's default handling.
 */
public final class ContactListActionListener implements OnActionClickListener<ContactModel> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final ContactListComponent contactList;

    public ContactListActionListener(ContactListComponent contactList) {
        this.contactList = contactList;
    }

    @Override
    public final void onActionClick(ContactModel data) {
        // The contact is forwarded without a null check.
        contactList.d(data);
    }

    @Override
    public void onActionClickWithConfirm(ContactModel t, OnActionClickListener.OnConfirmClickListener listener) {
        ActionClickDefaults.$default$onActionClickWithConfirm(this, t, listener);
    }
}
