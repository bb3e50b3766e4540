/*
 * Bottom-anchored dialog for typing a text comment, with a live length counter. The constructor
 * inflates the layout and wires its listeners, then makes the window full width and asks for the
 * soft keyboard. Typing updates the count and recolors it once the text is over maxLength. A tap
 * on the confirm area trims the text and either passes it to the OnSubmitListener and dismisses,
 * or shows a toast. The dialog also dismisses on the back key, or when a layout pass finds that
 * the keyboard has gone after it was seen; dismiss always hides the keyboard and resets
 * keyboardHeight.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.galdara.smarttravel.R;

public class CommentDialog extends AppCompatDialog {
    /**
     * Used for the toasts and to fetch the input method service.
     */
    public Context hostContext;

    /**
     * Must be set with setCallback before the user confirms non-empty text, because the click
     * handler calls it without a null check.
     */
    public OnSubmitListener callback;

    public TextView confirmButton;
    public EditText inputView;

    public InputMethodManager inputMethodManager;
    public TextView countView;
    public RelativeLayout rootLayout;
    /**
     * Keyboard height from the previous layout pass; the layout listener dismisses when it falls
     * from positive to zero or below, and dismiss resets it to 0.
     */
    public int keyboardHeight = 0;
    /**
     * Checked by the counter and by both submit paths; above it they recolor or refuse, and they
     * do not trim the text.
     */
    public int maxLength = 200;

    public CommentDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.hostContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // initViews fills inputView, countView and confirmButton, which setConfirmText, setHint,
        // setMaxLength and dismiss rely on, so those methods work right after construction.
        initViews();
        setupWindow();
    }

    private void initViews() {
        setContentView(R.layout.dialog_input_text_msg);
        inputView = (EditText) findViewById(R.id.et_input_message);
        inputView.setEnabled(true);
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        // Focus, together with the visible soft-input mode set in setupWindow, lets the keyboard
        // open on this input when the dialog shows.
        inputView.requestFocus();
        countView = (TextView) findViewById(R.id.tv_test);
        LinearLayout dialogView = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        inputView.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows current/limit, e.g. 205 chars with limit 200 gives "205/200" in the
                // over-limit color; exactly 200 keeps the normal color because the test is
                // strictly greater.
                countView.setText(s.length() + "/" + maxLength);
                if (s.length() > maxLength) {
                    countView.setTextColor(Color.parseColor("#e73111"));
                } else {
                    countView.setTextColor(Color.parseColor("#9b9b9b"));
                }
                // The button background follows only whether the text is empty, so whitespace-only
                // text counts as non-empty here, although submit trims it.
                if (s.length() == 0) {
                    confirmButton.setBackgroundResource(R.drawable.btn_send_normal);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.btn_send_pressed);
                }
            }
        });

        // Assigned after the watcher is registered; the watcher touches it only on later edits,
        // when it is already set.
        this.confirmButton = (TextView) findViewById(R.id.confrim_btn);
        // Clicks are taken on the enclosing layout, not on the confirm text view itself.
        LinearLayout confirmLayout = (LinearLayout) findViewById(R.id.ll_tv);
        this.inputMethodManager = (InputMethodManager) this.hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String msg = inputView.getText().toString().trim();
                // Length is measured after trim, so "  abc  " counts as 3.
                if (msg.length() > maxLength) {
                    Toast.makeText(hostContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        callback.onSubmit(msg);
                        inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
                        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                        inputView.setText("");
                        dismiss();
                    } else {
                        Toast.makeText(hostContext, "请输入内容", Toast.LENGTH_LONG).show();
                    }
                }
                // Runs on every path except the over-limit return, so an empty submit also clears
                // the field.
                inputView.setText(null);
            }
        });
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action ids 6 and 66 share one branch; 4 dismisses and returns false, and any
                // other id returns false unhandled.
                switch (actionId) {
                    case 4:
                        dismiss();
                        return false;
                    case 6:
                    case 66:
                        if (inputView.getText().length() > maxLength) {
                            Toast.makeText(hostContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        } else if (inputView.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                            dismiss();
                            return true;
                        } else {
                            Toast.makeText(hostContext, "请输入文字", Toast.LENGTH_LONG).show();
                            return true;
                        }
                    default:
                        return false;
                }
            }

        });
        inputView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only logs; returning false lets the key reach the EditText as usual.
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });

        dialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Compares the bottom of the visible frame with the display height, e.g. display
                // 2000 and visible bottom 1200 give softHeight 800, while visible bottom 2000
                // gives 0.
                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int softHeight = screenHeight - r.bottom;
                // Dismisses only when the height goes from positive to zero or less, so layout
                // passes before the keyboard first opens, with keyboardHeight still 0, leave the
                // dialog open.
                if(softHeight <= 0 && keyboardHeight > 0){
                    //隐藏键盘
                    dismiss();
                }
                keyboardHeight = softHeight;
            }
        });

        this.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Both the down and the up events of a non-repeating back press match; returning
                // false leaves the dialog's default key handling in place.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();

                }

                return false;
            }
        });
    }

    private void setupWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        // Asks for the keyboard to be visible when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setHint(String text) {
        inputView.setHint(text);
    }

    /**
     * Only resets the counter text to "0/limit"; the real length appears again on the next edit.
     */
    @SuppressLint("SetTextI18n")
    public void setMaxLength(int legnth) {
        maxLength = legnth;
        countView.setText("0/" + maxLength);
    }

    public void setCallback(OnSubmitListener callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard using the input's window token before the window closes.
        inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        super.dismiss();
        // Reset after closing so the next showing starts with no remembered height and its first
        // layout pass does not dismiss it.
        keyboardHeight = 0;
    }

    /**
     * Receives trimmed, non-empty text no longer than maxLength from the confirm click.
     */
    public interface OnSubmitListener {
        void onSubmit(String content);
    }
}
