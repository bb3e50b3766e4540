/*
 * Builds one pager page per nearby store, inflating its view in instantiateItem and using that
 * view itself as the page key. Each page shows the store's name, opening time, distance, promotion
 * tags and up to three images in a nested RecyclerView. A tap opens the store screen, or the login
 * screen when no user id is stored. The list is held by reference and must not be null, since
 * getCount reads its size directly.
 */
package app.shop.nearby;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.adapter.ShopStoreMapNearPagerChildAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import app.util.ProgressDialogHelper;
import m.s.d.h.DialogFactory;

public class ShopStoreNearPagerAdapter extends PagerAdapter {

    public Context mContext;
    public List<CommunityNearStoreBean> storeList;

    public ShopStoreNearPagerAdapter(Context context, List<CommunityNearStoreBean> list){
        mContext = context;
        storeList = list;
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Keys are the views returned by instantiateItem, so an identity check is enough.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_store_map_near_pager,null);
        CommunityNearStoreBean shopStore = storeList.get(position);
        TextView atvShopName = itemView.findViewById(R.id.atvShopName);
        TextView atvTime = itemView.findViewById(R.id.atvTime);
        TextView tv_group_shop = itemView.findViewById(R.id.tv_group_shop);
        TextView tv_second_shop = itemView.findViewById(R.id.tv_second_shop);

        TextView atvDistance = itemView.findViewById(R.id.atvDistance);

        LinearLayout llContent = itemView.findViewById(R.id.root);
        atvShopName.setText(shopStore.getShopName());
        atvDistance.setText(shopStore.getDistanceName());
        // Distance shows only while both static target coordinates are positive, and is hidden if
        // either is zero or negative.
        atvDistance.setVisibility(ProgressDialogHelper.targetLatitude>0 && ProgressDialogHelper.targetLongitude>0? View.VISIBLE:View.GONE);
        atvTime.setText("营业时间 "+shopStore.getShopServiceTime());
        // Each tag shows only when its product list has entries, and these lists must not be null.
        tv_group_shop.setVisibility(shopStore.getWorkProduct().size() > 0 ? View.VISIBLE : View.GONE);
        tv_second_shop.setVisibility(shopStore.getSeckillProduct().size() > 0 ? View.VISIBLE : View.GONE);
        //商品
        RecyclerView rvShopGoods = itemView.findViewById(R.id.rvShopGoods);
        DialogFactory.setupRecycler(rvShopGoods, 3, 0);
        // The flag passed to the image adapter depends on the store's authentication type being 7.
        ShopStoreMapNearPagerChildAdapter goodsAdapter = new ShopStoreMapNearPagerChildAdapter(shopStore.getAuthenType()== 7);
        rvShopGoods.setAdapter(goodsAdapter);

        String imgs = shopStore.getShopImage();
        List<String> productNameList = new ArrayList<>();
        // shopImage is a comma-separated string, and a null or empty value leaves the image list
        // empty.
        if(!TextUtils.isEmpty(imgs))
        {
            String[] productNames = imgs.split(",");
            if(productNames != null && productNames.length > 0)
            {
                for (int i = 0; i < productNames.length; i++) {
                    // The limit checks the index, not how many were added, so "a,,b,c" keeps "a"
                    // and "b" and drops "c" at index 3.
                    if (!TextUtils.isEmpty(productNames[i])&&i<3) {
                        productNameList.add(productNames[i]);
                    }
                }
            }
        }
        goodsAdapter.replaceData(productNameList);
        // Touches on the nested list go to the page view, and its result decides whether the event
        // is consumed.
        rvShopGoods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return itemView.onTouchEvent(event);
            }
        });
        llContent.setOnClickListener(v -> {
            String appUserId = SPUtils.getInstance().getString("appUserId");
            // A missing id or the value "-1" counts as not logged in.
            if(TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                ActivityNavigator.startActivity(mContext, NewLoginActivity1.class);
            }else {
                if (shopStore != null) {
                    Bundle bundle = new Bundle();
                    // The store screen gets only the shop id, under the key "shopId".
                    bundle.putInt("shopId", shopStore.getShopId());
                    ActivityNavigator.startActivity(mContext, ShopStoreActivity.class, bundle);
                }
            }
        });
        // PagerAdapter requires instantiateItem to add the page to the container itself, and
        // destroyItem removes this same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
