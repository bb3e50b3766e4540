package app.webview.editor.view;

import android.graphics.Point;

import com.galdara.smarttravel.module.article.activity.EditArticleActivity;

/**
 * Runs shortly after a picture is put into the editor: scrolls the editor down to where it went,
 * as PublishActivity3 does inline.
 */
public class EditorScrollTask implements Runnable {
    public final EditArticleActivity activity;

    public EditorScrollTask(EditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Point position = activity.richEditor.index();
        activity.richEditor.scrollTo(0, (position.y * 2 + 100));
    }
}
