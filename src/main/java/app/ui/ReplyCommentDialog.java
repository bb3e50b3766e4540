/*
 * Bottom-anchored, full-width dialog that shows one reply's author, content and time and collects
 * a typed answer to it. setData fills the views and remembers the bean and list position, and
 * setListener supplies the callback. Tapping send trims and flattens the input, then hands it to
 * the listener with the stored bean and position; the dialog stays open. dismiss clears the input
 * so the next showing starts empty.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ToastHelper;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;

public class ReplyCommentDialog extends Dialog implements View.OnClickListener {

    public TextView nameView, contentView, timeView, sendView;
    public EditText contentEdit;
    public ReplySubmitListener listener;
    public QuestionReplyListBean replyBean;
    public Context context;
    public int position;

    public ReplyCommentDialog(@NonNull Context context) {
        super(context, R.style.dialog_shop);
        this.context = context;

        //不显示标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        initWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Content is set only after the no-title request, because Android rejects that request
        // once content exists. initViews follows because findViewById needs this layout.
        setContentView(R.layout.dialog_reply_comment);

        initViews(context);
    }

    /**
     * Blank input, including whitespace-only input after trim, shows a notice and stops. Each
     * carriage return or line feed becomes one space, so a CR LF pair becomes two spaces. The
     * listener is called without a null check, so setListener must run before send is tapped.
     * replyBean and position are what setData last stored, or null and 0 if it never ran.
     */
    private void submitReply() {
        String inputContent = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputContent)) {
            ToastHelper.showShortToastText("内容不能为空!");
            return;
        }
        String message = inputContent.replaceAll("\r|\n", " ");
        listener.onSubmit(replyBean, message, position);
    }

    /**
     * Requesting focus here, together with the window's visible soft-input mode, lets the keyboard
     * open when the dialog shows. Only the send view gets this click listener.
     */
    private void initViews(Context context) {
        nameView = (TextView) findViewById(R.id.tv_name);
        contentView = (TextView) findViewById(R.id.tv_content);
        timeView = (TextView) findViewById(R.id.tv_time);
        sendView = (TextView) findViewById(R.id.tv_send);

        contentEdit = (EditText) findViewById(R.id.et_content);
        contentEdit.setFocusable(true);
        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
        sendView.setOnClickListener(this);
    }


    /**
     * Zeroing the decor padding lets MATCH_PARENT width reach both screen edges. The window is
     * pinned to the bottom with the dialog_anim animation.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        //去掉windows框架的padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);
        //设置输入法显示模式
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setListener(ReplySubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Back-press and outside-touch cancellation also clear the text, since Dialog.cancel ends in
     * dismiss.
     */
    @Override
    public void dismiss() {
        contentEdit.setText("");
        super.dismiss();
    }

    //设置数据
    public void setData(QuestionReplyListBean replyListBean, int originPosition) {
        // The views already exist after construction. The bean and originPosition are kept only to
        // be passed back unchanged through onSubmit.
        replyBean = replyListBean;
        position = originPosition;
        nameView.setText(replyListBean.getCreateName());
        contentView.setText(replyListBean.getContent());
        timeView.setText(replyListBean.getCreateTime());
    }

    /**
     * Lint flags switching on R.id values where IDs may not be final constants; only tv_send does
     * anything.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                submitReply();
                break;
            default:
                break;
        }
    }

    public interface ReplySubmitListener {
        /**
         * 提交回复
         *
         * @param questionReplyListBean 回复所属的评论bean
         * @param content               回复内容
         * @param position              所属position
         */
        void onSubmit(QuestionReplyListBean questionReplyListBean, String content, int position);
    }
}
