/*
 * Builds and shows the app's modal dialogs from layout resources and wires their buttons to close
 * the dialog and, where a listener is given, report the choice back. Each show method creates a
 * new dialog, stores it in a static field, looks up its views, fills in text, sets click handlers
 * and then shows it. The static getters return the last dialog of each kind that was built. The
 * last five show methods pass their argument straight to PromptDialogs. The two listener
 * interfaces carry the pay and sign confirmations back to the caller.
 */
package app.util;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.MineSingInListBean;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class DialogHelper {
    /**
     * These are shared by all callers: each holds the most recently built dialog of its kind and
     * is replaced on every call to the matching show method. Each is null until that method first
     * runs.
     */
    public static MaterialDialog signInDialog,signatureDialog,noticeDialog,payDialog;
    /**
     * Instance fields: the static show methods take their listeners as parameters and never read
     * these.
     */
    public SignListener signListener;
    public PayListener payListener;
    public static MaterialDialog getSignInDialog() {
        return signInDialog;
    }
    public static MaterialDialog getSignatureDialog() {
        return signatureDialog;
    }
    public static MaterialDialog getNoticeDialog() {
        return noticeDialog;
    }

    public static MaterialDialog getPayDialog() {
        return payDialog;
    }

    public static void showNoticeDialog(Context context){
        noticeDialog = new MaterialDialog.g(context).J(R.layout.dialog_life_publish_notice,false).m();
        TextView tvToSetHouse = noticeDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = noticeDialog.findViewById(R.id.tvClose);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons only close the notice dialog. Neither one reports anything to the
                // caller.
                getNoticeDialog().dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNoticeDialog().dismiss();
            }
        });
        noticeDialog.show();
    }
    public static void showPayDialog(Context context, PayListener listener, double shopPrice, String productName,double vipCount){
        payDialog = new MaterialDialog.g(context).J(R.layout.dialog_show_residue_pay,false).m();
        // The handlers keep this local copy, so they close this exact dialog even if a later
        // showPayDialog call replaces payDialog.
        final MaterialDialog dialog = payDialog;
        TextView tvPrice = payDialog.findViewById(R.id.tv_price);
        TextView tvShopName = payDialog.findViewById(R.id.tv_shop_product_name);
        TextView tvVipCount = payDialog.findViewById(R.id.tv_vip_count);
        TextView tvVipHint = payDialog.findViewById(R.id.tv_vip_hint);
        TextView tvToPayVip= payDialog.findViewById(R.id.tvToPayVip);
        TextView tvToPayProduce = payDialog.findViewById(R.id.tvToPayProduce);
        // String.valueOf on a double always prints a decimal part, e.g. 12 shows as "12.0" and
        // 12.5 as "12.5".
        tvPrice.setText(String.valueOf(shopPrice));
        tvShopName.setText(productName);
        tvVipCount.setText(String.valueOf(vipCount));
        // The hint appears only when vipCount is strictly below shopPrice. E.g. 20.0 against 35.5
        // shows it, while equal values hide it.
        tvVipHint.setVisibility(vipCount < shopPrice ? View.VISIBLE : View.GONE);
        tvToPayVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and a null listener just
                // closes it. The other button below follows the same order.
                dialog.dismiss();
                if (listener != null){
                    listener.onVipPay();
                }

            }
        });
        tvToPayProduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null){
                    listener.onProductPay();
                }

            }
        });
        payDialog.show();
    }
    public static void showSignInDialog(Context context){
        signInDialog = new MaterialDialog.g(context).J(R.layout.dialog_sign_in,false).m();
        TextView tvSignIn = signInDialog.findViewById(R.id.tvSignIn);
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSignInDialog().dismiss();
            }
        });
        signInDialog.show();
    }
    public static void showSignatureDialog(Context context, int totalPoints, MineSingInListBean bean,SignListener listener){
        signatureDialog = new MaterialDialog.g(context).J(R.layout.dialog_signature,false).m();
        TextView tvSignIn = signatureDialog.findViewById(R.id.tvSignIn);
        TextView tvContent = signatureDialog.findViewById(R.id.tvContent);
        TextView tvContent2 = signatureDialog.findViewById(R.id.tvContent2);
        // The cost in this line is fixed text and is not derived from totalPoints or bean.
        // Html.fromHtml renders the font tag as a coloured span.
        String text = "补签次日需消耗<font color='#FF9800'>30</font>积分";
        tvContent.setText(Html.fromHtml(text));
        // totalPoints is added as a decimal integer inside the coloured span, e.g. 120 gives a
        // highlighted "120".
        String text2 = "你还有<font color='#FF9800'>"+ totalPoints +"</font>积分";
        tvContent2.setText(Html.fromHtml(text2));
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the listener, if not null, gets the confirmation.
                getSignatureDialog().dismiss();
                if (listener != null){
                    listener.onSignConfirm();
                }

            }
        });
        signatureDialog.show();
    }

    /**
     * This method and the four below forward their single argument unchanged to PromptDialogs,
     * whose method names differ from these.
     */
    public static void showPerfectInfoDialog(Fragment fragment) {
        PromptDialogs.showCompleteInfoDialog(fragment);
    }

    public static void showAuthHouseDialog(Context context) {
        PromptDialogs.showAuthHouseDialog(context);
    }

    public static void showSetDefaultHouseDialog(Context context) {
        PromptDialogs.showSetDefaultHouseDialog(context);
    }

    public static void showHouseAuditingDialog(Context context) {
        PromptDialogs.showHzWaitAuditDialog(context);
    }

    public static void showSecondAuditingDialog(Context context) {
        PromptDialogs.showNonHzWaitAuditDialog(context);
    }

    /**
     * Tells the caller which of the pay dialog's two buttons was tapped. It is called after the
     * dialog has already been dismissed.
     */
    public interface PayListener{
        void onVipPay();
        void onProductPay();
    }
    /**
     * Called when the signature dialog's tvSignIn button is tapped, after that dialog has been
     * dismissed.
     */
    public interface SignListener{
        void onSignConfirm();
    }
}
