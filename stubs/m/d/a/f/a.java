// Stand-in for AppUpdate's OnButtonClickListener (com.azhon.appupdate.listener) under its renamed name.
package m.d.a.f;

public interface a {

    /** onButtonClick */
    void G(int id);
}
