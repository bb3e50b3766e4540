// Stand-in for CityPicker's OnPickListener (com.xuexiang.citypicker.adapter).
package m.s.a.e;

import m.s.a.g.a;

public interface e {

    /** Asks the app to locate; it reports back through the helper. */
    void a(d helper);

    /** A city was picked. */
    void b(int position, a data);

    void onCancel();
}
