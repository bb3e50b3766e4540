/*
 * Base holder keeping the root item view that style callbacks restyle.
 */
package app.ui.channel;

import android.view.View;

public abstract class ChannelViewHolder {

    public View itemView;

    public ChannelViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
