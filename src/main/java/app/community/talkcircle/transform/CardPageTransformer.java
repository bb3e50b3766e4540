/*
 * Lays ViewPager pages out as a stack. Pages at or to the right of the current one are shifted
 * back over it. Each page's llRoot container gets top and bottom margins that grow with its
 * distance from the current page, and an end margin that shrinks. The page sliding off to the left
 * fades on a cubic curve, and pages beyond the offscreen limit fade by the fractional part of
 * their position. The pager width is read on every call, and the offscreen limit is copied once at
 * construction.
 */
package app.community.talkcircle.transform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.community.talkcircle.TalkCircleAdapter2;

import com.galdara.smarttravel.R;

/*
 * 层叠卡片效果：后面的页面平移叠在当前页下方，离当前页越远上下边距越大、透明度变化
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    public static final float FULL_SCALE = 1F;
    public int verticalMargin = 120;
    public int sideMargin = 100;

    public int offscreenLimit;
    public ViewPager pager;

    public TalkCircleAdapter2 adapter;

    public CardPageTransformer(TalkCircleAdapter2 adapter, @NonNull ViewPager vp, int verticalMargin, int sideMargin) {
        this.pager = vp;
        // Copied once, so a later change to the pager's limit does not reach this transformer.
        this.offscreenLimit = vp.getOffscreenPageLimit();
        this.verticalMargin = verticalMargin;
        this.sideMargin = sideMargin;
        this.adapter = adapter;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width1 = pager.getWidth();
        // Recomputed from the pager width on every call, so the sideMargin passed to the
        // constructor is replaced at the first transform.
        sideMargin = width1 / 7;
        int width = pager.getWidth();
        page.setScaleX(FULL_SCALE);
        page.setScaleY(FULL_SCALE);
        ViewGroup llRoot = (ViewGroup) page.findViewById(R.id.llRoot);
        // Margins change only when llRoot exists and its layout params are RelativeLayout or
        // FrameLayout params; any other params type is left untouched.
        if(llRoot != null) {
            ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
            if(layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                // With sideMargin 100 and verticalMargin 120, the current page (position 0) gets
                // end margin 300 and no top or bottom margin, while a page at position 1 gets end
                // margin 200 and 120 above and below.
                params.setMarginEnd((int) ((3 - Math.abs(position)) * sideMargin));
                params.topMargin = (int) (Math.abs(position) * verticalMargin);
                params.bottomMargin = (int) (Math.abs(position) * verticalMargin);
                llRoot.setLayoutParams(layoutParams);
            } else if(layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                params.setMarginEnd((int) ((3 - Math.abs(position)) * sideMargin));
                params.topMargin = (int) (Math.abs(position) * verticalMargin);
                params.bottomMargin = (int) (Math.abs(position) * verticalMargin);
                llRoot.setLayoutParams(layoutParams);
            }
        }
        if (position >= 0) {
            // Cancelling the pager's own offset puts every page at or right of current in the same
            // place, so they stack under it. Pages to the left keep their normal scroll offset.
            page.setTranslationX(-width * position);
        }
        if (position > -1 && position < 0) {
            // Position -0.5 gives alpha 0.875, and -0.9 gives about 0.271, so the page stays
            // mostly opaque and then fades quickly near the edge.
            position = position * position * position + 1;
            page.setAlpha(position);
        } else if (position > offscreenLimit - 1) {
            // Alpha is 1 minus the fractional part. With limit 2, position 1.3 gives 0.7, and an
            // exact whole-number position gives 1.
            position = (float) (1 - position + Math.floor(position));
            page.setAlpha(position);
        } else {
            page.setAlpha(1f);
        }
    }

}
