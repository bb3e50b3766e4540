/*
 * Builds collapsible text for a TextView. When the content wraps to more than maxLines at screen
 * width minus a margin, the view shows a cut version ending in an expand label, and each tap swaps
 * between that and the full text followed by a collapse label. The setters return the builder for
 * chaining; bindText then measures the text with the view's paint and installs either the toggle
 * or plain text.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class TextStyleBuilder {

    public Context context;
    public int maxLines = 2;
    /**
     * Dimension resource id subtracted from screen width; it must be set to a real resource before
     * bindText, because the default 0 is not a valid id and getDimension would throw.
     */
    public int marginRes = 0;
    public String highlightColor = "#0079e2";
    public String expandLabel = "展开";
    public String collapseLabel="收起";

    public TextStyleBuilder(Context context){
        this.context = context;
    }

    public TextStyleBuilder setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
        return this;
    }

    public TextStyleBuilder setExpandLabel(String expandLabel) {
        this.expandLabel = expandLabel;
        return this;
    }

    public TextStyleBuilder setCollapseLabel(String collapseLabel) {
        this.collapseLabel = collapseLabel;
        return this;
    }

    public TextStyleBuilder setMarginRes(int marginRes) {
        this.marginRes = marginRes;
        return this;
    }

    public TextStyleBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public void bindText(TextView textView,String content){
        textView.setText(content.trim());
        TextPaint paint=textView.getPaint();
        // E.g. a 1080 px screen with a 32 px margin gives 1048 px per line.
        int allowedTextWidth = context.getResources().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(marginRes);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(highlightColor));

        StaticLayout staticLayout = new StaticLayout(content, paint, allowedTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > maxLines) {
            String stringExpanded = content+"\t\t"+collapseLabel;
            SpannableString spannableStringExpanded = new SpannableString(stringExpanded);
            // Colors the last two characters, which covers the whole label only when the label is
            // two characters long, as both default labels are.
            spannableStringExpanded.setSpan(colorSpan, stringExpanded.length() - 2, stringExpanded.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Cuts at the start of line maxLines+1 minus 3 chars to make room for the ellipsis and
            // the label; e.g. with maxLines 2 and the third line starting at 60, the first 57
            // chars are kept.
            String stringCollapsed = content.substring(0, staticLayout.getLineStart(maxLines) - 1 - 2)+"..."+expandLabel;
            SpannableString spannableStringCollapsed = new SpannableString(stringCollapsed);
            spannableStringCollapsed.setSpan(colorSpan, stringCollapsed.length() - 2, stringCollapsed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableStringCollapsed);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means the collapsed text is showing; each tap swaps the text and
                    // flips the flag.
                    if (textView.isSelected()) {
                        textView.setText(spannableStringExpanded);
                        textView.setSelected(false);
                    } else {
                        textView.setText(spannableStringCollapsed);
                        textView.setSelected(true);
                    }
                }
            });

            // Marks the starting collapsed state so the first tap expands.
            textView.setSelected(true);
        } else {
            textView.setText(content);
            // Removes any toggle that an earlier bindText call installed on this view.
            textView.setOnClickListener(null);
        }
    }
}
