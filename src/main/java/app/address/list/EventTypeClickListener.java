/*
 * Callback the address adapter calls with the EventType of a tapped row.
 */
package app.address.list;

import com.galdara.smarttravel.bean.EventType;

public interface EventTypeClickListener {

    void onItemClick(EventType eventType);
}
