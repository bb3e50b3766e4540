// Stand-in for WebSocket's SocketListener (com.zhangke.websocket) under its renamed name.
package m.t.a;

import m.t.a.p.b;

public interface g {

    void onConnected();

    /** onConnectFailed */
    void a(Throwable e);

    /** onDisconnect */
    void f(b closeInfo);

    /** onMessage */
    <T> void h(String message, T data);
}
