/*
 * Shows a long-duration toast built from a custom inflated layout, placed from the top of the
 * screen at one third of the display height.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdara.smarttravel.R;

public class CopyToast {

    //自定义弹窗--------------------------------------------->
    public static ImageView imageView;
    public static TextView textView;

    public static void showCopyToast(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_copy_toast, null);

        Toast toast = new Toast(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();

        // The Y offset is a third of the display height, e.g. a 2400 px display puts it 800 px
        // below the top.
        toast.setGravity(Gravity.TOP, 0, height / 3);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
