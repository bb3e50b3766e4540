// Stand-in for XBanner (com.stx.xhb.androidx): a ViewPager banner that inflates a page per model, hands each page to the app's loader and plays itself.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import m.p.a.a.b;
import m.p.a.a.d;

public class XBanner extends FrameLayout {

    private static final int AUTO_PLAY_INTERVAL = 5000;

    /** Loads a page: the app puts the model's image into the page view. */
    public interface f {
        void a(XBanner banner, Object model, View view, int position);
    }

    /** The loader under its readable name. */
    public interface XBannerAdapter extends f {
        void loadBanner(XBanner banner, Object model, View view, int position);

        @Override
        default void a(XBanner banner, Object model, View view, int position) {
            loadBanner(banner, model, view, position);
        }
    }

    /** Told when a page is tapped. */
    public interface e {
        void a(XBanner banner, Object model, View view, int position);
    }

    /** The click listener under its readable name. */
    public interface OnItemClickListener extends e {
        void onItemClick(XBanner banner, Object model, View view, int position);

        @Override
        default void a(XBanner banner, Object model, View view, int position) {
            onItemClick(banner, model, view, position);
        }
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private f loader;
    private e clickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private boolean playing;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (playing && models.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size(), true);
                handler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        useFixedScroller();
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    /** Page changes run for a fixed time, as the project's own scroller does. */
    private void useFixedScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new d(getContext(), 800));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the default scroller stays
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows one page per model, each inflated from the layout. */
    public void setBannerData(int layoutResId, List<?> data) {
        this.layoutResId = layoutResId;
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        pager.setAdapter(new Pages());
        buildIndicator();
        markIndicator(0);
        if (autoPlayAble) {
            x();
        } else {
            y();
        }
    }

    public void setData(int layoutResId, List<?> data) {
        setBannerData(layoutResId, data);
    }

    /** Sets the page loader. */
    public void r(f loader) {
        this.loader = loader;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void loadImage(f loader) {
        r(loader);
    }

    public void setOnItemClickListener(e listener) {
        this.clickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            y();
        }
    }

    public boolean isAutoPlayAble() {
        return autoPlayAble;
    }

    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        setClipChildren(!clipChildrenMode);
    }

    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(true, transformer == null ? null : transformer.getTransformer());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    /** Starts playing. */
    public void x() {
        handler.removeCallbacks(advance);
        playing = autoPlayAble && models.size() > 1;
        if (playing) {
            handler.postDelayed(advance, AUTO_PLAY_INTERVAL);
        }
    }

    /** Stops playing. */
    public void y() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    public void startAutoPlay() {
        x();
    }

    public void stopAutoPlay() {
        y();
    }

    public int getRealCount() {
        return models.size();
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setBannerCurrentItem(int position) {
        pager.setCurrentItem(position);
    }

    @Override
    protected void onDetachedFromWindow() {
        y();
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (models.size() < 2) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
    }

    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) indicator.getChildAt(i).getBackground();
            shape.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            Object model = models.get(position);
            page.setOnClickListener(new b() {
                @Override
                public void a(View view) {
                    if (clickListener != null) {
                        clickListener.a(XBanner.this, model, view, position);
                    }
                }
            });
            if (loader != null) {
                loader.a(XBanner.this, model, page, position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
