package app.core.common.webview.editor.task;

import android.graphics.Point;

import com.galdara.smarttravel.module.article.activity.PublishActivity;

/**
 * Runs shortly after a picture is put into the editor: scrolls the editor down to where it went,
 * as PublishActivity3 does inline.
 */
public class DelayedRunnable implements Runnable {
    public final PublishActivity activity;

    public DelayedRunnable(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Point position = activity.richEditor.index();
        activity.richEditor.scrollTo(0, (position.y * 2 + 100));
    }
}
