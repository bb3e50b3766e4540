/*
 * Turns each tab into a ColorClipView whose progress value is driven by ViewPager scrolling.
 * addTab builds and styles the view from XML attributes, highlights it when needed and widens its
 * tab to fit the text. setupWithViewPager attaches a ColorClipPageListener. That listener passes
 * scroll offsets to setScrollProgress, which splits progress between two neighbouring tabs, and on
 * page selection it snaps every tab to 1 or 0. removeAllTabs stores the selected index so that
 * addTab can highlight it again when tabs are rebuilt.
 */
package com.galdara.smarttravel.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdara.smarttravel.R;

import java.lang.ref.WeakReference;

/**
 * 类描述：
 *  抖音颜色渐变  滑动渐变文字的tabLayout
 */
public class ColorClipTabLayout extends TabLayout {
    /**
     * Same value the base TabLayout reports when no tab is selected.
     */
    public static final int NO_POSITION = -1;
    /**
     * Written only by removeAllTabs and read by addTab when the base class has no selection.
     */
    public int lastSelectedTabPosition = NO_POSITION;        // 被选中的position
    /**
     * These three stay 0 when the layout is built without attributes.
     */
    public int textSize;
    public int textUnselectColor;
    public int textSelectedColor;

    public void setLastSelectedTabPosition(int lastSelectedTabPosition) {
    }

    public ColorClipTabLayout(Context context) {
        this(context, null);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if(attrs!=null) {
            // Values are read by index within the styleable array, so reordering its attributes
            // changes what each line reads: 1 is text size (45 px default), 2 is the unselected
            // colour and 0 is the selected colour.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorClipTabLayout);
            textSize = a.getDimensionPixelSize(1, 45);
            textUnselectColor = a.getColor(2, Color.parseColor("#6d6d6d"));
            textSelectedColor = a.getColor(0, Color.parseColor("#000000"));
            a.recycle();
        }
    }

    /**
     * Static entry point used by the page listener after a page is selected.
     */
    public static void selectView(ColorClipTabLayout tabLayout, int position) {
        tabLayout.setSelectedView(position);
    }

    /**
     * Requires a tab at this position whose custom view was set by addTab. getTabAt returns null
     * out of range, so this would throw.
     */
    private ColorClipView getTabView(int position) {
        Tab tab = getTabAt(position);
        return (ColorClipView) tab.getCustomView();
    }

