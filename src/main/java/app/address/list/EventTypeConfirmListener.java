/*
 * Single-method callback interface that hands one EventType to its implementer.
 */
package app.address.list;

import com.galdara.smarttravel.bean.EventType;

public interface EventTypeConfirmListener {

    void onTypeConfirm(EventType eventType);
}
