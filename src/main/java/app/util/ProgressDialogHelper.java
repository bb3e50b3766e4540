/*
 * Manages a single static UIProgressDialog through static methods. show and showLoading delegate
 * to showProgress, and dismiss and dismissLoading to dismissProgress.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import com.aries.ui.widget.progress.UIProgressDialog;
import com.galdara.smarttravel.R;

public class ProgressDialogHelper {

    public static String progressMessage = "";
    public static int progressType = -1;

    /**
     * The field is static, so any caller can dismiss the dialog shown by another screen.
     */
    @SuppressLint("StaticFieldLeak")
    public static UIProgressDialog progressDialog;
    /**
     * Every call first dismisses any dialog still showing, then builds a new one and stores it in
     * the static reference, so dismissProgress always reaches the dialog on screen.
     */
    public static void showProgress(Context context){
        dismissProgress();
        progressDialog = new UIProgressDialog.NormalBuilder(context)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog has been built or it is already hidden. The reference is kept
     * after dismissing, so repeated calls have no further effect.
     */
    public static void dismissProgress(){
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
    public static double targetLatitude;
    public static double targetLongitude;
    public static double offsetX;
    public static double offsetY;
    public static String registerCityId;
    public static int customizationFlag;

    public static void show(Context context) {
        showProgress(context);
    }

    public static void showLoading(Context context) {
        showProgress(context);
    }

    public static void dismiss() {
        dismissProgress();
    }

    public static void dismissLoading() {
        dismissProgress();
    }
}
