// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener under its renamed name m.n.a.b.g.g: every callback does nothing.
package m.n.a.b.g;

import androidx.annotation.NonNull;

import m.n.a.b.c.j_2;

public class g implements c {
    @Override
    public void D(@NonNull m.n.a.b.c.g header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }
}
