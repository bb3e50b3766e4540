// Stand-in for WheelPicker's OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker.contract) under its renamed name.
package m.h.a.b.d;

public interface l {

    /** onOptionPicked */
    void a(int position, Object item);
}
