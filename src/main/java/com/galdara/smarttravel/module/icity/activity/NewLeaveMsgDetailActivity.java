/*
 * Shows the detail of one message for the current resident. loadData posts the message id and the
 * stored user id, then fills the title, time, contact and category labels, the message body and an
 * optional picture grid. It then shows either a no-reply panel or the reply panel with its own
 * pictures. The body is kept in content and drawn by refreshContentView, which folds text longer
 * than 95 characters; the open and close links flip contentExpanded and redraw. toImageInfos turns
 * picture paths into full URLs, and tapping an item in either grid hands that same list to
 * PreviewBuilder.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairDetailBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NewLeaveMsgDetailBean;
import com.galdara.smarttravel.module.adapter.GovConsultingDetailAdapter;
import com.galdara.smarttravel.module.adapter.LinLiImageAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

/**
 * 新建留言详情
 */
public class NewLeaveMsgDetailActivity extends FastTitleActivity {
    @BindView(R.id.ll_no_reply)
    public LinearLayout llNoReply;
    @BindView(R.id.ll_reply)
    public LinearLayout llReply;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_people_name)
    public TextView tvPeopleName;
    @BindView(R.id.tv_suggest_name)
    public TextView tvSuggestName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rv_pics)
    public RecyclerView rvPics;
    @BindView(R.id.tv_answer)
    public TextView tvAnswer;
    @BindView(R.id.tv_reply_time)
    public TextView tvReplyTime;
    @BindView(R.id.tv_reply_content)
    public TextView tvReplyContent;
    @BindView(R.id.rv_reply_pics)
    public RecyclerView rvReplyPics;
    @BindView(R.id.rl_control)
    public RelativeLayout rlControl;
    @BindView(R.id.tv_content_control_open)
    public TextView tvContentOpen;
    @BindView(R.id.tv_content_control_close)
    public TextView tvConentClose;

    /**
     * Message id read from the intent extra "id" in I() and sent as the "id" form field.
     */
    public String messageId;
    /**
     * Read from the stored "userId" preference and sent as the "residentId" form field.
     */
    public String residentId;
    /**
     * Full message body from the server. Only the displayed text is ever shortened; this field
     * keeps the whole string for refreshContentView.
     */
    public String content;
    public Integer replyStatus;
    public List<CenterAffairDetailBean> affairDetails = new ArrayList<>();
    public GovConsultingDetailAdapter consultingAdapter;
    /**
     * Whether a long body is shown in full. It is false until the open link is tapped and only
     * matters when content is longer than 95 characters.
     */
    public boolean contentExpanded = false;

    /**
     * Prefixes Url.imageIp to each relative path and keeps the input order, so list positions
     * match the grid. For example {"a.jpg", "b.jpg"} gives two items with URLs Url.imageIp +
     * "a.jpg" and Url.imageIp + "b.jpg". An empty array yields an empty list.
     */
    private List<ImageViewInfo> toImageInfos(String[] strings) {
        List<ImageViewInfo> imageViewInfos = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            ImageViewInfo imageViewInfo = new ImageViewInfo(Url.imageIp + strings[i]);
            imageViewInfos.add(imageViewInfo);
        }

        return imageViewInfos;
    }

    /**
     * 点击预览图片
     */
    private void bindPreviewClick(List<ImageViewInfo> infos, BaseQuickAdapter adapter) {
        // Replaces any earlier item listener on the adapter. infos must be the same list the
        // adapter shows, because the tapped position is handed to the builder together with that
        // list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.a(NewLeaveMsgDetailActivity.this)
                        //设置图片加载的数据源
                        .i(infos)
                        .c(position)
                        .m(true)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();
            }
        });
    }

    /**
     * Redraws the body from content and contentExpanded, so content must be non-null before this
     * runs. A body of 95 characters or fewer is shown whole and the fold controls are hidden. A
     * longer body shows either all of it with the close link, or the first 95 characters plus
     * "..." with the open link. For example, a 120-character body collapses to 95 characters +
     * "..." and expands back to all 120. The picture grid is hidden while collapsed and made
     * visible in every other case.
     */
    private void refreshContentView() {
        if (content.length() > 95) {
            //大于95字时才折叠
            if (contentExpanded) {
                tvContent.setText(content);
                rvPics.setVisibility(View.VISIBLE);
                rlControl.setVisibility(View.VISIBLE);
                tvContentOpen.setVisibility(View.GONE);
                tvConentClose.setVisibility(View.VISIBLE);
            } else {
                String collapseText = content.substring(0, 95);
                tvContent.setText(collapseText + "...");
                rvPics.setVisibility(View.GONE);
                rlControl.setVisibility(View.VISIBLE);
                tvContentOpen.setVisibility(View.VISIBLE);
                tvConentClose.setVisibility(View.GONE);
            }
        } else {
            tvContent.setText(content);
            rvPics.setVisibility(View.VISIBLE);
            rlControl.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_new_leave_msg_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        messageId = getIntent().getStringExtra("id");
        residentId = SPUtils.getInstance().getString("userId");
        new LinearLayoutManager(b_4);
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("详情");
    }

    @Override
    public void loadData() {
        // Posts the message id and resident id as a form and parses the response into
        // NewLeaveMsgDetailBean. The first callback fills the screen. The second only logs the
        // error message, which leaves the views as the layout defines them.
        RxHttp.postForm(Url.GET_NEW_MESSAGE_DETAIL)
                .add("id",messageId)
                .add("residentId",residentId)
                .asResponse(NewLeaveMsgDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    tvTitle.setText(bean.getTitle());
                    tvTime.setText(bean.getMessageTime());
                    tvNickName.setText(bean.getContactName());
                    // The contact name and both category lines are hidden when their value is null
                    // or empty, so a bare label such as "人员分类: " is never left showing.
                    tvNickName.setVisibility(TextUtils.isEmpty(bean.getContactName()) ? View.GONE : View.VISIBLE);
                    tvPeopleName.setText("人员分类: " + bean.getPersonnelCategory());
                    tvPeopleName.setVisibility(TextUtils.isEmpty(bean.getPersonnelCategory()) ? View.GONE : View.VISIBLE);
                    tvSuggestName.setText("谏言分类: " + bean.getMessageBoardCategory());
                    tvSuggestName.setVisibility(TextUtils.isEmpty(bean.getMessageBoardCategory()) ? View.GONE : View.VISIBLE);

                    String picture = bean.getPicture();
                    if (TextUtils.isEmpty(picture)) {
                        rvPics.setVisibility(View.GONE);
                    } else {
                        rvPics.setVisibility(View.VISIBLE);
                        // The picture field is a comma-separated list of relative paths; e.g.
                        // "a.jpg,b.jpg" becomes two grid items.
                        List<ImageViewInfo> imageViewInfos = toImageInfos(picture.split(","));
                        // Three columns, scrolling vertically.
                        rvPics.setLayoutManager(new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false));
                        LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, imageViewInfos);
                        // Removes the spacing decoration left by an earlier load, so repeated
                        // responses do not stack extra spacing.
                        if (rvPics.getItemDecorationCount() != 0) {
                            rvPics.removeItemDecorationAt(0);
                        }
                        rvPics.addItemDecoration(new SpacingItemDecoration((int)i.f(R.dimen.dp_3), (int)i.f(R.dimen.dp_3),i.c(android.R.color.transparent)));
                        rvPics.setAdapter(linLiImageAdapter);
                        bindPreviewClick(imageViewInfos, linLiImageAdapter);
                    }

                    // Runs after the picture block, so the rvPics visibility set by
                    // refreshContentView replaces the one chosen just above.
                    content = bean.getContent();
                    refreshContentView();

                    // A reply status of 0 shows the no-reply panel. Any other value shows the
                    // reply panel with responder name, reply time, reply text and reply pictures.
                    if (bean.getReplyStatus() == 0) {
                        llNoReply.setVisibility(View.VISIBLE);
                        llReply.setVisibility(View.GONE);
                    } else {
                        llNoReply.setVisibility(View.GONE);
                        llReply.setVisibility(View.VISIBLE);
                        tvAnswer.setText(bean.getName());
                        tvReplyTime.setText(bean.getRespondTime());
                        tvReplyContent.setText(bean.getRespondContent());

                        String replyPictures = bean.getReplyPicture();
                        if (TextUtils.isEmpty(replyPictures)) {
                            rvReplyPics.setVisibility(View.GONE);
                        } else {
                            rvReplyPics.setVisibility(View.VISIBLE);
                            // Reply pictures use the same comma-separated format and three-column
                            // grid as the message pictures, with their own adapter and preview
                            // list.
                            String[] split = replyPictures.split(",");
                            List<ImageViewInfo> toImageInfos = toImageInfos(split);
                            rvReplyPics.setLayoutManager(new GridLayoutManager(b_4, 3, RecyclerView.VERTICAL, false));
                            if (rvReplyPics.getItemDecorationCount() != 0) {
                                rvReplyPics.removeItemDecorationAt(0);
                            }
                            rvReplyPics.addItemDecoration(new SpacingItemDecoration((int)i.f(R.dimen.dp_3), (int)i.f(R.dimen.dp_3),i.c(android.R.color.transparent)));
                            LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, toImageInfos);
                            rvReplyPics.setAdapter(linLiImageAdapter);
                            bindPreviewClick(toImageInfos, linLiImageAdapter);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());

                });
    }

    /**
     * Both fold links share this handler: open sets contentExpanded, close clears it, and either
     * one redraws the body.
     */
    @OnClick({R.id.tv_content_control_open, R.id.tv_content_control_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_content_control_open:
                //展开内容
                contentExpanded = true;
                refreshContentView();
                break;
            case R.id.tv_content_control_close:
                //折叠内容
                contentExpanded = false;
                refreshContentView();
                break;
        }
    }
}
