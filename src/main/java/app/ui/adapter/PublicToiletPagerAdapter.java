/*
 * Builds one ViewPager page per toilet record by inflating item_toilet and filling in the record's
 * name. When a location fix exists, it also shows the straight-line distance from the user plus
 * the address. The context must be a PublicToiletActivity: each page reads the current coordinates
 * from it, and the page's two buttons call back into it to show the record's images or a
 * navigation dialog. Pages are plain views, so the view itself is the key object that
 * isViewFromObject compares and destroyItem removes.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ToiletListDataBean;
import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;

import java.text.DecimalFormat;
import java.util.List;

public class PublicToiletPagerAdapter extends PagerAdapter {

    public List<ToiletListDataBean> toiletList;
    public Context context;

    public PublicToiletPagerAdapter(Context context, List<ToiletListDataBean> toiletList) {
        this.context = context;
        this.toiletList = toiletList;
    }

    @Override
    public int getCount() {
        return toiletList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself, so identity is the whole match test.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_toilet, null);
        final ToiletListDataBean bean = toiletList.get(position);
        TextView title = view.findViewById(R.id.item_toiletname);//标题
        TextView address = view.findViewById(R.id.item_toiletdistance);//距离
        LinearLayout innerLayout1 = view.findViewById(R.id.item_toiletdesc);//查看详情
        LinearLayout innerLayout2 = view.findViewById(R.id.item_toiletgo);//前往
        title.setText(bean.getName());

//                  取出最新的经纬度定位信息显示
        double lat = ((PublicToiletActivity) context).getCurrentLat();
        double log = ((PublicToiletActivity) context).getCurrentLng();

        //计算经纬度之间的距离
        if (lat != 0 && log != 0) {
            LatLng center_marker = new LatLng(lat, log);
            LatLng marker = new LatLng(bean.getLat(), bean.getLng());
            // calculateLineDistance gives metres, so 2500 m becomes 2.5 and is formatted as
            // "2.50", which is shown as "2.50千米|" followed by the address.
            float km = (float) (AMapUtils.calculateLineDistance(center_marker, marker) / 1000.0);
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            String kmNum = df.format(km);
            address.setText(kmNum + "千米" + "|" + bean.getAddress());
        }
        innerLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PublicToiletActivity) context).showImageDialog(bean.getImgs());
            }
        });
        innerLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PublicToiletActivity) context).showMapNavigationDialog(bean.getLat() + "", bean.getLng() + "");
            }
        });

        container.addView(view);
        return view;
    }
}
