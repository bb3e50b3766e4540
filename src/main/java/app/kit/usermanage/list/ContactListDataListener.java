/*
 * Adapts ContactListComponent to OnDataChangeListener<Boolean>. The refresh layout captured at
 * construction is passed, together with each change, to the component's a method. Errors go to the
 * shared DataErrorDefaults handler with this listener as the receiver.
 */
package app.kit.usermanage.list;

import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imlib.IRongCoreEnum;

import app.usermanage.defaults.DataErrorDefaults;

/**
 * Passes boolean data changes, together with the refresh layout, to the
 * {@link ContactListComponent}; errors use the interface's default handling.
 */
public final class ContactListDataListener implements OnDataChangeListener<Boolean> {

    /**
     * Both fields are fixed at construction, so one listener always reports to the same component
     * and layout.
     */
    public final ContactListComponent component;
    public final RefreshLayout refreshLayout;

    public ContactListDataListener(ContactListComponent component, RefreshLayout refreshLayout) {
        this.component = component;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onDataChange(Boolean data) {
        // The layout goes first and the boxed Boolean second; a null data value is forwarded as
        // is.
        component.a(refreshLayout, data);
    }

    @Override
    public void onDataError(IRongCoreEnum.CoreErrorCode errorCode, String message) {
        DataErrorDefaults.$default$onDataError(this, errorCode, message);
    }
}
