/*
 * Shows one mailbox letter by reading the mailbox id from the launching Intent, posting it to the
 * details endpoint, and filling the date, the body, a three-column image grid and a reply list
 * from the returned bean. The two adapters are built over the attachments and replies lists, so
 * loadDetails only appends to those lists and then notifies. Whether the reply button and the
 * status image appear depends on the returned status and reply count. Tapping the reply button
 * opens a popup whose text goes to sendReply, which posts the reply, broadcasts an event on the
 * default EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BigybEventBean;
import com.galdara.smarttravel.bean.DetailsOfTheSecretarySMailboxBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.ReplyToAMessagePop;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.util.ImageLoader;
import app.util.ToastHelper;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @dec 文书信箱 详情
 */
public class ClerkSMailboxDetailsActivity extends FastTitleActivity {
    @BindView(R.id.dateOfCreation)
    public TextView mDateofcreation;
    @BindView(R.id.content)
    public TextView mContent;
    //九宫格图片
    @BindView(R.id.rec_images)
    public RecyclerView mRecImages;
    //回复
    @BindView(R.id.rec_reply)
    public RecyclerView mRecReply;
    @BindView(R.id.reply_bt)
    public CardView mReplyBt;
    //状态图
    @BindView(R.id.status)
    public ImageView mStatus;
    //邮箱主键
    public int mailboxId;
    //附件数据源
    public ArrayList<DetailsOfTheSecretarySMailboxBean.AttachListDTO> attachments = new ArrayList<>();
    //附件适配器
    public BaseQuickAdapter<DetailsOfTheSecretarySMailboxBean.AttachListDTO, BaseViewHolder> attachAdapter = new BaseQuickAdapter<DetailsOfTheSecretarySMailboxBean.AttachListDTO, BaseViewHolder>(R.layout.layout_list_view_image_select_item, attachments) {
        // Hides the item layout's delete icon and loads the URL from ImageLoader.resolveImageUrl
        // into the rounded image with Glide.
        @Override
        public void convert(@NonNull BaseViewHolder helper, DetailsOfTheSecretarySMailboxBean.AttachListDTO item) {
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            RadiusImageView fiv = helper.getView(R.id.fiv);
            Glide.with(fiv).load(ImageLoader.resolveImageUrl(item.getAttachUrl())).into(fiv);
        }
    };
    //回复数据源
    public ArrayList<DetailsOfTheSecretarySMailboxBean.ReplyListDTO> replies = new ArrayList<>();
    //回复列表适配器
    public BaseQuickAdapter<DetailsOfTheSecretarySMailboxBean.ReplyListDTO, BaseViewHolder> replyAdapter = new BaseQuickAdapter<DetailsOfTheSecretarySMailboxBean.ReplyListDTO, BaseViewHolder>(R.layout.layout_mailbox_details_reply_item, replies) {
        @Override
        public void convert(@NonNull BaseViewHolder helper, DetailsOfTheSecretarySMailboxBean.ReplyListDTO item) {
            // The label follows getItemViewType below: type 0 gives "回复" and anything else gives
            // "答复意见". Position 0 (type 1) is therefore labelled "答复意见", position 1 (type 0) is
            // labelled "回复", and the labels alternate from there.
            helper.
                    //回复类型
                    setText(R.id.responseType, getItemViewType(helper.getLayoutPosition()) == 0 ? "回复" : "答复意见")
                    //回复时间
                    .setText(R.id.responseTime, item.getCreateTime())
                    //回复内容
                    .setText(R.id.replyToTheContent, item.getContent());
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions map to VIEW_TYPE_OPINION (1) and odd positions to VIEW_TYPE_REPLY
            // (0), so positions 0, 1 and 2 give types 1, 0 and 1.
            return position % 2 == 0 ? VIEW_TYPE_OPINION : VIEW_TYPE_REPLY;
        }

        public static final int VIEW_TYPE_REPLY = 0;
        public static final int VIEW_TYPE_OPINION = 1;
    };

