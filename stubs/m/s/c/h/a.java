// Stand-in for XQRCode's QRCodeAnalyzeUtils (com.xuexiang.xqrcode.util): the analyze callback.
package m.s.c.h;

import android.graphics.Bitmap;

public final class a {

    private a() {
    }

    /** Told how analyzing an image ended: a with the text, b on failure. */
    public interface a_2 {
        void a(Bitmap bitmap, String result);

        void b();
    }
}
