// Stand-in for CityPicker's LocatedCity (com.xuexiang.citypicker.model).
package m.s.a.g;

public class d extends a {

    public d(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
