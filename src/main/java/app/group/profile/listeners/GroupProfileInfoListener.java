/*
 * Posts each GroupInfo from a data-change callback into a MutableLiveData, the same bridge as
 * GroupInfoDataListener in the profile package.
 */
package app.group.profile.listeners;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupProfileInfoListener implements OnDataChangeListener {
    public final MutableLiveData liveData;

    public GroupProfileInfoListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onDataChange(Object data) {
        // postValue allows calls from a background thread; if several posts arrive before the main
        // thread runs, observers may see only the latest.
        liveData.postValue((GroupInfo) data);
    }
}
