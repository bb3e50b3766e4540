// Stand-in for XUI's GoodView (com.xuexiang.xui.widget.popupwindow.good): an image that rises over a view and fades.
package m.s.d.i.l.d;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

public class a extends PopupWindow implements b {

    private final ImageView imageView;

    public a(Context context) {
        super(context);
        imageView = new ImageView(context);
        setContentView(imageView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
    }

    @Override
    public b e(int drawableRes) {
        imageView.setImageResource(drawableRes);
        return this;
    }

    @Override
    public void i(View view) {
        if (isShowing()) {
            dismiss();
        }
        imageView.setAlpha(1f);
        imageView.setTranslationY(0);
        showAsDropDown(view, 0, -view.getHeight() * 2);
        imageView.animate().translationY(-view.getHeight()).alpha(0f).setDuration(800)
                .withEndAction(() -> {
                    if (isShowing()) {
                        dismiss();
                    }
                }).start();
    }
}
