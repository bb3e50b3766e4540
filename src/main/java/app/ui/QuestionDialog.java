/*
 * Bottom dialog for writing a question tied to a shop id and optionally to a chosen product. The
 * constructor makes the window full width at the bottom with the keyboard shown, inflates the
 * layout and routes taps on the send button and the goods row to onClick. A tap on the goods row
 * asks the listener to pick a product, whose result comes back through setGoods. Send trims the
 * text, refuses it when empty, turns line breaks into spaces and hands shop id, product id and
 * text to the listener. Dismissing clears the chosen product and the input.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopQuestionActivity;
import com.galdara.smarttravel.module.Shop.bean.SelectGoodListBean;

import app.util.ToastHelper;

public class QuestionDialog extends Dialog implements View.OnClickListener {

    public TextView sendButton;
    public TextView goodsNameView;
    public LinearLayout goodsLayout;
    public EditText contentInput;
    public String shopId;
    public int productId;
    public String productName;
    public ShopQuestionActivity activity;
    public Context context;
    public Activity ownerActivity;

    public QuestionDialog(@NonNull Context context, Activity ownerActivity, String shopId) {
        super(context, R.style.dialog_shop);
        this.context = context;
        this.ownerActivity = ownerActivity;
        this.shopId = shopId;
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupWindow();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_add_shop_question);
        initViews(context);
    }

    private void initViews(Context context) {
        sendButton = (TextView) findViewById(R.id.tv_send);
        goodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        goodsLayout = (LinearLayout) findViewById(R.id.ll_goods);
        contentInput = (EditText) findViewById(R.id.et_content);
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();
        sendButton.setOnClickListener(this);
        goodsLayout.setOnClickListener(this);
    }

    private void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void dismiss() {
        // Resets the selection so the next showing starts with product id 0, the value submit
        // sends when no product was chosen.
        productId = 0;
        productName = "";
        goodsNameView.setText("");
        contentInput.setText("");
        super.dismiss();
    }

    /**
     * Expects a non-null bean; stores its id and name and shows the name.
     */
    public void setGoods(SelectGoodListBean listBean) {
        productId = listBean.getProductId();
        productName = listBean.getProductName();
        goodsNameView.setText(productName);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // The listener must be set before either view is tapped, since both cases call it without
        // a null check.
        switch (v.getId()) {
            case R.id.ll_goods:
                listener.onGoodsClick();
                break;
            case R.id.tv_send:
                submitQuestion();
                break;
        }
    }

    private void submitQuestion() {
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showShortToastText("内容不能为空!");
            return;
        }
        // Each CR or LF becomes one space, so "a\r\nb" turns into "a  b" with two spaces; leading
        // and trailing breaks were already removed by trim.
        content = content.replaceAll("\r|\n", " ");
        // The dialog stays open after a send; closing it is left to the listener.
        listener.onQuestionSubmit(shopId, productId, content);
    }

    public QuestionListener listener;

    public void setListener(QuestionListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onClick on the main thread; onQuestionSubmit receives trimmed, non-empty text
     * with its line breaks replaced.
     */
    public interface QuestionListener {
        void onGoodsClick();
        void onQuestionSubmit(String shopId, int productId, String content);
    }

    /**
     * QuestionListener under the name some screens implement.
     */
    public interface QuestionDialogListener extends QuestionListener {
    }
}
