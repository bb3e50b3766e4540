package app.core.common.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.QuestionDialog;

/**
 * The shop question dialog under the name the question list screen uses, with its listener name.
 */
public class AskQuestionDialog extends QuestionDialog {

    public AskQuestionDialog(@NonNull Context context, Activity ownerActivity, String shopId) {
        super(context, ownerActivity, shopId);
    }

    public interface QuestionSubmitListener extends QuestionListener {
    }
}
