// Stand-in for WebSocket's SimpleListener (com.zhangke.websocket) under its renamed name: empty callbacks.
package m.t.a;

import m.t.a.p.b;

public abstract class f implements g {

    @Override
    public void onConnected() {
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void f(b closeInfo) {
    }

    @Override
    public <T> void h(String message, T data) {
    }
}
