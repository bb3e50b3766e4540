/*
 * Shows a question's replies in a bottom sheet that opens at full screen height and closes when
 * dragged far enough down or by its close button. Replies go in through setReplies, which toggles
 * the empty text and carries each reply's open state over from the current list by id before
 * replacing the adapter data. Tapping a row's more-replies area toggles that reply open and
 * redraws the list. Taps on a row's reply button and on the comment bar go to the ReplyListener;
 * the comment bar passes whatever reply was last given to setSelectedReply.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.galdara.smarttravel.module.adapter.ShopQuestionReplyAdapter;

import java.util.ArrayList;
import java.util.List;

import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

public class QuestionReplyDialog extends BottomSheetDialog {
    public Context context;
    public RecyclerView recyclerView;
    public ImageView closeButton;

    public TextView headerView;
    public TextView emptyView;
    public TextView footerView;
    public RelativeLayout commentLayout;

    public ShopQuestionReplyAdapter adapter;
    public ReplyListener listener;
    public SmartRefreshLayout refreshLayout;
    public QuestionReplyListBean selectedReply;
    public String text;

    /**
     * Holds the last offset reported by onSlide; the state callback reads it when the sheet starts
     * settling to decide whether to dismiss.
     */
    public float slideOffset = 0;

    public QuestionReplyDialog(@NonNull Context context, ReplyListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_bottomsheet);

        initViews(context);
    }

    private int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    private void initViews(Context context) {
        final View frame = findViewById(R.id.root_layout);
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) frame.getParent());
        // A peek height equal to the screen height makes the collapsed state show the whole sheet.
        behavior.setPeekHeight(getScreenHeight(context));
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden sheet is put back to collapsed rather than left hidden while the dialog
                // is still showing; closing by drag goes through dismiss in the settling branch
                // instead.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else {
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        // Offsets go negative as the sheet is dragged below its collapsed
                        // position, so releasing at -0.3 dismisses while -0.2 does not.
                        if (slideOffset <= -0.28) {//向下滑动距离超过底部弹窗高度28%自动关闭
                            QuestionReplyDialog.this.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                QuestionReplyDialog.this.slideOffset = slideOffset;
            }
        });

        recyclerView = findViewById(R.id.dialog_bottomsheet_rv_lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(linearLayoutManager);
        closeButton = findViewById(R.id.dialog_bottomsheet_iv_close);
        emptyView = findViewById(R.id.tv_empty);
        commentLayout = findViewById(R.id.rl_comment);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(false);

        adapter = new ShopQuestionReplyAdapter();
        // The adapter gets the listener given here, and a later setReplyListener passes the new
        // one on to it. The click handlers below read the field, so they do see the new listener.
        adapter.setReplyListener(listener);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last given to
                // setReplies or clearReplies.
                QuestionReplyListBean replyBean = (QuestionReplyListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_more_reply://打开/收起评论
                        // The open flag lives on the bean itself, which is why setReplies copies
                        // it onto incoming beans; the whole list is redrawn after the toggle.
                        replyBean.setOpen(!replyBean.isOpen());
                        QuestionReplyDialog.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_reply://回复
                        // This reads the listener field, so a listener set later through
                        // setReplyListener is used. It must be non-null when rows are tapped.
                        listener.onReplyClick(replyBean);
                        break;
                }
            }
        });

        refreshLayout.i(new b() {
            @Override
            public void P(@NonNull j_2 refreshlayout) {

            }
        });

        closeButton.setOnClickListener((view)->{
            dismiss();
        });

        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedReply stays null until setSelectedReply is called, and the listener
                // receives it as is.
                listener.onCommentClick(selectedReply);
            }
        });
    }

    public void clearReplies(){
        // Empties the list without touching the empty text, which only setReplies shows or hides.
        adapter.replaceData(new ArrayList<>());
    }

    public ShopQuestionReplyAdapter getReplyAdapter() {
        return adapter;
    }

    public QuestionReplyListBean getSelectedReply(){
        return selectedReply;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 设置回复数据
     *
     * @param replyBeans
     */
    public void setReplies(List<QuestionReplyListBean> replyBeans) {
        // replyBeans must be non-null. An empty list shows the empty text, and since the loop
        // below finds nothing to match, it just clears the adapter.
        if (replyBeans.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // 保留旧数据中相同条目的展开状态
        List<QuestionReplyListBean> oldList = adapter.getData();
        // Each old reply's open flag is written onto every new reply with the same id, so a reply
        // that was open before a reload stays open. Old ids must be non-null, and the beans passed
        // in are changed in place.
        if (oldList.size() > 0){
            for (int i = 0; i < oldList.size(); i++){
                QuestionReplyListBean replyBean = oldList.get(i);
                String replyId = replyBean.getId();
                boolean isChecked = replyBean.isOpen();
                for (int j = 0; j < replyBeans.size(); j++){
                    QuestionReplyListBean replyBean1 = replyBeans.get(j);
                    if (replyId.equals(replyBean1.getId())){
                        replyBean1.setOpen(isChecked);
                    }
                }
            }
        }
        adapter.replaceData(replyBeans);
    }

    public void setReplyListener(ReplyListener listener) {
        this.listener = listener;
        adapter.setReplyListener(listener);
    }

    public interface ReplyListener {
        void onCommentClick(QuestionReplyListBean replyBean);
        void onReplyClick(QuestionReplyListBean replyBean);
    }

    /**
     * Only stores the reply and redraws nothing; the stored reply is read when the comment bar is
     * tapped.
     */
    public void setSelectedReply(QuestionReplyListBean selectedReply) {
        this.selectedReply = selectedReply;
    }
}
