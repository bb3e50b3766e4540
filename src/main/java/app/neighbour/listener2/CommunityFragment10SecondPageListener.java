/*
 * Same reaction as the fragment's other page listener: each selected page makes
 * CommunityFragment10's vpDetail request a new layout pass, while scrolling and scroll-state
 * changes are ignored.
 */
package app.neighbour.listener2;

import androidx.viewpager.widget.ViewPager;

import com.galdara.smarttravel.module.neighbour.fragment.CommunityFragment10;

public class CommunityFragment10SecondPageListener implements ViewPager.OnPageChangeListener {

    public final CommunityFragment10 fragment;

    public CommunityFragment10SecondPageListener(CommunityFragment10 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // A failure here, for instance a null vpDetail, is swallowed and the page selection
            // goes on.
            fragment.vpDetail.requestLayout();
        } catch (Exception e) {

        }
    }
}
