// Stand-in for WebSocket's ErrorResponse (com.zhangke.websocket.response) under its renamed name.
package m.t.a.p;

public class b {

    private final String description;

    public b(String description) {
        this.description = description;
    }

    /** getDescription */
    public String c() {
        return description;
    }
}
