/*
 * Empty implementations of four ChannelView.ChannelListener callbacks, so subclasses override only
 * the ones they need. Being abstract, any other interface method is left for subclasses.
 */
package app.ui.channel;

import com.galdara.smarttravel.widget.channel.ChannelView;

import java.util.List;

public abstract class ChannelListenerAdapter implements ChannelView.ChannelListener {
    @Override
    public void onChannelRemoved(int index, Channel channel) {

    }

    @Override
    public void onChannelInserted(int index, Channel channel) {

    }

    @Override
    public void onEditFinished() {

    }

    @Override
    public void onChannelsChanged(List<Channel> channels) {

    }
}
