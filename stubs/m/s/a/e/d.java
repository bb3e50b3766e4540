// Stand-in for CityPicker's location hook (com.xuexiang.citypicker.adapter): where the app hands in the located city.
package m.s.a.e;


public interface d {

    /** Located successfully. */
    int SUCCESS = 132;
    /** Location failed. */
    int FAILURE = 321;

    /** Reports the located city with its state. */
    void O(m.s.a.g.d location, int state);
}
