// Stand-in for XQRCode (com.xuexiang.xqrcode): no decoder or encoder runs here. Analyzing answers with
// the result a test or run has set, else failure; creating gives a blank image.
package m.s.c;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.s.c.h.a;

public final class c {

    private static final List<String> ANALYZED = new ArrayList<>();
    private static final List<String> CREATED = new ArrayList<>();
    private static String nextResult;

    private c() {
    }

    /** Sets the text the next analyze call answers with (null for failure). */
    public static void setNextResult(String result) {
        nextResult = result;
    }

    public static List<String> analyzedPaths() {
        return Collections.unmodifiableList(ANALYZED);
    }

    public static List<String> createdContents() {
        return Collections.unmodifiableList(CREATED);
    }

    /** Analyzes the image at the path. */
    public static void b(String path, a.a_2 callback) {
        ANALYZED.add(path);
        String result = nextResult;
        nextResult = null;
        if (result != null) {
            callback.a(null, result);
        } else {
            callback.b();
        }
    }

    /** Creates a code image for the content. */
    public static Bitmap d(String content, Bitmap logo) {
        CREATED.add(content);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
