// Stand-in for UIWidget's ResourceUtil (com.aries.ui.util): resources of a context.
package com.aries.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResourceUtil {
    private final Context mContext;

    public ResourceUtil(Context context) {
        mContext = context;
    }

    public String getText(int res) {
        return mContext.getString(res);
    }

    public int getColor(int res) {
        return ContextCompat.getColor(mContext, res);
    }

    public Drawable getDrawable(int res) {
        return ContextCompat.getDrawable(mContext, res);
    }

    public int getDimension(int res) {
        return mContext.getResources().getDimensionPixelSize(res);
    }
}
