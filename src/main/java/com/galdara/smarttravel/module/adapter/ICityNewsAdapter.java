/*
 * Binds news rows to one of six layouts, chosen by each item's view type and registered in the
 * constructor. Every row first gets the same shared bindings: the department label's visibility,
 * the title color by read state, then the title, department and relative publish time. After that,
 * the switch on the view type fills in the images for that layout and shows or hides the top
 * badge. Image URLs are built by putting Url.imageIp in front of the stored path. Layouts with
 * several images take successive entries of the comma-separated picture field.
 */
package com.galdara.smarttravel.module.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.DateUtils2;
import app.util.RuralNoticeViews;
import m.s.d.i.i.a;

public class ICityNewsAdapter extends BaseMultiItemQuickAdapter<ICityNewsList2Bean, BaseViewHolder> {

    public ICityNewsAdapter(List<ICityNewsList2Bean> data) {
        super(data);
        // Type numbers don't follow layout names: type 4 uses the first rural layout, and types 1,
        // 2 and 3 use the second, third and fourth. Only types 5 and 6 match their layout names.
        addItemType(4, R.layout.item_rural_one);
        addItemType(1, R.layout.item_rural_two);
        addItemType(2, R.layout.item_rural_three);
        addItemType(3, R.layout.item_rural_four);
        addItemType(5, R.layout.item_rural_five);
        addItemType(6, R.layout.item_rural_six);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityNewsList2Bean item) {
        // An empty department name hides the publisher label with GONE so it takes no space. The
        // else branch sets it back to VISIBLE because a recycled holder keeps the visibility of
        // the row it showed before. getDepartmentName must not return null, since isEmpty is
        // called on it.
        if (item.getRowsDTO().getDepartmentName().isEmpty()) {
            helper.getView(R.id.atvPublishingOrganization).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.atvPublishingOrganization).setVisibility(View.VISIBLE);
        }
        AppCompatTextView aTvNewsTitle = helper.getView(R.id.atvRuralTitle);
        // Any userRead count above zero counts as read. Both branches set a color, so a recycled
        // holder never keeps the previous row's title color.
        if (item.getRowsDTO().getUserRead() > 0) {
            aTvNewsTitle.setTextColor(ContextCompat.getColor(mContext, R.color.title_read));
        } else {
            aTvNewsTitle.setTextColor(ContextCompat.getColor(mContext, R.color.title_unread));
        }
        helper.setText(R.id.atvRuralTitle, item.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization, item.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, DateUtils2.formatTimeAgo(item.getRowsDTO().getCreated()));
        // In every case, setGone shows the top badge only when isTop equals 1 and hides it for any
        // other value.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                // Pinned rows get a null publish time on the notice; other rows get the picture
                // field there. Both carry the row's itemType as style before bindRuralItem fills
                // the holder.
                if (item.getRowsDTO().getIsTop() == 1) {
                    RuralNoticeViews.RuralNotice image = new RuralNoticeViews.RuralNotice();
                    image.setPublishTime(null);
                    image.setStyle(item.getRowsDTO().getItemType());
                    RuralNoticeViews.bindRuralItem(helper, image);
                } else {
                    RuralNoticeViews.RuralNotice image = new RuralNoticeViews.RuralNotice();
                    image.setPublishTime(item.getRowsDTO().getPicture());
                    image.setStyle(item.getRowsDTO().getItemType());
                    RuralNoticeViews.bindRuralItem(helper, image);
                }
                break;
            case 2:
                // Type 2 needs the picture field to hold at least two comma-separated paths. For
                // example, "a.jpg,b.jpg" gives a.jpg for the first view and b.jpg for the second,
                // each prefixed with Url.imageIp.
                a.t().i(helper.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getPicture().split(",")[0]);
                a.t().i(helper.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getPicture().split(",")[1]);
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                break;
            case 3:
                // Type 3 reads indices 0 to 2, so the picture field needs three or more entries.
                // Any entries after the third are ignored.
                a.t().i(helper.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getPicture().split(",")[0]);
                a.t().i(helper.getView(R.id.aivTwoImage), Url.imageIp + item.getRowsDTO().getPicture().split(",")[1]);
                a.t().i(helper.getView(R.id.aivThreeImage), Url.imageIp + item.getRowsDTO().getPicture().split(",")[2]);
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                break;
            case 4:
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                break;
            case 5:
                // Types 5 and 6 use the single thumbnail path instead of the picture list.
                a.t().i(helper.getView(R.id.rivRuralImage), Url.imageIp + item.getRowsDTO().getThumbnail());
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                break;
            case 6:
                a.t().i(helper.getView(R.id.aivOneImage), Url.imageIp + item.getRowsDTO().getThumbnail());
                helper.setGone(R.id.atvTop, item.getRowsDTO().getIsTop() == 1);
                break;
        }
    }
}
