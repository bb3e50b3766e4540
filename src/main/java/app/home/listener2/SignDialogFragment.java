/*
 * Dialog fragment that shows a score with a confirm button. newInstance stores the score in the
 * arguments Bundle. onCreateDialog inflates the layout, reads the score back and sizes the views
 * through ScreenAdapter. It then wraps them in an AppCompatDialog with the DialogNoTitle style
 * that touches outside do not cancel. Pressing the button dismisses the dialog, runs the
 * ConfirmListener given to setListener if there is one, and shows a short toast. The score is read
 * from the arguments each time the dialog is built, while the listener lives only in a field.
 */
package app.home.listener2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;

import com.galdara.smarttravel.R;

import app.util.PhoneUtil;
import app.util.ScreenAdapter;
import app.util.ToastHelper;

public class SignDialogFragment extends AppCompatDialogFragment {

    public static final String SIGN_TAG = "SIGN";


    /**
     * Bundle key shared by newInstance and readScoreArgument; both must use the same key for the
     * score to arrive.
     */
    public static final String SCORE_ARG_KEY = "ARG_SCORE_NUMBER";

    /**
     * Score shown in the dialog; it stays 0 until readScoreArgument finds arguments.
     */
    public int score;

    /**
     * Optional; it is null until setListener is called, and the confirm click checks for null
     * before using it.
     */
    public ConfirmListener listener;

    public ScreenAdapter scaler = ScreenAdapter.getInstance();

    /**
     * Static accessor that the anonymous click handler uses to reach the listener field.
     */
    public static ConfirmListener getListener(SignDialogFragment popup) {
        return popup.listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Leaves score unchanged when there are no arguments, and uses 0 when the Bundle lacks the
     * key.
     */
    private void readScoreArgument() {
        if (getArguments() != null) {
            score = getArguments().getInt(SCORE_ARG_KEY, 0);
        }
    }

    @SuppressLint("RestrictedApi")
    private void setupViews(View view) {
        TextView tvMsg, tvScore;
        AppCompatButton btnSure;

        btnSure = view.findViewById(R.id.dialog_sign_btn_sure);
        tvMsg = view.findViewById(R.id.dialog_sign_tv_message);
        tvScore = view.findViewById(R.id.dialog_sign_tv_score_number);

        // len is the split point in the formatted text. Characters before it get the larger scaled
        // size (120) and the rest the smaller one (39). If the format puts the number first and
        // len is 2 for a score of 15, the "15" is large and the following text small.
        int len = PhoneUtil.countDigits(score);

        String scoreStr = String.format(getString(R.string.much_score_int), score);

        SpannableString spannableString = new SpannableString(scoreStr);
        spannableString.setSpan(new AbsoluteSizeSpan(scaler.scaleHeight(120)), 0, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(scaler.scaleHeight(39)), len, scoreStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvScore.setText(spannableString);

        // setSupportBackgroundTintList is a restricted AppCompat API, which the RestrictedApi
        // suppression on this method covers.
        btnSure.setSupportBackgroundTintList(getResources().getColorStateList(R.color.color_1875ff));

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies the listener; the toast shows even when no
                // listener is set.
                getDialog().dismiss();
                if (getListener(SignDialogFragment.this) != null)
                    getListener(SignDialogFragment.this).onConfirm();

                ToastHelper.showShortToastText("签到成功");
            }
        });

        LinearLayout.LayoutParams msgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgLp.topMargin = scaler.scaleHeight(67);
        msgLp.gravity = Gravity.CENTER_HORIZONTAL;
        tvMsg.setLayoutParams(msgLp);
        // Text sizes are set in raw pixels from scaleHeight, so they follow the ScreenAdapter's
        // height factor rather than the user's font scale.
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scaleHeight(44));


        LinearLayout.LayoutParams scoreLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scoreLp.topMargin = scaler.scaleHeight(39);
        scoreLp.gravity = Gravity.CENTER_HORIZONTAL;
        tvScore.setLayoutParams(scoreLp);

        LinearLayout.LayoutParams sureLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sureLp.topMargin = scaler.scaleHeight(61);
        sureLp.bottomMargin = scaler.scaleHeight(67);
        // Side margins use scaleWidth while the vertical margins use scaleHeight.
        sureLp.leftMargin = sureLp.rightMargin = scaler.scaleWidth(73);
        btnSure.setLayoutParams(sureLp);
        btnSure.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaler.scaleHeight(48));

    }

    /**
     * Putting the score in arguments rather than only in a field lets the framework hand it back
     * when it recreates the fragment.
     */
    public static SignDialogFragment newInstance(int score) {
        SignDialogFragment fragment = new SignDialogFragment();
        Bundle args = new Bundle();
        args.putInt(SCORE_ARG_KEY, score);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's own root params are dropped; setContentView
        // below supplies a scaled width of 961 and a wrap-content height instead.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_sign, null);

        // Must run before setupViews, which formats score into the displayed text.
        readScoreArgument();

        setupViews(view);


        AppCompatDialog dialog = new AppCompatDialog(getContext(), R.style.DialogNoTitle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(scaler.scaleWidth(961), ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Stored only in this field, not in the arguments, so a recreated fragment has no listener
     * until this is called again.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
