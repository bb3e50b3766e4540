/*
 * Runnable that completes a successful face-key submission on the activity it was built with: it
 * dismisses that activity's loading dialog, shows a success toast, posts an
 * AddOtherFacekeyEventBean on the default EventBus and then finishes the activity.
 */
package app.home.listener;

import com.galdara.smarttravel.bean.AddOtherFacekeyEventBean;
import com.galdara.smarttravel.module.home.activity.AddOthersFaceKeyActivity;

import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class AddOthersFaceKeyFinishTask2 implements Runnable {
    public final AddOthersFaceKeyActivity activity;
    public AddOthersFaceKeyFinishTask2(AddOthersFaceKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog returned by getLoadingDialog is dereferenced directly, so it must exist when
        // this task runs.
        AddOthersFaceKeyActivity.getLoadingDialog(this.activity).dismiss();
        ToastHelper.showShortToastText("提交成功");
        //发送通知
        EventBus.getDefault().post(new AddOtherFacekeyEventBean());

        this.activity.finish();
    }
}
