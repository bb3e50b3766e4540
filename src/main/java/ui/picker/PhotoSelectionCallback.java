/*
 * Takes the picker's media list and rebuilds the owning grid adapter's lists from it: the
 * selection is replaced wholesale, a blank LocalMedia is appended last, and the adapter is told to
 * redraw.
 */
package ui.picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.widget.views.PhotoSelectionView;

import java.util.List;

import app.util.FilePicker;

public class PhotoSelectionCallback implements FilePicker.Callback2<List<LocalMedia>> {

    public final PhotoSelectionView.PhotoGridAdapter owner;

    public PhotoSelectionCallback(PhotoSelectionView.PhotoGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // A null or empty result returns early, leaving the previous selection and grid untouched.
        if (result == null || result.size() == 0) {
            return;
        }

        // Clearing first makes the new result replace the old selection rather than add to it.
        PhotoSelectionView.PhotoGridAdapter.selectedMedia(owner).clear();
        PhotoSelectionView.PhotoGridAdapter.selectedMedia(owner).addAll(result);

        PhotoSelectionView.PhotoGridAdapter.mediaList(owner).clear();
        PhotoSelectionView.PhotoGridAdapter.displayList(owner).addAll(PhotoSelectionView.PhotoGridAdapter.selectedMedia(owner));

        // trailing empty item
        PhotoSelectionView.PhotoGridAdapter.gridItems(owner).add(new LocalMedia());
        owner.notifyDataSetChanged();
    }
}