    /**
     * Posts mailboxId as the form field "id". The throwable lambda only logs, so a failed load
     * leaves every view unfilled.
     */
    private void loadDetails() {
        RxHttp.postForm(Url.DETAILS_OF_THE_SECRETARY_S_MAILBOX)
                .add("id", mailboxId)
                .asResponse(DetailsOfTheSecretarySMailboxBean.class)
                .to(RxLife.v(this))
                .e(detailsOfTheSecretarySMailboxBean -> {
                    //创建时间
                    mDateofcreation.setText(detailsOfTheSecretarySMailboxBean.getCreateTime());
                    //内容
                    mContent.setText(detailsOfTheSecretarySMailboxBean.getContent());
                    // Null lists from the server are skipped. The adapters share these lists, so
                    // adding to them and then notifying is what refreshes both RecyclerViews.
                    if (detailsOfTheSecretarySMailboxBean.getAttachList() != null) {
                        attachments.addAll(detailsOfTheSecretarySMailboxBean.getAttachList());
                    }
                    if (detailsOfTheSecretarySMailboxBean.getReplyList() != null) {
                        replies.addAll(detailsOfTheSecretarySMailboxBean.getReplyList());
                    }
                    attachAdapter.notifyDataSetChanged();
                    replyAdapter.notifyDataSetChanged();
                    //状态不是2和3, 且回复条数为奇数并不大于6时才显示回复按钮
                    if (detailsOfTheSecretarySMailboxBean.getStatus() != 2 &&
                            detailsOfTheSecretarySMailboxBean.getStatus() != 3 &&
                            replies.size() % 2 != 0 && replies.size() <= 6
                    ) {
                        // Worked cases: status 1 with 1 reply shows the button, while 2 replies or
                        // 7 replies keep it hidden. This code only ever makes the button visible.
                        mReplyBt.setVisibility(View.VISIBLE);
                    }
                    // Status 2 alone reveals the status image, and the check above also keeps the
                    // reply button hidden for status 2.
                    if (detailsOfTheSecretarySMailboxBean.getStatus() == 2)
                        mStatus.setVisibility(View.VISIBLE);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, ClerkSMailboxDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public int B() {
        return R.layout.activity_clerk_smailbox_details;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra gives 0, and that 0 is then sent as the mailbox id by both requests.
        mailboxId = getIntent().getIntExtra("id", 0);
        // Attachments use a three-column grid, and both lists get the same 5dp spacing decoration.
        mRecImages.setLayoutManager(new GridLayoutManager(this, 3));
        mRecImages.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        mRecImages.setAdapter(attachAdapter);

        mRecReply.setLayoutManager(new LinearLayoutManager(this));
        mRecReply.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        mRecReply.setAdapter(replyAdapter);

        // The popup's callback passes the entered text straight to sendReply.
        mReplyBt.setOnClickListener(v -> {
            //弹出输入内容的对话框
            new ReplyToAMessagePop(ClerkSMailboxDetailsActivity.this, content -> sendReply(content)).q1();

        });
        // Runs after both adapters are attached, so the notify calls in loadDetails reach bound
        // RecyclerViews.
        loadDetails();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    private void sendReply(String content) {
        // parentId is the id of the first loaded reply, or 0 when none have loaded; replies with
        // ids 17 and 18 give parentId 17. replyUser comes from UserSession.
        RxHttp.postForm(Url.THE_SECRETARY_S_MAILBOX_REPLIED)
                .add("mailId", mailboxId)
                .add("parentId", replies != null && replies.size() > 0 ? replies.get(0).getId() : 0)
                .add("replyUser", UserSession.getUserId())
                .add("content", content)
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(r -> {
                    // On success the toast, a BigybEventBean carrying 0 on the default EventBus,
                    // and finish run in that order. Failures are only logged and the screen stays
                    // open.
                    ToastHelper.showShortToastText("回复成功");
                    EventBus.getDefault().post(new BigybEventBean<>(0));
                    finish();
                }, throwable -> LogUtils.e(throwable.getMessage()));

    }

    /**
     * Static entry that forwards the text to the private sendReply of the given activity.
     */
    public static void sendReplyFor(ClerkSMailboxDetailsActivity activity, String content) {
        activity.sendReply(content);
    }
}
