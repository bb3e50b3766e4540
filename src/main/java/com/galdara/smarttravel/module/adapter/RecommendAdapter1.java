/*
 * Builds the same kind of mixed recommendation feed, with layouts registered for view types 1
 * (banner) and 3 (notice list). Compared with the other feed, banner pages are not clipped and a
 * banner tap opens WebViewActivity only when its URL is non-empty. View type 2 binds three fixed
 * shortcut panels whose taps send fixed labels through the listener, and notice rows open their
 * detail page by id.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeSQGGBean;
import com.galdara.smarttravel.bean.RecommendBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.List;

import app.listener.TextSelectListener;
import m.c.a.a.m.a;

/**
 * 推荐 列表 Adapter
 */
public class RecommendAdapter1 extends BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder> {
    /**
     * Checked on every tap rather than captured at bind time, so shortcuts work once setListener
     * is called even after binding; while null, shortcut taps do nothing.
     */
    public TextSelectListener listener = null;

    public String title = "";
    public RecommendAdapter1(List<RecommendBean> data, String title) {
        super(data);
        this.title = title;
        addItemType(1, R.layout.item_one);
        addItemType(3, R.layout.item_three);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                XBanner xBanner = helper.getView(R.id.bannerRecommend);
                xBanner.setPageTransformer(Transformer.Default);
                // Auto-play is on only for two or more banners; getBannerList() must not return
                // null.
                xBanner.setAutoPlayAble(item.getBannerList().size() > 1);
                xBanner.setIsClipChildrenMode(false);
                xBanner.setBannerData(R.layout.item_banner_child, item.getBannerList());
                xBanner.r((banner, model, view, position) -> {
                    ImageView iv = (ImageView) view;
                    a.h(Url.imageIp + item.getBannerList().get(position).getFileUrl(), iv, R.mipmap.picture_icon_placeholder2);
                });
                // The tapped entry is looked up by position in the item's banner list that this
                // lambda captured.
                xBanner.setOnItemClickListener((banner, model, view, position) -> {
                    String url = item.getBannerList().get(position).getUrl();
                    // TextUtils.isEmpty covers both null and "", so a banner without a link can be
                    // tapped but opens nothing.
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.start(mContext, url);
                    }
                });
                break;
            case 2:
                LinearLayout llEventReport = helper.getView(R.id.ll_event_report);
                LinearLayout llMaintenance = helper.getView(R.id.ll_maintenance);
                LinearLayout llSkyEyes = helper.getView(R.id.ll_sky_eyes);
                // Each of the three panels passes a different fixed label to onTextSelected, so
                // the label alone tells the listener which panel was tapped.
                llEventReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTextSelected("事件上报");
                        }
                    }
                });
                llMaintenance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTextSelected("物业维修");
                        }
                    }
                });
                llSkyEyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onTextSelected("雪亮视频");
                        }
                    }
                });
                break;
            case 3:
                RecyclerView rvItemNeighbour = helper.getView(R.id.rvItemNeighbour);
                // Vertical and not reversed, so notices appear in list order from the top.
                rvItemNeighbour.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));

                BaseQuickAdapter itemAdapter = new NeighbourItemAdapter();
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast assumes rows hold NoticeSQGGBean.RecordsBean; the id then forms
                        // the query, so noticeId 7 opens Url.baseUrl + Url.DETAIL_SYSTEM_MSG +
                        // "?noticeId=7".
                        NoticeSQGGBean.RecordsBean messageBean = (NoticeSQGGBean.RecordsBean) adapter.getItem(position);
                        int noticeId = messageBean.getNoticeId();
                        WebViewActivity.start(mContext, Url.baseUrl + Url.DETAIL_SYSTEM_MSG + "?noticeId=" + noticeId);
                    }
                });
                // Data is loaded before the adapter is attached, so the list first lays out with
                // its rows already present.
                itemAdapter.replaceData(item.getItemList());
                rvItemNeighbour.setAdapter(itemAdapter);
                break;
        }
    }

    /**
     * Same contract as the field: replaces the target of shortcut taps, and null disables them.
     */
    public void setListener(TextSelectListener listener) {
        this.listener = listener;
    }
}
