/*
 * Renders commodity custom messages in the chat list for the messaging kit. isMessageViewType
 * claims any message that is a CommodityCustomMessages, onCreateMessageContentViewHolder inflates
 * the commodity item layout, and bindMessageContentViewHolder fills its title, picture and price
 * from that message. Tapping an item opens the goods URL in the mall web view. The conversation
 * summary is one fixed text for every such message.
 */
package app.chat.extension;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.galdara.smarttravel.module.chat.config.CommodityCustomMessages;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.util.ImageLoader;

public class CommodityMessageProvider extends BaseMessageItemProvider<CommodityCustomMessages> {

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, CommodityCustomMessages model, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = (TextView) holder.getView(R.id.title);
        ImageView picture = (ImageView) holder.getView(com.galdara.smarttravel.R.id.picture);
        TextView price = (TextView) holder.getView(com.galdara.smarttravel.R.id.price);
        title.setText(model.getGoodsTitile());
        ImageLoader.with(picture).load(model.getGoodsImage()).into(picture);
        // The price is shown with a yen sign in front of it, so a goods price of 12.5 displays as
        // ¥12.5.
        price.setText("¥" + model.getGoodsPrice());
    }

    @Override
    public Spannable getSummarySpannable(Context context, CommodityCustomMessages orderCustomMessages) {
        // The same text is returned for every message, and the model argument is never read.
        return new SpannableString("商品链接");
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CommodityCustomMessages;
    }

    @Override
    public boolean onItemClick(ViewHolder holder, CommodityCustomMessages model, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The goods URL is passed as is, with no check for null or an empty value.
        MallWebViewActivity.startWithUrl(holder.getContext(), model.getGoodsUrl());
        return false;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int i) {
        // The view is not attached to the parent here (false), and the ViewHolder is built from
        // the parent's context.
        View v = LayoutInflater.from(parent.getContext()).inflate(com.galdara.smarttravel.R.layout.layout_commodity_msg_chat_item, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }
}
