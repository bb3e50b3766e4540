/*
 * Defines an extension plugin entry that shows the app logo with a fixed title and, when tapped,
 * only shows a toast. It starts no activity, so onActivityResult has nothing to handle.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.galdara.smarttravel.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import app.common.util.ErrorToast;

public class SamplePluginModule implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        // The icon is loaded from the calling context's resources each time the extension asks for
        // it.
        return context.getResources().getDrawable(R.mipmap.app_logo);
    }

    @Override
    public String obtainTitle(Context context) {
        return "测试";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        ErrorToast.show("测试点击");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
