/*
 * Binds topic posts into a topic-circle list, showing avatar, nickname, relative time, post text
 * cut to 200 characters, and collect, comment and like counts. Posts with an image JSON list get a
 * nested grid backed by a new TalkCircleItemAdapter. Tapping an image opens PictureSelector's
 * full-screen preview over all of that post's images, starting at the tapped one. No sign-in state
 * is checked before the preview opens.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

import app.util.DateFormatUtils;
import app.ui.GlideImageEngine;
import m.s.d.h.i;
import m.s.d.i.i.a;
import m.s.e.i.c.b;

/**
 * Des: 话题说说
 */
public class TalkCircleAdapter extends BaseQuickAdapter<TalkCircleBean.RecordsDTO,BaseViewHolder> {
    public TalkCircleAdapter() {
        super(R.layout.item_talk_circle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalkCircleBean.RecordsDTO item) {
        String content = item.getContent();
        //画像
        a.t().q(helper.getView(R.id.rivTalkHeadImg), Url.imageIp + item.getHeadPicture(), i.i(R.mipmap.icon_default_header_new), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.atvTalkName, item.getNickName());
        //时间
        helper.setText(R.id.atvTalkTime, DateFormatUtils.getTimeAgoFromText(item.getCreateTime()));
        //内容
        helper.setText(R.id.atvTalkCircleCon, TextUtils.isEmpty(content)?"分享图片":content);
        //收藏
        helper.setText(R.id.atvTalkCircleCollect, item.getCollectTotalStr());
        helper.setText(R.id.atvTalkCircleComment, item.getCommentTotalStr());
        helper.setText(R.id.atvTalkCirclePraise, item.getLikeTotalStr());
        TextView atvCon = helper.getView(R.id.atvTalkCircleCon);
        if (TextUtils.isEmpty(content)){
            atvCon.setText("分享图片");
        }else {
            // Text longer than 200 characters keeps its first 200 and gets "...全部" appended; text
            // of 200 characters or fewer is shown as is.
            if (content.length() > 200) {
                String textCon = content.substring(0, 200) ;
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(textCon + "...全部");
                // The +3 skips the three dots, so with 200 kept characters the colour span covers
                // indexes 203 and 204, which hold "全部".
                int start = textCon.length()+3;
                int end = textCon.length() + 5;
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_1875ff)), start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                atvCon.setText(spannableString);
            } else {
                atvCon.setText(content);
            }
        }
        RecyclerView rvItemImage = helper.getView(R.id.rvItemImage);
        final List<TalkCircleItemBean> talkCircleItemBeanList;
        if(!TextUtils.isEmpty(item.getImgVideJson())){
            talkCircleItemBeanList = GsonUtils.fromJson(item.getImgVideJson(), new b<List<TalkCircleItemBean>>() {
            }.a());
            rvItemImage.setVisibility(View.VISIBLE);
            // One image uses a single column, exactly four use two columns, and every other count
            // uses three.
            if (talkCircleItemBeanList.size() == 1) {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 1));
            } else if (talkCircleItemBeanList.size() == 4) {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            rvItemImage.setItemAnimator(new DefaultItemAnimator());
            // Passing true only for a lone image lets the inner adapter size it from the image's
            // width and height.
            TalkCircleItemAdapter talkCircleItemAdapter = new TalkCircleItemAdapter(talkCircleItemBeanList.size() == 1);
            rvItemImage.setAdapter(talkCircleItemAdapter);
            talkCircleItemAdapter.replaceData(talkCircleItemBeanList);
            // The list is built in the same order as the grid's data, so the tapped grid position
            // is also the index of the image the preview starts on.
            List<LocalMedia> previewList = new ArrayList<>();
            for (int i = 0; i < talkCircleItemBeanList.size(); i++) {
                // Each entry holds the full image URL, with duration 0 and "image" as its type
                // text.
                previewList.add(new LocalMedia(Url.imageIp + talkCircleItemBeanList.get(i).getImgUrl(), 0L, 1, "image"));
            }
            talkCircleItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException on tap.
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.PicturePickerStyle)
                            .imageEngine(GlideImageEngine.getInstance())
                            .openExternalPreview(position, previewList);
                }
            });
        }else {
            rvItemImage.setVisibility(View.GONE);
        }

    }
}
