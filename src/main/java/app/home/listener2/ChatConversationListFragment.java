/*
 * Chat conversation list that keeps the standard list behaviour but takes over two click paths.
 * subscribeUi registers a conversation click listener on IMCenter. A tap on a user portrait asks
 * the merchant server who that chat user is and opens their personal home page only for buyers. A
 * tap on a link in a text message containing openshopgoodsdetail opens the goods detail page for
 * the id in its query. onItemClick repeats the default routing of list items, and onDestroy clears
 * the IMCenter listener so it no longer refers to this fragment.
 */
package app.home.listener2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.icity.model.GroupUserInfoBean;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.common.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import app.util.SignHelper;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * 新增自定义回话列表，增加消息链接点击事件拦截
 */
public class ChatConversationListFragment extends ConversationListFragment{
    public final long delayMillis = 4000L;
    /**
     * Log tag for the RLog calls in onItemClick.
     */
    public final String tag = ChatConversationListFragment.class.getSimpleName();

    /**
     * Posts groupId and rongCloudId as JSON with a sign header built from the stored appUserId.
     * The call is bound to this fragment's lifecycle through RxLife, and its GroupUserInfoBean
     * result is handled on either success or error.
     */
    private void queryUserAndOpenPage(String groupId, String rongCloudId){
        RxHttp.postJson(Url.baseMerchantUrl + "im/getUserIdByRongCloudId")
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("groupId", groupId).add("rongCloudId", rongCloudId)
                .asResponse(GroupUserInfoBean.class)
                .to(RxLife.v(ChatConversationListFragment.this))
                .e(
                        (userInfo)->{
                            // Only the buyer role has a page to open. Any other role ends in the
                            // same "not supported" toast as a failed request.
                            if (android.text.TextUtils.equals(userInfo.getRole(), "buyer")){
                                Bundle bd = new Bundle();
                                bd.putString("personId", userInfo.getAppUserId());
                                d.u(j0(), PersonHomePageActivity6.class, bd);
                                return;
                            }
                            ToastHelper.showShortToastText("个人主页暂不支持查看");
                        },(error)->{
                            ToastHelper.showShortToastText("个人主页暂不支持查看");
                        }
                );
    }

    /**
     * Returns true when the tap is consumed, which happens for any text message containing
     * openshopgoodsdetail, even when its id is unusable. Returns false for a null message, other
     * message types, other content, or when anything throws, leaving the link to the listener's
     * caller.
     */
    private boolean openShopGoodsFromMessage(Message message) {
        try {
            // Only plain text messages with object name RC:TxtMsg are inspected, and the
            // TextMessage cast below relies on this check.
            if (message != null && android.text.TextUtils.equals(message.getObjectName(), "RC:TxtMsg")) {
                String content = ((TextMessage) message.getContent()).getContent();
                if (!android.text.TextUtils.isEmpty(content)) {
                    if (content.contains("openshopgoodsdetail")) {
                        Uri uri = Uri.parse(content);
                        String queryId = uri.getQueryParameter("id");
                        int productId = 0;
                        try {
                            // A missing id (null) or a non-numeric id makes parseInt throw, and
                            // the value falls back to 0.
                            productId = Integer.parseInt(queryId);
                        } catch (Exception ex) {
                            productId = 0;
                        }
                        // An id of zero or below is swallowed: the tap counts as handled but no
                        // page opens.
                        if (productId <= 0) {
                            return true;
                        }
                        Bundle bd = new Bundle();
                        bd.putInt("id", productId);
                        bd.putBoolean("hideStoreName", true);
                        d.u(j0(), ShopGoodsDetailActivity1.class, bd);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // Negative positions are ignored before the adapter is read.
        if (position < 0) {
            return;
        }
        BaseUiConversation uiConversation = mAdapter.getItem(position);
        ConversationListBehaviorListener listBehaviorListener = RongConfigCenter.conversationListConfig().getListener();
        // An app-level behaviour listener, when one is configured, gets the click first, and
        // returning true from it skips the default routing below.
        boolean isDealt = listBehaviorListener != null && listBehaviorListener.onConversationClick(view.getContext(), view, uiConversation);
        if (isDealt) {
            RLog.d(this.tag, "ConversationList item click event has been intercepted by App.");
        } else {
            if (uiConversation != null && uiConversation.mCore != null) {
                // Gathered conversations open the sub-conversation list for their gathered type.
                // Any other conversation opens the chat page, with its title passed in a bundle.
                if (uiConversation instanceof GatheredConversation) {
                    GatheredConversation gathered = (GatheredConversation)uiConversation;
                    RouteUtils.routeToSubConversationListActivity(view.getContext(), gathered.mGatheredType, uiConversation.mCore.getConversationTitle());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", uiConversation.mCore.getConversationTitle());
                    RouteUtils.routeToConversationActivity(view.getContext(), uiConversation.mCore.getConversationType(), uiConversation.mCore.getTargetId(), bundle);
                }
            } else {
                // A null item or one without mCore is only logged; nothing opens.
                RLog.e(this.tag, "invalid conversation.");
            }

        }
    }

    /**
     * Static entry point that runs queryUserAndOpenPage on the given fragment; the portrait click
     * listener below calls it.
     */
    public static void openPersonPageByRongId(ChatConversationListFragment c, String groupId, String rongCloudId){
        c.queryUserAndOpenPage(groupId, rongCloudId);
    }

    /**
     * Static entry point that returns the result of openShopGoodsFromMessage on the given
     * fragment; the link click listener below calls it.
     */
    public static boolean handleLinkMessage(ChatConversationListFragment c, Message message){
        return c.openShopGoodsFromMessage(message);
    }

    @Override
    public void subscribeUi(){
        // The base setup runs first, then the conversation click listener is replaced on the
        // static IMCenter setter, which holds one listener for all screens until onDestroy clears
        // it.
        super.subscribeUi();

        IMCenter.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // A portrait tap is handled only when both the user and the conversation type are
                // present. In a group chat the extra string argument becomes groupId; otherwise
                // groupId stays empty.
                if (userInfo != null && conversationType != null) {
                    String groupId = "";
                    if (android.text.TextUtils.equals(conversationType.getName(), "group")) {
                        groupId = s;
                    }
                    openPersonPageByRongId(ChatConversationListFragment.this, groupId, userInfo.getUserId());
                    // Returns true at once, although the page opens only after the server replies.
                    return true;
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // Long presses on portraits, message clicks, message long presses and read receipt
                // clicks are all left unhandled by returning false.
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                // Link taps count as consumed only when handleLinkMessage recognises a goods
                // detail link.
                return handleLinkMessage(ChatConversationListFragment.this, message);
            }

            @Override
            public boolean onQuickReplyClick(Context context) {
                // Quick reply keeps the interface's default result.
                return ConversationClickListener.super.onQuickReplyClick(context);
            }
        });

    }

    @Override
    public void onDestroy() {
        // The listener is cleared before the base teardown, so no later click reaches this
        // destroyed fragment.
        IMCenter.setConversationClickListener(null);
        super.onDestroy();
    }
}
