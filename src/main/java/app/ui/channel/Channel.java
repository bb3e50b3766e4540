/*
 * Plain data holder for one channel item: a display name plus an optional id, title, arbitrary
 * payload, position and type code.
 */
package app.ui.channel;

public class Channel  {
    public String name;
    public String id;
    public String title;
    public Object data;
    /**
     * Stays -1 until a caller assigns a position.
     */
    public int index = -1;

    public int type;

    /**
     * Constructors that take a name but no explicit type set type to 1. The name, id, title
     * constructor leaves type 0 and data null.
     */
    public Channel(String name) {
        this(name, 1, null);
    }

    public Channel(String name, int type, Object data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }

    public Channel(String name, String id, String title) {
        this.name = name;
        this.id = id;
        this.title = title;
    }

    public Channel(String name, int type) {
        this(name, type, null);
    }

    public Channel(String name, Object data) {
        this(name, 1, data);
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Only name and data appear in the text; id, title, type and index are left out.
     */
    @Override
    public String toString() {
        return "Channel{" +
                "channelName='" + name + '\'' +
                ", obj=" + data +
                '}';
    }
}
