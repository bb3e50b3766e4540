// Stand-in for CityPicker (com.xuexiang.citypicker): a dialog offering the located city and the hot cities.
package m.s.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import m.s.a.e.d;
import m.s.a.e.e;
import m.s.a.g.a;

public class b {

    private final Context context;
    private boolean animation;
    private int animationStyle;
    private m.s.a.g.d locatedCity;
    private final List<m.s.a.g.b> hotCities = new ArrayList<>();
    private e listener;
    private Dialog dialog;
    private TextView locatedView;

    private b(Context context) {
        this.context = context;
    }

    public static b b(Fragment fragment) {
        return new b(fragment.requireContext());
    }

    public static b c(FragmentActivity activity) {
        return new b(activity);
    }

    public b a(boolean enable) {
        animation = enable;
        return this;
    }

    /** Window animation style. */
    public b e(int style) {
        animationStyle = style;
        return this;
    }

    /** The located city, or null to ask the listener to locate. */
    public b h(m.s.a.g.d city) {
        locatedCity = city;
        return this;
    }

    /** Hot cities. */
    public b f(List<m.s.a.g.b> cities) {
        hotCities.clear();
        if (cities != null) {
            hotCities.addAll(cities);
        }
        return this;
    }

    public b i(e listener) {
        this.listener = listener;
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private TextView row(String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(dp(16), dp(10), dp(16), dp(10));
        return view;
    }

    /** Shows the picker. */
    public void j() {
        dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.addView(row("当前定位", 13));
        locatedView = row(locatedCity != null ? locatedCity.b() : "正在定位...", 16);
        locatedView.setOnClickListener(v -> {
            if (locatedCity != null) {
                pick(0, locatedCity);
            }
        });
        list.addView(locatedView);
        if (!hotCities.isEmpty()) {
            list.addView(row("热门城市", 13));
            for (int i = 0; i < hotCities.size(); i++) {
                final int position = i + 1;
                final a city = hotCities.get(i);
                TextView view = row(city.b(), 16);
                view.setOnClickListener(v -> pick(position, city));
                list.addView(view);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            if (animation && animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        dialog.show();
        if (locatedCity == null && listener != null) {
            listener.a(new d() {
                @Override
                public void O(m.s.a.g.d location, int state) {
                    if (state == SUCCESS && location != null) {
                        locatedCity = location;
                        locatedView.setText(location.b());
                    } else {
                        locatedView.setText("定位失败");
                    }
                }
            });
        }
    }

    private void pick(int position, a city) {
        dialog.dismiss();
        if (listener != null) {
            listener.b(position, city);
        }
    }
}
