package com.galdara.smarttravel.widget.progressBar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 拼团进度条，与 CustomHorizontalProgressView 相同
 */
public class MyHorizontalProgressView extends CustomHorizontalProgressView {

    public MyHorizontalProgressView(Context context) {
        super(context);
    }

    public MyHorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
