// Stand-in for Glide's Key under its renamed name.
package m.e.a.p;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public interface c {

    /** Key.CHARSET */
    Charset b_4 = Key.CHARSET;

    void updateDiskCacheKey(MessageDigest messageDigest);
}
