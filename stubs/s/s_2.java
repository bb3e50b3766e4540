// Stand-in for OkHttp's FormBody (okhttp3, renamed s.s_2): hands on to the real okhttp3.FormBody.
package s;

import okhttp3.FormBody;

public final class s_2 extends c0 {
    private final FormBody form;

    public s_2(FormBody real) {
        super(real);
        this.form = real;
    }

    /** size() */
    public int d() {
        return form.size();
    }

    /** name(index) */
    public String c(int index) {
        return form.name(index);
    }

    /** value(index) */
    public String e(int index) {
        return form.value(index);
    }

    /** FormBody.Builder */
    public static final class a {
        private final FormBody.Builder builder = new FormBody.Builder();

        /** add(name, value) */
        public a a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** build() */
        public s_2 c() {
            return new s_2(builder.build());
        }
    }
}
