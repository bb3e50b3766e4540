// Stand-in for the ID-card scanner's IViewFinder (com.bradero.scanner): the frame drawn over the camera preview.
package com.bradero.scanner;

import android.graphics.Rect;

public interface IViewFinder {
    Rect getFramingRect();
}
