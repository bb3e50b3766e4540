// Stand-in for Glide's RequestOptions under its renamed name.
package m.e.a.t;

import com.bumptech.glide.request.RequestOptions;

public class h extends a<h> {

    public h() {
        super(new RequestOptions());
    }
}
