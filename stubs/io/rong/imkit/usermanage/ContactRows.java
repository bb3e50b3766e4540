// Part of the IM kit stand-in (io.rong.imkit.usermanage): shows a view model's current rows in a ContactListComponent.
package io.rong.imkit.usermanage;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.base.ContactListViewModel;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.component.ContactListComponent;

public final class ContactRows {
    private ContactRows() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void show(ContactListComponent list, ContactListViewModel<T> viewModel) {
        List<ContactModel> rows = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (ContactModel<T> m : viewModel.getContactListLiveData().getValue()) {
            rows.add(m);
            labels.add(viewModel.label(m.getBean()));
        }
        list.setContactList(rows, labels);
    }
}
