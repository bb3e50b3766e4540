/*
 * Runs the same banner and two-column grid layout as ICityAdapter for ICityBean1 items, with only
 * two view types: 100 for the banner and 300 for a grid of study plates. convert switches on the
 * holder's view type. The banner loads images from Url.imageIp plus each entry's file path and
 * opens its url in WebViewActivity. A tap on a plate passes that plate's id to StudyListActivity
 * in a Bundle.
 */
package com.galdara.smarttravel.module.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBean1;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.icity.activity.StudyListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ImageLoader;
import m.c.a.a.p.ActivityNavigator;

public class ICityAdapter1 extends BaseMultiItemQuickAdapter<ICityBean1, BaseViewHolder> {
    public ICityAdapter1(List<ICityBean1> data) {
        super(data);
        addItemType(100, R.layout.layout_one);
        // Type 300 here uses the study-plate layout and not the ICityAdapter module layout, and no
        // menu type is registered.
        addItemType(300, R.layout.layout_study_plate);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityBean1 item) {
        switch (helper.getItemViewType()) {
            case 100://banner
                XBanner xBanner = helper.getView(R.id.bannerICity);
                // Auto-play only when more than one banner exists. The image and click callbacks
                // index the bean's banner list by the position they receive.
                xBanner.setAutoPlayAble(item.getBannerList().size() > 1);
                xBanner.setIsClipChildrenMode(true);
                xBanner.setBannerData(R.layout.item_banner_child, item.getBannerList());
                xBanner.r(new XBanner.f() {
                    @Override
                    public void a(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;
                        String imgUrl = item.getBannerList().get(position).getFileUrl();
                        ImageLoader.loadRounded(Url.imageIp + imgUrl, imageView, 8);
                    }
                });
                //设置广告图片点击事件
                xBanner.setOnItemClickListener(new XBanner.e() {
                    @Override
                    public void a(XBanner banner, Object model, View view, int position) {
                        String url = item.getBannerList().get(position).getUrl();
                        WebViewActivity.start(mContext, url);
                    }
                });
                break;
            case 300://模块
                RecyclerView rvItemCity = helper.getView(R.id.rvItemCity);

                rvItemCity.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                // The spacing decoration is added only once per RecyclerView, so recycled rows
                // don't pile up spacing.
                if (rvItemCity.getItemDecorationCount() == 0) {
                    rvItemCity.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
                }
                BaseQuickAdapter<StudyPlateBean, BaseViewHolder> adapter2 = new ICityItemAdapter1();
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped plate's id travels under the key "id". StudyListActivity
                        // reads its list from that key.
                        String id = ((StudyPlateBean) adapter.getItem(position)).getId();

                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        ActivityNavigator.startWithBundle(mContext, StudyListActivity.class, bundle);
                    }
                });
                adapter2.replaceData(item.getItemList());
                rvItemCity.setAdapter(adapter2);
                break;
        }
    }

}
