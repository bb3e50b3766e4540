/*
 * Builds a recommendation feed of mixed rows, choosing a layout by view type: 1 for a banner
 * carousel, 2 for a horizontal icon menu, 3 for a vertical list of neighbourhood notices. The
 * nested menu and notice lists each get a new adapter on every bind. Menu taps are forwarded as
 * icon names through the shared listener field, while banner and notice taps open WebViewActivity
 * directly.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuICityBean;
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
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder> {
    /**
     * Read when a tap happens, not when the row is bound, so a listener set after binding still
     * receives menu taps; while null, taps are ignored.
     */
    public TextSelectListener listener = null;

    public String title = "";
    /**
     * Every item's view type must be 1, 2 or 3, the only types mapped to layouts here.
     */
    public RecommendAdapter(List<RecommendBean> data, String title) {
        super(data);
        this.title = title;
        addItemType(1, R.layout.item_one);
        addItemType(2, R.layout.item_two);
        addItemType(3, R.layout.item_three);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                XBanner xBanner = helper.getView(R.id.bannerRecommend);
                xBanner.setPageTransformer(Transformer.Default);
                // Auto-play turns on only when there is more than one banner, so a single banner
                // stays still; the banner list must be non-null because size() is called on it.
                xBanner.setAutoPlayAble(item.getBannerList().size() > 1);
                xBanner.setIsClipChildrenMode(true);
                xBanner.setBannerData(R.layout.item_banner_child, item.getBannerList());
                // Fills each banner page by position, building the image address from Url.imageIp
                // and that entry's file path.
                xBanner.r((banner, model, view, position) -> {
                    ImageView iv = (ImageView) view;
                    a.h(Url.imageIp + item.getBannerList().get(position).getFileUrl(), iv, R.mipmap.picture_icon_placeholder2);
                });
                xBanner.setOnItemClickListener((banner, model, view, position) -> {
                    WebViewActivity.start(mContext, item.getBannerList().get(position).getUrl());
                });
                break;
            case 2:
                RecyclerView rvMenu = helper.getView(R.id.rvMenu);
                SeekBar indicatorPoint = helper.getView(R.id.slide_indicator_point);
                indicatorPoint.setPadding(0, 0, 0, 0);
                indicatorPoint.setThumbOffset(0);
                LinearLayoutManager menuLayoutManager = new LinearLayoutManager(mContext);
                menuLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvMenu.setLayoutManager(menuLayoutManager);
                // Held in a final local so the click handler maps a tapped position back to the
                // same list handed to the menu adapter.
                final List<MenuICityBean> menuList = item.getMenuList();

                RecommendMenuAdapter recommendMenuAdapter = new RecommendMenuAdapter();
                recommendMenuAdapter.replaceData(menuList);
                rvMenu.setAdapter(recommendMenuAdapter);

                recommendMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String name = menuList.get(position).getIconName();
                        if(listener != null) {
                            listener.onTextSelected(name);
                        }

                    }
                });
                break;
            case 3:
                RecyclerView rvItemNeighbour = helper.getView(R.id.rvItemNeighbour);
                rvItemNeighbour.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));

                BaseQuickAdapter itemAdapter = new NeighbourItemAdapter();
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast assumes every row of NeighbourItemAdapter holds a
                        // NoticeSQGGBean.RecordsBean.
                        NoticeSQGGBean.RecordsBean messageBean = (NoticeSQGGBean.RecordsBean) adapter.getItem(position);
                        int noticeId = messageBean.getNoticeId();
                        // For noticeId 42 the page opened is Url.baseUrl + Url.DETAIL_SYSTEM_MSG +
                        // "?noticeId=42".
                        WebViewActivity.start(mContext, Url.baseUrl + Url.DETAIL_SYSTEM_MSG + "?noticeId=" + noticeId);
                    }
                });
                itemAdapter.replaceData(item.getItemList());
                rvItemNeighbour.setAdapter(itemAdapter);
                break;
        }
    }

    /**
     * Replaces the target of menu taps; passing null stops forwarding.
     */
    public void setListener(TextSelectListener listener) {
        this.listener = listener;
    }
}
