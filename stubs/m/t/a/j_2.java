// Stand-in for WebSocket's WebSocketHandler (com.zhangke.websocket) under its renamed name. No socket can be
// reached here: the manager keeps the setting and the listeners, never connects and delivers nothing.
package m.t.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {

    private static Manager defaultManager;

    private j_2() {
    }

    /** init: the default manager for this setting */
    public static Manager g(l setting) {
        defaultManager = new Manager(setting);
        return defaultManager;
    }

    /** getDefault */
    public static Manager d() {
        if (defaultManager == null) {
            defaultManager = new Manager(new l());
        }
        return defaultManager;
    }

    /** registerNetworkChangedReceiver */
    public static void i(Context context) {
    }

    /** Stand-in for WebSocketManager. */
    public static final class Manager {

        private final l setting;
        private final List<g> listeners = new ArrayList<>();
        private boolean started;

        Manager(l setting) {
            this.setting = setting;
        }

        /** start */
        public Manager C() {
            started = true;
            return this;
        }

        /** addListener */
        public Manager h(g listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            return this;
        }

        /** removeListener */
        public Manager r(g listener) {
            listeners.remove(listener);
            return this;
        }

        /** disConnect */
        public void j() {
            started = false;
        }

        public l getSetting() {
            return setting;
        }

        public boolean isStarted() {
            return started;
        }
    }
}
