/*
 * Channel adapter whose items are bare TextViews styled from fields: text colors, background
 * drawable resources and a pixel text size. The setters only store values, and the style methods
 * read them when called, so later changes show on the next restyle. The apply methods also change
 * a given view at once. Subclasses still supply getChannelGroups.
 */
package app.ui.channel;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public abstract class ChannelTextAdapter extends BaseChannelAdapter<ChannelTextAdapter.ChannelTextHolder> {

    @ColorInt
    public int normalTextColor;

    @ColorInt
    public int selectedTextColor;

    @ColorInt
    public int disabledTextColor;

    @DrawableRes
    public int normalBackground;

    @DrawableRes
    public int hoverBackground;

    @DrawableRes
    public int selectedBackground;

    @DrawableRes
    public int disabledBackground;

    public int textSize;


    /**
     * An inner class, so each holder belongs to an adapter instance; the item view itself must be
     * a TextView.
     */
    public class ChannelTextHolder extends ChannelViewHolder {

        public TextView textView;

        public ChannelTextHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }


    @Override
    public ChannelTextHolder createViewHolder(ViewGroup parent, String title) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return new ChannelTextHolder(textView);
    }

    @Override
    public void styleHover(ChannelTextHolder holder) {
        holder.textView.setBackgroundResource(hoverBackground);
        holder.textView.setTextColor(normalTextColor);
    }

    @Override
    public void styleSelected(ChannelTextHolder holder) {
        holder.textView.setTextColor(selectedTextColor);
        holder.textView.setBackgroundResource(selectedBackground);
    }

    @Override
    public void styleDisabled(ChannelTextHolder holder) {
        holder.textView.setBackgroundResource(disabledBackground);
        holder.textView.setTextColor(disabledTextColor);
    }

    @Override
    public void styleNormal(ChannelTextHolder holder) {
        holder.textView.setTextColor(normalTextColor);
        holder.textView.setBackgroundResource(normalBackground);
    }

    /**
     * Stores the new normal background for later restyles and applies it to this view now; a
     * resource of 0 clears the background.
     */
    public void applyNormalBackground(View view, @DrawableRes int background) {
        this.normalBackground = background;
        view.setBackgroundResource(background);
    }

    /**
     * The view must be a TextView, or the cast throws ClassCastException.
     */
    public void applySelectedTextColor(View view, @ColorInt int color) {
        this.selectedTextColor = color;
        ((TextView) view).setTextColor(color);
    }

    /**
     * Unlike the other apply methods, the size is not stored, so holders created afterwards still
     * use textSize.
     */
    public void applyTextSize(View view, int size) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setNormalTextColor(@ColorInt int color) {
        this.normalTextColor = color;
    }

    public void setHoverBackground(int background) {
        this.hoverBackground = background;
    }


    public void setSelectedTextColor(@ColorInt int color) {
        this.selectedTextColor = color;
    }

    public void setSelectedBackground(int background) {
        this.selectedBackground = background;
    }


    public void setDisabledTextColor(@ColorInt int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public void setDisabledBackground(int disabledBackground) {
        this.disabledBackground = disabledBackground;
    }


    public void setNormalBackground(int background) {
        this.normalBackground = background;
    }


    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
