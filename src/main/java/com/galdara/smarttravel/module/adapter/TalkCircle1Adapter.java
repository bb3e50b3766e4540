/*
 * Binds topic-circle posts into a feed list: each row shows the poster's avatar, nickname,
 * relative posting time, collect, comment and like counts, and the post text cut to 200
 * characters. When the post carries an image JSON list, a nested RecyclerView with a fresh
 * TalkCircleItemAdapter shows the images. Tapping any image either sends a user with no stored
 * appUserId to the login screen or opens the post's detail screen with its id.
 */
package com.galdara.smarttravel.module.adapter;

import android.os.Bundle;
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.List;

import app.util.DateFormatUtils;
import m.c.a.a.p.d;
import m.s.d.h.i;
import m.s.d.i.i.a;
import m.s.e.i.c.b;

public class TalkCircle1Adapter extends BaseQuickAdapter<TalkCircleBean.RecordsDTO,BaseViewHolder> {
    public TalkCircle1Adapter() {
        super(R.layout.item_talk_circle1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalkCircleBean.RecordsDTO item) {
        String content = item.getContent();
        //画像
        a.t().q(helper.getView(R.id.rivTalkHeadImg), Url.imageIp + item.getHeadPicture(), i.i(R.mipmap.icon_default_header_new), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.atvTalkName, item.getNickName());
        //时间
        helper.setText(R.id.atvTalkTime, DateFormatUtils.getTimeAgoFromText(item.getCreateTime()) + "  发布");
        // The block below sets this same view again, this time applying the 200-character cut.
        helper.setText(R.id.atvTalkCircleCon, TextUtils.isEmpty(content)?"分享图片":content);
        helper.setText(R.id.atvTalkCircleCollect, item.getCollectTotalStr());
        helper.setText(R.id.atvTalkCircleComment, item.getCommentTotalStr());
        helper.setText(R.id.atvTalkCirclePraise, item.getLikeTotalStr());
        TextView atvCon = helper.getView(R.id.atvTalkCircleCon);
        if (TextUtils.isEmpty(content)){
            atvCon.setText("分享图片");
        }else {
            // Only posts longer than 200 characters are cut; a post of exactly 200 characters
            // shows in full.
            if (content.length() > 200) {
                String textCon = content.substring(0, 200) ;
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                spannableString.append(textCon + "...全部");
                // Worked example: textCon has 200 characters, "..." fills indexes 200 to 202 and
                // "全部" fills 203 and 204, so the span from 203 to 205 colours only "全部".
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
        // A null or empty image JSON hides the grid; otherwise the JSON is read as a list of
        // TalkCircleItemBean.
        if(!TextUtils.isEmpty(item.getImgVideJson())){
            talkCircleItemBeanList = GsonUtils.fromJson(item.getImgVideJson(), new b<List<TalkCircleItemBean>>() {
            }.a());
            rvItemImage.setVisibility(View.VISIBLE);
            // The column count follows the image count: one image gets one column, four images get
            // a 2x2 grid, and any other count, including zero, gets three columns.
            if (talkCircleItemBeanList.size() == 1) {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 1));
            } else if (talkCircleItemBeanList.size() == 4) {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            rvItemImage.setItemAnimator(new DefaultItemAnimator());
            // A new inner adapter is made on every bind and is told whether it holds a single
            // image, so it can size that image by the image's own aspect.
            TalkCircleItemAdapter talkCircleItemAdapter = new TalkCircleItemAdapter(talkCircleItemBeanList.size() == 1);
            rvItemImage.setAdapter(talkCircleItemAdapter);
            talkCircleItemAdapter.replaceData(talkCircleItemBeanList);
            // Every image in the grid opens the same post, whatever position was tapped; item is
            // the post bound in this call.
            talkCircleItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String appUserId = SPUtils.getInstance().getString("appUserId");
                    // An empty stored appUserId counts as signed out: the login activity class
                    // goes to d.t and the detail screen is not opened.
                    if (TextUtils.isEmpty(appUserId)){
                        //登录
                        d.t(mContext,NewLoginActivity1.class);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The post id is passed as a string under "dataId".
                    bundle.putString("dataId",String.valueOf(item.getId()));
                    d.u(mContext, CommunityBBSArticleDetailActivity.class,bundle);
                }
            });
        }else {
            rvItemImage.setVisibility(View.GONE);
        }

    }
}
