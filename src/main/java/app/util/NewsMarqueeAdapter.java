/*
 * Turns each news item into one row view for a marquee widget: the constructor keeps a
 * LayoutInflater built from the given context, and createView inflates a fresh layout for the item
 * and fills its title, send-source and creation-time text views.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsBean;

import app.ui.kit.widget.textview.marquee.BaseViewAdapter;

/**
 * 消息跑马灯适配器，用于展示新闻标题、发布者和发布时间。
 */
public class NewsMarqueeAdapter extends BaseViewAdapter<RelativeLayout, ZCNewsBean> {

    public LayoutInflater inflater;

    public NewsMarqueeAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Inflating with a null parent means the layout's root width and height attributes are not
     * turned into layout params here, and every call builds a new view instead of reusing an
     * earlier one.
     */
    @Override
    public RelativeLayout createView(final ZCNewsBean entity) {
        // 调用inflate填充布局
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.marqueen_layout_complex_view_my, null);
        
        // 设置标题
        ((TextView) view.findViewById(R.id.tv_title)).setText(entity.getTitle());
        
        // 设置作者
        ((TextView) view.findViewById(R.id.tv_author)).setText(entity.getSendSource());
        
        // 设置时间
        ((TextView) view.findViewById(R.id.tv_time)).setText(entity.getCreated());
        
        return view;
    }
}
