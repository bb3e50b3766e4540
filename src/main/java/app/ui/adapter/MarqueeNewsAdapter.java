/*
 * Feeds news beans to a marquee view. d inflates one row view, and c fills a row with a bean's
 * text and attaches a tap handler. On a tap the handler packs the news id and the saved current
 * lids into a Bundle, then passes it with ZCNewsDetailActivity and the stored context to d.u.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsBean;
import com.galdara.smarttravel.module.icity.activity.ZCNewsDetailActivity;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.List;

import m.c.a.a.p.d;
import m.p.b.b;

public class MarqueeNewsAdapter extends b<ZCNewsBean> {
    public Context context;

    public MarqueeNewsAdapter(List<ZCNewsBean> datas,Context context) {
        super(datas);
        this.context=context;
    }


    @Override
    public View d(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_marqueeview_item_view, null);
    }


    @Override
    public void c(View parent, View view, final int position) {

        TextView textView = (TextView) view.findViewById(R.id.marquee_tv_one);
        // The bean is final so the click listener below can use the bean for this position.
        final ZCNewsBean news = a.get(position);
        // The row text is whatever the bean's toString returns.
        textView.setText(news.toString());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newsId =news.getId();
                Bundle bundle = new Bundle();
                bundle.putString("newsId", newsId);
                // currentLids is read from shared preferences when the row is tapped, not when it
                // is bound, so a value saved later is still picked up.
                bundle.putString("lids", SPUtils.getInstance().getString("currentLids"));
                d.u(MarqueeNewsAdapter.this.context,ZCNewsDetailActivity.class,bundle);
            }
        });
    }
}
