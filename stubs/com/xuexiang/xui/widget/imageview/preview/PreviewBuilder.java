// Stand-in for XUI's PreviewBuilder (com.xuexiang.xui.widget.imageview.preview): a full-screen pager of images, loaded with Glide.
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public final class PreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final List<Object> items = new ArrayList<>();
    private int currentIndex;
    private IndicatorType type = IndicatorType.Number;
    private int progressColorRes;
    private boolean singleFling;
    private Dialog dialog;

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder a(Activity activity) {
        return new PreviewBuilder(activity);
    }

    public static PreviewBuilder b(Fragment fragment) {
        return new PreviewBuilder(fragment.requireActivity());
    }

    public static PreviewBuilder from(Activity activity) {
        return a(activity);
    }

    public static PreviewBuilder from(Fragment fragment) {
        return b(fragment);
    }

    /** The images. */
    public PreviewBuilder i(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public PreviewBuilder setImgs(List<?> list) {
        return i(list);
    }

    /** A single image. */
    public PreviewBuilder h(Object item) {
        items.clear();
        items.add(item);
        return this;
    }

    /** The image shown first. */
    public PreviewBuilder c(int index) {
        currentIndex = index;
        return this;
    }

    /** Whether one fling closes the preview. */
    public PreviewBuilder m(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Loading progress colour. */
    public PreviewBuilder l(int colorRes) {
        progressColorRes = colorRes;
        return this;
    }

    public PreviewBuilder o(IndicatorType type) {
        this.type = type;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        return o(type);
    }

    public static String urlOf(Object item) {
        if (item instanceof IPreviewInfo) {
            return ((IPreviewInfo) item).getUrl();
        }
        return item == null ? null : item.toString();
    }

    /** Shows the preview. */
    public Dialog p() {
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        TextView indicator = new TextView(activity);
        indicator.setTextColor(progressColorRes != 0 ? ContextCompat.getColor(activity, progressColorRes) : Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(urlOf(items.get(position))).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position));
            }
        });
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int start = Math.max(0, Math.min(currentIndex, items.size() - 1));
        pager.setCurrentItem(start);
        indicator.setText(indicatorText(start));
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }

    public Dialog start() {
        return p();
    }

    private String indicatorText(int position) {
        if (items.size() < 2) {
            return "";
        }
        if (type == IndicatorType.Number) {
            return (position + 1) + "/" + items.size();
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            dots.append(i == position ? "● " : "○ ");
        }
        return dots.toString().trim();
    }
}
