// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener under a renamed name: header moves are reported through D.
package m.n.a.b.g;

import androidx.annotation.NonNull;

public interface c extends e {
    void D(@NonNull m.n.a.b.c.g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
