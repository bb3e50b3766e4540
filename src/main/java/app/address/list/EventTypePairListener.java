/*
 * Callback that receives two EventType values together in one call.
 */
package app.address.list;

import com.galdara.smarttravel.bean.EventType;

public interface EventTypePairListener {

    void onPairChange(EventType eventType1, EventType eventType2);
}
