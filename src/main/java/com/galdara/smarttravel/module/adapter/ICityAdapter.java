/*
 * Drives a three-section screen from ICityBean items, using view type 100 for a banner, 200 for a
 * five-column menu grid and 300 for a titled two-column module of news entries. convert switches
 * on the holder's view type and builds each nested list's adapter on every bind. The banner
 * callbacks read getBannerList by the position they receive, so they depend on that list not
 * changing after binding. Menu taps always open StudyListActivity, and module taps open an article
 * page in WebViewActivity.
 */
package com.galdara.smarttravel.module.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ArticleBean;
import com.galdara.smarttravel.bean.ICityBean;
import com.galdara.smarttravel.bean.MenuICityBean;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.icity.activity.StudyListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;

public class ICityAdapter extends BaseMultiItemQuickAdapter<ICityBean, BaseViewHolder> {
    public ICityAdapter(List<ICityBean> data) {
        super(data);
        // These numbers must match the item types the ICityBean objects report, or the library
        // can't pick a layout for them.
        addItemType(100, R.layout.layout_one);
        addItemType(200, R.layout.layout_two);
        addItemType(300, R.layout.layout_three);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityBean item) {
        switch (helper.getItemViewType()) {
            case 100://banner
                LogUtils.e("=====" + item.getBannerList().size());
                XBanner xBanner = helper.getView(R.id.bannerICity);
                // Auto-play is only turned on when there is more than one banner, so a single
                // banner stays still.
                xBanner.setAutoPlayAble(item.getBannerList().size() > 1);
                xBanner.setIsClipChildrenMode(true);
                xBanner.setBannerData(R.layout.item_banner_child, item.getBannerList());
                xBanner.r(new XBanner.f() {
                    @Override
                    public void a(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;
                        // The image path is looked up in the bean's list by the callback's
                        // position and always gets Url.imageIp in front.
                        String imgUrl = item.getBannerList().get(position).getFileUrl();
                        ImageLoader.loadRounded(Url.imageIp + imgUrl, imageView, 8);
                    }
                });
                //设置广告图片点击事件
                xBanner.setOnItemClickListener(new XBanner.e() {
                    @Override
                    public void a(XBanner banner, Object model, View view, int position) {
                        // The banner's url is opened as it is, without the image host prefix.
                        String url = item.getBannerList().get(position).getUrl();
                        WebViewActivity.start(mContext, url);
                    }
                });
                break;
            case 200://菜单
                RecyclerView rvMenu = helper.getView(R.id.rvMenu);
                rvMenu.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
                // A new CityMenuAdapter is built on each bind and filled with the item's menu list
                // before it is attached.
                BaseQuickAdapter<MenuICityBean, BaseViewHolder> adapter = new CityMenuAdapter();
                adapter.replaceData(item.getMenuICityBeanList());
                rvMenu.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is ignored, so every menu entry opens the same
                        // StudyListActivity.
                        ActivityNavigator.start(mContext, StudyListActivity.class);
                    }
                });
                break;
            case 300://模块
                helper.setText(R.id.tvItemTitle, item.getTitle());
                RecyclerView rvItemCity = helper.getView(R.id.rvItemCity);

                // A two-column grid. A decoration is added only when none is present, so rebinding
                // a recycled row keeps one 10dp spacing instead of stacking more.
                rvItemCity.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                if (rvItemCity.getItemDecorationCount() == 0) {
                    rvItemCity.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
                }
                BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> adapter2 = new ICityItemAdapter();
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        String id = ((ArticleBean) adapter.getItem(position)).getId();

                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        // The detail page URL is Url.baseUrl + Url.H5_ARTICLE_DETAIL + the item
                        // id, so an id of "42" is added directly to the end of that path.
                        WebViewActivity.start(mContext, Url.baseUrl + Url.H5_ARTICLE_DETAIL + id);
                    }
                });
                // The data is set before the adapter is attached, so the grid lays out the full
                // list on its first pass.
                adapter2.replaceData(item.getItemList());
                rvItemCity.setAdapter(adapter2);
                break;
        }
    }

}
