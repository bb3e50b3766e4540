/*
 * Screen where the user writes a message for the secretary's mailbox and sends it with photos
 * picked in the photo selection view. The submit button checks that text was entered, then gives
 * the text and this activity to a SecretaryMailboxPhotoListener set on that view. The post itself
 * is done by submitMail, which outside code can reach only through the static submit. On success
 * it posts a BigybEventBean with value 0 to the default EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BigybEventBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.views.PhotoSelectionView;

import com.rxjava.rxlife.RxLife;
import app.icity.listener.SecretaryMailboxPhotoListener;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.UserSession;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 书记信箱提交页面
 */
public class SubmitSecretarySMailboxActivity extends FastTitleActivity {


    /**
     * Filled by SubmitSecretarySMailboxActivity_ViewBinding. These fields are null before binding
     * and after unbind.
     */
    @BindView(R.id.pictureSelection)
    public PhotoSelectionView mPictureselection;
    @BindView(R.id.content)
    public EditText mContent;
    @BindView(R.id.submit)
    public Button mSubmit;

    public static void start(Context context) {
        Intent intent = new Intent(context, SubmitSecretarySMailboxActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int B() {
        return R.layout.activity_submit_secretary_smailbox;
    }

    @Override
    public void I(Bundle bundle) {
        initListener();
    }

    private void initListener() {
        mSubmit.setOnClickListener(view -> {
            String content = mContent.getText().toString();
            // Empty means zero characters. Nothing trims the text, so text made only of spaces
            // passes this check.
            if (content.length() == 0) {
                ToastHelper.showShortToastText("请输入内容");
            } else {
                // A click does not post anything itself. Each valid click installs a new listener
                // that holds the text as it was at that click.
                mPictureselection.setOnPhotoSelectListener(new SecretaryMailboxPhotoListener(
                        SubmitSecretarySMailboxActivity.this,
                        content));
            }
        });
    }

    /**
     * Posts a form with the user id and preferred lids from UserSession, the entered text, and the
     * attachments string as given. The progress dialog opens when the request is subscribed, and
     * both the success branch and the failure branch close it.
     */
    private void submitMail(String content, String attaches) {
        RxHttp.postForm(Url.SUBMIT_TO_THE_SECRETARY_S_MAILBOX)
                .add("userId", UserSession.getUserId())
                .add("content", content)
                .add("lids", UserSession.getPreferredLids())
                .add("attaches", attaches)
                .asResponse(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(SubmitSecretarySMailboxActivity.this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("提交成功");
                    // Subscribers on the default EventBus receive the event before the screen
                    // finishes.
                    EventBus.getDefault().post(new BigybEventBean<>(0));
                    finish();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // On failure the screen stays open with the text intact, so the user can
                    // submit again.
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("书记信箱 社区“马上办");
    }

    /**
     * Static bridge to the private submitMail. It runs on the given activity instance, whose
     * progress dialog and finish are used.
     */
    public static void submit(SubmitSecretarySMailboxActivity activity, String content,String attaches) {
         activity.submitMail(content,attaches);
    }
}
