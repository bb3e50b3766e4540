/*
 * A photo selection callback for the secretary mailbox. It submits through the activity with the
 * path fixed at construction and the selected image URLs as one string.
 */
package app.icity.listener;

import com.galdara.smarttravel.module.icity.activity.SubmitSecretarySMailboxActivity;
import com.galdara.smarttravel.widget.views.PhotoSelectionView;

import java.util.List;

public class SecretaryMailboxPhotoListener implements PhotoSelectionView.SelectionCallback<List<String>> {
    public final SubmitSecretarySMailboxActivity activity;
    public final String path;

    public SecretaryMailboxPhotoListener(SubmitSecretarySMailboxActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSelected(List<String> urls) {
        // A null or empty list submits an empty string. Otherwise URLs are joined by commas, e.g.
        // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
        if (urls != null && urls.size() != 0) {
            SubmitSecretarySMailboxActivity.submit(activity, path, String.join(",", urls));
        } else {
            SubmitSecretarySMailboxActivity.submit(activity, path, "");
        }
    }
}
