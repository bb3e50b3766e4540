/*
 * Runs a channel-management grid with two sections in one list: a "my channels" header (type 1)
 * and selected channels (type 3), then a "more channels" header (type 2) and unselected channels
 * (type 4). convert binds each row by its type and sets up the edit toggle, long-press and touch
 * drag starts, tap-to-delete and tap-to-add handlers. A move changes the item's type in place and
 * reports it to ItemDragListener. When the target cell is on screen, a mirror-image slide from
 * animateItemMove plays as well. recyclerView is captured in onCreateViewHolder and titleHolder
 * when the type-1 row is bound, and the handlers read both.
 */
package com.galdara.smarttravel.module.adapter;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;

import java.util.List;

import app.listener.ItemDragListener;

public class ChannelAdapter extends BaseMultiItemQuickAdapter<TabChannelBean, BaseViewHolder> {

    /**
     * Length in milliseconds of the slide built by createTranslateAnimation.
     */
    public int animDuration = 360;

    /**
     * 是否处于编辑模式
     */
    public boolean editMode = false;

    /**
     * Receives drag starts from the long-press and touch handlers, and item moves from the delete
     * and add taps; every one of these calls is skipped while it is null.
     */
    public ItemDragListener listener;

    /**
     * 标题栏
     */
    public BaseViewHolder titleHolder;
    /**
     * 按下的时间
     */
    public long touchDownTime;
    /**
     * Minimum time in milliseconds between ACTION_DOWN and an ACTION_MOVE before a move in edit
     * mode starts a drag; touchDownTime is a single field shared by every row.
     */
    public static final long DRAG_DELAY_MS = 100L;


    /**
     * Set from the parent in onCreateViewHolder; the handlers, animations and edit-mode refresh
     * use its layout manager and children.
     */
    public RecyclerView recyclerView;

    /**
     * 通过构建函数设置的数据
     *
     * @param data 数据源
     */
    public ChannelAdapter(List<TabChannelBean> data) {
        super(data);
        //添加多个 item 类型
        addItemType(1, R.layout.item_channel_title);
        addItemType(3, R.layout.item_channel);
        addItemType(2, R.layout.item_channel_title);
        addItemType(4, R.layout.item_channel);

    }

