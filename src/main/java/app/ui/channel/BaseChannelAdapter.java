/*
 * Gives empty defaults for the four style callbacks; subclasses still implement holder creation
 * and channel groups.
 */
package app.ui.channel;

public abstract class BaseChannelAdapter<VH extends ChannelViewHolder> implements ChannelAdapter<VH> {

    @Override
    public void styleDisabled(VH holder) {
    }

    @Override
    public void styleHover(VH holder) {
    }

    @Override
    public void styleSelected(VH holder) {
    }

    @Override
    public void styleNormal(VH holder) {
    }
}
