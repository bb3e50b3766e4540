// Stand-in for the IM kit's IMCenter (io.rong.imkit): set-up and the kit-level calls, answered by the local store.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imkit.config.ConversationClickListener;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static final KitFragmentFactory FRAGMENT_FACTORY = new KitFragmentFactory();
    private static ConversationClickListener conversationClickListener;
    private Context context;
    private String appKey;

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Records the app key; there is no server to register it with. */
    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.context = context == null ? null : context.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public static KitFragmentFactory getKitFragmentFactory() {
        return FRAGMENT_FACTORY;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public void connect(String token, RongIMClient.ConnectCallback callback) {
        RongCoreClient.getInstance().connect(token, callback);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongCoreClient.getInstance().addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongCoreClient.getInstance().removeOnReceiveMessageListener(listener);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        RongCoreClient.getInstance().sendMessage(message, callback);
    }
}
