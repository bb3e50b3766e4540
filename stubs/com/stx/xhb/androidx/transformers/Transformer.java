// Stand-in for XBanner's Transformer (com.stx.xhb.androidx.transformers): page transition styles.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Default(null),
    Alpha((page, position) -> page.setAlpha(1f - Math.min(1f, Math.abs(position)) * 0.5f)),
    Scale((page, position) -> {
        float scale = 1f - Math.min(1f, Math.abs(position)) * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    });

    private final ViewPager.PageTransformer transformer;

    Transformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }

    public ViewPager.PageTransformer getTransformer() {
        return transformer;
    }

    static void reset(View page) {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
