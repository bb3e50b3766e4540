package com.galdara.smarttravel.widget.gallery.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdara.smarttravel.bean.TalkCircleBean;

import java.util.List;

import app.community.talkcircle.TalkCircleAdapter2;

/**
 * 话题圈层叠卡片：内部 ViewPager 用 TalkCircleAdapter2 显示卡片；容器不裁剪子视图，叠在两侧的卡片
 * 也能拖动
 */
public class GalleryContainer extends FrameLayout {
    public ViewPager viewPager;
    public TalkCircleAdapter2 adapter;

    public GalleryContainer(Context context) {
        this(context, null);
    }

    public GalleryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param offscreenPageLimit cards kept beside the current one
     * @param verticalMargin     margin step between stacked cards
     * @param sideMargin         side margin of the cards
     */
    public void setData(List<TalkCircleBean.RecordsDTO> records, int offscreenPageLimit, int verticalMargin, int sideMargin, Context context) {
        adapter = new TalkCircleAdapter2(context);
        adapter.setupPager(viewPager, records, offscreenPageLimit, verticalMargin, sideMargin);
        viewPager.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return viewPager.dispatchTouchEvent(event);
    }
}
