/*
 * Subclass of ListPopup that adds no behavior: each constructor passes titles, m.s.d.f.d.a items
 * or an adapter straight to the parent.
 */
package app.ui;

import android.content.Context;

import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.List;

import ui.popup.ListPopup;

public class OptionPopup extends ListPopup {


    public OptionPopup(Context context, String[] titles) {
        super(context, titles);
    }

    public OptionPopup(Context context, m.s.d.f.d.a[] items) {
        super(context, items);
    }

    public OptionPopup(Context context, List<m.s.d.f.d.a> items) {
        super(context, items);
    }

    public OptionPopup(Context context, XUISimpleAdapter adapter) {
        super(context, adapter);
    }

    /**
     * Returns the parent's adapter unchanged, typed as XUISimpleAdapter.
     */
    @Override
    public XUISimpleAdapter getAdapter() {
        return super.getAdapter();
    }
}
