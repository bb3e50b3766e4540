// Stand-in for WebSocket's WebSocketSetting (com.zhangke.websocket) under its renamed name.
package m.t.a;

public class l {

    private String url;
    private int connectTimeout;
    private int reconnectFrequency;
    private int connectionLostTimeout;
    private boolean reconnectWithNetworkChanged;

    /** setConnectUrl */
    public void m(String url) {
        this.url = url;
    }

    /** setConnectTimeout */
    public void l(int millis) {
        connectTimeout = millis;
    }

    /** setReconnectFrequency */
    public void n(int times) {
        reconnectFrequency = times;
    }

    /** setConnectionLostTimeout */
    public void s(int seconds) {
        connectionLostTimeout = seconds;
    }

    /** setReconnectWithNetworkChanged */
    public void t(boolean reconnect) {
        reconnectWithNetworkChanged = reconnect;
    }

    public String getConnectUrl() {
        return url;
    }
}
