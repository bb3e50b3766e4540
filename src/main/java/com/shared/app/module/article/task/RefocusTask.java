package com.shared.app.module.article.task;

import com.galdara.smarttravel.module.article.activity.PublishTopicDynamicActivity;

/**
 * Gives the editor its focus back once the keyboard has been hidden after an insert.
 */
public class RefocusTask implements Runnable {
    public final PublishTopicDynamicActivity activity;

    public RefocusTask(PublishTopicDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.richEditor.focusEditor();
    }
}
