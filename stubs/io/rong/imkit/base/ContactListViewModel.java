// Stand-in for the IM kit's contact-list view models (io.rong.imkit.base): a loaded list and the rows matching the query.
package io.rong.imkit.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.ContactModel;

public abstract class ContactListViewModel<T> extends BaseViewModel {
    private final List<T> all = new ArrayList<>();
    private final MutableLiveData<List<ContactModel<T>>> contacts = new MutableLiveData<>(new ArrayList<ContactModel<T>>());
    private String query = "";

    public ContactListViewModel(Bundle arguments) {
        super(arguments);
    }

    /** The text a row is shown and searched by. */
    public abstract String label(T item);

    protected ContactModel.CheckType checkType(T item) {
        return ContactModel.CheckType.NONE;
    }

    public LiveData<List<ContactModel<T>>> getContactListLiveData() {
        return contacts;
    }

    /** The loaded list arrived: keep it and show the rows matching the current query. */
    @SuppressWarnings("unchecked")
    public void c(List list) {
        all.clear();
        if (list != null) {
            all.addAll(list);
        }
        apply();
    }

    public void queryContacts(String query) {
        this.query = query == null ? "" : query.trim();
        apply();
    }

    private void apply() {
        List<ContactModel<T>> rows = new ArrayList<>();
        for (T item : all) {
            String text = label(item);
            if (TextUtils.isEmpty(query) || (text != null && text.contains(query))) {
                rows.add(ContactModel.obtain(item, ContactModel.ItemType.CONTENT, checkType(item)));
            }
        }
        contacts.setValue(rows);
    }
}
