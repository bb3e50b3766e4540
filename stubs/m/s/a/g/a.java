// Stand-in for CityPicker's City (com.xuexiang.citypicker.model): a city with its province and code.
package m.s.a.g;

public class a {

    private final String name;
    private final String province;
    private final String pinyin;
    private final String code;

    public a(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    /** The city name. */
    public String b() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCode() {
        return code;
    }
}
