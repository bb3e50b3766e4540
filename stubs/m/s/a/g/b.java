// Stand-in for CityPicker's HotCity (com.xuexiang.citypicker.model).
package m.s.a.g;

public class b extends a {

    public b(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }
}
