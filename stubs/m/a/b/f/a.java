// Stand-in for Alipay's H5 pay result model (com.alipay.sdk.util, renamed m.a.b.f.a): a() is the result code, b() the
// address to return to.
package m.a.b.f;

public class a {
    private final String resultCode;
    private final String returnUrl;

    public a(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String a() {
        return resultCode;
    }

    public String b() {
        return returnUrl;
    }
}
