/*
 * Contract for creating one holder per title, restyling it per state, and supplying channel groups
 * in LinkedHashMap insertion order.
 */
package app.ui.channel;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;

public interface ChannelAdapter<VH extends ChannelViewHolder> {

    VH createViewHolder(ViewGroup parent, String title);

    void styleHover(VH holder);

    void styleSelected(VH holder);

    void styleDisabled(VH holder);

    void styleNormal(VH holder);

    LinkedHashMap<String, List<Channel>> getChannelGroups();
}
