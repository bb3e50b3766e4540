// Stand-in for WheelPicker's OnLinkagePickedListener (com.github.gzuliyujiang.wheelpicker.contract) under its renamed name.
package m.h.a.b.d;

public interface h {

    /** onLinkagePicked */
    void a(Object first, Object second, Object third);
}
