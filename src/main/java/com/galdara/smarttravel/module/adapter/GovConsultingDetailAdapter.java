/*
 * Renders a consultation thread as a multi-type list. Type 0 is the question, with title, time,
 * collapsible text and photos; type 1 is a follow-up or reply; type -1 maps to an empty-reply
 * layout that convert leaves unfilled. Photo fields are comma-separated paths turned into
 * ImageViewInfo lists with the Url.imageIp prefix and shown in a three-column grid. Tapping a
 * photo opens a PreviewBuilder preview started from the activity given to the constructor. The
 * expand and collapse texts are child clicks, and isShowStatus decides which state is drawn.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairDetailBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

/**
 * @desc 中心咨询详情adapter
 */
public class GovConsultingDetailAdapter extends BaseMultiItemQuickAdapter<CenterAffairDetailBean, BaseViewHolder> {
    /**
     * The activity is kept for the photo preview, which reaches it through getActivity(this)
     * inside the click listener.
     */
    public Activity activity;

    public GovConsultingDetailAdapter(Activity activity, List<CenterAffairDetailBean> data) {
        super(data);
        this.activity = activity;
        // These type numbers must match the item type each CenterAffairDetailBean reports, since
        // BaseMultiItemQuickAdapter picks the layout from it.
        addItemType(0, R.layout.item_consulting_detail);
        addItemType(1, R.layout.item_consulting_reply);
        addItemType(-1, R.layout.item_consulting_reply_empty);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CenterAffairDetailBean item) {
        // Rows of type -1 match neither branch, so their layout is shown as inflated.
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 0) {
            //提问
            helper.addOnClickListener(R.id.tv_content_control_open, R.id.tv_content_control_close);
            helper.setText(R.id.tv_title, item.getTitle()).
                    setText(R.id.tv_time, "发布时间：" + item.getCreateTime());
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView tvContentClose = helper.getView(R.id.tv_content_control_close);
            TextView tvContentOpen = helper.getView(R.id.tv_content_control_open);
            RecyclerView rvContent = helper.getView(R.id.rv_pics);
            RelativeLayout rlContentControl = helper.getView(R.id.rl_control);

            String picture = item.getPicture();
            if (TextUtils.isEmpty(picture)) {
                rvContent.setVisibility(View.GONE);
            } else {
                rvContent.setVisibility(View.VISIBLE);
                // "a.jpg,b.jpg" becomes two ImageViewInfo entries, each with Url.imageIp in front.
                List<ImageViewInfo> imageInfos = buildImageInfos(picture.split(","));
                rvContent.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, RecyclerView.VERTICAL, false));
                LinLiImageAdapter adapter = new LinLiImageAdapter(false, imageInfos);
                // Rows are recycled, so this RecyclerView may already carry the spacing decoration
                // from an earlier bind. Removing it first keeps exactly one; otherwise the gaps
                // would grow with each rebind.
                if (rvContent.getItemDecorationCount() != 0) {
                    rvContent.removeItemDecorationAt(0);
                }
                rvContent.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
                rvContent.setAdapter(adapter);
                bindPreviewListener(imageInfos, adapter);
            }

            boolean showStatus = item.isShowStatus();
            String content = item.getContent();
            // Content longer than 95 characters can collapse. When showStatus is true, the whole
            // text and the photos show with the collapse control. Otherwise the first 95
            // characters plus "..." show, without photos, and with the expand control. For
            // example, 120 characters collapsed shows characters 0 to 94 and then "...".
            if (content.length() > 95) {
                if (showStatus) {
                    tvContent.setText(content);
                    // Photo visibility is set again here because the collapsed branch hides the
                    // grid, and a recycled row may come from that state.
                    rvContent.setVisibility(TextUtils.isEmpty(picture) ? View.GONE : View.VISIBLE);
                    rlContentControl.setVisibility(View.VISIBLE);
                    tvContentOpen.setVisibility(View.GONE);
                    tvContentClose.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setText(content.substring(0, 95)+"...");
                    rvContent.setVisibility(View.GONE);
                    rlContentControl.setVisibility(View.VISIBLE);
                    tvContentOpen.setVisibility(View.VISIBLE);
                    tvContentClose.setVisibility(View.GONE);
                }
            } else {
                tvContent.setText(content);
                rvContent.setVisibility(TextUtils.isEmpty(picture) ? View.GONE : View.VISIBLE);
                // Short content needs no toggle, so the whole control area is hidden.
                rlContentControl.setVisibility(View.GONE);
            }
        } else if (itemViewType == 1) {
            //回复
            helper.setText(R.id.tv_content, item.getContent());
            TextView tvAnswer = helper.getView(R.id.tv_answer);
            TextView tvMissionQuestion = helper.getView(R.id.tv_ask_more);
            TextView tvTime = helper.getView(R.id.tv_time);
            // dataType 1 marks the user's own follow-up, labelled "我" with a publish time.
            // dataType 2 marks a reply, showing the replier's name and a reply time. Other values
            // leave these labels as last bound.
            Integer dataType = item.getDataType();
            //判断是用户追问还是回复
            if (dataType == 1) {
                tvAnswer.setVisibility(View.GONE);
                tvMissionQuestion.setVisibility(View.VISIBLE);
                tvMissionQuestion.setText("我");
                tvTime.setText("发布时间：" + item.getCreateTime());
            } else if (dataType == 2) {
                tvAnswer.setVisibility(View.VISIBLE);
                tvMissionQuestion.setVisibility(View.GONE);
                tvAnswer.setText(item.getReplyName());
                tvTime.setText("回复时间：" + item.getCreateTime());
            }
            RecyclerView recyclerView = helper.getView(R.id.rv_pics);
            String picture = item.getPicture();
            if (TextUtils.isEmpty(picture)) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                List<ImageViewInfo> imageInfos = buildImageInfos(picture.split(","));
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, RecyclerView.VERTICAL, false));
                // This is the same single-decoration rule as for the question row.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
                LinLiImageAdapter adapter = new LinLiImageAdapter(false, imageInfos);
                recyclerView.setAdapter(adapter);
                bindPreviewListener(imageInfos, adapter);
            }
        }
    }

    /**
     * The listener captures imageInfos, so the clicked grid position indexes straight into the
     * list handed to the preview.
     */
    private void bindPreviewListener(List<ImageViewInfo> imageInfos, BaseQuickAdapter adapter) {
        //绑定图片点击查看大图事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.a(getActivity(GovConsultingDetailAdapter.this))
                        .i(imageInfos)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot).p();
            }
        });

    }

    /**
     * 构建图片信息
     */
    private List<ImageViewInfo> buildImageInfos(String[] imgVisits) {
        // Every split part becomes an entry, including empty ones, so the list size equals the
        // number of comma-separated parts.
        List<ImageViewInfo> imageInfos = new ArrayList<>();
        for (int i = 0; i < imgVisits.length; i++) {
            String imgVisit = imgVisits[i];
            String url = Url.imageIp + imgVisit;
            imageInfos.add(new ImageViewInfo(url));
        }
        return imageInfos;
    }

    /**
     * This static accessor lets the anonymous click listener reach the enclosing adapter's
     * activity.
     */
    public static Activity getActivity(GovConsultingDetailAdapter adapter) {
        return adapter.activity;
    }
}
