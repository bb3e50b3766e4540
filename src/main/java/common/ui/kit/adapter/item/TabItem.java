package common.ui.kit.adapter.item;

import m.s.d.f.d.a;

/**
 * One entry of a list popup: XUI's AdapterItem (a) with getTitle for its c.
 */
public class TabItem extends a {

    public TabItem(CharSequence title) {
        super(title);
    }

    public CharSequence getTitle() {
        return c();
    }
}
