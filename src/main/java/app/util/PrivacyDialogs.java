/*
 * Builds the privacy-consent texts and shows a dialog with agree and disagree labels.
 * showPrivacyDialog puts the text from buildPetitionNotice into the dialog and enables link taps
 * on it. buildPrivacyLink returns a separate clickable span that this class does not use itself.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.s.d.h.i;

public final class PrivacyDialogs {

    /**
     * Throws on every construction, so the class is used only through its static methods.
     */
    public PrivacyDialogs() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    public static SpannableStringBuilder buildPetitionNotice(Context context) {
        return new SpannableStringBuilder()
                .append(context.getResources().getString(R.string.petition_notice));
    }

    /**
     * The whole formatted label becomes one clickable span. With INCLUSIVE_EXCLUSIVE, text
     * inserted at the start joins the span and text inserted at the end does not. The format
     * string and its argument each come from i.o applied to a resource id, and the argument's id
     * is taken from the io.rong.imkit R class.
     */
    public static SpannableString buildPrivacyLink(Context context, String source) {
        final String privacy  = String.format(i.o(R.string.lab_privacy_name),
                i.o(io.rong.imkit.R.string.app_name));
        SpannableString privacySpan = new SpannableString(privacy);
        privacySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
            }
        }, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return privacySpan;
    }

    public static Dialog showPrivacyDialog(Context context,
                                           MaterialDialog.n_2 mcb) {
        final MaterialDialog mdialog = new MaterialDialog.g(context)
                .k1(R.string.title_notice)
                .e(false)
                .t(false)
                .T0(ContextCompat.getColor(context, R.color.color_1875ff))
                .Y0(R.string.lab_agree)
                .S0((materialDialog, dialogAction) -> {
                    // The agree handler forwards to the caller's callback when one is given and
                    // does not dismiss the dialog itself; with no callback, it dismisses the
                    // dialog.
                    if (mcb != null) {
                        mcb.a(materialDialog, dialogAction);
                    } else {
                        materialDialog.dismiss();
                    }
                })
                .B0(ContextCompat.getColor(context, R.color.color_1875ff))
                .u0(ContextCompat.getColor(context, R.color.color_1875ff))
                .G0(R.string.lab_disagree)
                .Q0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        // The disagree handler only dismisses the dialog; it never calls mcb.
                        materialDialog.dismiss();
                    }
                })
                .m();
        mdialog.T(buildPetitionNotice(context));
        // LinkMovementMethod lets ClickableSpans in the text receive taps; without it, the spans
        // draw but ignore touches. The dialog is returned already showing.
        mdialog.k().setMovementMethod(LinkMovementMethod.getInstance());
        mdialog.show();
        return mdialog;
    }
}
