// Stand-in for the IM kit's UnReadMessageManager (io.rong.imkit.manager): tells observers the unread total of the local store.
package io.rong.imkit.manager;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final List<IUnReadMessageObserver> observers = new ArrayList<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private UnReadMessageManager() {
        RongCoreClient.getInstance().addStoreObserver(new RongCoreClient.StoreObserver() {
            @Override
            public void onStoreChanged() {
                int count = RongCoreClient.getInstance().getTotalUnreadCount();
                for (IUnReadMessageObserver o : new ArrayList<>(observers)) {
                    o.onCountChanged(count);
                }
            }
        });
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.add(observer);
        observer.onCountChanged(RongCoreClient.getInstance().getTotalUnreadCount());
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }
}
