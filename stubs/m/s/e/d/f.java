// Stand-in for XUtil's IntentUtils (com.xuexiang.xutil.app): intents for system pickers.
package m.s.e.d;

import android.content.Intent;

public final class f {

    private f() {
    }

    /** An intent that picks a document of the mime type. */
    public static Intent p(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        return intent;
    }
}
