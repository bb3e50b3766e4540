/*
 * Callback the address fragment calls with the EventType the user selected.
 */
package app.address.list;

import com.galdara.smarttravel.bean.EventType;

public interface EventTypeSelectListener {
    void onSelect(EventType eventType);
}
