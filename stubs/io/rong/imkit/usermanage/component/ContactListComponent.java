// Stand-in for the IM kit's ContactListComponent (io.rong.imkit.usermanage.component): contact rows that report clicks.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.widget.refresh.api.RefreshLayout;

public class ContactListComponent extends LinearLayout {
    private final List<ContactModel> contacts = new ArrayList<>();
    private OnActionClickListener<ContactModel> itemClickListener;

    public ContactListComponent(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnContactClickListener(OnActionClickListener<ContactModel> listener) {
        this.itemClickListener = listener;
    }

    public void setContactList(List<ContactModel> list, List<? extends CharSequence> labels) {
        contacts.clear();
        contacts.addAll(list);
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ContactModel model = list.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(labels.get(i));
            tv.setOnClickListener(v -> d(model));
            addView(tv);
        }
    }

    public List<ContactModel> getContactList() {
        return contacts;
    }

    /** A row was clicked: the checked state flips for selectable rows, then the listener is told. */
    public void d(ContactModel model) {
        if (model.getCheckType() == ContactModel.CheckType.CHECKED) {
            model.setCheckType(ContactModel.CheckType.UNCHECKED);
        } else if (model.getCheckType() == ContactModel.CheckType.UNCHECKED) {
            model.setCheckType(ContactModel.CheckType.CHECKED);
        }
        if (itemClickListener != null) {
            itemClickListener.onActionClick(model);
        }
    }

    /** End of a refresh. */
    public void a(RefreshLayout refreshLayout, Boolean success) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