    /**
     * tab里面的字数变化时需要重新计算宽度：
     * 测量自定义视图的宽度，加上tab左右内边距，作为tab的实际宽度
     */
    private void sizeTabToView(int position, ColorClipView view) {
        // Child 0 is the tab strip, which holds one view per tab in position order.
        ViewGroup linearLayout = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) linearLayout.getChildAt(position);
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // UNSPECIFIED lets the view report its natural text width. For example, a width of 120 px
        // with 12 px padding on each side gives a tab 144 px wide.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        lp.width = view.getMeasuredWidth() + tabView.getPaddingLeft() + tabView.getPaddingRight();
        tabView.setLayoutParams(lp);
    }

    private void setSelectedView(int position) {
        int tabCount = getTabCount();
        // A position at or past the count changes nothing. With -1, every tab is set to 0.
        if (position < tabCount) {
            ColorClipView currentTab;
            for (int i = 0; i < tabCount; i++) {
                currentTab = getTabView(i);
                if (i == position) {
                    currentTab.setProgress(1);
                } else {
                    currentTab.setProgress(0);
                }
            }
        }
    }

    @Override
    public void addTab(@NonNull Tab tab,int position, boolean setSelected) {
        ColorClipView tabView = new ColorClipView(getContext());
        tabView.setProgress(setSelected ? 1 : 0);
        tabView.setText(tab.getText()+"");
        tabView.setTextSize(textSize);

        // Records the insertion index on the view itself.
        tabView.setTag(position);
        tabView.setTextSelectedColor(textSelectedColor);
        tabView.setTextUnselectColor(textUnselectColor);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        tabView.setLayoutParams(params);
        tab.setCustomView(tabView);
        // The custom view must be set before the base call so that the base tab view hosts it.
        super.addTab(tab,position, setSelected);
        // 默认选中第一个
        int selectedTabPosition = super.getSelectedTabPosition() == NO_POSITION ? lastSelectedTabPosition : super.getSelectedTabPosition();
        if ((selectedTabPosition == NO_POSITION && position == 0) || selectedTabPosition == position) {
            // 修改自定义TAG 中  选中的颜色
            setSelectedView(position);
        }
        // 动态测量TAB 的宽度
        sizeTabToView(position, tabView);
    }

    /**
     * pos is the left page and positionOffset is the fraction moved toward pos + 1. With an offset
     * of 0.3, the left tab gets 0.7 with direction 1 and the right tab gets 0.3 with direction 0.
     */
    public void setScrollProgress(int pos, float positionOffset) {
        // 没有滑动偏移时不更新颜色
        if (positionOffset == 0) {
            return;
        }
        ColorClipView iconTabViewLeft = getTabView(pos);
        ColorClipView iconTabViewRight = getTabView(pos + 1);
        iconTabViewLeft.setDirection(1);
        iconTabViewLeft.setProgress(1 - positionOffset);
        iconTabViewRight.setDirection(0);
        iconTabViewRight.setProgress(positionOffset);
    }

    @Override
    public int getSelectedTabPosition() {
        int selectedTabPosition = super.getSelectedTabPosition();
        // This returns the tab that is really selected, because the base class compares it with the
        // pager item. addTab falls back to the remembered position to restore the highlight.
        return selectedTabPosition;
    }

    @Override
    public void removeAllTabs() {
        // Keeps the earlier saved value when nothing is currently selected.
        lastSelectedTabPosition = super.getSelectedTabPosition() == NO_POSITION ? lastSelectedTabPosition : super.getSelectedTabPosition();
        super.removeAllTabs();
    }
    public ViewPager viewPager;
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        try {
            // Detaches the old listener so a previously bound pager stops driving this layout.
            if(this.viewPager!=null && pageListener!=null){
                this.viewPager.removeOnPageChangeListener(pageListener);
            }
            this.viewPager = viewPager;
            if(viewPager==null){
                return;
            }
            // A fresh listener per pager, starting from the idle state.
            pageListener = new ColorClipPageListener(this);
            pageListener.reset();
            viewPager.addOnPageChangeListener(pageListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ColorClipPageListener pageListener;
    /**
     * Does nothing until a pager has been set up.
     */
    public void setCurrentItem(int item){
        if(viewPager != null) {
            viewPager.setCurrentItem(item);
        }
    }
    /**
     * Extends the base listener, so the standard indicator and selection handling still run
     * alongside the progress updates.
     */
    public static class ColorClipPageListener extends TabLayout.TabLayoutOnPageChangeListener {
        /**
         * Held weakly so the pager's listener list does not keep the layout alive.
         */
        public final WeakReference<ColorClipTabLayout> layoutRef;
        public int state;
        public int previousState;

        public ColorClipPageListener(TabLayout tabLayout) {
            super(tabLayout);
            this.layoutRef = new WeakReference<>((ColorClipTabLayout)tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The previous state tells a drag that is settling apart from a settle started by
            // code.
            previousState = this.state;
            this.state = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            TabLayout tabLayout = layoutRef.get();
            if (tabLayout == null) {
                return;
            }
            // Offsets are skipped while settling unless the settle followed a drag. After
            // onPageSelected sets previousState to SETTLING, the rest of that settle is skipped
            // too, and tabs keep the snapped values.
            boolean updateText = state != ViewPager.SCROLL_STATE_SETTLING || previousState == ViewPager.SCROLL_STATE_DRAGGING;
            if (updateText) {
                Log.e("tag1","positionOffset"+positionOffset);
                ColorClipTabLayout colorClipTabLayout = (ColorClipTabLayout) tabLayout;
                colorClipTabLayout.setScrollProgress(position,positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            ColorClipTabLayout colorClipTabLayout = layoutRef.get();
            // Marking the state as SETTLING stops the remaining settle offsets from overwriting
            // the snap applied on the next line.
            previousState = ViewPager.SCROLL_STATE_SETTLING;
            selectView(colorClipTabLayout,position);
        }

        /**
         * Called before the listener is attached so that its first callbacks compare against idle.
         */
        public void reset() {
            state = ViewPager.SCROLL_STATE_IDLE;
            previousState = state;
        }
    }
}
