/*
 * Binds community post records into item_other rows: counts, author, time and avatar, a praise
 * icon whose activated state follows voteUpStatus, and a nested RecyclerView fed by a
 * NineGridAdapter. The thumbnail field is parsed as a JSON array of paths, each prefixed with
 * Url.imageIp, and packed with the summary into one NineGridInfo. Taps on the comment, praise,
 * collect and avatar views go to the adapter's child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NineGridInfo;
import com.galdara.smarttravel.bean.OtherBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import app.ui.adapter.NineGridAdapter;
import m.s.d.f.c.e;

import rxhttp.wrapper.utils.GsonUtil;

public class OtherAdapter extends BaseQuickAdapter<OtherBean.RecordsBean, BaseViewHolder> {
    /**
     * Passed to each NineGridAdapter this adapter creates.
     */
    public Activity otherActivity;

    public OtherAdapter(Activity otherActivity) {
        super(R.layout.item_other);
        this.otherActivity = otherActivity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OtherBean.RecordsBean item) {
        // The read count gets a " 阅读" suffix, while the praise and comment counts are shown as
        // bare numbers through String.valueOf.
        helper.setText(R.id.tvReadNum, item.getViewCount() + " 阅读")
                .setText(R.id.tvPraise, String.valueOf(item.getVoteUp()))
                .setText(R.id.tvComment, String.valueOf(item.getCommentCount()))
                .setText(R.id.tvName, item.getResidentName())
                .setText(R.id.tvSubTime, item.getCreated())
                .addOnClickListener(R.id.ivComment)
                .addOnClickListener(R.id.ivPraise)
                .addOnClickListener(R.id.tvPraise)
                .addOnClickListener(R.id.sbCollect)
                .addOnClickListener(R.id.rivAvatar);
        ImageView ivAvatar = helper.getView(R.id.rivAvatar);
        a.h(Url.imageIp + item.getFriendsphoto(), ivAvatar, R.mipmap.picture_icon_placeholder);
        // Only "1" activates the icon; any other value deactivates it, which clears any state left
        // on a recycled row.
        if (item.getVoteUpStatus().equals("1")) {
            ((ImageView) helper.getView(R.id.ivPraise)).setActivated(true);
        } else {
            ((ImageView) helper.getView(R.id.ivPraise)).setActivated(false);
        }

        RecyclerView rvNineGrid = helper.getView(R.id.rvNineGrid);
        // A new layout manager is set on every bind, but a divider is added only when none exists
        // yet, so rebinding a recycled row does not stack dividers.
        rvNineGrid.setLayoutManager(new XLinearLayoutManager(mContext));
        if (rvNineGrid.getItemDecorationCount() == 0) {
            rvNineGrid.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        // A fresh nested adapter is built on every bind and replaces the previous one on this
        // RecyclerView.
        e nineGridAdapter = new NineGridAdapter(otherActivity);
        List<ImageViewInfo> imageInfoList = new ArrayList<>();
        String thumbnail = item.getThumbnail();
        // A null or empty thumbnail leaves the image list empty. Otherwise it is parsed as a JSON
        // string array, so ["p1","p2"] becomes two ImageViewInfo entries, for Url.imageIp + "p1"
        // and Url.imageIp + "p2".
        if (!TextUtils.isEmpty(thumbnail)) {
            List<String> list = GsonUtil.fromJson(thumbnail, new TypeToken<List<String>>() {
            }.getType());
            for (String s : list) {
                imageInfoList.add(new ImageViewInfo(Url.imageIp + s));
            }
        }
        List<NineGridInfo> nineGridInfoList = new ArrayList<>();
        // The nested list always holds exactly one entry, combining the summary and all the
        // images.
        nineGridInfoList.add(new NineGridInfo(item.getSummary(), imageInfoList));
        nineGridAdapter.r(nineGridInfoList);
        rvNineGrid.setAdapter(nineGridAdapter);
    }
}