    @Override
    public void convert(BaseViewHolder helper, TabChannelBean item) {
        switch (helper.getItemViewType()) {
            //我的频道标题
            case 1:
                // Holds the most recently bound type-1 holder, so a long press on a channel row
                // can switch this header's button text to "完成" when it enters edit mode.
                titleHolder = helper;
                helper.setText(R.id.tvTitle, item.name)
                        //编辑功能
                        .setOnClickListener(R.id.tvEdit, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!editMode) {
                                    updateEditMode(true);
                                    helper.setText(R.id.tvEdit, "完成");
                                } else {
                                    updateEditMode(false);
                                    helper.setText(R.id.tvEdit, "编辑");
                                }
                            }
                        });
                break;
            //更多频道标题
            case 2:
                helper.setText(R.id.tvTitle, item.name).setGone(R.id.tvEdit, false);
                break;

            //我的频道
            case 3:
                //默认不显示删除按钮，只有在编辑模式下才显示
                helper.setVisible(R.id.ivDelete, editMode && !item.name.equals("推荐"))
                        //长按事件 拖拽
                        .setOnLongClickListener(R.id.rlItemView, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Enters edit mode if needed, updating the header through
                                // titleHolder, then always starts a drag; returning true consumes
                                // the press so no click follows it.
                                if (!editMode) {
                                    updateEditMode(true);
                                    titleHolder.setText(R.id.tvEdit, "完成");
                                }
                                if (listener != null)
                                    listener.onDragStart(helper);
                                return true;
                            }
                        })
                        //短按事件 拖拽
                        .setOnTouchListener(R.id.tvChannel, new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Outside edit mode the touch is ignored; returning false here and
                                // at the end leaves the event for the long-click and click
                                // listeners.
                                if (!editMode) return false;

                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        touchDownTime = System.currentTimeMillis();
                                        break;
                                    case MotionEvent.ACTION_MOVE:
                                        // Every ACTION_MOVE more than 100 ms after the last down
                                        // calls onDragStart again. For example, a down at 0 ms and
                                        // moves at 80 and 150 ms start a drag only at 150 ms.
                                        long moveTime = System.currentTimeMillis() - touchDownTime;
                                        if (moveTime > DRAG_DELAY_MS && listener != null) {
                                            listener.onDragStart(helper);
                                        }
                                        break;
                                    case MotionEvent.ACTION_UP:
                                    case MotionEvent.ACTION_CANCEL:
                                        touchDownTime = 0L;
                                        break;
                                }
                                return false;
                            }
                        });
                // Tags this row's delete icon as one that updateEditMode may show; icons without
                // the tag stay hidden when the mode toggles.
                helper.getView(R.id.ivDelete).setTag(true);
                helper.setText(R.id.tvChannel, item.name)
                        //删除功能
                        .setOnClickListener(R.id.ivDelete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (editMode) {
                                    // Index in mData of the first type-4 item, or -1 if the
                                    // more-channels section is empty; position is the clicked
                                    // row's data index once header rows are removed from the
                                    // count.
                                    int firstUnselectedPosition = findFirstUnselectedPosition();
                                    int position = helper.getAdapterPosition() - getHeaderLayoutCount();

                                    //第一个未选中的View
                                    View firstUnselectedView = recyclerView.getLayoutManager().findViewByPosition(firstUnselectedPosition);
                                    //当前点击的View
                                    View currentView = recyclerView.getLayoutManager().findViewByPosition(position);

                                    // If the first unselected cell is not attached
                                    // (findViewByPosition gave null or a detached view) or there
                                    // is none, the type flips and the listener is told without any
                                    // animation. With no unselected item, the target becomes
                                    // mData.size() - 1, for example 9 in a 10-item list.
                                    if (recyclerView.indexOfChild(firstUnselectedView) < 0
                                            || firstUnselectedPosition == -1) {
                                        item.setItemType(4);
                                        if (firstUnselectedPosition == -1) {
                                            firstUnselectedPosition = mData.size();
                                        }
                                        if (listener != null)
                                            listener.onItemDropped(position, firstUnselectedPosition - 1);
                                        return;
                                    }
                                    int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                                    //判断这个item是否为一行的第一个
                                    int firstX = firstUnselectedView.getLeft();
                                    int firstY = firstUnselectedView.getTop();
                                    // The count still includes the clicked item, whose type
                                    // changes only below. A remainder of 1 means it sits alone on
                                    // the last selected row, so removing it pulls the next section
                                    // up one cell height. For example, 5 selected with spanCount 4
                                    // gives 5 % 4 = 1.
                                    if (getSelectedCount() % spanCount == 1) {
                                        firstY -= firstUnselectedView.getHeight();
                                    }
                                    // The item's type is set before onItemDropped, so the listener
                                    // already sees it as type 4.
                                    item.setItemType(4);

                                    if (listener != null)
                                        listener.onItemDropped(position, firstUnselectedPosition - 1);

                                    // The target and currentView's left and top are all in
                                    // RecyclerView coordinates, so animateItemMove can subtract
                                    // them directly.
                                    animateItemMove(currentView, firstX, firstY);
                                }
                            }
                        });
                break;
            //更多频道
            case 4:
                helper.setText(R.id.tvChannel, item.name).setVisible(R.id.ivDelete, false)
                        //添加功能
                        .setOnClickListener(R.id.tvChannel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Index of the last type-3 item, or -1 when nothing is selected.
                                int lastSelectedIndex = findLastSelectedPosition();
                                int position = helper.getAdapterPosition() - getHeaderLayoutCount();

                                //最后一个已选中的View
                                View lastSelectedView = recyclerView.getLayoutManager().findViewByPosition(lastSelectedIndex);
                                //当前点击的View
                                View currentView = recyclerView.getLayoutManager().findViewByPosition(position);
                                // Same fallback as for delete: flip and report without animating
                                // when the last selected cell is off screen or absent. With
                                // nothing selected, the target index becomes 0 + 1 = 1.
                                if (recyclerView.indexOfChild(lastSelectedView) < 0
                                        || lastSelectedIndex == -1) {
                                    item.setItemType(3);
                                    if (lastSelectedIndex == -1) {
                                        lastSelectedIndex = 0;
                                    }
                                    if (listener != null)
                                        listener.onItemSwapped(position, lastSelectedIndex + 1);
                                    return;
                                }
                                //获取最后一个选中的View
                                int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                                // By default the target is just right of the last selected cell:
                                // its right edge and its top.
                                int firstX = lastSelectedView.getLeft() + lastSelectedView.getWidth();
                                int firstY = lastSelectedView.getTop();
                                //已选的刚好排满一行时，移到下一行
                                if (getSelectedCount() % spanCount == 0) {
                                    View firstView = recyclerView.getLayoutManager().findViewByPosition(findLastSelectedPosition() - 3);
                                    firstX = firstView.getLeft();
                                    firstY = firstView.getTop() + firstView.getHeight();
                                }

                                item.setItemType(3);
                                if (listener != null)
                                    listener.onItemSwapped(position, lastSelectedIndex + 1);

                                animateItemMove(currentView, firstX, firstY);
                            }
                        });
                break;
        }
    }

    /**
     * 找到最后一个选中
     */
    private int findLastSelectedPosition() {
        //从后往前检索
        for (int i = mData.size() - 1; i > -1; i--) {
            // Scans from the end, so the first type-3 match is the last selected item; headers and
            // type-4 items are passed over.
            TabChannelBean channelBean = mData.get(i);
            //找到最后一个选中的item
            if (3 == channelBean.getItemType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 找到第一个没有选中
     */
    private int findFirstUnselectedPosition() {
        //从前往后检索
        for (int i = 0; i < mData.size(); i++) {
            // Scans from the start; the first type-4 item marks where the unselected channels
            // begin.
            TabChannelBean channelBean = mData.get(i);
            //找到第一个未选中的item
            if (4 == channelBean.getItemType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts type-3 items across all of mData in one pass; the delete and add handlers call it
     * before flipping the clicked item, so the count reflects the layout before the move.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            TabChannelBean channelBean = mData.get(i);
            if (channelBean.getItemType() == 3) {
                count++;
            }
        }
        return count;
    }

    public void setChannelListener(ItemDragListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are created with the RecyclerView as parent, so casting and storing it here sets
        // recyclerView before any row is bound.
        this.recyclerView = (RecyclerView) parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    private ImageView createDragImage(ViewGroup vg, View view) {
        //1.得到需要移动的view(参数)
        //2.构建被移动view的镜像
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView iv = new ImageView(view.getContext());
        final Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());
        iv.setImageBitmap(bm);
        view.setDrawingCacheEnabled(false);

        int[] locations = new int[2];
        view.getLocationOnScreen(locations);

        int[] recyclerViewLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerViewLocation);
        // Sized to the bitmap and offset by the view's on-screen distance from the RecyclerView,
        // the mirror covers the view when vg starts at the RecyclerView's top-left.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bm.getWidth(), bm.getHeight());
        // Margins are the row's X and Y relative to the RecyclerView's left and top.
        layoutParams.setMargins(locations[0] - recyclerViewLocation[0], locations[1] - recyclerViewLocation[1], 0, 0);

        // vg is the RecyclerView's parent, so the mirror is drawn over the list rather than as one
        // of its children.
        vg.addView(iv, layoutParams);
        return iv;
    }

    /**
     * 移动动画
     *
     * @param xDelta 水平移动距离
     * @param yDelta 垂直移动距离
     */
    private TranslateAnimation createTranslateAnimation(float xDelta, float yDelta) {
        // Both start values are 0 and the end values are absolute pixel deltas, so the mirror
        // slides from its own spot by exactly xDelta and yDelta.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.ABSOLUTE, xDelta,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.ABSOLUTE, yDelta);
        animation.setDuration(animDuration);
        // Fill-after holds the mirror at its end position until the end listener removes it.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 设置item移动的动画效果
     *
     * @param view   要移动的View
     * @param xValue x轴移动的距离
     * @param yValue y轴移动的距离
     */
    private void animateItemMove(final View view, int xValue, int yValue) {
        //创建显示的镜像
        final ViewGroup parent = (ViewGroup) recyclerView.getParent();

        final ImageView imageView = createDragImage(parent, view);

        // Target minus current position gives the slide distance; for example, a view at left 300
        // moving to x 0 gives xDelta -300.
        TranslateAnimation animation = createTranslateAnimation(xValue - view.getLeft(), yValue - view.getTop());

        // The real row is hidden during the slide so only the mirror shows; the end callback
        // removes the mirror and shows the row again.
        view.setVisibility(View.INVISIBLE);
        imageView.startAnimation(animation);
        // The listener is attached right after startAnimation, but the animation begins only on
        // the next drawn frame, so onAnimationEnd still fires.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                parent.removeView(imageView);
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void updateEditMode(boolean enable) {
        // Only attached children are updated here; rows bound later pick up editMode in convert.
        this.editMode = enable;

        for (int i = 0, size = recyclerView.getChildCount(); i < size; i++) {
            View child = recyclerView.getChildAt(i);
            ImageView ivDelete = child.findViewById(R.id.ivDelete);
            // Children whose layout has no ivDelete are skipped.
            if (ivDelete == null) continue;

            boolean showDeleteIcon = false;
            //如果是原本为显示删除的按钮，就让它显示。原本不显示的还是不显示
            if (ivDelete.getTag() != null) {
                showDeleteIcon = (boolean) ivDelete.getTag();
            }

            // The child's adapter position, minus header rows, is the data index.
            int dataIndex = recyclerView.getChildAdapterPosition(child) - getHeaderLayoutCount();
            // The bounds check covers children without a valid adapter position, for which
            // getChildAdapterPosition returns -1.
            if (showDeleteIcon && enable && dataIndex >= 0 && dataIndex < mData.size()
                    && !mData.get(dataIndex).name.equals("推荐")) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    }
}
