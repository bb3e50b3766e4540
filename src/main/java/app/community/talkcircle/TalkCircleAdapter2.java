/*
 * Pages talk-circle records in a ViewPager, inflating one card per record that shows its content
 * text and a cover chosen from the first entry of its image/video JSON. setupPager stores the list
 * and, only when it is non-empty, sets the offscreen limit and installs a CardPageTransformer that
 * holds this adapter and the pager. Tapping a card puts the record id as a string under "dataId"
 * in a Bundle and passes it, with the detail activity class, to m.c.a.a.p.d.u. getItemPosition
 * returns POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every page.
 */
package app.community.talkcircle;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.bean.TalkCircleItemBean;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.community.talkcircle.transform.CardPageTransformer;
import m.s.e.i.c.b;

import org.jetbrains.annotations.NotNull;

public class TalkCircleAdapter2 extends PagerAdapter {
    public Context context;
    public boolean enabled = true;
    public List<TalkCircleBean.RecordsDTO> records;
    public ItemSelectListener listener;


    public interface ItemSelectListener {
        void onSelected();
    }

    public TalkCircleAdapter2(Context context) {
        this.context = context;
    }

    public List<TalkCircleBean.RecordsDTO> getRecords() {
        return records;
    }

    /**
     * getCount reports 0 until this stores a list. The limit is set before the transformer is
     * built because CardPageTransformer copies the pager's offscreen limit in its constructor.
     * With a null or empty list, neither the limit nor the transformer is set.
     */
    public void setupPager(ViewPager vp, List<TalkCircleBean.RecordsDTO> records, int offscreenPageLimit, int verticalMargin, int sideMargin) {
        this.records = records;
        if (records != null && records.size() > 0) {
            vp.setOffscreenPageLimit(offscreenPageLimit);
            vp.setPageTransformer(true, new CardPageTransformer(this, vp, verticalMargin, sideMargin));
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NotNull Object object) {
        // Each page object is the inflated card view itself (see isViewFromObject), so removing
        // the object detaches that card.
        container.removeView((View) object);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return records == null ? 0 : records.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as gone, so after notifyDataSetChanged the pager destroys and
        // reinstantiates all cards and rebinds them from the current records.
        return POSITION_NONE;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        String imgVideJson = records.get(position).getImgVideJson();
        String content = records.get(position).getContent();
        // attachToRoot is false because the view is added to the container explicitly below and
        // also returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_learning_stage, container, false);
        bindCard(view, imgVideJson, position, content);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read from the current list at click time, using the position
                // captured when the card was created.
                TalkCircleBean.RecordsDTO record = records.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("dataId", "" + record.getId());
                m.c.a.a.p.d.u(context, CommunityBBSArticleDetailActivity.class, bundle);
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * Any of these gives an empty URL with the empty-talk placeholder: an empty JSON string, JSON
     * that parses to null or an empty list, or a first item with no image URL. Otherwise the first
     * item's path is prefixed with Url.imageIp; for example, a first item whose getImgUrl is
     * "a.jpg" yields Url.imageIp + "a.jpg". Only index 0 is read, so later items never change the
     * cover.
     */
    private void bindCard(View inflate, String img_vide_json, int position, String content) {
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        ImageView iv = (ImageView) inflate.findViewById(R.id.ivCover);
        tv_content.setText(content);
        if (TextUtils.isEmpty(img_vide_json)) {
            m.c.a.a.m.a.h("", iv, R.mipmap.icon_community_talk_empty);
        } else {
            List<TalkCircleItemBean> itemBeans = GsonUtils.fromJson(img_vide_json, new b<List<TalkCircleItemBean>>() {
            }.a());
            if (itemBeans == null || itemBeans.size() <= 0 ||
                    TextUtils.isEmpty(itemBeans.get(0).getImgUrl())) {
                m.c.a.a.m.a.h("", iv, R.mipmap.icon_community_talk_empty);
            } else {
                m.c.a.a.m.a.h(Url.imageIp + itemBeans.get(0).getImgUrl(), iv, R.mipmap.icon_community_talk_empty);
            }
        }

    }
}
