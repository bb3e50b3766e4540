package app.support.common.editor.rich.task;

import android.graphics.Point;

import com.galdara.smarttravel.module.article.activity.FeedbackActivity;

/**
 * Runs shortly after a picture is put into the editor: scrolls the editor down to where it went,
 * as PublishActivity3 does inline.
 */
public class DelayedInsertTask implements Runnable {
    public final FeedbackActivity activity;

    public DelayedInsertTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Point position = activity.richEditor.index();
        activity.richEditor.scrollTo(0, (position.y * 2 + 100));
    }
}
